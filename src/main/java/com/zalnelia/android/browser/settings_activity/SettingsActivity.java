package com.zalnelia.android.browser.settings_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.core.android.common.activity.container.ActivityContainer;

import com.zalnelia.android.browser.R;

import defpackage.BaseActivity;
import defpackage.DefaultConstructorMarker;

/**
 * The settings screen: the settings list, handed this activity, whose lifecycle drives it.
 */
public final class SettingsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Done in onCreate, once the layout is set, so the view exists while the activity is still
        // being created.
        SettingsView settingsView = findViewById(R.id.settings_view);
        settingsView.setActivityContainer(new ActivityContainer(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Opens the settings from any context; one that is not an activity has no task to join,
         * so the intent asks for a new task and clears a settings screen already on top.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, SettingsActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }
    }
}
