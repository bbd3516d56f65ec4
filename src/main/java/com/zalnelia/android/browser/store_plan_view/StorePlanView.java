/*
 * Inflates a plan card (button, title, subtitle, check icon) and lets a lazily built user-action
 * object drive it through callbacks. Those callbacks set the texts, set the checked look, and
 * report the locale. XML attributes supply a preview-checked flag and a picker position; the
 * position is passed to the user action. In the layout editor, a no-op action with a light theme
 * replaces the real one and the preview state is drawn at construction. Attach, detach and button
 * clicks are forwarded to the user action.
 */
package com.zalnelia.android.browser.store_plan_view;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnelia.android.browser.on_boarding_page.OnBoardingPageButton;
import com.zalnelia.android.sdk.theme_view.ThemeFrameLayout;

import defpackage.ContextColors;
import defpackage.ContextThemeProvider;
import defpackage.DefaultConstructorMarker;
import defpackage.DimenConverter;
import defpackage.DrawableIds;
import defpackage.LayoutIds;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.PickerState;
import defpackage.ProductBrowserManager;
import defpackage.ResourceIds;
import defpackage.ResourceIds6;
import defpackage.ServiceLocator2;
import defpackage.StorePlanStyleable;
import defpackage.StorePlanUserAction;
import defpackage.StorePlanUserActionImpl;
import defpackage.StorePlanViewCallbacks;
import defpackage.ThemeMode;
import defpackage.ViewBinder;

import java.util.Locale;

public final class StorePlanView extends FrameLayout {

  /**
   * Root of the inflated layout; every child lookup goes through it, so it must be set before any
   * findChildView call.
   */
  private final View rootView;
  private final Attributes attributes;
  private final OnBoardingPageButton button;
  private final TextView titleView;
  private final TextView subtitleView;
  private final AppCompatImageView iconView;
  /**
   * Lazy, so the user action and its services are only built on first use: a click, an attach, or
   * an unchecked updateVisuals.
   */
  private final LazyValue userActionHolder;

  private final View findChildView(int resId) {
    return rootView.findViewById(resId);
  }

  private final StorePlanUserAction getUserAction() {
    return (StorePlanUserAction) userActionHolder.getValue();
  }

  /**
   * Static helpers that the click lambda and the anonymous callbacks use to reach private members.
   */
  private static final void onButtonClicked(StorePlanView view, View v) {
    view.getUserAction().onPlanClicked();
  }

  public static final TextView getSubtitleView(StorePlanView view) {
    return view.subtitleView;
  }

  public static final TextView getTitleView(StorePlanView view) {
    return view.titleView;
  }

  public static final void applyCheckedState(StorePlanView view, boolean checked) {
    view.updateVisuals(checked);
  }

  private final StorePlanViewCallbacks createViewCallbacks() {
    return new StorePlanViewCallbacks() {
      @Override
      public void setTitle(String str) {
        getTitleView(StorePlanView.this).setText(str);
      }

      @Override
      public void setSubtitle(String str) {
        getSubtitleView(StorePlanView.this).setText(str);
      }

      @Override
      public void setChecked(boolean z) {
        StorePlanView.applyCheckedState(StorePlanView.this, z);
      }

      // On API 24 and later, returns the first configured locale, falling back to the single
      // locale field if the list is empty. Older versions read that field directly.
      @Override
      public Locale getLocale() {
        if (Build.VERSION.SDK_INT >= 24) {
          final android.os.LocaleList locales = StorePlanView.this.getResources().getConfiguration().getLocales();
          if (locales.isEmpty()) {
            return StorePlanView.this.getResources().getConfiguration().locale;
          }
          return locales.get(0);
        }
        return StorePlanView.this.getResources().getConfiguration().locale;
      }
    };
  }

  private final StorePlanUserAction createUserAction() {
    // In edit mode, the action does nothing and takes its theme from ContextThemeProvider in LIGHT
    // mode, so ServiceLocator2 is never reached.
    if (isInEditMode()) {
      return new StorePlanUserAction() {
        @Override
        public void onPlanClicked() {
        }
        @Override
        public void onAttachedToWindow() {
        }
        @Override
        public void onDetachedFromWindow() {
        }
        @Override
        public PickerState getTheme() {
          return new ContextThemeProvider(StorePlanView.this.getContext()).getPickerState(ThemeMode.LIGHT);
        }
      };
    }
    final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
    // The picker position comes from the XML attributes read in the constructor.
    return new StorePlanUserActionImpl(createViewCallbacks(), attributes.getPickerLocation(), services.getBridge(), services.getPageFlow(), services.getProviderAccess(), services.getHandlerAccess2(), services.getColorSource());
  }

  /**
   * previewChecked defaults to false and pickerLocation to -1. The array is recycled once both
   * values are read.
   */
  private final Attributes readAttributes(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
    final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StorePlanStyleable.storePlanView, i, 0);
    final boolean previewChecked = typedArray.getBoolean(StorePlanStyleable.previewChecked, false);
    final int integer = typedArray.getInteger(StorePlanStyleable.pickerLocation, -1);
    typedArray.recycle();
    // Only 0 maps to TOP; any other value maps to BOTTOM. Example: a missing attribute reads -1
    // and gives BOTTOM.
    return new Attributes(previewChecked, integer != 0 ? ProductBrowserManager.PickerPosition.BOTTOM : ProductBrowserManager.PickerPosition.TOP);
  }

  /**
   * Checked draws the checked icon, tints it and the stroke with checkedColor, and uses a 2dp
   * stroke. Unchecked draws the unchecked icon, takes the icon tint from the user action's theme
   * and uses a fixed stroke color at 1dp. Reading that theme builds the user action if it does not
   * exist yet.
   */
  private final void updateVisuals(boolean checked) {
    iconView.setImageResource(checked ? DrawableIds.planChecked : DrawableIds.planUnchecked);
    iconView.setColorFilter(checked ? ContextColors.getColor(getContext(), ResourceIds6.checkedColor) : getUserAction().getTheme().getIconColor());
    // The same color is passed to both color slots of the stroke.
    final int strokeColor = checked ? ContextColors.getColor(getContext(), ResourceIds6.checkedColor) : Color.parseColor("#909090");
    // Mask 13: every argument but the stroke keeps its current value.
    button.setAttributes(ThemeFrameLayout.Attributes.copy$default(button.getAttributes(), null,
        new ThemeFrameLayout.Attributes.Stroke(
            strokeColor,
            strokeColor,
            DimenConverter.instance.dpToPx(checked ? 2.0f : 1.0f)
        ),
        null,
        null,
        13,
        null
    ));
  }

  private static final StorePlanUserAction createUserActionOf(StorePlanView view) {
    return view.createUserAction();
  }

  /**
   * Delegates with mask 4. Since 4 & 2 is 0, the attribute set is kept; since 4 & 4 is 4, the
   * style argument becomes 0.
   */
  public StorePlanView(android.content.Context context, android.util.AttributeSet attributeSet) {
    this(context, attributeSet, 0, 4, null);
  }

  /**
   * Inflation comes first because findChildView reads rootView. The attributes are read before the
   * user-action holder exists, because createUserAction reads them.
   */
  public StorePlanView(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    this.rootView = ViewBinder.instance.inflate(this, LayoutIds.storePlanLayout);
    this.attributes = readAttributes(context, attributeSet, i);
    this.button = (OnBoardingPageButton) findChildView(ResourceIds.storePlanButton);
    this.titleView = (TextView) findChildView(ResourceIds.storePlanTitle);
    this.subtitleView = (TextView) findChildView(ResourceIds.storePlanSubtitle);
    this.iconView = (AppCompatImageView) findChildView(ResourceIds.storePlanIcon);
    final StorePlanView view = this;
    this.userActionHolder = LazyFactory.companion.create(() -> createUserActionOf(view));
    button.setOnClickListener(v -> onButtonClicked(view, v));
    // Outside edit mode, the first checked state is left to the user action's setChecked callback.
    if (isInEditMode()) {
      updateVisuals(attributes.isPreviewChecked());
    }
  }

  /**
   * Each set bit in i2 replaces one argument with its default: bit 2 sets the attribute set to
   * null, and bit 4 sets the style to 0.
   */
  public StorePlanView(android.content.Context context, android.util.AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    this(
        context,
        (i2 & 2) != 0 ? null : attributeSet,
        (i2 & 4) != 0 ? 0 : i
    );
  }

  /**
   * super runs before the user action is told. The first attach builds the user action if no click
   * has already done so.
   */
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    getUserAction().onAttachedToWindow();
  }

  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getUserAction().onDetachedFromWindow();
  }

  /**
   * Immutable holder for the two XML values. equals and hashCode both use both fields, so two
   * instances with the same flag and position are equal.
   */
  private static final class Attributes {

    private final boolean previewChecked;
    private final ProductBrowserManager.PickerPosition pickerLocation;

    public Attributes(boolean previewChecked, ProductBrowserManager.PickerPosition pickerLocation) {
      this.previewChecked = previewChecked;
      this.pickerLocation = pickerLocation;
    }

    public final ProductBrowserManager.PickerPosition getPickerLocation() {
      return pickerLocation;
    }

    public final boolean isPreviewChecked() {
      return previewChecked;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Attributes)) {
        return false;
      }
      final Attributes attributes = (Attributes) other;
      if (previewChecked != attributes.previewChecked) {
        return false;
      }
      return pickerLocation == attributes.pickerLocation;
    }

    public int hashCode() {
      return (Boolean.hashCode(previewChecked) * 31) + pickerLocation.hashCode();
    }

    public String toString() {
      return "Attributes(previewChecked=" + previewChecked + ", pickerLocation=" + pickerLocation + ")";
    }
  }
}
