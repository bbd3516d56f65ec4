/*
 * Activity listing bookmarks that the user can reorder by dragging. An ItemTouchHelper driven by
 * ReorderCallback moves rows in the adapter during a drag. Only when the drag ends does it pass
 * the overall from and to positions to the ListPresenter controller, a SyncController built from
 * ServiceLocator2 services. Back presses are routed to the controller's onBack. The controller
 * calls back through a PlaybackListener to replace items, finish the activity, set the window
 * background colour, or toggle the presenter's index 0.
 */
package com.zalnelia.android.browser.bookmark_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import defpackage.BackCallback;
import defpackage.BaseActivity;
import defpackage.BookmarkAdapter;
import defpackage.DefaultConstructorMarker;
import defpackage.LayoutIds;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.ListPresenter;
import defpackage.OnBoardingController;
import defpackage.PlatformControllerFactory;
import defpackage.PlaybackListener;
import defpackage.ResourceIds;
import defpackage.ServiceLocator2;
import defpackage.ServiceLocator2.ServiceAccessor;
import defpackage.SyncController;
import defpackage.ViewBindings;

import java.util.List;

public final class BookmarkActivity extends BaseActivity {

    public static final Launcher companion = new Launcher(null);
    /**
     * Assigned in the constructor because it needs touchHelper, and field initializers run before
     * the constructor body.
     */
    private final BookmarkAdapter adapter;
    private final LazyValue closeButton = ViewBindings.INSTANCE.bindView(BookmarkActivity.this, ResourceIds.bookmarkCloseButton);
    private final LazyValue recyclerView = ViewBindings.INSTANCE.bindView(BookmarkActivity.this, ResourceIds.bookmarkRecyclerView);
    /**
     * Built during instance initialisation. The listener it wraps only reads the adapter and
     * controller when a drag event arrives, not at construction time.
     */
    private final ItemTouchHelper touchHelper = createTouchHelper();
    private final LazyValue presenter = LazyFactory.Companion.create(() -> createPresenter(BookmarkActivity.this));
    private final LazyValue controller = LazyFactory.Companion.create(() -> createControllerFor(BookmarkActivity.this));

    public BookmarkActivity() {
        this.adapter = new BookmarkAdapter(touchHelper);
    }

    private static final OnBoardingController createPresenter(BookmarkActivity activity) {
        return new PlatformControllerFactory()
                .createController(activity);
    }

    /**
     * onItemMoved reorders the adapter immediately on every step of a drag. onDragFinished reports
     * the whole drag once, so the controller sees a single move.
     */
    private final ReorderCallback.ReorderListener createCallbacks() {
        return new ReorderCallback.ReorderListener() {
            @Override
            public boolean onItemMoved(int fromIndex, int toIndex) {
                adapterOf(BookmarkActivity.this).moveItem(fromIndex, toIndex);
                return true;
            }

            @Override
            public void onDragFinished(int fromIndex, int toIndex) {
                // ReorderCallback only calls this with both positions at 0 or above, so these
                // checks fail only for some other caller. The exception message carries both
                // indexes.
                if (fromIndex < 0) {
                    throw new IllegalStateException("fromIndex: " + fromIndex + " | toIndex: " + toIndex);
                }
                if (toIndex < 0) {
                    throw new IllegalStateException("fromIndex: " + fromIndex + " | toIndex: " + toIndex);
                }
                controllerOf(BookmarkActivity.this).moveItem(fromIndex, toIndex);
            }
        };
    }

    private final ItemTouchHelper createTouchHelper() {
        ReorderCallback.ReorderListener listener = createCallbacks();
        ReorderCallback reorderCallback = new ReorderCallback(listener);
        return new ItemTouchHelper(reorderCallback);
    }

    /**
     * Registered in onCreate; each back press goes to the controller's onBack.
     */
    private final BackCallback createBackCallback() {
        return new BackCallback(true) {
            @Override
            public void handleOnBackPressed() {
                controllerOf(BookmarkActivity.this).onBack();
            }
        };
    }

    private final PlaybackListener createControllerCallbacks() {
        return new PlaybackListener() {

            @Override
            public void updateItems(List items) {
                adapterOf(BookmarkActivity.this).updateItems(items);
            }

            @Override
            public void clear() {
                finish();
            }

            @Override
            public void setPosition(int position) {
                // The int is used directly as an ARGB colour. For example, 0xFF000000 paints an
                // opaque black window background.
                getWindow().setBackgroundDrawable(new ColorDrawable(position));
            }

            @Override
            public void setVisible(boolean visible) {
                presenterOf(BookmarkActivity.this).setVisible(0, visible);
                // Visibility and enabled state of presenter index 0 always change together.
                presenterOf(BookmarkActivity.this).setEnabled(0, visible);
            }
        };
    }

    /**
     * The store, media and colour source come from ServiceLocator2.INSTANCE, which the application
     * initialises before any activity starts.
     */
    private final ListPresenter createController() {
        ServiceAccessor accessor = ServiceLocator2.INSTANCE;
        return new SyncController(
                createControllerCallbacks(),
                accessor.getItemStore(),
                accessor.getMedia(),
                accessor.getColorSource()
        );
    }

    private static final void onCloseClicked(BookmarkActivity BookmarkActivity, View view) {
        BookmarkActivity.finish();
    }

    private final OnBoardingController getPresenter() {
        return (OnBoardingController) presenter.getValue();
    }

    private final View getCloseButton() {
        return (View) closeButton.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    private final ListPresenter getController() {
        return (ListPresenter) controller.getValue();
    }

    private static final ListPresenter createControllerFor(BookmarkActivity activity) {
        return activity.createController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the view getters below, which look up views in this layout.
        setContentView(LayoutIds.bookmarkLayout);
        getCloseButton().setOnClickListener(v -> onCloseClicked(BookmarkActivity.this, v));
        // ReorderCallback disables long-press drags, so drags start only through this helper's
        // startDrag. The same helper is handed to the adapter in the constructor.
        touchHelper.attachToRecyclerView(getRecyclerView());
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setAdapter(adapter);

        // Passing this activity as the lifecycle owner ties the back callback to its lifecycle.
        getBackDispatcher().addCallback(this, createBackCallback());

        // The presenter is activated before the controller's onCreate, which may already call the
        // listener.
        getPresenter().setActive(true);
        getController().onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        getController().onDestroy();
    }

    public static final OnBoardingController presenterOf(BookmarkActivity instance) {
        return instance.getPresenter();
    }

    public static final BookmarkAdapter adapterOf(BookmarkActivity instance) {
        return instance.adapter;
    }

    /**
     * Used by the reorder and back callbacks to reach the lazily created controller.
     */
    public static final ListPresenter controllerOf(BookmarkActivity instance) {
        return instance.getController();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, BookmarkActivity.class);

            // From a non-Activity context Android requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP is
            // added in that case too.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
