package com.zaldaza.cloudclass;

/** The end of an upload started in the background. */
public interface OssCallback<R, S> {

    void onSuccess(R request, S result);

    void onFailure(R request, ClientException clientException, OssServiceException serviceException);
}
