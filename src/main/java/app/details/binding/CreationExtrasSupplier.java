/*
 * Acts as a no-argument Kotlin function that returns a ComponentActivity's default view model
 * creation extras. Every index leads to the same call on the same activity, so the index only
 * tells instances apart and never changes the result.
 */
package app.details.binding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity activity;

    public CreationExtrasSupplier(ComponentActivity componentActivity, int i) {
        // super(0) declares the lambda's arity as zero arguments, matching Function0.
        super(0);
        this.index = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke has no logic of its own. Each of its branches forwards to getCreationExtras,
        // which switches on the same index again.
        switch (this.index) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }

    /**
     * Any index, whether 0 to 4, negative or above 4, returns the activity's extras. For example,
     * index 7 takes the default branch in both switches. The value is fetched from the activity on
     * each call and is not cached here.
     */
    public final CreationExtras getCreationExtras() {
        int i = this.index;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 1:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 2:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 3:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 4:
                return componentActivity.getDefaultViewModelCreationExtras();
            default:
                return componentActivity.getDefaultViewModelCreationExtras();
        }
    }
}
