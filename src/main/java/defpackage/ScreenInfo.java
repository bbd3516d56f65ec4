package defpackage;

/**
 * The locator's screen-info slot. Nothing in the app reads it yet.
 */
public interface ScreenInfo {
}
