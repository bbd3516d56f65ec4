/*
 * Builds the page that lists the bookmarks the browser starts with, below its title and text. It
 * starts the bookmark store loading and fills the rows once loading ends, so the list shows empty
 * until then. Continue reports the click and pushes the fourth page.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Onboarding's third page: the bookmarks the browser starts with, as rows, once they have loaded.
 */
public final class OnBoardingThirdPageView extends OnBoardingPageView {

    public OnBoardingThirdPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_text_page);
        final ViewGroup content = showTexts(R.string.on_boarding_third_title, R.string.on_boarding_third_text);
        setContinue(findViewById(R.id.on_boarding_continue), ServiceLocator2.accessor.getQueue()::onP3ContinueClicked, OnBoardingFourthPageViewModel.INSTANCE);
        final RecyclerView rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        final DelegationAdapter adapter = new DelegationAdapter() {
        };
        adapter.getDelegatesManager().addDelegate(new BookmarkRowAdapter());
        rows.setAdapter(adapter);
        // The rows go into the content area that showTexts returns, below the title and text.
        content.addView(rows);
        final ItemStore bookmarks = ServiceLocator2.accessor.getItemStore();
        bookmarks.initialize();
        // The callback runs after loading, which may be later than this constructor.
        bookmarks.runWhenInitialized(() -> {
            adapter.updateItems(rowsOf(bookmarks));
            // The adapter is told of the change, or the new rows would not show.
            adapter.notifyChanged();
            // The callback must return a value, so it returns null.
            return null;
        });
    }

    /**
     * One row per id in the store's order, each with that bookmark's title and URL; an empty order
     * gives no rows.
     */
    private static List rowsOf(ItemStore bookmarks) {
        final List rows = new ArrayList();
        for (Object id : bookmarks.getOrder()) {
            final ContentItem bookmark = bookmarks.findById((String) id);
            rows.add(new OnBoardingPage3BookmarkRowViewModel(bookmark.getTitle(), bookmark.getUrl()));
        }
        return rows;
    }
}
