/*
 * Animates an AnimationDrawable by driving its currentIndex property with an ObjectAnimator, from
 * the first frame to the last or the reverse. A FrameInterpolator built for the same drawable and
 * direction supplies both the animator's duration and its interpolation. K starts, L cancels and C
 * reverses the animator, and d reports the mirrored flag given at construction.
 */
package app.animation.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationController extends l5.d_2 {
    public final ObjectAnimator animator;
    public final boolean mirrored;

    public FrameAnimationController(AnimationDrawable animationDrawable, boolean reversed, boolean mirrored) {
        super(0);
        int fromFrame;
        int toFrame;
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        // Example: with 5 frames, reversed runs index 4 to 0, otherwise 0 to 4; with 1 frame both
        // ends are 0.
        if (reversed) {
            fromFrame = numberOfFrames - 1;
        } else {
            fromFrame = 0;
        }
        if (reversed) {
            toFrame = 0;
        } else {
            toFrame = numberOfFrames - 1;
        }
        FrameInterpolator frameInterpolator = new FrameInterpolator(animationDrawable, reversed);
        ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromFrame, toFrame});
        g.a_2.a(animator, true);
        animator.setDuration(frameInterpolator.duration);
        animator.setInterpolator(frameInterpolator);
        this.mirrored = mirrored;
        this.animator = animator;
    }

    @Override
    public final boolean d() {
        return this.mirrored;
    }

    @Override
    public final void K() {
        this.animator.start();
    }

    @Override
    public final void L() {
        // cancel stops the animator where it is, leaving the drawable on the frame it had reached.
        this.animator.cancel();
    }

    @Override
    public final void C() {
        this.animator.reverse();
    }
}
