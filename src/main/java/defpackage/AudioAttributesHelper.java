/*
 * Static helper that passes a spatialization behavior value to an AudioAttributes.Builder.
 */
package defpackage;

import android.media.AudioAttributes;

abstract class AudioAttributesHelper {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
