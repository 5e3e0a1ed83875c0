package channel;

/** Stand-in for the host engine's method-call result: the reply to a pending call from the host program. */
public interface MethodResult {
    void success(Object result);
}
