/*
 * Tests the main screen's search suggestions against an HTTP server on the loopback address. The
 * server is reached through GoogleSuggestClient's base-URL property. Its handler records the
 * decoded query text in `asked` and answers either a JSON suggestion list or, for the text
 * "error", status 500. The test types into the URL field, waits for the list to reach an expected
 * row count, and then checks the rows, a tap on one, the empty list after an error and the
 * encoding of reserved characters.
 */
package com.zalnelia.android.browser.main_activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;

import defpackage.GoogleSuggestClient;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    private HttpServer server;
    /**
     * Volatile because the server's handler thread writes it while the test thread reads it.
     */
    private volatile String asked;

    @After
    public void tearDown() throws ReflectiveOperationException {
        // The property is cleared so that later tests use the client's normal base URL again.
        System.clearProperty(GoogleSuggestClient.BASE_URL_PROPERTY);
        server.stop(0);
        AppReset.reset();
    }

    /** Types the text and waits for the list to show as many rows as expected, or for long enough. */
    private static RecyclerView type(Activity activity, String text, int expectedRows) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.main_url)).setText(text);
        RecyclerView list = activity.findViewById(R.id.main_suggestions);
        // Settles up to 20 times; the list may still be short when the loop ends, and the caller's
        // assertion then reports it. After "cat" shows 2 rows, typing "error" loops until 0 rows
        // remain.
        for (int i = 0; i < 20 && list.getChildCount() != expectedRows; i++) {
            AppReset.settle();
        }
        return list;
    }

    /** A suggestion server on this machine: it answers "error" with a server error. */
    @Test
    public void typedTextGetsTheServersSuggestionsAndAnErrorAnswerNone() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/complete/search", exchange -> {
            // The raw query is split on "&" and only the q parameter is decoded; a value such as
            // fish%20%26%20chips decodes to "fish & chips".
            for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
                if (parameter.startsWith("q=")) {
                    asked = URLDecoder.decode(parameter.substring(2), StandardCharsets.UTF_8);
                }
            }
            boolean error = asked.equals("error");
            byte[] body = (error ? "Server error" : "[\"cat\",[[\"cats\",0],[\"cat food\",0]],{}]")
                    .getBytes(StandardCharsets.UTF_8);
            // The content length is the body's byte count, for both the 200 and the 500 answer.
            exchange.sendResponseHeaders(error ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Port 0 lets the system pick a free port; the real one is read back to build the base
        // URL.
        System.setProperty(GoogleSuggestClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity activity = MainActivityTest.launch().setup().get();
        AppReset.settle();

        RecyclerView list = type(activity, "cat", 2);
        assertEquals(2, list.getChildCount());
        // Rows keep the server's order, so row 1 is the second suggestion.
        assertEquals("cat food", ((TextView) list.getChildAt(1)).getText().toString());
        // A tap puts the suggestion in the search field.
        list.getChildAt(0).performClick();
        assertEquals("cats", ((EditText) activity.findViewById(R.id.main_url)).getText().toString());

        // A 500 answer leaves the list with no rows at all, rather than the previous two.
        assertEquals(0, type(activity, "error", 0).getChildCount());
        // The text is asked for whole, its reserved characters encoded.
        type(activity, "fish & chips", 2);
        assertEquals("fish & chips", asked);
    }
}
