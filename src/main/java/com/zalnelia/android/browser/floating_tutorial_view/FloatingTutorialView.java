package com.zalnelia.android.browser.floating_tutorial_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnelia.android.browser.R;
import com.zalnelia.android.sdk.view_tutorial.TutorialView;

import defpackage.DefaultConstructorMarker;
import defpackage.DimenConverter;
import defpackage.ServiceLocator2;
import defpackage.TutorialStep;

/**
 * One floating window's tutorial popup, laid over the screen: it dims all but a spotlight on the
 * handle that the step is about, and says what to do. Touches go through it to the window, but for
 * the congratulation, which a tap ends.
 */
public final class FloatingTutorialView extends FrameLayout {

    public static final Companion Companion = new Companion(null);

    @Nullable
    private final View anchor;

    @NonNull
    private final TutorialView spotlight;

    /** The spotlight follows the handle as the window's layout moves it. */
    private final OnLayoutChangeListener anchorListener =
        (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> placeSpotlight();

    private FloatingTutorialView(@NonNull Context context, @Nullable View anchor, @NonNull TutorialStep step) {
        super(context);
        this.anchor = anchor;
        spotlight = new TutorialView(context, null);
        addView(spotlight, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final TextView message = new TextView(context);
        // Resize and move have their own texts; any other step gets the congratulation text.
        message.setText(step == TutorialStep.STEP_01_HOW_TO_RESIZE ? R.string.tutorial_resize
            : step == TutorialStep.STEP_03_HOW_TO_MOVE ? R.string.tutorial_move : R.string.tutorial_congratulation);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only the congratulation takes taps, because only its window is touchable. A tap marks
        // the tutorial completed.
        if (step == TutorialStep.STEP_90_CONGRATULATION) {
            setOnClickListener(view -> ServiceLocator2.accessor.getDraw().setStep(TutorialStep.STEP_99_COMPLETED));
        }
        // The listener is removed only in dismiss(); a popup that is never dismissed stays
        // registered on the handle.
        if (anchor != null) {
            anchor.addOnLayoutChangeListener(anchorListener);
        }
    }

    /** The spotlight is a rounded frame 8 dp around the handle; with no handle all is dimmed. */
    private void placeSpotlight() {
        if (anchor == null) {
            return;
        }
        final int[] parent = new int[2];
        final int[] self = new int[2];
        ((View) anchor.getParent()).getLocationOnScreen(parent);
        getLocationOnScreen(self);
        // The handle as drawn: the resize handle is rotated in its layout.
        final RectF handle = new RectF(0, 0, anchor.getWidth(), anchor.getHeight());
        // mapRect turns the rotated handle into its bounding box. A 20 by 60 handle turned a
        // quarter takes a 60 by 20 box.
        anchor.getMatrix().mapRect(handle);
        // Example: parent at (100, 200) on screen, handle at (10, 20) in it, this view at (0, 50):
        // offset (110, 170).
        handle.offset(parent[0] + anchor.getLeft() - self[0], parent[1] + anchor.getTop() - self[1]);
        final float margin = DimenConverter.dpToPx(8f);
        // With a margin of 24 px, a 40 by 40 handle at (110, 170) gets a frame at (86, 146), 88 by
        // 88, with 24 px corners.
        spotlight.setShape(new TutorialView.Shape.RoundRect(handle.left - margin, handle.top - margin,
            handle.width() + 2 * margin, handle.height() + 2 * margin, margin));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This view's own screen position can move too, so the spotlight is placed again after
        // every layout.
        placeSpotlight();
    }

    public void dismiss() {
        if (anchor != null) {
            anchor.removeOnLayoutChangeListener(anchorListener);
        }
        // The view must have been added by show(); removing it twice, or before it is shown, makes
        // the WindowManager throw.
        getContext().getSystemService(WindowManager.class).removeView(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Lays the popup over the whole screen, over other apps as the floating windows are. */
        @NonNull
        public FloatingTutorialView show(@NonNull Context context, @Nullable View anchor, @NonNull TutorialStep step) {
            final FloatingTutorialView view = new FloatingTutorialView(context, anchor, step);
            // Not focusable, so keys and the keyboard stay with the windows beneath.
            int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (step != TutorialStep.STEP_90_CONGRATULATION) {
                // All steps but the congratulation let every touch through to the floating window.
                flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            context.getSystemService(WindowManager.class).addView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT));
            return view;
        }
    }
}
