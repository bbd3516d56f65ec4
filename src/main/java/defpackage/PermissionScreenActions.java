package defpackage;

/**
 * What the permission page hands on to its presenter: its two buttons, and being attached to and
 * detached from a window. onStart is the main button (grant, then continue), onPause the other
 * (go on without the permission).
 */
public interface PermissionScreenActions extends UserAction {

    void onStart();

    void onPause();
}
