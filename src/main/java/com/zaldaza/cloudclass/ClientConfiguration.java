package com.zaldaza.cloudclass;

/** Settings of the OSS client (Aliyun OSS SDK's), as the upload screens set them. */
public class ClientConfiguration extends com.alibaba.sdk.android.oss.ClientConfiguration {

    public void setMaxConcurrentRequests(int maxConcurrentRequest) {
        setMaxConcurrentRequest(maxConcurrentRequest);
    }
}
