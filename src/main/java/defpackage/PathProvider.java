package defpackage;

/**
 * Gives the path slot.
 */
public interface PathProvider {

    /**
     * Returns a Path, whose constructor only this package can call.
     */
    Path getPath();
}
