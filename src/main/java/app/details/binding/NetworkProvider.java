/*
 * Builds the two networking objects that the application-wide component caches: one get assembles
 * an HTTP client and a Retrofit instance over the portal base address, the other fetches that
 * cached Retrofit back through the component and turns the API interface into a proxy after
 * checking its shape. Both read the component's retrofitBuilder only to force a null check, so a
 * null builder makes get throw NullPointerException before anything is built.
 */
package app.details.binding;

import com.google.gson.Gson;

import net.jalvovia.LoggingInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import service.ApiInterface;

/**
 * Variant 1 builds the Retrofit instance and variant 0 builds the ApiInterface proxy from it; any
 * other value throws AssertionError. The portal address can be pointed elsewhere with the system
 * property "portal.url" (see portal).
 */
public final class NetworkProvider implements javax.inject.Provider {

    public final SingletonComponentImpl singletonComponent;

    public final int variant;

    /**
     * The address as given, or with its "https://portal.example/api/" or "https://exams.example/api/"
     * start replaced by the system property "portal.url" (e.g. "http://127.0.0.1:8080/api/") when set.
     */
    public static String portal(final String url) {
        final String base = System.getProperty("portal.url");
        // The pattern is anchored with ^, so only a leading host match is swapped; base is used as
        // a regex replacement, so a dollar sign or backslash in it is read as a group reference or
        // escape.
        return base == null ? url : url.replaceFirst("^https://(portal|exams)\\.example/api/", base);
    }

    public NetworkProvider(final SingletonComponentImpl singletonComponent, final int variant) {
        this.singletonComponent = singletonComponent;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                final SingletonComponentImpl singletonComponent = this.singletonComponent;
                final Object retrofitBuilder = singletonComponent.retrofitBuilder;
                // This provider is DoubleCheck-wrapped in the singleton component, so this returns
                // the one Retrofit built by the variant-1 path.
                final Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();
                retrofitBuilder.getClass();
                if (!ApiInterface.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over ApiInterface and each interface it extends, directly or
                // not; for example a generic parent interface Base<T> fails with a message naming
                // Base and then ApiInterface.
                final ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                deque.add(ApiInterface.class);
                while (!deque.isEmpty()) {
                    final Class<?> candidate = deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        final StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        if (candidate != ApiInterface.class) {
                            builder.append(" which is an interface of ");
                            builder.append(ApiInterface.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                return retrofit.create(ApiInterface.class);
            }
            case 1: {
                final SingletonComponentImpl singletonComponent2 = this.singletonComponent;
                final Object retrofitBuilder = singletonComponent2.retrofitBuilder;
                retrofitBuilder.getClass();
                final Gson gson = new Gson();
                final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                final LoggingInterceptor httpErrorParser = new LoggingInterceptor();
                clientBuilder.addInterceptor(httpErrorParser);
                final TimeUnit minutes = TimeUnit.MINUTES;
                clientBuilder.connectTimeout(1, minutes);
                clientBuilder.readTimeout(1, minutes);
                clientBuilder.writeTimeout(1, minutes);
                final OkHttpClient client = clientBuilder.build();
                // HttpUrl.get throws IllegalArgumentException on a malformed address, which can
                // come from a bad portal.url value.
                final HttpUrl baseUrl = HttpUrl.get(portal("https://portal.example/api/"));
                final List pathSegments = baseUrl.pathSegments();
                // The last path segment is empty only when the path ends with a slash: a path of
                // /api/ gives segments api and an empty one, while /api gives just api and is
                // rejected.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: ".concat(baseUrl.toString()));
                }
                return new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build();
            }
        }
        // Reached only for variants other than 0 and 1, since both cases return.
        throw new AssertionError(this.variant);
    }

}
