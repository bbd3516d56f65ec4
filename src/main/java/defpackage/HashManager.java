package defpackage;

/**
 * Hashes a value the given number of rounds, as the published-copy check compares its package
 * name and certificates.
 */
public interface HashManager {

    /**
     * For the comparison to hold, equal inputs and levels must give equal hashes.
     */
    String hash(String input, int level);
}
