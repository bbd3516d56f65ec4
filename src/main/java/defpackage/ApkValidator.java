package defpackage;

/**
 * Checks that the running app is the one that was published, and says what the app must do
 * about a copy that is not.
 */
public interface ApkValidator {

    Action validate();

    enum Action {
        NO_ACTION_REQUIRED,
        NEED_TO_QUIT_APP
    }

    /**
     * The reasons a copy can fail the check, besides VALID.
     */
    enum Status {
        VALID,
        NOT_VALID_PACKAGE_NAME,
        NOT_VALID_SIGNATURE,
        NOT_VALID_INSTALLER
    }
}
