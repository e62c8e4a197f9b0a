/*
 * Logs each HTTP call the client makes through Android's Log, using the priority and the request
 * and response tags taken from a Builder. When logging is on and the level is not NONE, the
 * request is written before it is sent. The response is written after it returns, with the elapsed
 * time. BASIC gives only the method, the URL and the status. HEADERS adds the headers. BODY adds
 * the request body and up to 1 MiB of the response body. The Builder's values are read on every
 * call and are never copied.
 */
package unnamed;

import android.util.Log;

import com.zy.lss.basehabit.http.interceptor.logging.Level;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * HTTP log of the API client: request and response lines (BASIC), plus headers (HEADERS), plus
 * bodies (BODY), at the Log priority given to log(). Off unless loggable.
 */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When logging is off the request goes straight down the chain, and nothing is read or
        // timed.
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level != Level.BASIC) {
            req.append('\n').append(request.headers());
        }
        if (builder.level == Level.BODY && request.body() != null) {
            // The request body is written into a separate buffer, so the request that is sent
            // afterwards is left unchanged.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            req.append('\n').append(buffer.readUtf8());
        }
        Log.println(builder.priority, builder.requestTag, req.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds are turned into whole milliseconds by integer division. For example,
        // 250,400,000 ns gives 250 ms.
        long ms = (System.nanoTime() - start) / 1000000;
        StringBuilder resp = new StringBuilder().append(response.code()).append(' ')
                .append(response.request().url()).append(" (").append(ms).append("ms)");
        if (builder.level != Level.BASIC) {
            resp.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY) {
            // peekBody copies at most 1,048,576 bytes and does not consume the real body, so the
            // caller can still read the full response. A longer body is logged cut off.
            ResponseBody peek = response.peekBody(1024 * 1024);
            resp.append('\n').append(peek.string());
        }
        Log.println(builder.priority, builder.responseTag, resp.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        /**
         * Defaults are BASIC at Log.INFO with the tags "Request" and "Response". Logging stays off
         * until loggable(true) is called.
         */
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
