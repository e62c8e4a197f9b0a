// Stand-in for JiGuang one-tap sign-in SDK (cn.jiguang.verifysdk, not served): only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
