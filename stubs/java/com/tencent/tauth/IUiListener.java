// Stand-in for Tencent QQ open SDK (com.tencent.tauth, not served): only the members this app calls.
package com.tencent.tauth;

public interface IUiListener extends b {
}
