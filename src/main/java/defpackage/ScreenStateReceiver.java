package defpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that marks the owner's screen as active on USER_PRESENT and inactive on
 * SCREEN_OFF, and ignores every other action. Because SCREEN_ON is ignored, the screen counts as
 * active again only once the user unlocks the device.
 */
final class ScreenStateReceiver extends BroadcastReceiver {
    final MainHandlerHolder owner;

    ScreenStateReceiver(MainHandlerHolder holder, AbstractTrack track) {
        super();
        owner = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if("android.intent.action.USER_PRESENT".equals(action)) {
            MainHandlerHolder.setScreenActive(owner, true);
            return;
        }

        if("android.intent.action.SCREEN_OFF".equals(action)) {
            MainHandlerHolder.setScreenActive(owner, false);
        }
    }
}
