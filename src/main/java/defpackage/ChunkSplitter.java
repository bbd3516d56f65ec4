package defpackage;

final class ChunkSplitter extends SplittingIterator {
    final SplitterStrategy strategy;

    ChunkSplitter(SplitterStrategy splitterStrategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = splitterStrategy;
    }

    @Override // defpackage.SplittingIterator
    public final int d(int i) {
        return i;
    }

    // The next chunk starts 4000 characters later; -1 once the text is used up
    @Override // defpackage.SplittingIterator
    public final int e(int i) {
        int i2 = i + 4000;
        if (i2 < this.o.length()) {
            return i2;
        }
        return -1;
    }
}
