package app.details.binding;

public final class RetainedStateProvider implements q6.a_2 {
    @Override
    public final Object get() {
        // Returns a new instance on every call.
        return new m6.g_2();
    }
}
