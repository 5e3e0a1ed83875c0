/*
 * Logs each HTTP exchange at info level under the tag OkHttp. For the request it logs the method
 * and URL, then an end marker with the body size or the reason the body was skipped. For the
 * response it logs code, message, URL, elapsed milliseconds and an end marker. Bodies are read
 * only to tell text from binary, and their content never reaches the log. An Exception raised
 * further down the chain is reported to AnalyticsManager and turned into a synthetic response.
 */
package net.jalvovia;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsManager;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public final class LoggingInterceptor implements Interceptor {

    public LoggingInterceptor() {
        new ArrayList<>();
    }

    /**
     * Returns true only for a Content-Encoding other than identity or gzip, compared
     * case-insensitively. A missing header counts as not encoded, so br gives true and GZIP gives
     * false.
     */
    public static boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return (contentEncoding == null || StringsKt.equals(contentEncoding, "identity", true) || StringsKt.equals(contentEncoding, "gzip", true)) ? false : true;
    }

    /**
     * Copies at most the first 64 bytes, leaving the caller's buffer unread, and decodes up to 16
     * code points from them. Any control character other than whitespace means binary. An empty
     * buffer counts as text, and a multi-byte character cut off at byte 64 throws EOFException,
     * which counts as binary.
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long j = buffer.size();
            buffer.copyTo(prefix, 0L, j > 64 ? 64L : j);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static void log(String str) {
        Log.i("OkHttp", str);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        log("--> " + request.method() + " " + request.url());
        if (requestBody == null) {
            log("--> END " + request.method());
        } else if (isEncoded(request.headers())) {
            log("--> END " + request.method() + " (encoded body omitted)");
        } else {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            MediaType contentType = requestBody.contentType();
            Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            }
            // The logged size comes from contentLength(), which is -1 when the length is unknown,
            // not from the buffer.
            if (isPlainText(buffer)) {
                log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
            } else {
                log("--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)");
            }
        }
        long startNanos = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            AnalyticsManager crashlytics = AnalyticsManager.getInstance();
            String url = request.url().toString();
            crashlytics.setCustomKey("URL", url);
            AnalyticsManager.getInstance().recordException(e);
            log("<-- HTTP FAILED: " + e);
            // Synthetic response returned instead of the failed call
            Response.Builder responseBuilder = new Response.Builder();
            responseBuilder.request(request);
            responseBuilder.protocol(Protocol.HTTP_1_1);
            responseBuilder.code(420);
            responseBuilder.message("Network issue");
            responseBuilder.body(ResponseBody.create(new byte[0], null));
            responseBuilder.sentRequestAtMillis(-1L);
            responseBuilder.receivedResponseAtMillis(-1L);
            return responseBuilder.build();
        }
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        ResponseBody responseBody = response.body();
        Intrinsics.checkNotNull(responseBody);
        long contentLength = responseBody.contentLength();
        String message = response.message();
        String suffix;
        // An empty message adds no extra space, e.g. code 200 with message OK logs "<-- 200 OK
        // <url> (12ms)".
        if (message.length() == 0) {
            suffix = "";
        } else {
            suffix = " " + message;
        }
        HttpUrl url = response.request().url();
        log("<-- " + response.code() + suffix + " " + url + " (" + millis + "ms)");
        // HEAD responses, codes below 200, 204 and 304 have no body, so only the end marker is
        // logged.
        if ("HEAD".equals(response.request().method()) || response.code() < 200 || response.code() == 204 || response.code() == 304) {
            log("<-- END HTTP");
        } else {
            Headers headers = response.headers();
            if (isEncoded(headers)) {
                log("<-- END HTTP (encoded body omitted)");
            } else {
                BufferedSource source = responseBody.source();
                // Buffers the whole body in the source's own buffer. Inspecting that buffer here
                // does not consume it, so the caller can still read the body.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                // Gzip bodies are inflated from a clone, so the caller's bytes stay compressed and
                // unread. The size logged afterwards is the inflated size, and closeFinally closes
                // the GzipSource on both the success and the failure path.
                if (StringsKt.equals("gzip", headers.get("Content-Encoding"), true)) {
                    GzipSource gzipSource = new GzipSource(buffer.clone());
                    try {
                        Buffer unzipped = new Buffer();
                        unzipped.writeAll(gzipSource);
                        buffer = unzipped;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(gzipSource, th);
                        }
                    }
                    CloseableKt.closeFinally(gzipSource, null);
                }
                MediaType contentType = responseBody.contentType();
                Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                }
                if (!isPlainText(buffer)) {
                    log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                } else {
                    log("<-- END HTTP (" + buffer.size() + "-byte body)");
                }
            }
        }
        return response;
    }
}
