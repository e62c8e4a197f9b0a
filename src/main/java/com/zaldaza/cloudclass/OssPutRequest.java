package com.zaldaza.cloudclass;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/** One file to store in an OSS bucket under a key. */
public class OssPutRequest extends PutObjectRequest {

    public OssPutRequest(String bucketName, String objectKey, byte[] data) {
        super(bucketName, objectKey, data);
    }
}
