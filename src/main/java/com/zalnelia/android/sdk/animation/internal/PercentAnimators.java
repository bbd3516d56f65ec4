/*
 * Bridges outside types to PercentAnimatorImpl. asListener wraps a
 * PercentAnimator.AnimationUpdater so each progress callback is forwarded unchanged.
 * createThreadMainPost supplies a MainThreadPost backed by a MainThreadPoster from
 * MainThreadPosterFactory. Both are reached through the static Companion instance.
 */
package com.zalnelia.android.sdk.animation.internal;

import defpackage.DefaultConstructorMarker;
import defpackage.MainThreadPoster;
import defpackage.MainThreadPosterFactory;
import defpackage.PercentAnimator;
import kotlin.jvm.internal.Intrinsics;

public abstract class PercentAnimators {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PercentAnimatorImpl.ProgressListener asListener(final PercentAnimator.AnimationUpdater animationUpdater) {
            // A null updater fails here rather than at the first frame.
            Intrinsics.checkNotNullParameter(animationUpdater, "<this>");
            return new ListenerAdapter(animationUpdater);
        }

        public final PercentAnimatorImpl.MainThreadPost createThreadMainPost() {
            // Each call returns a new instance with its own poster.
            return new DefaultThreadMainPost();
        }

        public static final class ListenerAdapter implements PercentAnimatorImpl.ProgressListener {
            final PercentAnimator.AnimationUpdater updater;

            ListenerAdapter(PercentAnimator.AnimationUpdater animationUpdater) {
                this.updater = animationUpdater;
            }

            @Override
            public void onProgress(float from, float to, PercentAnimator.AnimationFrame reason) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                this.updater.onProgress(from, to, reason);
            }
        }

        public static final class DefaultThreadMainPost implements PercentAnimatorImpl.MainThreadPost {
            /**
             * The poster is created when this object is built and reused for every post.
             */
            private final MainThreadPoster handler = new MainThreadPosterFactory().create();

            DefaultThreadMainPost() {
            }

            @Override
            public boolean post(long delay, Runnable runnable) {
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                // The delay and runnable go straight to offerDelayed, and its result is returned
                // as is.
                return this.handler.offerDelayed(delay, runnable);
            }
        }
    }
}
