// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud, not served): only the members this app calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
