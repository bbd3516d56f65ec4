/*
 * Immutable speed and pitch pair. The constructor requires both to be positive and precomputes the
 * speed in thousandths. equals compares the raw floats, and toString formats them with two
 * decimals.
 */
package defpackage;

import java.util.Locale;

public final class PlaybackParameters {

  public static final ConfigProvider CREATOR;

  public static final PlaybackParameters DEFAULT;
  private static final String FIELD_PITCH;
  private static final String FIELD_SPEED;

  static {
    DEFAULT = new PlaybackParameters(1.0F, 1.0F);

    // Base-36 field keys: 0 gives "0" and 1 gives "1".
    FIELD_SPEED = Integer.toString(0, 36);
    FIELD_PITCH = Integer.toString(1, 36);

    CREATOR = new NoOpConfigProvider();
  }

  public final float pitch;
  public final float speed;
  private final int speedMilli;

  public PlaybackParameters(float speed, float pitch) {
    Assertions.checkArgument(speed > 0.0f);
    Assertions.checkArgument(pitch > 0.0f);
    this.speed = speed;
    this.pitch = pitch;
    // Rounded to the nearest thousandth. Example: speed 1.5 gives 1500, and 0.0004 rounds to 0.
    this.speedMilli = Math.round(speed * 1000.0f);
  }

  public final long scaleBySpeedMilli(final long timeMs) {
    // Multiplies without dividing, so the result is scaled by 1000. Example: 2000 ms at speed 1.5
    // gives 3,000,000.
    return timeMs * speedMilli;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null && PlaybackParameters.class == other.getClass()) {
      PlaybackParameters o = (PlaybackParameters) other;
      return speed == o.speed &&
          pitch == o.pitch;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from the seed 17, since 527 = 17·31, and folds in the raw float bits of speed, then
    // pitch.
    return ((527 + Float.floatToRawIntBits(speed)) * 31 + Float.floatToRawIntBits(pitch));
  }

  @Override
  public final String toString() {
    final Object[] objArr = {speed, pitch};
    // Locale.US keeps the decimal separator a dot whatever the device locale.
    return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
  }
}
