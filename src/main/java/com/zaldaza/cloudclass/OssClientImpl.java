/*
 * Wraps the Aliyun OSSClient behind the app's OssClient interface, converting the SDK's results to
 * OssPutResult and its exceptions to the app's ClientException and OssServiceException. The
 * blocking putObject returns or throws on the calling thread. Both callback forms go to the SDK's
 * asyncPutObject and report through an OssCallback.
 */
package com.zaldaza.cloudclass;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/** The OSS client of the Aliyun SDK, its errors and results in the app's types. */
public class OssClientImpl implements OssClient {

    private final OSSClient client;

    /**
     * Writes the endpoint's authority (its host, and its port when given) into the caller's conf,
     * which the client then reads; a conf shared with other code is changed too.
     */
    public OssClientImpl(Context context, String endpoint, OssCredentials credentials, ClientConfiguration conf) {
        conf.setIpWithHeader(android.net.Uri.parse(endpoint).getEncodedAuthority()); // the Host the SDK sends to an IP end point
        client = new OSSClient(context, endpoint, credentials, conf);
    }

    @Override
    public OssPutResult putObject(OssPutRequest request) throws ClientException, OssServiceException {
        try {
            return OssPutResult.of(client.putObject(request));
        } catch (com.alibaba.sdk.android.oss.ClientException e) {
            throw new ClientException(e);
        } catch (ServiceException e) {
            throw new OssServiceException(e);
        }
    }

    @Override
    public void putObject(OssPutRequest request, OssCallback<OssPutRequest, OssPutResult> callback) {
        asyncPutObject(request, callback);
    }

    @Override
    public void asyncPutObject(OssPutRequest request, OssCallback<OssPutRequest, OssPutResult> callback) {
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                // Reports the app's own request object rather than the SDK's argument r, so the
                // callback gets back what the caller passed.
                callback.onSuccess(request, OssPutResult.of(result));
            }

            @Override
            public void onFailure(PutObjectRequest r, com.alibaba.sdk.android.oss.ClientException clientException,
                                  ServiceException serviceException) {
                // Each exception is wrapped only when present, so a null stays null and the
                // callback can tell a local failure from a server refusal.
                callback.onFailure(request, clientException == null ? null : new ClientException(clientException),
                        serviceException == null ? null : new OssServiceException(serviceException));
            }
        });
    }
}
