package com.zaldaza.cloudclass;

/** An OSS upload that failed on this side (network, local file): the Aliyun SDK's ClientException. */
public class ClientException extends com.alibaba.sdk.android.oss.ClientException {

    public ClientException(com.alibaba.sdk.android.oss.ClientException cause) {
        super(cause.getMessage(), cause.getCause(), cause.isCanceledException());
    }
}
