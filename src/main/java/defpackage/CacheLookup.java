/*
 * Describes a cache that, for a model and a requested width, height and options, returns a
 * LookupResult bundling a SourceKey, a list and a ResultFetcher. The contains method lets callers
 * test for the model first.
 */
package defpackage;

import java.util.Collections;
import java.util.List;

public interface CacheLookup {
    public static class LookupResult {
        public final SourceKey data;
        public final List list;
        public final ResultFetcher info;

        public LookupResult(SourceKey key, ResultFetcher fetcher) {
            // The two-argument form supplies an empty list rather than null.
            this(key, Collections.emptyList(), fetcher);
        }

        public LookupResult(SourceKey key, List list, ResultFetcher fetcher) {
            super();
            this.data = (SourceKey)ArgumentChecks.checkNotNull(key);
            this.list = (List)ArgumentChecks.checkNotNull(list);
            this.info = (ResultFetcher)ArgumentChecks.checkNotNull(fetcher);
        }
    }

    boolean contains(Object model);

    LookupResult lookup(Object model, int width, int height, Options2 options);
}
