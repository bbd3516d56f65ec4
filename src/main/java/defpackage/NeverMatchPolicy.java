/*
 * Match policy that rejects every candidate. Its factory ignores the schema and the flag and
 * returns the one shared INSTANCE, so no per-schema objects are created.
 */
package defpackage;

public class NeverMatchPolicy implements MatchPolicy {
    static final NeverMatchPolicy INSTANCE = new NeverMatchPolicy();
    private static final MatchPolicyFactory FACTORY = new NeverMatchFactory();

    public static MatchPolicyFactory getFactory() {
        return FACTORY;
    }

    @Override
    public boolean matches(Object value, MatchPolicy.Candidate candidate) {
        return false;
    }

    public static class NeverMatchFactory implements MatchPolicyFactory {
        @Override
        public MatchPolicy create(Schema schema, boolean option) {
            return NeverMatchPolicy.INSTANCE;
        }
    }
}
