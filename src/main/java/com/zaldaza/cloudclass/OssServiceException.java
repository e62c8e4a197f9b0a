package com.zaldaza.cloudclass;

import com.alibaba.sdk.android.oss.ServiceException;

/** An OSS upload the server refused: the Aliyun SDK's ServiceException. */
public class OssServiceException extends ServiceException {

    public OssServiceException(ServiceException cause) {
        super(cause.getStatusCode(), cause.getMessage(), cause.getErrorCode(), cause.getRequestId(),
                cause.getHostId(), cause.getRawMessage());
    }
}
