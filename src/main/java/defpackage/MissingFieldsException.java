/*
 * Runtime exception for a message lacking required fields, with fixed text because the lite
 * runtime cannot name the fields; it converts into an InvalidProtoException carrying the same
 * text.
 */
package defpackage;

import java.util.List;

public class MissingFieldsException extends RuntimeException {
    private final List missingFields;

    public MissingFieldsException(MessageLiteRef msg) {
        super(
                "Message was missing required fields.  (Lite runtime could not determine which fields "
                        + "were missing).");
        // Always null, since the missing fields cannot be determined.
        missingFields = null;
    }

    public InvalidProtoException toInvalidProtocolBuffer() {
        return new InvalidProtoException(getMessage());
    }
}
