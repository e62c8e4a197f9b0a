// Stand-in for JiGuang one-tap sign-in SDK (cn.jiguang.verifysdk, not served): only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
