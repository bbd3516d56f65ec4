/*
 * Supplies the character-by-character separator search for a split iterator. findSeparator finds
 * the next character the strategy's matcher accepts, and stepForward moves one position past it.
 */
package defpackage;

final class CharSplitIterator extends BaseSplitIterator {
    final SplitStrategy splitter;

    CharSplitIterator(SplitStrategy splitStrategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.splitter = splitStrategy;
    }

    @Override // defpackage.BaseSplitIterator
    final int stepForward(int i) {
        // A separator is a single character, so the next piece starts one index after the
        // separator.
        return i + 1;
    }

    @Override // defpackage.BaseSplitIterator
    final int findSeparator(int i) {
        CharSequence charSequence = this.sequence;
        int length = charSequence.length();
        Checks.checkIndex(i, length, "index");
        // Scans forward from i. For "a,b" with a matcher that accepts ',', a start of 0 returns 1,
        // and a start of 2 returns -1 because no separator follows.
        while (i < length) {
            if (this.splitter.matcher.matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
