/*
 * Dialog handler that reacts to any button the same way: it asks its IntentPrompt for an intent
 * and launches it with the prompt's context through MainHandlerHolder.
 */
package defpackage;

import android.content.DialogInterface;
import android.content.Intent;

final class DialogClickListener implements DialogInterface.OnClickListener {
   final IntentPrompt owner;

   DialogClickListener(IntentPrompt owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = this.owner.createIntent();
      AdsServices.getUtils();
      MainHandlerHolder.launchIntent(IntentPrompt.contextOf(this.owner), intent);
   }
}
