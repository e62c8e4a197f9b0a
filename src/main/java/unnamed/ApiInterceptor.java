/*
 * Adds device and client headers to outgoing OkHttp requests and rewrites the responses that come
 * back. Multipart requests only gain headers and go on. Octet-stream requests pass through
 * untouched. Every other request is rebuilt by encrypt with the headers, the constructor's extra
 * headers and a re-read body, and its response goes through decrypt. There, a successful body is
 * buffered and replaced by a string-backed copy. A failed one becomes the JSON of a BaseResponse
 * that carries the status code and a message.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zy.lss.basehabit.BaseApplication;
import com.zy.lss.basehabit.http.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一添加请求头并整理响应的 OkHttp 拦截器
 */
public class ApiInterceptor implements Interceptor {
    /**
     * Matched against the request body's content type; a match skips all header and body handling.
     */
    public static MediaType octetStreamType = MediaType.parse("application/octet-stream");

    /**
     * Extra headers added to every rebuilt non-multipart request; null or empty adds none, and a
     * null value makes requireNonNull throw.
     */
    public Map<String, String> headers;

    /**
     * The map is kept by reference, so later changes to it show up in later requests.
     */
    public ApiInterceptor(Map<String, String> headerMap) {
        this.headers = headerMap;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Order matters: multipart returns early, octet-stream returns early with its response
        // unchanged, and only the remaining requests reach encrypt and decrypt.
        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean encrypt = ApiConstants.isEncrypt;
        Request newRequest;
        if (requestBody instanceof MultipartBody) {
            // 多部分表单请求只添加请求头
            Request.Builder builder = request.newBuilder();
            // Multipart requests always ask for the token, whatever their needToken header says.
            initDeviceHeader(builder, "multipart/form-data", encrypt, true);
            newRequest = builder.build();
            return chain.proceed(newRequest);
        }

        //二进制流请求直接放行
        if (requestBody != null && Objects.equals(requestBody.contentType(), octetStreamType)) {
            return chain.proceed(request);
        }
        newRequest = encrypt(request, requestBody, encrypt);
        Response response = chain.proceed(newRequest);
        return decrypt(response, encrypt);
    }

    /**
     * 处理响应：成功时复制响应体，失败时转换为 BaseResponse 的 JSON
     */
    private Response decrypt(Response originalResponse, boolean isEncrypt) throws IOException {
        Response resp;
        if (originalResponse.isSuccessful()) {
            BufferedSource source = originalResponse.body().source();
            // Loads the whole body into the source's buffer; reading from a clone leaves those
            // bytes unconsumed.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();
            // Falls back to the platform charset when the response declares none.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = originalResponse.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Objects.requireNonNull(charset);

            ResponseBody body = ResponseBody.create(contentType, buffer.clone().readString(charset));
            resp = originalResponse.newBuilder().body(body).build();
        } else {
            // Any non-2xx status is replaced by JSON; for example a 404 gives code "404" and the
            // HTTP reason phrase as message.
            BaseResponse baseResponse = new BaseResponse();
            int code = originalResponse.code();
            baseResponse.setCode(code + "");
            if (code == 401) {
                // Reading the 401 body consumes it, so only this branch leaves closing to
                // getUnauthorizedError.
                baseResponse.setMessage(getUnauthorizedError(originalResponse));
            } else {
                baseResponse.setMessage(originalResponse.message());
                // The original body is dropped here, so it is closed.
                originalResponse.body().close();
            }

            String resultBody = new Gson().toJson(baseResponse);
            // The rewritten error body is always labelled application/json.
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), resultBody);
            resp = originalResponse.newBuilder().body(body).build();
        }
        return resp;
    }

    /**
     * 添加请求头并重建请求
     */
    private Request encrypt(Request request, @SuppressWarnings("rawtypes") RequestBody requestBody, boolean isEncrypt) throws IOException {
        String method = request.method();
        HttpUrl httpUrl = request.url();
        String url = httpUrl.toString();

        Request.Builder builder = request.newBuilder();
        String needToken = request.header("needToken");
        // A token is requested when the needToken header is absent, empty or "1"; a value such as
        // "0" leaves out Authorization.
        initDeviceHeader(builder, "application/json", isEncrypt, TextUtils.isEmpty(needToken) || needToken.equals("1"));
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                Objects.requireNonNull(value);
                builder.addHeader(key, value).build();
            }
        }
        Request newRequest;
        // GET requests keep their URL and get no rebuilt body.
        if ("GET".equalsIgnoreCase(method)) {
            newRequest = builder.url(url).url(httpUrl)
                    .build();
        } else if (requestBody != null) {

            // The body is written out and decoded as UTF-8 unless its content type names a
            // charset, then recreated as a string body with the same content type.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Objects.requireNonNull(charset);
            String param = buffer.readString(charset);

            requestBody = RequestBody.create(contentType, param);

            newRequest = builder.url(httpUrl).method(method, requestBody)
                    .build();
        } else {
            // Non-GET requests without a body only gain the headers.
            newRequest = builder.url(httpUrl)
                    .build();
        }
        return newRequest;
    }

    private String getUnauthorizedError(Response response) {
        String message;
        try {
            // string() reads the body as text; a missing "error" key makes get throw a
            // JSONException.
            JSONObject json = new JSONObject(response.body().string());
            message = json.get("error").toString();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            // Parse and read failures fall back to the HTTP reason phrase.
            message = response.message();
        }
        return message;
    }

    private void initDeviceHeader(Request.Builder builder, String contentType, boolean isEncrypt, boolean needToken) {
        // addHeader appends, so a Content-Type already on the request stays beside this one.
        builder.addHeader("Content-Type", contentType);
        builder.addHeader("x-header-version", DeviceInfo.getVersionName(BaseApplication.Companion.getInstance()));
        builder.addHeader("x-header-lss", "android");
        // The device brand is lower-cased with the default locale.
        builder.addHeader("lss-brand", Build.BRAND.toLowerCase(Locale.getDefault()));
        builder.addHeader("lss-channel", ApiConstants.channel);
        builder.addHeader("lss-client-id", KeyValueStore.Companion.getInstance().getString("sp_client_id"));
        builder.addHeader("licenseCode", KeyValueStore.Companion.getInstance().getString("sp_org_code"));
        String accessToken = KeyValueStore.Companion.getInstance().getString("sp_authorization");
        // Authorization is added only when a token is wanted and a non-empty one is stored, read
        // anew on each call.
        if (needToken && !TextUtils.isEmpty(accessToken)) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
        }

    }

}
