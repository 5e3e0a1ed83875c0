package net.jalvovia;

import app.api.ApiRepository;

import u6.d_2;

public final class ParseContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final ApiRepository repository;

    public ParseContinuation(ApiRepository apiRepository, d_2 continuation) {
        super(continuation);
        this.repository = apiRepository;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit, the resume marker, before
        // re-entering replaceItem with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.replaceItem(null, null, null, null, this);
    }
}
