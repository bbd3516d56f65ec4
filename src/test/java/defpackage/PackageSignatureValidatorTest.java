/*
 * Runs the package signature validator on the test app, which fails its check, and verifies that
 * the result follows the settings add-on: the action quit asks the app to quit, toast shows a
 * toast and goes on, and a disabled check does neither. settings gives an add-on with a fixed flag
 * and action, no blocked installers and an error reporter that drops errors, and validator builds
 * a new validator around it for each call.
 */
package defpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zalnelia.android.browser.AppReset;

import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PackageSignatureValidatorTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    private static PackageSignatureValidator.ValidationAddOn settings(boolean enabled, String action) {
        return new PackageSignatureValidator.ValidationAddOn() {
            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @Override
            public void reportError(Exception exc) {
            }

            @Override
            public String getInvalidAppAction() {
                return action;
            }

            @Override
            public Set getBlockedInstallers() {
                return Collections.emptySet();
            }
        };
    }

    /** As the app builds it: the published package's hash is not in the source. */
    private static ApkValidator validator(PackageSignatureValidator.ValidationAddOn settings) {
        Context context = RuntimeEnvironment.getApplication();
        return new PackageSignatureValidator(settings, false, context.getPackageName(), "", new IteratedHasher(),
                new PackageSecurityManager(context), Collections.emptyList(), ServiceLocator2.accessor.getMessageHelper());
    }

    @Test
    public void aCopyThatFailsTheCheckDoesWhatTheSettingsSay() {
        assertEquals(ApkValidator.Action.NEED_TO_QUIT_APP, validator(settings(true, "quit")).validate());

        assertEquals(ApkValidator.Action.NO_ACTION_REQUIRED, validator(settings(true, "toast")).validate());
        // The toast text is read from Robolectric's record of the latest toast.
        assertEquals("Invalid app", ShadowToast.getTextOfLatestToast());

        // Clearing the record means a toast shown by the disabled run below would be the only one
        // seen.
        ShadowToast.reset();
        assertEquals(ApkValidator.Action.NO_ACTION_REQUIRED, validator(settings(false, "toast quit")).validate());
        assertNull(ShadowToast.getLatestToast());
    }
}
