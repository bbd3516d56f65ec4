/*
 * Drives an editor view for one developer override, chosen by binding an OverrideKey. It finds the
 * matching item in OverrideStore and pushes its type icon, key, value text and overridden state to
 * the view. Editing opens a prompt whose input is parsed by the item's type and written back to
 * the store, and reset clears the key only if the store lists it as overridden. All lookups start
 * from currentOverride, so bindOverride must run before the dialog or reset is used.
 */
package defpackage;

import com.zalnelia.android.browser.dialog_activity.DialogController;
import com.zalnelia.android.browser.dialog_activity.DialogText;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OverrideEditorPresenter implements OverrideEditor {
   private final OverrideEditorView view;
   private final DialogController dialogHost;
   private final OverrideStore overrideStore;
   private final MessageHelper messageHelper;
   /**
    * Null until bindOverride; while null, lookups yield null, empty text or no icon.
    */
   private OverrideKey currentOverride;

   public OverrideEditorPresenter(
      OverrideEditorView view,
      DialogController dialogHost,
      OverrideStore overrideStore,
      MessageHelper messageHelper
   ) {
      super();
      this.view = view;
      this.dialogHost = dialogHost;
      this.overrideStore = overrideStore;
      this.messageHelper = messageHelper;
   }

   /**
    * Only number parsing failures are caught, turning bad Double or Long input into a message;
    * Boolean.parseBoolean never throws, so "yes" saves false.
    */
   public static Unit onValueEntered(OverrideEditorPresenter presenter, OverrideStore.OverrideItem item, String rawValue) {
      try {
         return saveOverride(presenter, item, rawValue);
      } catch (NumberFormatException e) {
         MessageHelper.DefaultImpls.showMessage(presenter.messageHelper, "Not a valid number", false, 2, null);
         return Unit.INSTANCE;
      }
   }

   /**
    * Overridden means the key is listed in getOverrideKeys, not merely present among getAllValues.
    */
   private final boolean hasDevOverride() {
      String key = this.readOverrideKey();
      return key != null && this.overrideStore.getOverrideKeys().contains(key);
   }

   /**
    * Linear search by key where the first match wins; null when nothing is bound or no item has
    * the key.
    */
   private final OverrideStore.OverrideItem findSelectedItem() {
      String key = this.readOverrideKey();
      if (key == null) {
         return null;
      }

      for (Object candidate : this.overrideStore.getAllValues()) {
         if (Intrinsics.areEqual(((OverrideStore.OverrideItem) candidate).getKey(), key)) {
            return (OverrideStore.OverrideItem) candidate;
         }
      }

      return null;
   }

   private final String readOverrideKey() {
      OverrideKey override = this.currentOverride;
      return override != null ? override.getKey() : null;
   }

   /**
    * Falls back to an empty string when there is no item or its value is null.
    */
   private final String currentValueText() {
      OverrideStore.OverrideItem item = this.findSelectedItem();
      if (item != null) {
         Object value = item.value();
         if (value != null) {
            String text = value.toString();
            if (text != null) {
               return text;
            }
         }
      }

      return "";
   }

   private final String readKeyOrEmpty() {
      OverrideKey override = this.currentOverride;
      if (override != null) {
         String key = override.getKey();
         if (key != null) {
            return key;
         }
      }

      return "";
   }

   /**
    * Double and Long share the number icon; no item gives no icon, and any other subtype throws.
    */
   private final Integer resolveTypeRes() {
      OverrideStore.OverrideItem item = this.findSelectedItem();
      if (item instanceof OverrideStore.OverrideItem.BooleanOverride) {
         return DrawableIds.booleanIcon;
      } else if (!(item instanceof OverrideStore.OverrideItem.DoubleOverride) && !(item instanceof OverrideStore.OverrideItem.LongOverride)) {
         if (item instanceof OverrideStore.OverrideItem.StringOverride) {
            return DrawableIds.stringIcon;
         } else if (item == null) {
            return null;
         } else {
            throw new NoWhenBranchException();
         }
      } else {
         return DrawableIds.numberIcon;
      }
   }

   /**
    * Rebuilds an item of the same subtype with the parsed input under the old key and stores it: a
    * LongOverride given "42" stores 42, while "4.2" throws NumberFormatException for the caller to
    * catch.
    */
   private static final Unit saveOverride(
      OverrideEditorPresenter presenter, OverrideStore.OverrideItem item, String rawValue
   ) {
      OverrideStore store = presenter.overrideStore;
      String key = item.getKey();
      OverrideStore.OverrideItem updated;
      if (item instanceof OverrideStore.OverrideItem.BooleanOverride) {
         updated = new OverrideStore.OverrideItem.BooleanOverride(
            ((OverrideStore.OverrideItem.BooleanOverride) item).getKey(), Boolean.parseBoolean(rawValue));
      } else if (item instanceof OverrideStore.OverrideItem.DoubleOverride) {
         updated = new OverrideStore.OverrideItem.DoubleOverride(
            ((OverrideStore.OverrideItem.DoubleOverride) item).getKey(), Double.parseDouble(rawValue));
      } else if (item instanceof OverrideStore.OverrideItem.LongOverride) {
         updated = new OverrideStore.OverrideItem.LongOverride(
            ((OverrideStore.OverrideItem.LongOverride) item).getKey(), Long.parseLong(rawValue));
      } else {
         if (!(item instanceof OverrideStore.OverrideItem.StringOverride)) {
            throw new NoWhenBranchException();
         }

         updated = new OverrideStore.OverrideItem.StringOverride(
            ((OverrideStore.OverrideItem.StringOverride) item).getKey(), rawValue);
      }

      store.setOverride(key, updated);
      return Unit.INSTANCE;
   }

   private final void updateEnabledState() {
      this.view.showOverridden(this.hasDevOverride());
   }

   private final void refreshOnAttach() {
      this.refreshAll();
   }

   private final void updateValueText() {
      this.view.showValue(this.currentValueText());
   }

   private final void updateKeyText() {
      this.view.showKey(this.readKeyOrEmpty());
   }

   private final void updateTypeRes() {
      this.view.showTypeIcon(this.resolveTypeRes());
   }

   /**
    * Called only from bindOverride and on attach, so a save or reset alone does not update the
    * view.
    */
   private final void refreshAll() {
      this.updateTypeRes();
      this.updateKeyText();
      this.updateValueText();
      this.updateEnabledState();
   }

   @Override
   public void showEditDialog() {
      OverrideStore.OverrideItem item = this.findSelectedItem();
      String valueType;
      if (item instanceof OverrideStore.OverrideItem.BooleanOverride) {
         valueType = "boolean";
      } else if (item instanceof OverrideStore.OverrideItem.DoubleOverride) {
         valueType = "double";
      } else if (item instanceof OverrideStore.OverrideItem.LongOverride) {
         valueType = "long";
      } else {
         if (!(item instanceof OverrideStore.OverrideItem.StringOverride)) {
            if (item == null) {
               throw new IllegalStateException();
            }

            throw new NoWhenBranchException();
         }

         valueType = "string";
      }

      // The item is captured when the dialog opens, so the input is parsed by that item's type and
      // saved under its key; the current value pre-fills the prompt.
      DialogController.DefaultImpls.showDialog(
         this.dialogHost,
         new DialogText.PromptString(
            "r_c_r_w_c",
            "Set value",
            "Chose a \"" + valueType + "\" value",
            this.currentValueText(),
            "Value",
            "OK",
            "Cancel"
         ),
         input -> onValueEntered(this, item, (String) input),
         null,
         4,
         null
      );
   }

   @Override
   public void resetOverride() {
      String key = this.readOverrideKey();
      // Fails when no override is bound.
      Intrinsics.checkNotNull(key);
      MessageHelper helper;
      String message;
      if (!this.overrideStore.getOverrideKeys().contains(key)) {
         helper = this.messageHelper;
         message = "Nothing to reset";
      } else {
         // Sets the key's override to null, and only for a listed key.
         this.overrideStore.setOverride(key, null);
         helper = this.messageHelper;
         message = "Reset, no more dev override";
      }

      MessageHelper.DefaultImpls.showMessage(helper, message, false, 2, null);
   }

   @Override
   public void bindOverride(OverrideKey override) {
      // Binding an equal key skips the refresh, so the view keeps its current state.
      if (!Intrinsics.areEqual(this.currentOverride, override)) {
         this.currentOverride = override;
         this.refreshAll();
      }
   }

   /**
    * Each attach re-reads the store so the view shows any changes made while it was detached.
    */
   @Override
   public void onAttachedToWindow() {
      this.refreshOnAttach();
   }

   @Override
   public void onDetachedFromWindow() {
   }
}
