/*
 * A FrameLayout that inflates the settings layout and gives its RecyclerView a vertical
 * LinearLayoutManager when built; the list shows nothing until setActivityContainer attaches a
 * SettingsAdapter built from the given container, so that call must follow construction.
 */
package com.zalnelia.android.browser.settings_activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.core.android.common.activity.container.ActivityContainer;
import base.core.android.common.view.inflater.ViewInflater;

import com.zalnelia.android.browser.R;

public final class SettingsView extends FrameLayout {
    private final View inflatedView;
    private final RecyclerView recyclerView;

    /**
     * Constructor used when inflating from XML; passes 0 so no default style attribute applies.
     */
    public SettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the settings layout into this view
        inflatedView = ViewInflater.inflate(this, R.layout.settings_view);
        recyclerView = findView(R.id.view_settings_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Unchecked cast lets callers assign to any View subtype; a mismatched type throws
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(@IdRes int id) {
        return (T) inflatedView.findViewById(id);
    }

    /**
     * Each call installs a new SettingsAdapter, replacing any earlier one.
     */
    public final void setActivityContainer(@NonNull ActivityContainer activityContainer) {
        recyclerView.setAdapter(new SettingsAdapter(activityContainer));
    }
}
