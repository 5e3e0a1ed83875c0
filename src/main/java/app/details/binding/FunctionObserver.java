/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, passing each changed
 * value straight to the function.
 */
package app.details.binding;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Forwards observed values to the wrapped function; equality follows the wrapped function.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int variant;
    /**
     * The only state that affects behavior; onChanged, equals and hashCode all read it.
     */
    public final Function1 function;

    public FunctionObserver(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // Every case falls through to default, so the variant never changes what happens.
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
    public final Function getFunctionDelegate() {
        return this.function;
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
                // Two such observers wrapping equal functions compare equal whatever their
                // variants.
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) p0).function)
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
                // Hashes the function alone, matching equals, so equal observers give equal
                // hashes.
                return this.function.hashCode();
            }
        }
    }
}
