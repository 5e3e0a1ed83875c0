/*
 * Relays Drawable.Callback events in one of two ways fixed by the constructor. The no-argument
 * form (kind 0) drops invalidation and passes scheduling calls on to whatever Drawable.Callback
 * has been placed in target, doing nothing while target is null. The form taking a drawable (kind
 * 1) turns every event into invalidateSelf, scheduleSelf or unscheduleSelf on that drawable, so
 * requests from the drawable this proxy is attached to are reissued as the target's own.
 */
package app.animation.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackProxy implements Drawable.Callback {
    // 0: forwards to an optional Drawable.Callback held in target, 1: forwards to the animated drawable in target.
    public final int kind;
    /**
     * Public and mutable; for kind 0 it must be null or a Drawable.Callback and for kind 1 a
     * Drawable, or the casts below throw ClassCastException.
     */
    public Object target;

    public DrawableCallbackProxy() {
        this.kind = 0;
    }

    public DrawableCallbackProxy(Drawable animatedDrawable) {
        this.kind = 1;
        this.target = animatedDrawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                // Invalidation is ignored for kind 0 even when target holds a callback.
                return;
            default:
                ((Drawable) this.target).invalidateSelf();
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((Drawable) this.target).scheduleSelf(runnable, when);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((Drawable) this.target).unscheduleSelf(runnable);
        }
    }
}
