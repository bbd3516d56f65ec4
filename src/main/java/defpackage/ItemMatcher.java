/*
 * Abstract MatchableItem that adds one check, canMerge, which subclasses must implement.
 */
package defpackage;

abstract class ItemMatcher extends MatchableItem {

  abstract boolean canMerge(MatchableItem newInfo, int position, int view);
}
