/*
 * Callback that receives a whole list of results in one call.
 */
package defpackage;

import java.util.List;

public interface ResultListener4 {
    void onResults(List result);
}
