/*
 * Scoring contract for a TrackFormat; FALLBACK refers to the same instance as DEFAULT.
 */
package defpackage;

public interface Scorer {

  Scorer DEFAULT = new DefaultScorer();

  Scorer FALLBACK = Scorer.DEFAULT;

  int score(TrackFormat format);
}
