/*
 * Constraint layout helper that, when attached, pushes its own visibility and elevation onto each
 * view it references. Which of the two features applies is decided once, from the layout
 * attributes, at init. Subclasses must provide updateLayout.
 */
package defpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout helper supporting elevation and/or visibility management.
 */
public abstract class VisibilityElevationHelper extends ConstraintHelper {
  private boolean visibilityEnabled;
  private boolean elevationEnabled;

  public VisibilityElevationHelper(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void init(AttributeSet attrs) {
    super.init(attrs);
    if (attrs != null) {
      TypedArray a =
          getContext().obtainStyledAttributes(attrs, Styleable.layout);
      final int N = a.getIndexCount();
      // Only attributes actually set in the layout are listed, so a feature stays off unless its
      // attribute appears.
      for (int i = 0; i < N; i++) {
        int attr = a.getIndex(i);
        if (attr == Styleable.layoutApplyVisibility) {
          visibilityEnabled = true;
        } else if (attr == Styleable.layoutApplyElevation) {
          elevationEnabled = true;
        }
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Nothing to apply when neither feature is enabled.
    if (!visibilityEnabled && !elevationEnabled) {
      return;
    }

    // Get a handle on the parent view
    ViewParent parent = getParent();

    // Layout helpers are applied to ConstraintLayout only
    if (parent != null && parent instanceof ConstraintLayout) {
      ConstraintLayout parentView = (ConstraintLayout) parent;
      View view;
      // Visibility and elevation are read once and copied to every referenced view below.
      int visibility = this.getVisibility();
      float elevation = 0;
      if (Build.VERSION.SDK_INT >= 21) {
        elevation = this.getElevation();
      }
      if (mCount > 0) {
        for (int i = 0; i < mCount; i++) {
          // Look up the referenced view
          view = parentView.getViewById(mIds[i]);
          // Ids that the parent cannot resolve to a view are skipped.
          if (view != null) {
            if (visibilityEnabled) {
              view.setVisibility(visibility);
            }
            if (elevationEnabled && elevation > 0 && Build.VERSION.SDK_INT >= 21) {
              // Elevation is added to the view's current translationZ rather than replacing it. A
              // helper elevation of 4 on a view at 2 gives 6, and each further attach adds 4
              // again.
              view.setTranslationZ(view.getTranslationZ() + elevation);
            }
          }
        }
      }
    }
  }

  @Override
  public void setElevation(float elevation) {
    // The superclass stores the value first, so applyLayoutFeatures runs after the new value is in
    // effect.
    super.setElevation(elevation);
    applyLayoutFeatures();
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    applyLayoutFeatures();
  }

  public abstract void updateLayout(VirtualLayout layout, int id, int value);
}
