/*
 * Reads two things about the running app's own package through the context's PackageManager: which
 * installer put it on the device, and the SHA-256 fingerprints of its signing certificates.
 * getInstallerPackageName picks its API by SDK level and returns null when the package is not
 * found. getSignatures hashes each certificate and wraps each fingerprint in a SignatureInfo. The
 * context is the only state, and each call reads it afresh.
 */
package defpackage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads how the running app was installed and signed.
 */
public final class PackageSecurityManager {

    private final Context context;

    public PackageSecurityManager(Context context) {
        this.context = context;
    }

    /** The store that installed the app, or null when it was not installed from one. */
    public String getInstallerPackageName() {
        PackageManager packageManager = context.getPackageManager();
        try {
            // From Android R on, the installer comes from getInstallSourceInfo; the older
            // getInstallerPackageName call runs only below R.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's signing certificates, each by its SHA-256 fingerprint. */
    public List<SignatureInfo> getSignatures() {
        List<SignatureInfo> signatures = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // When the package info carries no signatures, the list comes back empty rather than
            // null.
            if (info.signatures != null) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                for (Signature signature : info.signatures) {
                    StringBuilder hex = new StringBuilder();
                    // digest() resets the MessageDigest after each call, so one instance serves
                    // every certificate in turn.
                    for (byte b : digest.digest(signature.toByteArray())) {
                        // A colon goes only between bytes, so a 32-byte SHA-256 digest gives 32
                        // uppercase hex pairs joined by 31 colons, 95 characters in all.
                        if (hex.length() > 0) {
                            hex.append(':');
                        }
                        hex.append(String.format("%02X", b));
                    }
                    signatures.add(new SignatureInfo(hex.toString()));
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Either failure becomes an unchecked IllegalStateException, and no partly filled list
            // is returned.
            throw new IllegalStateException(e);
        }
        return signatures;
    }

    public static final class SignatureInfo {

        private final String shaHex;

        public SignatureInfo(String shaHex) {
            this.shaHex = shaHex;
        }

        public String getShaHex() {
            return shaHex;
        }
    }
}
