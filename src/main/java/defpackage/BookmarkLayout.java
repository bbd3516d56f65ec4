/*
 * A frame layout that inflates a bookmarks layout into itself and turns a click on one of its
 * child views into a user action. Outside edit mode, that action wraps a callback that launches
 * BookmarkActivity with this view's context. The action sits in a delegate built from
 * provideUserAction, and each click reads it through getUserAction.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnelia.android.browser.bookmark_activity.BookmarkActivity;

public final class BookmarkLayout
extends FrameLayout {
    private final View view;
    private final View actionView;
    private final LazyValue userAction$delegate;

    public BookmarkLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The layout must be inflated before findInView runs, because findInView searches
        // this.view and would fail on a null view.
        this.view = ViewBinder.INSTANCE.inflate(this, LayoutIds.openBookmarksLayout);
        this.actionView = this.findInView(ResourceIds.openBookmarks);
        this.userAction$delegate = LazyFactory.INSTANCE.create(() -> BookmarkLayout.provideUserAction(this));
        // The click listener ignores which view was clicked and always forwards to the current
        // user action.
        ClickableViews.wrap(this.actionView).setOnClickListener(clicked -> BookmarkLayout.onActionClicked(this, clicked));
    }

    private static final void onActionClicked(BookmarkLayout $this, View noName_0) {
        $this.getUserAction().onClick();
    }

    private final View findInView(int id) {
        return this.view.findViewById(id);
    }

    private final BookmarkAction createBookmarkAction() {
        return new BookmarkAction(){

            @Override
            public void openBookmarks() {
                BookmarkActivity.companion.launch(BookmarkLayout.this.getContext());
            }
        };
    }

    private final UserAction createUserAction() {
        // isInEditMode is true when the view is drawn by a layout design tool rather than a
        // running app, so the no-op action keeps such a preview from trying to start an activity.
        return this.isInEditMode() ? new NoOpUserAction() : new BookmarkLayoutUserAction(this.createBookmarkAction());
    }

    private static final UserAction provideUserAction(BookmarkLayout $this) {
        return $this.createUserAction();
    }

    private final UserAction getUserAction() {
        return (UserAction)this.userAction$delegate.getValue();
    }

    /** The layout inflater's constructor. */
    public BookmarkLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BookmarkLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // For example, mask 6 becomes (context, null, 0), and mask 0 passes all three arguments
        // through.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
