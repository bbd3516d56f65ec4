/*
 * Binds one theme option to a CheckableLabel. bind supplies the ViewCallback whose theme this row
 * represents. The label texts come from string resources for that theme, and the check mark shows
 * whether that theme equals the ThemeManager2 selection. While attached to a window it listens for
 * selection changes and updates only the check state. A click reports the theme to the
 * FeatureEventListener and then makes it the current selection, and with no item bound the texts
 * are empty and clicks do nothing.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeToggle implements ViewLifecycleListener {
   private final CheckableLabel view;
   private final FeatureEventListener themeStore;
   private final SignalProvider stringResolver;
   private final ThemeManager2 themeEvents;
   /**
    * Created once in the constructor, so the same object is added on attach and removed on detach.
    */
   private final ThemeManager2.ThemeListener changeListener;
   /**
    * Null until bind. Every text and click path treats null as no theme.
    */
   private ViewCallback selectedTheme;

   public ThemeToggle(CheckableLabel view, FeatureEventListener themeStore, SignalProvider stringResolver, ThemeManager2 themeEvents) {
      this.view = view;
      this.themeStore = themeStore;
      this.stringResolver = stringResolver;
      this.themeEvents = themeEvents;
      this.changeListener = this.createListener();
   }

   /**
    * Compares enum values by reference. With no bound item, this is true only if the selection is
    * also null.
    */
   private final boolean computeChecked() {
      return this.currentTheme() == this.themeEvents.getThemeSelection();
   }

   /**
    * Primary text: LIGHT, DARK and SYSTEM each use their label string, and a null theme gives an
    * empty string.
    */
   private final String getSummary() {
      ThemeMode theme = this.currentTheme();
      if (theme == null) {
         return "";
      }

      String summary;
      switch (theme) {
         case LIGHT:
            summary = this.getString(StringIds.themeLightLabel);
            break;
         case DARK:
            summary = this.getString(StringIds.themeDarkLabel);
            break;
         case SYSTEM:
            summary = this.getString(StringIds.themeSystemLabel);
            break;
         default:
            throw new NoWhenBranchException();
      }

      return summary;
   }

   private final ThemeMode currentTheme() {
      ThemeMode theme;
      if (this.selectedTheme != null) {
         theme = this.selectedTheme.getTheme();
      } else {
         theme = null;
      }

      return theme;
   }

   private final String getString(int resId) {
      return this.stringResolver.getSignalType(resId);
   }

   /**
    * Secondary text, using the same mapping with the description strings.
    */
   private final String getTitle() {
      ThemeMode theme = this.currentTheme();
      String title = "";
      if (theme == null) {
         return "";
      } else {
         switch (theme) {
            case LIGHT:
               title = this.getString(StringIds.themeLightDescription);
               break;
            case DARK:
               title = this.getString(StringIds.themeDarkDescription);
               break;
            case SYSTEM:
               title = this.getString(StringIds.themeSystemDescription);
               break;
            default:
               throw new NoWhenBranchException();
         }

         return title;
      }
   }

   private final void refresh() {
      this.updateView();
   }

   private final void updateView() {
      this.view.setPrimaryText(this.getSummary());
      this.view.setSecondaryText(this.getTitle());
      this.view.setChecked(this.computeChecked());
   }

   @Override
   public void onButtonClicked() {
      // The click is reported before the selection is changed.
      ThemeMode theme = this.currentTheme();
      if (theme == null) {
         return;
      }

      this.themeStore.onThemeClicked(theme);
      this.themeEvents.setThemeSelection(theme);
   }

   @Override
   public void bind(ViewCallback item) {
      // Rebinding an equal item skips the view update. Intrinsics.areEqual uses equals and accepts
      // nulls on either side.
      if (Intrinsics.areEqual(this.selectedTheme, item)) {
         return;
      }

      this.selectedTheme = item;
      this.updateView();
   }

   @Override
   public void onAttachedToWindow() {
      this.themeEvents.addListener(this.changeListener);
      // The full refresh on attach picks up selection changes missed while detached, because the
      // listener is registered only while attached.
      this.refresh();
   }

   @Override
   public void onDetachedFromWindow() {
      this.themeEvents.removeListener(this.changeListener);
   }

   private final ThemeManager2.ThemeListener createListener() {
      return new ThemeManager2.ThemeListener() {
         @Override
         public void onThemeChanged() {
            // Change events touch only the check state, since the texts depend on the bound item
            // alone and not on the selection.
            ThemeToggle.this.view.setChecked(ThemeToggle.this.computeChecked());
         }
      };
   }
}
