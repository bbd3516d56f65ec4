/*
 * Lays its children out vertically from the inflated layout and looks up the two text views once.
 * Assigning viewModel writes the title and address into them; null clears both.
 */
package defpackage

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnelia.android.browser.R

/** A row of onboarding's bookmarks page: the bookmark's title over its address. */
class BookmarkRowView(context: Context) : LinearLayout(context) {

    private val titleView: TextView
    private val urlView: TextView

    init {
        orientation = VERTICAL
        ViewBinder.inflate(this, R.layout.view_bookmark_row)
        titleView = findViewById(R.id.bookmark_row_title)
        urlView = findViewById(R.id.bookmark_row_url)
    }

    var viewModel: OnBoardingPage3BookmarkRowViewModel? = null
        set(value) {
            field = value
            titleView.text = value?.title
            urlView.text = value?.url
        }
}
