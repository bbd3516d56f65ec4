package defpackage

/**
 * A bookmark row: shows its bookmark's title and thumbnail and follows their changes. A click
 * opens the page past the bookmarks screen, the more button selects the bookmark for its menu, and
 * a long click starts a drag.
 */
class BookmarkPresenter(
        private val bookmarkCallbacks: BookmarkCallbacks,
        private val cache: ItemStore,
        private val mediaDebounce: StateStore,
        private val tabList: ViewRenderer
) : BookmarkUserAction {

    /**
     * Null until the row is bound. Until then, binding and clicks return early.
     */
    private var model: BookmarkViewModel? = null
    private var dragCallback: BookmarkView.BookmarkDragListener? = null

    private val changeListener = object : ItemStore.ChangeListener() {
        override fun onChanged(id: String?) {
            // Changes to other bookmarks are ignored.
            if (id == model?.id) bind()
        }
    }

    private fun bind() {
        // A bookmark gone from the store leaves the row as it was last shown.
        val item = model?.let { cache.findItem(it.id) } ?: return
        bookmarkCallbacks.setTitle(item.title)
        bookmarkCallbacks.setThumbnail(BookmarkThumbnailModel(item.lightIcon))
    }

    override fun setDragCallback(dragCallback: BookmarkView.BookmarkDragListener) {
        this.dragCallback = dragCallback
    }

    /**
     * The row's touch area only keeps its touches from what lies under it. A drag starts on a long
     * click alone: this call comes with every touch, its release too, and a drag started then
     * would outlast the finger.
     */
    override fun onTouch() {
    }

    override fun onPrimaryClick() {
        val item = model?.let { cache.findItem(it.id) } ?: return
        // As the row menu's open does: the screen closes, then the page opens.
        bookmarkCallbacks.close()
        tabList.open(item.url)
    }

    override fun onMoreClick() {
        // Selecting the row's model opens the row menu for it, through the menu's selection
        // listener.
        mediaDebounce.setState(model)
    }

    override fun onLongClick(): Boolean {
        // Returns true so the long click is used up and no click follows it.
        dragCallback?.onDragStarted()
        return true
    }

    override fun setBookmarkModel(model: BookmarkViewModel) {
        this.model = model
        bind()
    }

    override fun onAttachedToWindow() {
        cache.addListener(changeListener)
        // Rebinds on attach, so changes made while detached show.
        bind()
    }

    override fun onDetachedFromWindow() {
        cache.removeListener(changeListener)
    }
}
