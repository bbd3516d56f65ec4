package com.zalnelia.android.browser.bookmark_thumbnail_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalnelia.android.browser.R;

import defpackage.BookmarkThumbnailModel;

/**
 * A bookmark's thumbnail: its site's icon, or the plain placeholder where the site has none.
 */
public final class BookmarkThumbnailView extends ImageView {

    public BookmarkThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewModel(BookmarkThumbnailModel model) {
        Integer icon = model.getIcon();
        // A missing icon and a zero id both get the placeholder, since zero is never a valid
        // resource id.
        setImageResource(icon == null || icon == 0 ? R.drawable.bookmark_thumbnail : icon);
    }
}
