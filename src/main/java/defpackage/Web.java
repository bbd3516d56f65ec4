package defpackage;

/**
 * What a toolbar button does when tapped, and the popup it closes after.
 */
public interface Web {

    void performAction();

    void setListener(PopupLauncher.Popup popup);

    void setState(ToolbarActionItem item);
}
