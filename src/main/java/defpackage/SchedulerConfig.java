/*
 * Immutable pair of a clock and a value map, both required, with equality, hashing and text form
 * defined over the two fields.
 */
package defpackage;

import java.util.Map;

final class SchedulerConfig extends AbstractSchedulerConfig {
  private final Clock clock;
  private final Map values;

  SchedulerConfig(Clock clock, Map values) {
    if (clock == null) {
      throw new NullPointerException("Null clock");
    } else {
      this.clock = clock;
      if (values == null) {
        throw new NullPointerException("Null values");
      } else {
        this.values = values;
      }
    }
  }

  @Override
  Clock getClock() {
    return this.clock;
  }

  @Override
  Map getValues() {
    return this.values;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof AbstractSchedulerConfig) {
      AbstractSchedulerConfig that = (AbstractSchedulerConfig) obj;
      // Accepts any AbstractSchedulerConfig and compares through its getters, so the maps are
      // compared by Map.equals on their contents.
      return this.clock.equals(that.getClock()) && this.values.equals(that.getValues());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Computed as (clock hash ^ 1000003) * 1000003, then XORed with the map hash.
    return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
  }

  @Override
  public String toString() {
    return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
  }
}
