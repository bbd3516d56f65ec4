package defpackage;

/**
 * Where the permission page stands: before the user grants the permission to draw over other
 * apps, or after.
 */
public enum PermissionStage {
    /**
     * Declared order sets ordinal and compareTo: PRE_PERMISSION is 0 and POST_PERMISSION is 1.
     */
    PRE_PERMISSION,
    POST_PERMISSION
}
