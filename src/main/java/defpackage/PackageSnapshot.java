/*
 * Read-only view pairing a PackageRecord with a version code supplied separately. The version code
 * comes from this object, while every other getter reads the matching record field at call time.
 */
package defpackage;

import android.content.pm.PackageInfo;

import java.util.List;

public final class PackageSnapshot
{
    private final PackageRecord record;
    private final int versionCode;

    public PackageSnapshot(PackageRecord record, int versionCode)
    {
        this.record = record;
        this.versionCode = versionCode;
    }

    final List getPermissions() {
        return this.record.permissions;
    }

    final int getVersionCode() {
        return this.versionCode;
    }

    final PackageInfo getPackageInfo() {
        return this.record.packageInfo;
    }

    final String getName() {
        return this.record.name;
    }

    final String getVersionName() {
        return this.record.versionName;
    }

    final String getSource() {
        return this.record.source;
    }

    final boolean isSystem() {
        return this.record.system;
    }

    final boolean isEnabled() {
        return this.record.enabled;
    }
}
