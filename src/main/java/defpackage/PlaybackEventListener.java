/*
 * Keeps an event cache in step with playback events: when an info event carries a non-empty new
 * id, the old id is removed and the new one added, both with the stored context. Media events are
 * ignored.
 */
package defpackage;

import android.content.Context;
import android.text.TextUtils;

final class PlaybackEventListener implements PlaybackListener {
   
   
    private final Context context;
    private final EventCache cache;

    PlaybackEventListener(Context context, EventCache cache) {
        
        this.context = context;
        this.cache = cache;
    }

    @Override
    public final void onEventInfo(PairHolder2 event) {
        if (!TextUtils.isEmpty(event.second.secondary.id)) {
            EventCache eventCache = this.cache;
            Context context = this.context;
            // Removal comes before insertion, so when both ids are the same the id stays cached.
            eventCache.remove(context, event.first.primary.id);
            eventCache.put(context, event.second.secondary.id);
        }
    }

    @Override
    public final void onMediaEvent(AdConfigParcel config) {
    }
}
