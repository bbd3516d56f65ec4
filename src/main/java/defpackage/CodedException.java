/*
 * Checked exception that carries an integer code, set by every constructor and read through
 * getCode, alongside the standard message and cause.
 */
package defpackage;

public class CodedException extends Exception {
    private final int code;

    public CodedException(int code) {
        super();
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
