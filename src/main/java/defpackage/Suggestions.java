/*
 * Value holding a query string and its list of suggestion strings, with equality and hashing over
 * both. The nested Factory parses a JSON array shaped as [query, [[text, ...], ...]]. When the
 * text is not valid JSON, it reports the error and falls back to an empty list.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;

public final class Suggestions {
    public static final Factory FACTORY = new Factory(null);

    private final String input;

    private final List suggestions;

    public Suggestions(String str, List list) {
        this.input = str;
        this.suggestions = list;
    }

    public final List getSuggestions() {
        return this.suggestions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suggestions)) {
            return false;
        }
        Suggestions suggestions = (Suggestions) obj;
        if (!Equality.areEqual(this.input, suggestions.input)) {
            return false;
        }
        return Equality.areEqual(this.suggestions, suggestions.suggestions);
    }

    @Override
    public int hashCode() {
        // input must be non-null for hashing, since a null input throws NullPointerException here
        // while equals accepts it.
        return this.suggestions.hashCode() + (this.input.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Suggestions(input=" + this.input + ", suggestions=" + this.suggestions + ')';
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The first argument is used only on the error path; on success the query is read from
         * element 0 of the JSON instead.
         */
        public final Suggestions parse(String str, String str2) {
            ArrayList arrayList = new ArrayList();
            JsonArray jsonArray;
            try {
                jsonArray = new JsonArray(str2);
            } catch (JsonException e) {
                IllegalStateException illegalStateException = new IllegalStateException("jsonStr: " + str2, e);
                ServiceLocator2.COMPANION.getErrorReporter().report(illegalStateException);
                // After the error and raw text go to the error reporter, the result keeps the
                // caller's query with an empty list.
                return new Suggestions(str, arrayList);
            }
            JsonArray items = jsonArray.getArray(1);
            int count = items.length();
            // Only the first string of each inner array is kept; for example
            // ["ab",[["abc",0],["abd",0]]] yields input ab with suggestions abc and abd.
            for (int i = 0; i < count; i++) {
                arrayList.add(items.getArray(i).getString(0));
            }
            return new Suggestions(jsonArray.getString(0), arrayList);
        }

        public /* synthetic */ Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
