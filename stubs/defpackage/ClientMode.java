package defpackage;

/**
 * Stand-in for the analytics SDK's client mode as the app's code names it: the app picks DEFAULT.
 */
public enum ClientMode {
    DEFAULT
}
