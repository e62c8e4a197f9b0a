package com.zaldaza.cloudclass;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/** The temporary (STS) key the backend hands out for an upload. */
public class OssCredentials extends OSSStsTokenCredentialProvider {

    public OssCredentials(String accessKeyId, String accessKeySecret, String securityToken) {
        super(accessKeyId, accessKeySecret, securityToken);
    }
}
