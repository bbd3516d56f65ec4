package defpackage;

import java.io.IOException;

public abstract class StreamUtils {
    public static void closeIgnoringErrors(CodedOutput output) {
        try {
            output.close();
        } catch (IOException unused) {
        }
    }
}
