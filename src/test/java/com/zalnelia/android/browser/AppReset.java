package com.zalnelia.android.browser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.billingclient.api.BillingCatalog;
import com.zalnelia.android.sdk.theme_view.ThemeManager;
import com.zalnelia.android.sdk.view_bar_system.ViewBarSystem;
import com.zalnelia.android.sdk.view_page_stack.PageStackConfig;

import defpackage.ServiceLocator2;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for each test, but the app keeps its locator, bar system,
 * theme host and page stacks in statics that only the first start fills: emptied after each test,
 * the next one starts the app afresh.
 */
public final class AppReset {

    private AppReset() {
    }

    public static void reset() throws ReflectiveOperationException {
        ServiceLocator2.setInstance(null);
        ViewBarSystem.setInstance(null);
        // The theme host's instance field is cleared through reflection, like the statics above.
        Field theme = ThemeManager.class.getDeclaredField("instance");
        theme.setAccessible(true);
        theme.set(null, null);
        // A purchase recorded by one test must not unlock the full version in the next.
        BillingCatalog.clearPurchases();
        // The page stacks and the page view factory they share: a fresh, empty pair.
        Constructor<PageStackConfig> config = PageStackConfig.class.getDeclaredConstructor();
        config.setAccessible(true);
        // The constructor is private; the fresh config supplies new, empty lazy values.
        PageStackConfig fresh = config.newInstance();
        for (String name : new String[] {"animatorLazy", "configLazy"}) {
            Field field = PageStackConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            // The shared config stays the same object; only its two lazy fields are swapped for
            // the fresh ones.
            field.set(PageStackConfig.getInstance(), field.get(fresh));
        }
    }

    /** Lays the activity's window out at 1080 x 1920 and draws it to a PNG, for a person to look at. */
    public static File drawToPng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measured exactly, then laid out at the same size, so the drawing fills the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(path);
        // The path must have a parent directory part; it is created if missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** A remote-config server on this machine that answers every fetch with the given values. */
    public static HttpServer serveRemoteConfig(String json) throws IOException {
        // Port 0 lets the system pick a free port; the real one goes into the property below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count, so the client reads exactly the body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Must be set before the locator initializes; the caller clears it and stops the server.
        System.setProperty("remote.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Lets the stores' worker threads and the main thread finish what they were handed. */
    public static void settle() throws InterruptedException {
        // 40 rounds with 10 ms sleeps, about 400 ms, so work posted back from worker threads runs
        // on the main looper.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
