/*
 * Holds the state behind AnimatedVectorDrawableImpl: a d_2 and a k_2 that each newDrawable call
 * hands on by passing this state to the new drawable. Building from an existing state copies both
 * references, so the two states point at the same objects until mutate replaces them. With no
 * source state, new instances are created.
 */
package app.animation.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import m0.d_2;
import m0.k_2;

public final class AnimatedDrawableConstantState extends DrawableStateBase {
    public static final int DEFAULT_MODE = 0;
    public d_2 shapeState;
    public k_2 paletteState;

    public AnimatedDrawableConstantState(AnimatedDrawableConstantState animatedDrawableConstantState, AnimatedVectorDrawableImpl animatedVectorDrawableImpl, Resources resources) {
        super(animatedDrawableConstantState, animatedVectorDrawableImpl, resources);
        if (animatedDrawableConstantState != null) {
            this.shapeState = animatedDrawableConstantState.shapeState;
            this.paletteState = animatedDrawableConstantState.paletteState;
        } else {
            this.shapeState = new d_2();
            this.paletteState = new k_2();
        }
    }

    @Override
    public final void mutate() {
        // Cloning both replaces the shared references, so later changes made through this state
        // stop reaching any other state that still holds the originals.
        this.shapeState = this.shapeState.clone();
        this.paletteState = this.paletteState.clone();
    }

    @Override
    public final Drawable newDrawable() {
        // The no-argument form passes null, so the drawable gets no Resources.
        return new AnimatedVectorDrawableImpl(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new AnimatedVectorDrawableImpl(this, resources);
    }
}
