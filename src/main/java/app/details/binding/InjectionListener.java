package app.details.binding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection once its context is available; kind is the activity's variant
 * plus one (6 for UserDetails).
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;
    public final int kind;

    public InjectionListener(final InjectableActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.activity.injectActivity();
    }
}
