/*
 * Lists each search engine as a button and hands a tap to a StorePaywallPresenter, which decides
 * what picking that engine means. The presenter works with this activity as its NavigationTarget:
 * it hears the activity's window attach and detach, recolors the screen through applyState, and
 * closes it through dismiss. Starter.start opens the screen with a plain intent.
 */
package com.zalnelia.android.browser.search_engine_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

import defpackage.BaseActivity;
import defpackage.NavigationTarget;
import defpackage.PickerState;
import defpackage.SearchEngine;
import defpackage.SearchEngineUserAction;
import defpackage.ServiceLocator2;
import defpackage.StorePaywallPresenter;

/**
 * The search-engine picker: a button an engine. What a pick does, keep the engine or send the user
 * to the store or to a rewarded video, is its user action's to decide; the screen closes when told.
 */
public final class SearchEngineActivity extends BaseActivity implements NavigationTarget {

    public static final Starter companion = new Starter();

    private SearchEngineUserAction userAction;
    private LinearLayout list;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_engine);
        ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
        // The presenter gets this activity as its navigation target, together with the ad,
        // purchase, store and settings services it needs to decide on a pick.
        userAction = new StorePaywallPresenter(this, services.getAdManager(), services.getFeatureEventListener(),
                services.getFullVersionManager(), services.getSearchEngineStore(), services.getSearchEngineSettings(),
                services.getStoreStarter(), services.getLifecycleHost());
        list = findViewById(R.id.search_engine_list);
        title = findViewById(R.id.search_engine_title);
        // One button per entry, in the order SearchEngine.getEntries returns them; each button's
        // click passes its own engine.
        for (SearchEngine engine : (Iterable<SearchEngine>) SearchEngine.getEntries()) {
            Button button = new Button(this);
            button.setText(engine.getDisplayName());
            button.setOnClickListener(view -> userAction.onProviderSelected(engine));
            list.addView(button);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter's attach is forwarded after super and its detach before super, so its
        // attached period lies within the activity's own.
        userAction.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        userAction.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void applyState(PickerState theme) {
        // The picker's state supplies the color of the list background and the color of the title
        // text.
        list.setBackgroundColor(theme.getWindowColor());
        title.setTextColor(theme.getTextColor());
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    public static final class Starter {

        private Starter() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, SearchEngineActivity.class));
        }
    }
}
