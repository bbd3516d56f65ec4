/*
 * Holds what is known of one installed package in seven public final fields that the constructor
 * sets once. It checks nothing, so any field may be null if the caller passes null.
 */
package defpackage;

import android.content.pm.PackageInfo;
import java.util.List;

/**
 * What is known of an installed package.
 */
public final class PackageRecord {
    public final String name;
    public final String versionName;
    public final String source;
    public final boolean system;
    public final boolean enabled;
    /**
     * A raw List that is stored as given, not copied, so later changes the caller makes to it show
     * here.
     */
    public final List permissions;
    public final PackageInfo packageInfo;

    public PackageRecord(String name, String versionName, String source, boolean system, boolean enabled,
            List permissions, PackageInfo packageInfo) {
        this.name = name;
        this.versionName = versionName;
        this.source = source;
        this.system = system;
        this.enabled = enabled;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
    }
}
