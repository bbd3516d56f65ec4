package defpackage;

/**
 * Base of the items that can be matched.
 */
public abstract class MatchableItem {
}
