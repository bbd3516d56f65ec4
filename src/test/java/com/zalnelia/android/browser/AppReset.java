package com.zalnelia.android.browser;

import com.android.billingclient.api.BillingCatalog;
import com.zalnelia.android.sdk.theme_view.ThemeManager;
import com.zalnelia.android.sdk.view_bar_system.ViewBarSystem;
import com.zalnelia.android.sdk.view_page_stack.PageStackConfig;

import defpackage.ServiceLocator2;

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
        Field theme = ThemeManager.class.getDeclaredField("instance");
        theme.setAccessible(true);
        theme.set(null, null);
        BillingCatalog.clearPurchases();
        // The page stacks and the page view factory they share: a fresh, empty pair.
        Constructor<PageStackConfig> config = PageStackConfig.class.getDeclaredConstructor();
        config.setAccessible(true);
        PageStackConfig fresh = config.newInstance();
        for (String name : new String[] {"animatorLazy", "configLazy"}) {
            Field field = PageStackConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(PageStackConfig.getInstance(), field.get(fresh));
        }
    }
}
