/*
 * Single-delegate list adapter for suggestions; setSuggestions submits the new list with the
 * default for the omitted argument.
 */
package defpackage;

import java.util.List;

public final class SuggestionSubmitter extends ListDelegateAdapter {
    public SuggestionSubmitter() {
        super(new SingleDelegateManager(new SuggestionAdapterDelegate()));
    }

    public final void setSuggestions(List list) {
        ListDelegateAdapter.submitListDefault(this, list, null, 2, null);
    }
}
