package defpackage;

import java.io.IOException;

public final class SuggestCallback implements HttpCallback {

    final ValueFormatter valueFormatter;

    SuggestCallback(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // Passes the whole raw body, unparsed, to the formatter.
        valueFormatter.invoke(response.body().string());
    }
}
