/*
 * Holds two flags for an optional timeout on app set id lookups: disabled by default, with 2000 ms
 * as the default duration.
 */
package defpackage;

public abstract class AppSetIdTimeoutFlags {
    public static final GmsFlag appSetIdTimeoutEnabled = GmsFlag.booleanFlag("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
    public static final GmsFlag appSetIdTimeoutMillis = GmsFlag.longFlag("gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);
}
