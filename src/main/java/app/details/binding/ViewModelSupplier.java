/*
 * Acts as a no-argument Kotlin function that returns either a ComponentActivity's default view
 * model factory or its view model store. invoke chooses which one by index. Even indices 0 to 10
 * return the factory. Every other index returns the store, including 11, 12 and negative values.
 * Both helpers switch on the index again, but all branches of each make the same call, so only
 * invoke's choice affects the result.
 */
package app.details.binding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    /**
     * The index decides the type of object invoke returns, a factory or a store, so callers must
     * pick it to match what they expect.
     */
    public final int index;
    /**
     * The activity is read on every call, and nothing from it is cached here.
     */
    public final ComponentActivity activity;

    public ViewModelSupplier(ComponentActivity componentActivity, int i) {
        // super(0) declares the lambda's arity as zero arguments, matching Function0.
        super(0);
        this.index = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Worked cases: index 4 reaches case 4, then defaultViewModelProviderFactory, then the
        // activity's factory. Index 12 is even but falls to default, so it returns the store.
        switch (this.index) {
            case 0:
                return defaultViewModelProviderFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelProviderFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultViewModelProviderFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultViewModelProviderFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelProviderFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelProviderFactory();
            default:
                return viewModelStore();
        }
    }

    /**
     * Every branch returns the same activity factory. Even when called directly with an odd index,
     * the default branch still returns the factory.
     */
    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        int i = this.index;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                // The not-null check throws NullPointerException naming the expression if the
                // activity returns null, rather than passing null on.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = componentActivity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = componentActivity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = componentActivity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = componentActivity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = componentActivity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
        }
    }

    /**
     * Every branch returns the same activity view model store. A direct call with an even index
     * still gets the store through the default branch.
     */
    public final ViewModelStore viewModelStore() {
        int i = this.index;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 1:
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                // As with the factory, a null store from the activity throws NullPointerException
                // here instead of reaching the caller.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = componentActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            case 5:
                ViewModelStore viewModelStore3 = componentActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            case 7:
                ViewModelStore viewModelStore4 = componentActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            case 9:
                ViewModelStore viewModelStore5 = componentActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            default:
                ViewModelStore viewModelStore6 = componentActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "viewModelStore");
                return viewModelStore6;
        }
    }
}
