package net.jalvovia;

import android.content.Context;
import android.util.Log;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.api.q_2;

import q7.a0_2;
import q7.b0_2;
import q7.c0_2;
import q7.i0_2;
import q7.m0_2;
import q7.n0_2;
import q7.o0_2;
import q7.r0_2;
import q7.y_2;

import r4.o_2;

import s4.q0_2;

public final class LoggingInterceptor implements b0_2 {

    public LoggingInterceptor() {
        new ArrayList<>();
    }

    /**
     * Only a Content-Encoding other than identity or gzip counts as encoded. Gzip response bodies
     * are inflated below before logging.
     */
    public static boolean isEncoded(y_2 headers) {
        String contentEncoding = headers.f("Content-Encoding");
        return (contentEncoding == null || i7.i_2.U(contentEncoding, "identity") || i7.i_2.U(contentEncoding, "gzip")) ? false : true;
    }

    /**
     * Samples up to the first 64 bytes and at most 16 code points. A control character that is not
     * whitespace marks the body as binary. An empty buffer counts as text.
     */
    public static boolean isPlainText(d8.g_2 buffer) {
        try {
            d8.g_2 prefix = new d8.g_2();
            long j = buffer.O;
            buffer.N(prefix, 0L, j > 64 ? 64L : j);
            for (int i = 0; i < 16 && !prefix.A(); i++) {
                int codePoint = prefix.V();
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
        z7.n_2 platform = z7.n_2.a;
        z7.n_2.j(z7.n_2.a, str, 0, 6);
    }

    @Override // q7.b0_2
    public final o0_2 a(v7.f_2 chain) {
        u4.b_2 request = chain.f;
        m0_2 requestBody = (m0_2) request.f;
        // Only the method, URL and body size are logged, never the body contents.
        log("--> " + ((String) request.d) + " " + ((a0_2) request.c));
        if (requestBody == null) {
            log("--> END " + ((String) request.d));
        } else if (isEncoded((y_2) request.e)) {
            log("--> END " + ((String) request.d) + " (encoded body omitted)");
        } else {
            d8.g_2 buffer = new d8.g_2();
            requestBody.c(buffer);
            c0_2 contentType = requestBody.b();
            Charset charset = contentType != null ? contentType.a(StandardCharsets.UTF_8) : null;
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                q0_2.u(charset, "UTF_8");
            }
            if (isPlainText(buffer)) {
                log("--> END " + ((String) request.d) + " (" + requestBody.a() + "-byte body)");
            } else {
                log("--> END " + ((String) request.d) + " (binary " + requestBody.a() + "-byte body omitted)");
            }
        }
        long startNanos = System.nanoTime();
        o0_2 response;
        try {
            response = chain.b(request);
        } catch (Exception e) {
            m4.e_2 crashlytics = m4.e_2.a();
            String url = ((a0_2) request.c).j;
            q_2 controller = crashlytics.a.g;
            try {
                ((o_2) controller.d.d).a("URL", url);
            } catch (IllegalArgumentException e1) {
                Context context = controller.a_3;
                // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE: debug builds rethrow a rejected
                // custom key, other builds only log it.
                if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                    throw e1;
                }
                Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
            }
            m4.e_2.a().b(e);
            log("<-- HTTP FAILED: " + e);
            // Synthetic response returned instead of the failed call
            n0_2 responseBuilder = new n0_2();
            responseBuilder.a = request;
            responseBuilder.b = i0_2.HTTP_1_1;
            responseBuilder.c = 420;
            responseBuilder.d = "Network issue";
            responseBuilder.g = r7.c_2.c;
            responseBuilder.k = -1L;
            responseBuilder.l = -1L;
            return responseBuilder.a();
        }
        // The time covers only the downstream call, not the request logging above.
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        r0_2 responseBody = response.U;
        q0_2.s(responseBody);
        long contentLength = responseBody.t();
        String message = response.Q;
        String suffix;
        // An empty status message adds no stray space: "<-- 200 OK ..." versus "<-- 200 ...".
        if (message.length() == 0) {
            suffix = "";
        } else {
            suffix = " " + message;
        }
        a0_2 url = (a0_2) response.O.c;
        log("<-- " + response.R + suffix + " " + url + " (" + millis + "ms)");
        if (!v7.e_2.a(response)) {
            log("<-- END HTTP");
        } else {
            y_2 headers = response.T;
            if (isEncoded(headers)) {
                log("<-- END HTTP (encoded body omitted)");
            } else {
                d8.i_2 source = responseBody.B();
                // Buffers the whole body the caller will read. The gzip branch inflates a clone,
                // so the caller still gets the compressed bytes.
                source.s(Long.MAX_VALUE);
                d8.g_2 buffer = source.a();
                if (i7.i_2.U("gzip", headers.f("Content-Encoding"))) {
                    d8.n_2 gzipSource = new d8.n_2(buffer.clone());
                    try {
                        d8.g_2 unzipped = new d8.g_2();
                        unzipped.G(gzipSource);
                        buffer = unzipped;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            q0_2.y(gzipSource, th);
                        }
                    }
                    q0_2.y(gzipSource, null);
                }
                c0_2 contentType = responseBody.v();
                Charset charset = contentType != null ? contentType.a(StandardCharsets.UTF_8) : null;
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                    q0_2.u(charset, "UTF_8");
                }
                if (!isPlainText(buffer)) {
                    // For gzip responses this size is the inflated length, not the bytes received.
                    log("<-- END HTTP (binary " + buffer.O + "-byte body omitted)");
                } else {
                    log("<-- END HTTP (" + buffer.O + "-byte body)");
                }
            }
        }
        return response;
    }
}
