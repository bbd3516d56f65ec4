package defpackage;

import android.content.Context;

import java.util.Collections;

/**
 * Builds the published-copy check. The published package name's hash and certificate hashes are
 * not part of the source, so an enabled check fails every copy built from it.
 */
public final class ApkValidatorFactory {

    public ApkValidator create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Context context = accessor.getContext();
        // Settings come from the locator's override store, and check failures go to its error
        // reporter.
        return new PackageSignatureValidator(new ApkCheckSettings(accessor.getOverrideStore(), accessor.getErrorReporter()),
                false, context.getPackageName(), "", new IteratedHasher(), new PackageSecurityManager(context),
                Collections.emptyList(), accessor.getMessageHelper());
    }
}
