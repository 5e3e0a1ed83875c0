package app.details.binding;

import androidx.lifecycle.Observer;

import callbacks.Invokable;
import checks.RuntimeChecks;
import runtime.FunctionHolder;

// Forwards observed values to the wrapped function; equality follows the wrapped function.
public final class FunctionObserver implements Observer, FunctionHolder {
    /**
     * The variant changes no behavior; every case forwards to the same function.
     */
    public final int variant;
    public final Invokable function;

    public FunctionObserver(Invokable function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.variant) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            default: {
                this.function.invoke(p0);
            }
        }
    }

    @Override
    public final boolean equals(Object p0) {
        switch (this.variant) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            default: {
                // Equality ignores the variant, so a new wrapper of the same function compares
                // equal to one already registered.
                return p0 instanceof Observer && p0 instanceof FunctionHolder
                        ? RuntimeChecks.areEqual(this.function, ((FunctionObserver) (FunctionHolder) p0).function)
                        : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            default: {
                // Hashes only the function, matching equals.
                return this.function.hashCode();
            }
        }
    }
}
