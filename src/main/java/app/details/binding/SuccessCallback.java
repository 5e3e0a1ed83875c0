/*
 * Adapts a Play services task success listener to a one-argument Kotlin function. It passes the
 * task result unchanged to a MainActivityStateHandler. Both index branches do the same thing, so
 * the index only tells instances apart.
 */
package app.details.binding;

import com.nordatec.ssc.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {
    public final int index;
    public final Function1 callback;

    public SuccessCallback(MainActivityStateHandler mainActivityStateHandler, int i) {
        this.index = i;
        this.callback = mainActivityStateHandler;
    }

    @Override // tasks.Consumer
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0:
                Function1 function1 = this.callback;
                // A null wrapped function throws NullPointerException on first success, not at
                // construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The handler's Unit return value is ignored.
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.callback;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
