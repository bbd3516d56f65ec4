package defpackage;

import java.io.IOException;

/**
 * Thrown when encoded data is not a valid message.
 */
public class InvalidProtoException extends IOException {
    /**
     * An IOException, so stream readers handle it along with other I/O failures.
     */
    public InvalidProtoException(String message) {
        super(message);
    }
}
