package com.zaldaza.cloudclass;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

/** The stored object's tag and the request id of an upload. */
public class OssPutResult extends PutObjectResult {

    static OssPutResult of(PutObjectResult result) {
        OssPutResult r = new OssPutResult();
        r.setStatusCode(result.getStatusCode());
        r.setResponseHeader(result.getResponseHeader());
        r.setRequestId(result.getRequestId());
        r.setETag(result.getETag());
        r.setServerCallbackReturnBody(result.getServerCallbackReturnBody());
        return r;
    }
}
