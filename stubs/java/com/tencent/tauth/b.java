// Stand-in for Tencent QQ open SDK (com.tencent.tauth, not served): only the members this app calls.
// "b" is the obfuscated name under which some callers hold the QQ result listener; IUiListener is the same type.
package com.tencent.tauth;

public interface b {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
