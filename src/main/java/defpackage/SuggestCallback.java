/*
 * Passes a suggestion response body, read whole as a string, to the formatter; failed calls do
 * nothing, so the formatter is never called for them.
 */
package defpackage;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class SuggestCallback implements okhttp3.Callback {

    final ValueFormatter valueFormatter;

    SuggestCallback(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        valueFormatter.invoke(response.body().string());
    }
}
