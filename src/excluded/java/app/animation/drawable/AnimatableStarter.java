/*
 * Overrides K to start and L to stop the wrapped Animatable; kind picks whether each call goes to
 * it directly (0) or through a cast to i2.c_2 (any other value).
 */
package app.animation.drawable;

import android.graphics.drawable.Animatable;

public final class AnimatableStarter extends l5.d_2 {
    public final Animatable animatable;
    // 0: plain Animatable, otherwise: the animatable is an i2.c_2 drawable.
    public final int kind;

    public AnimatableStarter(Animatable animatable, int kind) {
        super(0);
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void K() {
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((i2.c_2) this.animatable).start();
                return;
        }
    }

    @Override
    public final void L() {
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((i2.c_2) this.animatable).stop();
                return;
        }
    }
}
