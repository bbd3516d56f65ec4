/*
 * Forwards AudioTrack stream events to an AudioOutput reached through a StreamCallbackHolder. Each
 * callback first checks that the reporting track equals the output's current track, so events from
 * any other track are ignored. Data requests and tear-downs notify the output's listener only when
 * a listener is set and the output is active. The end of presentation only sets a flag on the
 * output and notifies no one.
 */
package defpackage;

import android.media.AudioTrack;

final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    final AudioOutput owner;
    final StreamCallbackHolder state;

    AudioTrackCallback(StreamCallbackHolder state, AudioOutput owner) {
        super();
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int sizeInFrames) {
        // The holder is read again on every event, so the check always compares against whatever
        // output the holder points to at that moment.
        if (track.equals(AudioOutput.getTrack(this.state.output))) {
            AudioOutput output = this.state.output;
            if (AudioOutput.getListener(output) != null && AudioOutput.isActive(output)) {
                AudioOutput.getListener(output).onStreamEvent();
            }
        }

    }

    @Override
    public final void onPresentationEnded(AudioTrack track) {
        if (track.equals(AudioOutput.getTrack(this.state.output))) {
            AudioOutput.setPresentationEnded(this.state.output, true);
        }

    }

    @Override
    public final void onTearDown(AudioTrack track) {
        if (track.equals(AudioOutput.getTrack(this.state.output))) {
            AudioOutput output = this.state.output;
            if (AudioOutput.getListener(output) != null && AudioOutput.isActive(output)) {
                AudioOutput.getListener(output).onStreamEvent();
            }
        }

    }
}
