/*
 * Checks that the running app matches its expected identity: the hash of its package name, the
 * hash of each signing certificate digest, and an installer outside a blocked set. checkStatus
 * runs these three checks and returns the first failure, or VALID. validate does nothing while the
 * add-on is disabled. Otherwise, on failure, it may report an error, show an "Invalid app" message
 * and ask the caller to quit, depending on the debug flag and the add-on's action text. The hash
 * manager and security manager supply the hashes, installer name and signatures.
 */
package defpackage;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PackageSignatureValidator implements ApkValidator {
    public static final Companion COMPANION = new Companion(null);
    private final ValidationAddOn addOn;
    private final boolean debug;
    private final String applicationPackageName;
    private final String applicationPackageNameHash;
    private final HashManager hashManager;
    private final PackageSecurityManager securityManager;
    /**
     * Expected hashes of normalized signature digests, compared against hashManager.hash with
     * second argument 3.
     */
    private final List signatureHashList;
    private final MessageHelper toastManager;
    private final LazyValue installer;
    private final LazyValue signatures;

    public interface ValidationAddOn {
        boolean isEnabled();

        void reportError(Exception exc);

        String getInvalidAppAction();

        Set getBlockedInstallers();
    }

    public static CharSequence toSignatureText(PackageSecurityManager.SignatureInfo it) {
        return signatureText(it);
    }

    public PackageSignatureValidator(ValidationAddOn addOn, boolean debug, String applicationPackageName, String applicationPackageNameHash, HashManager hashManager, PackageSecurityManager securityManager, List signatureHashList, MessageHelper toastManager) {
        Intrinsics.checkNotNullParameter(addOn, "addOn");
        Intrinsics.checkNotNullParameter(applicationPackageName, "applicationPackageName");
        Intrinsics.checkNotNullParameter(applicationPackageNameHash, "applicationPackageNameHash");
        Intrinsics.checkNotNullParameter(hashManager, "hashManager");
        Intrinsics.checkNotNullParameter(securityManager, "securityManager");
        Intrinsics.checkNotNullParameter(signatureHashList, "signatureHashList");
        Intrinsics.checkNotNullParameter(toastManager, "toastManager");
        this.addOn = addOn;
        this.debug = debug;
        this.applicationPackageName = applicationPackageName;
        this.applicationPackageNameHash = applicationPackageNameHash;
        this.hashManager = hashManager;
        this.securityManager = securityManager;
        this.signatureHashList = signatureHashList;
        this.toastManager = toastManager;
        // Installer and signatures come from the security manager through lazy values, so the
        // checks read them via getInstaller and getSignatures.
        this.installer = LazyFactory2.create(() -> loadInstaller(this));
        this.signatures = LazyFactory2.create(() -> loadSignatures(this));
    }

    private static final CharSequence signatureText(PackageSecurityManager.SignatureInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getShaHex();
    }

    private final List getSignatures() {
        return (List) this.signatures.getValue();
    }

    private final String getInstaller() {
        return (String) this.installer.getValue();
    }

    private static final String loadInstaller(PackageSignatureValidator this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.securityManager.getInstallerPackageName();
    }

    private static final List loadSignatures(PackageSignatureValidator this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.securityManager.getSignatures();
    }

    /**
     * Valid unless the installer name appears in the add-on's blocked set.
     */
    private final boolean isInstallerValid() {
        return !this.addOn.getBlockedInstallers().contains(getInstaller());
    }

    private final boolean isPackageNameValid() {
        // Compares the package name's hash, made with second argument 4, to the expected value;
        // areEqual also handles null.
        return Intrinsics.areEqual(this.hashManager.hash(this.applicationPackageName, 4), this.applicationPackageNameHash);
    }

    /**
     * Every signature must be in the list; an empty signature list passes because the loop never
     * runs.
     */
    private final boolean areSignaturesValid() {
        for (PackageSecurityManager.SignatureInfo info : (List<PackageSecurityManager.SignatureInfo>) getSignatures()) {
            // Digests are normalized before hashing, so "AB:CD" and "abcd" hash the same.
            if (!isSignatureInList(Companion.normalizeSignature(COMPANION, info.getShaHex()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the signature once, then scans the expected list for an exact match.
     */
    private final boolean isSignatureInList(String signature) {
        String hashed = this.hashManager.hash(signature, 3);
        for (String str : (List<String>) this.signatureHashList) {
            if (Intrinsics.areEqual(str, hashed)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ApkValidator.Action validate() {
        // A disabled add-on skips every check, so the security manager is never queried.
        if (!this.addOn.isEnabled()) {
            return ApkValidator.Action.NO_ACTION_REQUIRED;
        }
        ApkValidator.Status checkStatus = checkStatus();
        boolean z = this.debug;
        if (checkStatus != ApkValidator.Status.VALID) {
            String name = checkStatus.name();
            // The error report, with the status name, installer and comma-joined digests, is sent
            // only when debug is false.
            if (!z) {
                String joined = CollectionUtils.joinToString((Iterable) getSignatures(), ",", null, null, 0, null, item -> toSignatureText((PackageSecurityManager.SignatureInfo) item), 30, null);
                this.addOn.reportError(new IllegalStateException("Not valid apk: " + name + " | installer: " + this.securityManager.getInstallerPackageName() + " | signaturesShaHex: " + joined));
            }
            String action = this.addOn.getInvalidAppAction();
            // Actions are matched by case-sensitive substring, so an action containing both
            // "toast" and "quit" shows the message and then asks to quit.
            if (StringUtils.contains(action, "toast", false, 2, null)) {
                MessageHelper.DefaultImpls.showMessage(this.toastManager, "Invalid app", false, 2, null);
            }
            if (StringUtils.contains(action, "quit", false, 2, null)) {
                return ApkValidator.Action.NEED_TO_QUIT_APP;
            }
        }
        // Reached for a valid app, or for an invalid one whose action lacks "quit".
        return ApkValidator.Action.NO_ACTION_REQUIRED;
    }

    /**
     * Checks run in order and the first failure wins, so a wrong package name hides any signature
     * or installer problem.
     */
    public ApkValidator.Status checkStatus() {
        if (!isPackageNameValid()) {
            return ApkValidator.Status.NOT_VALID_PACKAGE_NAME;
        }
        if (!areSignaturesValid()) {
            return ApkValidator.Status.NOT_VALID_SIGNATURE;
        }
        if (!isInstallerValid()) {
            return ApkValidator.Status.NOT_VALID_INSTALLER;
        }
        return ApkValidator.Status.VALID;
    }

    public static final class Companion {
        private Companion() {
        }

        public static final String normalizeSignature(Companion companion, String str) {
            return companion.normalize(str);
        }

        // Lower-cases the signature and strips the ':' separators.
        private final String normalize(String str) {
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            String lowerCase = str.toLowerCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return StringUtils.replace(lowerCase, ":", "", false, 4, null);
        }

        /**
         * Constructor taking Kotlin's default-argument marker; it only delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
