/*
 * Turns a float animation into progress callbacks. start builds an ObjectAnimator that targets
 * this object's progressPercent property, and each animated value reaches setProgressPercent,
 * which forwards it to the ProgressListener as a PROGRESS frame. An internal Animator listener
 * reports START, END, CANCEL and REPEAT frames using the last stored progress. A positive offset
 * defers the whole start through MainThreadPost, and starting again replaces and silences the
 * previous animator. The animator field is the shared state: frames are reported only while it
 * holds a started animator, and stop clears it before ending the old one.
 */
package com.zalnelia.android.sdk.animation.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

import androidx.annotation.Keep;

import defpackage.DefaultConstructorMarker;
import defpackage.PercentAnimator;

public final class PercentAnimatorImpl {

    /**
     * Holds no state; a single instance is created here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Receives PROGRESS frames from setProgressPercent and the lifecycle frames from
     * listenerAdapter.
     */
    private final ProgressListener listener;
    /**
     * Used only to defer start when offset is non-zero.
     */
    private final MainThreadPost threadMainPost;
    private ObjectAnimator animator;
    /**
     * Last value passed to the listener. It becomes the "from" of the next PROGRESS frame and both
     * ends of END, CANCEL and REPEAT frames.
     */
    private float progress;
    /**
     * The "from" of the latest start call, reported as the target of the START frame.
     */
    private float startProgress;
    /**
     * Built once in the constructor and added to every animator that start creates, so they all
     * share one listener instance.
     */
    private final Animator.AnimatorListener listenerAdapter;

    public PercentAnimatorImpl(ProgressListener listener, MainThreadPost threadMainPost) {
        this.listener = listener;
        this.threadMainPost = threadMainPost;
        this.listenerAdapter = createListener();
    }

    /**
     * Gets each frame as two values plus the frame kind; for PROGRESS frames, from and to always
     * differ.
     */
    public interface ProgressListener {
        void onProgress(float from, float to, PercentAnimator.AnimationFrame reason);
    }

    public interface MainThreadPost {
        boolean post(long delay, Runnable runnable);
    }

    // Called by the ObjectAnimator through reflection on the "progressPercent" property, which
    // finds public setters only
    @Keep
    public void setProgressPercent(float percent) {
        // Frames that arrive while no started animator is stored are dropped, such as a final
        // value that end() pushes during stop after the field was cleared.
        if (!isRunning()) {
            return;
        }
        float from = progress;
        // A repeated value produces no callback: frames 0.4 then 0.4 report once, and progress
        // stays 0.4.
        if (from == percent) {
            return;
        }
        progress = percent;
        listener.onProgress(
                /* from = */ from,
                /* to = */ percent,
                /* reason = */ PercentAnimator.AnimationFrame.PROGRESS);
    }

    /**
     * Every callback reads the shared progress field rather than the animator, so the values
     * reflect the last frame that passed setProgressPercent.
     */
    private Animator.AnimatorListener createListener() {
        return new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The frame goes from the last reported progress to the new start value, e.g. from
                // 0.8 to 0.0 when a run that reached 0.8 is restarted from 0. progress itself is
                // not changed here.
                listener.onProgress(
                        /* from = */ progress,
                        /* to = */ startProgress,
                        /* reason = */ PercentAnimator.AnimationFrame.START);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onProgress(
                        /* from = */ progress,
                        /* to = */ progress,
                        /* reason = */ PercentAnimator.AnimationFrame.END);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onProgress(
                        /* from = */ progress,
                        /* to = */ progress,
                        /* reason = */ PercentAnimator.AnimationFrame.CANCEL);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.onProgress(
                        /* from = */ progress,
                        /* to = */ progress,
                        /* reason = */ PercentAnimator.AnimationFrame.REPEAT);
            }

        };
    }

    /**
     * Returns false when no animator is stored, otherwise whatever isStarted says for the stored
     * one.
     */
    public boolean isRunning() {
        ObjectAnimator currentAnimator = animator;
        return currentAnimator != null ? currentAnimator.isStarted() : false;
    }

    /**
     * The field is cleared first so isRunning is false before end runs. Listeners are removed so
     * that neither end nor cancel produces END or CANCEL frames. With nothing stored, the method
     * does nothing.
     */
    public void stop() {
        ObjectAnimator previousAnimator = animator;
        animator = null;
        if (previousAnimator != null) {
            previousAnimator.removeAllListeners();
        }
        if (previousAnimator != null) {
            previousAnimator.end();
        }
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }
    }

    /**
     * Duration and offset must be zero or more; otherwise IllegalStateException is thrown before
     * any state changes. repeatCount and repeatMode go straight to the animator.
     */
    public void start(
            long duration,
            long offset,
            float from,
            float to,
            TimeInterpolator timeInterpolator,
            int repeatCount,
            int repeatMode) {
        if (duration < 0L) {
            throw new IllegalStateException("Does not support negative duration: " + duration);
        }
        if (offset < 0L) {
            throw new IllegalStateException("Does not support negative offset: " + offset);
        }

        // Setup
        startProgress = from;

        // Delay logic
        if (offset != 0L) {
            // The same call is posted again with offset 0, so after the delay it takes the direct
            // path. For example, start(300, 100, 0f, 1f, ...) later runs start(300, 0, 0f, 1f,
            // ...) once the offset of 100 has passed.
            threadMainPost.post(offset, () -> start(
                    /* duration = */ duration,
                    /* offset = */ 0L,
                    /* from = */ from,
                    /* to = */ to,
                    /* timeInterpolator = */ timeInterpolator,
                    /* repeatCount = */ repeatCount,
                    /* repeatMode = */ repeatMode));
            return;
        }

        // The animator keeps this object as its target, so each animated value calls back into
        // setProgressPercent.
        ObjectAnimator newAnimator = ObjectAnimator.ofFloat(
                /* target = */ this,
                /* property = */ "progressPercent",
                /* ...values = */ from,
                to);
        newAnimator.setRepeatCount(repeatCount);
        newAnimator.setRepeatMode(repeatMode);
        newAnimator.setDuration(duration);
        newAnimator.setInterpolator(timeInterpolator);
        newAnimator.addListener(listenerAdapter);
        // The new animator starts while the field still holds the previous one. During this call,
        // isRunning therefore reflects the previous animator until the assignment below.
        newAnimator.start();
        // Clean
        ObjectAnimator previousAnimator = animator;
        if (previousAnimator != null) {
            // The old animator loses its listeners and is then cancelled, so it reports no
            // callbacks and delivers no further frames.
            previousAnimator.removeAllListeners();
            previousAnimator.cancel();
        }
        // From here on, frames from newAnimator pass the isRunning check while it is started.
        animator = newAnimator;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
