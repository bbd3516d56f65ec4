package com.google.android.ump;

/**
 * Stand-in for the consent SDK's FormError: why an update or a form failed.
 */
public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /** The values of getErrorCode. */
    public static final class ErrorCode {

        public static final int INVALID_OPERATION = 3;

        private ErrorCode() {
        }
    }
}
