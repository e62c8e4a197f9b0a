// Stand-in for Aliyun Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix, not served): only the members this app calls.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
