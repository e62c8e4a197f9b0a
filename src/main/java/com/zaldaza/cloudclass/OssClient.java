package com.zaldaza.cloudclass;

/** Uploads to OSS: at once on the calling thread, or in the background with a callback. */
public interface OssClient {

    OssPutResult putObject(OssPutRequest request) throws ClientException, OssServiceException;

    void putObject(OssPutRequest request, OssCallback<OssPutRequest, OssPutResult> callback);

    void asyncPutObject(OssPutRequest request, OssCallback<OssPutRequest, OssPutResult> callback);
}
