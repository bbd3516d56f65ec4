package defpackage;

/**
 * A JSON text that does not parse, or a value that is missing or of another type.
 */
public final class JsonException extends RuntimeException {

    public JsonException(Throwable cause) {
        // Keeps the cause's message, so logs show the org.json reason directly.
        super(cause.getMessage(), cause);
    }
}
