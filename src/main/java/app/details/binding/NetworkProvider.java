package app.details.binding;

import app.net.r0_2;
import app.net.w0_2;
import app.net.x0_2;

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
 * Variant 1 builds the x0_2 instance and variant 0 builds the ApiInterface proxy from it; any
 * other value throws AssertionError.
 */
public final class NetworkProvider implements javax.inject.Provider {

    public final SingletonComponentImpl singletonComponent;

    public final int variant;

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
                final x0_2 retrofit = (x0_2) singletonComponent.retrofitProvider.get();
                retrofitBuilder.getClass();
                // Proxy.newProxyInstance accepts only interfaces, so a class is rejected before
                // any other work.
                if (!ApiInterface.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Walks ApiInterface and every interface it extends, breadth first; a generic one
                // anywhere in that tree is rejected.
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
                // When f is set, each declared method is passed to retrofit.b now. Static methods
                // are skipped, and so are default ones where platform.a holds.
                if (retrofit.f) {
                    final r0_2 platform = r0_2.c;
                    for (Method method : ApiInterface.class.getDeclaredMethods()) {
                        if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                final Object service = Proxy.newProxyInstance(ApiInterface.class.getClassLoader(),
                        new Class[]{ApiInterface.class}, new w0_2(retrofit));
                return (ApiInterface) service;
            }
            case 1: {
                final SingletonComponentImpl singletonComponent2 = this.singletonComponent;
                final Object retrofitBuilder = singletonComponent2.retrofitBuilder;
                retrofitBuilder.getClass();
                final r0_2 platform = r0_2.c;
                final ArrayList converterFactories = new ArrayList<>();
                final ArrayList callAdapterFactories = new ArrayList<>();
                final q5.m_2 gson = new q5.m_2();
                converterFactories.add(new g8.a_2(gson));
                final q7.g0_2 clientBuilder = new q7.g0_2();
                final interceptor.HttpErrorParser httpErrorParser = new interceptor.HttpErrorParser();
                clientBuilder.c.add(httpErrorParser);
                final TimeUnit minutes = TimeUnit.MINUTES;
                clientBuilder.s = r7.c_2.b(minutes);
                clientBuilder.t = r7.c_2.b(minutes);
                clientBuilder.u = r7.c_2.b(minutes);
                final q7.h0_2 client = new q7.h0_2(clientBuilder);
                final q7.z_2 urlBuilder = new q7.z_2();
                urlBuilder.d(null, "https://portal.example/api/");
                final q7.a0_2 baseUrl = urlBuilder.a();
                final List pathSegments = baseUrl.g;
                // A path ending in a slash has an empty last segment: /api/ gives "api" and "",
                // while /api gives only "api" and throws here.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: ".concat(baseUrl.toString()));
                }
                final Executor callbackExecutor = platform.a();
                // callAdapterFactories is empty, so this list holds only the entries added next,
                // with defaultAdapterFactory always last.
                final ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                final f8.r_2 defaultAdapterFactory = new f8.r_2(callbackExecutor);
                final int platformExtras = platform.a ? 1 : 0;
                adapterFactories.addAll(platformExtras != 0
                        ? Arrays.asList(new f8.h_2[]{f8.n_2.a, defaultAdapterFactory})
                        : Collections.singletonList(defaultAdapterFactory));
                // The capacity fits exactly: one f8.f_2, the one entry in converterFactories, and
                // one more when platform.a holds, e.g. 1 + 1 + 1 = 3.
                final ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + platformExtras);
                converters.add(new f8.f_2());
                converters.addAll(converterFactories);
                converters.addAll(platformExtras != 0 ? Collections.singletonList(f8.e0_2.a) : Collections.emptyList());
                // Both lists are wrapped unmodifiable, so any additions must happen before this
                // point.
                return new x0_2(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), false);
            }
        }
        throw new AssertionError(this.variant);
    }

}
