/*
 * Wraps calls for delivery: b hands back the given call unchanged when no callback executor is
 * held, and otherwise returns a new f8.q_2 built from that executor and the call, while a returns
 * the stored response type. The fields are typed Object, which lets the second constructor fill
 * them with Method values instead.
 */
package app.details.binding;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ResponseCallAdapter implements f8.i_2 {
    public final Object responseType;
    public final Object callbackExecutor;
    public Object factory;

    public ResponseCallAdapter(f8.r_2 factory, final Type responseType, Executor callbackExecutor) {
        this.factory = factory;
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    public ResponseCallAdapter(Method typeMethod, Method executorMethod, Method factoryMethod) {
        super();
        this.responseType = typeMethod;
        this.callbackExecutor = executorMethod;
        this.factory = factoryMethod;
    }

    @Override
    public final Type a() {
        return (Type) this.responseType;
    }

    @Override
    public final Object b(final f8.d0_2 call) {
        Executor executor = (Executor) this.callbackExecutor;
        Object adapted;
        if (executor != null) {
            adapted = new f8.q_2(executor, call);
        }
        else {
            adapted = call;
        }
        return adapted;
    }
}
