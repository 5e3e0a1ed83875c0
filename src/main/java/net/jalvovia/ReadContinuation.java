/*
 * Resumes a suspended ApiRepository.checkSession call: invokeSuspend stores the delivered result
 * and calls it again with two nulls and this continuation.
 */
package net.jalvovia;

import app.api.ApiRepository;

import kotlin.coroutines.Continuation;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository repository;

    public ReadContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its lower bits are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkSession(null, null, this);
    }
}
