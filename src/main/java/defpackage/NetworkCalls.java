/*
 * Builds a GassServiceClient from the context and two strings and returns what
 * waitForResponse(5000) gives back.
 */
package defpackage;

import android.content.Context;

public abstract class NetworkCalls {
    public static ServiceResponse executeWithTimeout(Context context, String str, String str2) {
        return new GassServiceClient(context, str, str2).waitForResponse(5000);
    }
}
