/*
 * A bookmark card that forwards clicks, long clicks, touches and attach/detach events to a
 * BookmarkUserAction, and animates the thumbnail frame's elevation while it is pressed or dragged.
 * Outside the layout editor the action is a BookmarkPresenter built from ServiceLocator2 services.
 * The presenter talks back through BookmarkCallbacks to set the title or thumbnail, or to finish
 * the hosting Activity. The thumbnail touch listener and setDragging both change elevation through
 * setElevation. The dragging flag keeps a lifted card raised when the finger goes up.
 */
package defpackage

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalnelia.android.browser.bookmark_thumbnail_view.BookmarkThumbnailView
import defpackage.PercentAnimator.AnimationFrame
import defpackage.PercentAnimator.AnimationUpdater

class BookmarkView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // View
    private val rootView: View = ViewBinder.inflate(this, LayoutIds.bookmarkView)
    private val thumbnailFrame: View = rootView.findViewById(ResourceIds.bookmarkThumbnailFrame)
    private val touchArea: View = rootView.findViewById(ResourceIds.bookmarkTouchArea)
    private val titleView: TextView = rootView.findViewById(ResourceIds.bookmarkTitle)
    private val moreButton: View = rootView.findViewById(ResourceIds.bookmarkMoreButton)
    private val thumbnailView: BookmarkThumbnailView = rootView.findViewById(ResourceIds.bookmarkThumbnail)

    /**
     * This is the target when the frame is released or a drag ends; it starts at 0 and nothing
     * here changes it, so the frame settles back to 0.
     */
    private var restingElevation: Float = 0f
    private val pressedElevation = DimenConverter.dpToPx(5f)
    private var elevationAnimator: Animator2? = null
    /**
     * This is set only by setDragging; while it is true, ACTION_UP and ACTION_CANCEL leave the
     * frame raised.
     */
    private var dragging = false

    private val userActionLazy: LazyValue<BookmarkUserAction> = LazyFactory.create { lazyUserAction(this) }

    private val userAction: BookmarkUserAction by userActionLazy

    init {
        clipChildren = false
        // Returning true consumes every event on touchArea, so each DOWN, MOVE and UP reaches
        // userAction.onTouch and none falls through to the view's own click handling.
        touchArea.setOnTouchListener { view: View, event: MotionEvent ->
            onTouch(this, view, event)
        }

        thumbnailFrame.setOnClickListener { view: View -> onClick(this, view) }
        thumbnailFrame.setOnLongClickListener { view: View -> onLongClick(this, view) }
        // The elevation listener is attached only on Lollipop and later, where View.elevation
        // exists; setElevation also returns early below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            thumbnailFrame.setOnTouchListener(createTouchListener())
        }

        moreButton.setOnClickListener { view: View -> onMoreClick(this, view) }
    }

    private fun onTouch(outer: BookmarkView, view: View, event: MotionEvent): Boolean {
        outer.userAction.onTouch()
        return true
    }

    private fun onClick(outer: BookmarkView, view: View) {
        outer.userAction.onPrimaryClick()
    }

    private fun onLongClick(outer: BookmarkView, view: View): Boolean {
        return outer.userAction.onLongClick()
    }

    private fun onMoreClick(outer: BookmarkView, view: View) {
        outer.userAction.onMoreClick()
    }

    private fun getThumbnailView(outer: BookmarkView): BookmarkThumbnailView {
        return outer.thumbnailView
    }

    private fun getTitleView(outer: BookmarkView): TextView {
        return outer.titleView
    }

    private fun createTouchListener(): OnTouchListener = OnTouchListener { view, event ->
        handleElevationTouch(this, view, event)
    }

    /**
     * The frame is raised on ACTION_DOWN and lowered on ACTION_UP or ACTION_CANCEL unless a drag
     * is running. Returning false leaves the event unconsumed, so the frame's click and long-click
     * listeners still fire.
     */
    private fun handleElevationTouch(outer: BookmarkView, view: View, event: MotionEvent): Boolean {
        val action = event.action

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> outer.setElevation(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!outer.dragging) outer.setElevation(false)
        }
        return false
    }

    private fun createCallbacks(): BookmarkCallbacks {
        return object : BookmarkCallbacks {
            override fun setTitle(title: String) {
                getTitleView(this@BookmarkView).text = title
            }

            /**
             * This assumes the view was created with an Activity as its context; any other context
             * makes the cast throw ClassCastException.
             */
            override fun close() {
                (context as Activity).finish()
            }

            override fun setThumbnail(model: BookmarkThumbnailModel) {
                getThumbnailView(this@BookmarkView).setViewModel(model)
            }
        }
    }

    /**
     * In the layout editor a no-op action is returned, so the preview never touches
     * ServiceLocator2. Otherwise the presenter gets these callbacks plus the item store, media and
     * tab list from the locator.
     */
    private fun buildUserAction(): BookmarkUserAction {
        if (isInEditMode) {
            return PreviewBookmarkUserAction()
        }

        return ServiceLocator2.accessor.run {
            BookmarkPresenter(
                    bookmarkCallbacks = createCallbacks(),
                    cache = itemStore,
                    mediaDebounce = media,
                    tabList = tabList
            )
        }
    }

    // Animates the thumbnail elevation from its current value to the pressed or resting one
    private fun setElevation(pressed: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        // The animation starts from the frame's current elevation rather than the last target, so
        // a press that interrupts a running animation continues from where it is, without a jump.
        val startElevation = thumbnailFrame.elevation
        val endElevation = if (pressed) pressedElevation else restingElevation
        if (elevationAnimator != null) {
            // cancel previous animator
            elevationAnimator!!.cancel()
        }
        elevationAnimator = Animator2(AnimationUpdater { animationTime: Float, rawTime: Float, state: AnimationFrame ->
            applyElevation(this@BookmarkView, startElevation, endElevation, animationTime, rawTime, state)
        }).animate(150)
    }

    /**
     * Each frame blends the captured start and end by rawTime; animationTime and state are
     * ignored.
     */
    private fun applyElevation(outer: BookmarkView, startElevation: Float, endElevation: Float, animationTime: Float, rawTime: Float, state: AnimationFrame?) {
        outer.thumbnailFrame.elevation = Interpolation.lerp(startElevation, endElevation, rawTime)
    }

    private fun lazyUserAction(outer: BookmarkView): BookmarkUserAction {
        return outer.buildUserAction()
    }

    fun setDragListener(dragListener: BookmarkDragListener) {
        userAction.setDragCallback(dragListener)
    }

    fun setViewModel(viewModel: BookmarkViewModel) {
        userAction.setBookmarkModel(viewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        userAction.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        userAction.onDetachedFromWindow()
    }

    /**
     * The flag is stored before animating so that a later ACTION_UP respects it; true lifts the
     * frame to pressedElevation and false returns it to restingElevation.
     */
    fun setDragging(dragging: Boolean) {
        this.dragging = dragging
        setElevation(dragging)
    }

    interface BookmarkDragListener {
        fun onDragStarted()
    }

    /**
     * This is used only in edit mode; every method does nothing, and onLongClick returns false, so
     * long clicks are not consumed.
     */
    class PreviewBookmarkUserAction : BookmarkUserAction {
        override fun setDragCallback(dragCallback: BookmarkDragListener) {
        }

        override fun onTouch() {
        }

        override fun onPrimaryClick() {
        }

        override fun onMoreClick() {
        }

        override fun onLongClick(): Boolean {
            return false
        }

        override fun setBookmarkModel(model: BookmarkViewModel) {
        }

        override fun onAttachedToWindow() {
        }

        override fun onDetachedFromWindow() {
        }

    }
}
