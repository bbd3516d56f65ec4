package defpackage;

/**
 * Tells whether a package is installed.
 */
public interface PackageChecker {
    /**
     * The answer may change as packages are installed or removed, so callers should not keep it.
     */
    boolean isPackageInstalled(String applicationPackageName);
}
