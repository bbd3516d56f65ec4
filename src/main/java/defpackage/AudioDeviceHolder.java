/*
 * Holds one AudioDeviceInfo in a final field that the constructor sets once.
 */
package defpackage;

import android.media.AudioDeviceInfo;

final class AudioDeviceHolder {
    public final AudioDeviceInfo device;

    public AudioDeviceHolder(AudioDeviceInfo audioDeviceInfo) {
        this.device = audioDeviceInfo;
    }
}
