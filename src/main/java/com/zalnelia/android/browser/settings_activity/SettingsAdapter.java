/*
 * Builds the settings list as a RecyclerView adapter whose MainPresenter is created in the
 * constructor and driven by lifecycle events from the container's activity. When the presenter
 * calls showEntries, each entry is flattened into a title row followed by that entry's own rows,
 * so one flat list backs four view types. Title, user-agent and override rows are inflated from
 * layouts, while theme rows are built in code. Each holder carries a Binder that fills its views
 * for the row at its position, and user-agent and override rows each own a presenter that follows
 * the view's window attachment.
 */
package com.zalnelia.android.browser.settings_activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import base.core.android.common.activity.container.ActivityContainer;

import com.zalnelia.android.browser.R;

import defpackage.ExtraEntry;
import defpackage.FooterEntry;
import defpackage.GeneralEntry;
import defpackage.HeaderEntry;
import defpackage.InfoEntry;
import defpackage.MainPresenter;
import defpackage.MainPresenterContract;
import defpackage.MainView;
import defpackage.OnBoardingController;
import defpackage.OptionsEntry;
import defpackage.OverrideEditor;
import defpackage.OverrideEditorPresenter;
import defpackage.OverrideEditorView;
import defpackage.OverrideKey;
import defpackage.OverrideStore;
import defpackage.PlatformControllerFactory;
import defpackage.PreferencesEntry;
import defpackage.ServiceLocator2;
import defpackage.SettingsItemPresenter;
import defpackage.ThemeMode;
import defpackage.ToolsEntry;
import defpackage.UserActionView;
import defpackage.UserAgentDialogPresenter;
import defpackage.ViewLifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings list. It drives the screen's presenter with the lifecycle of the activity its
 * container hands in, and shows each entry the presenter gives as a title followed by the entry's
 * rows: the theme's three choices, the user agent, the remote-config values.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.RowHolder> {

    /**
     * View types returned by getItemViewType and switched on by onCreateViewHolder; any row that
     * matches none of the others is a title.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_THEME = 1;
    private static final int TYPE_USER_AGENT = 2;
    private static final int TYPE_OVERRIDE = 3;

    /** The user-agent row, which the options entry has. */
    private static final Object USER_AGENT_ROW = new Object();

    private final ActivityContainer activityContainer;
    private final OnBoardingController bars;
    private final MainPresenterContract presenter;
    /**
     * The flat list shown by the adapter: entry objects, theme callbacks, USER_AGENT_ROW and
     * OverrideKey values, rebuilt on each showEntries call.
     */
    private final List<Object> rows = new ArrayList<>();

    public SettingsAdapter(ActivityContainer activityContainer) {
        this.activityContainer = activityContainer;
        ComponentActivity activity = activityContainer.getActivity();
        // Controls the colors of the status and navigation bars for the activity, which the
        // presenter sets through the view below.
        this.bars = new PlatformControllerFactory().createController(activity);
        ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
        this.presenter = new MainPresenter(createView(), services.getUserSettings(), services.getOverrideStore(),
                services.getOptionStore(), services.getLifecycleHost());
        // An observer added while the activity is being created still hears its ON_CREATE.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> onLifecycleEvent(event));
    }

    /**
     * The presenter's view: the entries fill the list, the color calls go to the bars controller,
     * and close finishes the activity.
     */
    private MainView createView() {
        return new MainView() {
            @Override
            public void showEntries(List entries) {
                // The list is rebuilt from scratch. For example, the entries [HeaderEntry,
                // OptionsEntry] produce three rows: HeaderEntry, OptionsEntry, USER_AGENT_ROW.
                rows.clear();
                for (Object entry : entries) {
                    rows.add(entry);
                    addRowsOf(entry);
                }
                notifyDataSetChanged();
            }

            @Override
            public void setPickerType(int color) {
                bars.setColor(color);
            }

            @Override
            public void setStartValue(int barColor, boolean light) {
                bars.setStatusBarLight(barColor, light);
            }

            @Override
            public void setEndValue(int barColor, boolean light) {
                bars.setNavigationBarLight(barColor, light);
            }

            @Override
            public void close() {
                activityContainer.getActivity().finish();
            }
        };
    }

    private void addRowsOf(Object entry) {
        if (entry == GeneralEntry.INSTANCE) {
            for (ThemeMode mode : ThemeMode.values()) {
                // Each theme row is a callback that returns its own mode; getItemViewType
                // recognizes it by the ViewCallback type.
                rows.add((ViewLifecycleListener.ViewCallback) () -> mode);
            }
        } else if (entry == OptionsEntry.INSTANCE) {
            rows.add(USER_AGENT_ROW);
        } else if (entry == ExtraEntry.INSTANCE) {
            // Lists one OverrideKey per value the store holds at the time the entries are shown;
            // later store changes appear only on the next showEntries.
            for (Object item : ServiceLocator2.accessor.getOverrideStore().getAllValues()) {
                rows.add(new OverrideKey(((OverrideStore.OverrideItem) item).getKey()));
            }
        }
    }

    private void onLifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                // The presenter is always created with a null bundle, so it restores no saved
                // state.
                presenter.onCreate(null);
                break;
            case ON_START:
                presenter.onStart();
                break;
            case ON_RESUME:
                presenter.onResume();
                break;
            case ON_PAUSE:
                presenter.onPause();
                break;
            case ON_STOP:
                presenter.onStop();
                break;
            case ON_DESTROY:
                presenter.onDestroy();
                break;
            // ON_ANY and any other event are ignored.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        // The order of checks matters only for clarity: theme callbacks, the user-agent marker and
        // override keys are distinct kinds, and every other object counts as a title.
        if (row instanceof ViewLifecycleListener.ViewCallback) {
            return TYPE_THEME;
        }
        if (row == USER_AGENT_ROW) {
            return TYPE_USER_AGENT;
        }
        return row instanceof OverrideKey ? TYPE_OVERRIDE : TYPE_TITLE;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_THEME:
                return createThemeRow(parent.getContext());
            case TYPE_USER_AGENT:
                return createUserAgentRow(inflate(parent, R.layout.settings_user_agent_row));
            case TYPE_OVERRIDE:
                return createOverrideRow(inflate(parent, R.layout.settings_override_row));
            default:
                return createTitleRow(inflate(parent, R.layout.settings_title_row));
        }
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The holder's Binder, chosen when the holder was created for its view type, fills the
        // view for whatever row now sits at this position.
        holder.binder.bind(rows.get(position));
    }

    private static View inflate(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    private RowHolder createTitleRow(View view) {
        TextView title = view.findViewById(R.id.settings_row_title);
        View close = view.findViewById(R.id.settings_close);
        // The close listener is set once per holder, not on each bind, because it does not depend
        // on the row.
        close.setOnClickListener(v -> presenter.onCloseRequested());
        return new RowHolder(view, entry -> {
            title.setText(titleOf(view.getContext(), entry));
            // Only the header's title row shows the close control.
            close.setVisibility(entry == HeaderEntry.INSTANCE ? View.VISIBLE : View.GONE);
        });
    }

    private static String titleOf(Context context, Object entry) {
        // The footer combines the app name and the installed version name in one formatted string;
        // any entry not listed below gets the advanced title.
        if (entry == FooterEntry.INSTANCE) {
            String name = context.getString(R.string.app_name);
            return context.getString(R.string.settings_footer, name, versionOf(context));
        }
        int title = entry == HeaderEntry.INSTANCE ? R.string.settings_title
                : entry == ExtraEntry.INSTANCE ? R.string.settings_extra
                : entry == GeneralEntry.INSTANCE ? R.string.settings_general
                : entry == OptionsEntry.INSTANCE ? R.string.settings_options
                : entry == ToolsEntry.INSTANCE ? R.string.settings_tools
                : entry == PreferencesEntry.INSTANCE ? R.string.settings_preferences
                : entry == InfoEntry.INSTANCE ? R.string.settings_info
                : R.string.settings_advanced;
        return context.getString(title);
    }

    private static String versionOf(Context context) {
        try {
            // Reads the version name of this app's own package from the package manager.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    private static RowHolder createThemeRow(Context context) {
        UserActionView view = new UserActionView(context, null, 0);
        // The theme row is built in code, so it needs RecyclerView layout params to fill the
        // list's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RowHolder(view, item -> view.setViewModel((ViewLifecycleListener.ViewCallback) item));
    }

    private static RowHolder createUserAgentRow(View view) {
        CompoundButton mainActivity = view.findViewById(R.id.settings_main_activity);
        ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
        // Each user-agent holder gets its own presenter, which updates the switch through
        // setChecked.
        SettingsItemPresenter presenter = new UserAgentDialogPresenter(mainActivity::setChecked,
                services.getDialogController(), services.getValidatorAccess(), services.getLocationSettings());
        view.findViewById(R.id.settings_user_agent).setOnClickListener(v -> presenter.showUserAgentDialog());
        // Only a tap changes the setting; the presenter's own setChecked does not come back to it.
        mainActivity.setOnClickListener(v -> presenter.onSettingChanged(mainActivity.isChecked()));
        followWindow(view, presenter::onAttachedToWindow, presenter::onDetachedFromWindow);
        // The binder does nothing: this row's state comes from its presenter, not from the row
        // object.
        return new RowHolder(view, row -> { });
    }

    private static RowHolder createOverrideRow(View view) {
        ImageView icon = view.findViewById(R.id.settings_override_icon);
        TextView key = view.findViewById(R.id.settings_override_key);
        TextView value = view.findViewById(R.id.settings_override_value);
        ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
        // Each override holder owns one presenter, which writes the key, the value, the type icon
        // and the overridden style into this row's views.
        OverrideEditor presenter = new OverrideEditorPresenter(new OverrideEditorView() {
            @Override
            public void showKey(String text) {
                key.setText(text);
            }

            @Override
            public void showValue(String text) {
                value.setText(text);
            }

            @Override
            public void showTypeIcon(Integer iconResId) {
                // A null icon clears the image, so a recycled row does not keep the icon of the
                // key it showed before.
                if (iconResId == null) {
                    icon.setImageDrawable(null);
                    return;
                }
                icon.setImageResource(iconResId);
            }

            @Override
            public void showOverridden(boolean overridden) {
                // The key turns bold while its value is overridden and returns to normal once it
                // is reset.
                key.setTypeface(null, overridden ? Typeface.BOLD : Typeface.NORMAL);
            }
        }, services.getDialogController(), services.getOverrideStore(), services.getMessageHelper());
        view.setOnClickListener(v -> presenter.showEditDialog());
        view.findViewById(R.id.settings_override_reset).setOnClickListener(v -> presenter.resetOverride());
        followWindow(view, presenter::onAttachedToWindow, presenter::onDetachedFromWindow);
        // Holders are recycled, so each bind hands the presenter the OverrideKey now at this
        // position.
        return new RowHolder(view, row -> presenter.bindOverride((OverrideKey) row));
    }

    /** A row's presenter hears when its view is attached to a window and detached from it. */
    private static void followWindow(View view, Runnable attached, Runnable detached) {
        // The listener is never removed, so it lasts as long as the row's view and reports each
        // time the view attaches or detaches.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                attached.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                detached.run();
            }
        });
    }

    /** A row's view, and how a row of the list is shown in it. */
    static final class RowHolder extends RecyclerView.ViewHolder {

        /**
         * Set once when the holder is created and reused for every row this holder shows.
         */
        private final Binder binder;

        RowHolder(View view, Binder binder) {
            super(view);
            this.binder = binder;
        }
    }

    /**
     * Fills a holder's views from one row object of the list; the row's type matches the holder's
     * view type.
     */
    interface Binder {
        void bind(Object row);
    }
}
