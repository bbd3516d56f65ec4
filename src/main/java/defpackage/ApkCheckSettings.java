package defpackage;

import java.util.HashSet;
import java.util.Set;

/**
 * The published-copy check's settings, read from the remote config, with its failures reported
 * as the app's caught errors.
 */
public final class ApkCheckSettings implements PackageSignatureValidator.ValidationAddOn {

    private final OverrideStore config;
    private final Data errorReporter;

    public ApkCheckSettings(OverrideStore config, Data errorReporter) {
        this.config = config;
        this.errorReporter = errorReporter;
    }

    @Override
    public boolean isEnabled() {
        // Asks the config on every call rather than keeping the value here.
        return config.isApkCheckEnabled();
    }

    @Override
    public void reportError(Exception exc) {
        errorReporter.report(exc);
    }

    @Override
    public String getInvalidAppAction() {
        return config.getInvalidAppAction();
    }

    /** A value that is no JSON array blocks no store. */
    @Override
    public Set getBlockedInstallers() {
        Set<String> installers = new HashSet<>();
        try {
            // A failure while parsing or reading ends the loop; stores already added are still
            // returned.
            JsonArray array = new JsonArray(config.getBlockedInstallersJson());
            for (int i = 0; i < array.length(); i++) {
                installers.add(array.getString(i));
            }
        } catch (RuntimeException e) {
            return installers;
        }
        return installers;
    }
}
