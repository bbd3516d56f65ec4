/*
 * A FrameLayout that runs as its own WindowManager window and shows a WebView with back, close,
 * navigate and menu controls plus an address field, which the user can drag, fling and resize.
 * Touch listeners turn raw screen coordinates into deltas on the window's
 * WindowManager.LayoutParams. moveTo and resizeTo clamp those values against the cached screen
 * size and the minimum size, then push them with updateViewLayout. Clicks and lifecycle events go
 * to a lazily built BrowserActions presenter, which drives the web view and toolbar visibility
 * back through a BrowserHost object. Window focusability is switched with FLAG_NOT_FOCUSABLE
 * around editing and page touches, and floating text-selection action modes are replaced by a
 * custom popup placed at the selection.
 */
package defpackage

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView

import com.zalnelia.android.browser.R
import com.zalnelia.android.browser.web_view.WebView
import defpackage.PercentAnimator.AnimationUpdater

import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Behaves as a movable window only when its layoutParams are WindowManager.LayoutParams; with any
 * other params the move, resize and focus helpers return without doing anything.
 */
class FloatingBrowserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Minimum window width: resizeTo never goes below it, and resetWindowLayout restores it.
         */
        private val DEFAULT_WIDTH = LazyFactory.create { DimenConverter.dp(230f) }
        /**
         * Minimum window height, used by resizeTo and resetWindowLayout the same way as
         * DEFAULT_WIDTH.
         */
        private val DEFAULT_HEIGHT = LazyFactory.create { DimenConverter.dp(88f) }
        /**
         * Part of the window that moveTo keeps on screen. For a 230 px wide window and a 50 px
         * margin, x may go as low as -180, leaving 50 px visible at the left edge, and as high as
         * screen width minus 50.
         */
        private val SIZE_MARGIN = LazyFactory.create { DimenConverter.dp(50f) }

        /**
         * Needs a laid-out EditText, because it reads editText.layout, and selectionStart no
         * greater than selectionEnd, as substring requires; the coordinates combine window
         * location, padding, scroll and the line's baseline.
         */
        private fun createSelection(editText: EditText): WebView.Selection {
            val selectedText = editText.text.toString().substring(editText.selectionStart, editText.selectionEnd)
            // The selection's start on the screen, on its line's baseline: popups are placed from it.
            val at = IntArray(2).also { editText.getLocationOnScreen(it) }
            val layout = editText.layout
            val line = layout.getLineForOffset(editText.selectionStart)
            return WebView.Selection(selectedText,
                at[1] + editText.totalPaddingTop - editText.scrollY + layout.getLineBaseline(line).toFloat(),
                at[0] + editText.totalPaddingLeft - editText.scrollX + layout.getPrimaryHorizontal(editText.selectionStart))
        }
    }

    private val inflatedView: View = ViewBinder.inflate(this, R.layout.view_floating_browser)
    private val webView: WebView = inflatedView.findViewById(R.id.webview)
    val webOverlayView: FrameLayout = inflatedView.findViewById(R.id.webviewOverlay)
    private val browserRefreshLayout: PullRefreshLayout = inflatedView.findViewById(R.id.browserRefreshLayout)
    private val backView = inflatedView.findViewById<View>(R.id.back)
    private val closeView = inflatedView.findViewById<View>(R.id.close)
    private val navigateView = inflatedView.findViewById<View>(R.id.navigate)
    private val navigateSubView = inflatedView.findViewById<View>(R.id.navigateSub)
    private val menuView = inflatedView.findViewById<View>(R.id.menu)
    private val editActionsLayout = inflatedView.findViewById<View>(R.id.editActionsLayout)
    private val editReturnView = inflatedView.findViewById<View>(R.id.editReturnView)
    private val editInput = inflatedView.findViewById<EditText>(R.id.editText)
    private val forwardView = inflatedView.findViewById<View>(R.id.forward)

    /**
     * Plain drag handle that moves the window by raw deltas, with no tutorial gating, fling or
     * focus change, unlike DragTouchListener.
     */
    val positionView: View = inflatedView.findViewById<View>(R.id.position).apply {
        setOnTouchListener(PositionTouchListener())
    }

    /**
     * Resize handle whose listener also shifts the window left as it widens, so the right edge
     * stays in place.
     */
    val resizeBottomLeftView: View = inflatedView.findViewById<View>(R.id.resizeBottomLeft).apply {
        setOnTouchListener(createResizeTouchListener(this, ResizeMode.RESIZE_BOTTOM_LEFT))
    }

    /**
     * Resize handle that grows width and height from the top-left corner, which stays fixed.
     */
    val resizeBottomRightView: View = inflatedView.findViewById<View>(R.id.resizeBottomRight).apply {
        setOnTouchListener(createResizeTouchListener(this, ResizeMode.RESIZE_BOTTOM_RIGHT))
    }

    private val windowManagerLazy = LazyFactory.create { getWindowManager(context) }

    /**
     * In the layout editor (isInEditMode) a PreviewUserAction is used, so no ServiceLocator2
     * dependency is touched. Otherwise the presenter gets the BrowserHost callbacks, and it is
     * built on first use from a click, touch or attach.
     */
    private val userAction = LazyFactory.create {
        if (isInEditMode) PreviewUserAction()
        else StoreWebPresenter(
            createBrowserCallbacks(),
            ServiceLocator2.accessor.queue,
            ServiceLocator2.accessor.controller,
            ServiceLocator2.accessor.draw,
            ServiceLocator2.accessor.bridge,
            ServiceLocator2.accessor.colorSource,
            ServiceLocator2.accessor.authStore,
            ServiceLocator2.accessor.resolverAccess
        )
    }

    private val windowManager: WindowManager get() = windowManagerLazy.value
    private val userAction2: BrowserActions get() = userAction.value

    val title: String?
        get() = webView.title
    val url: String?
        get() = webView.url

    /**
     * Holds only the latest text-selection popup, so showPopupMenu can dismiss it before showing
     * the next one. Link context popups are not kept here.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Display size used by moveTo's clamp ranges. It stays empty in edit mode and until the first
     * global layout pass fills it.
     */
    private val screenSize = Rect()

    init {
        // Lets child views draw outside this layout's bounds.
        clipChildren = false

        ClickableViews.wrap(backView).setOnClickListener { userAction2.onReset() }
        ClickableViews.wrap(closeView).setOnClickListener { userAction2.onStop() }
        ClickableViews.wrap(navigateView).setOnClickListener { userAction2.onNavigate() }
        ClickableViews.wrap(menuView).setOnClickListener { userAction2.onMenu() }

        // Touches on the root that no child consumes drag the whole window.
        setOnTouchListener(DragTouchListener())

        webView.setLocation(WebView.DisplayLocation.FLOATING)
        webView.addListener(createWebViewListener())

        browserRefreshLayout.setOnRefreshListener { onRefresh() }

        editInput.setOnTouchListener { v, event -> onEditTouch(v, event) }
        editInput.setOnEditorActionListener(createEditorActionListener())
        // The size is re-read on every layout pass, so a change in display size, as after
        // rotation, reaches moveTo's clamping on the next layout.
        if (!isInEditMode && viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener {
                val point = getScreenSize()
                screenSize.set(Rect(0, 0, point.x, point.y))
            }
        }
    }

    /**
     * Accepts either the IME search action or a hardware Enter key-down, and consumes it by
     * returning true. Other actions return false and keep their default handling.
     */
    private fun createEditorActionListener() =
        TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null
                        && event.action == KeyEvent.ACTION_DOWN
                        && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                editInput.clearFocus()
                // Posted so that focus loss and confirmation run after the current key event has
                // been dispatched.
                post { finishEditing() }
                true
            } else {
                false
            }
        }

    /**
     * Drops window focus before confirming, so key input goes back to the windows behind once
     * editing ends.
     */
    private fun finishEditing() {
        setWindowFocusable(false)
        userAction2.onConfirm()
    }

    private fun getWindowManager(context: Context) =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private fun getScreenSize(): Point {
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        return point
    }

    private fun onRefresh() {
        userAction2.onRefresh()
    }

    /**
     * On finger down the window becomes focusable so the address field can take key input.
     * Returning false lets the EditText still handle the touch itself.
     */
    private fun onEditTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            setWindowFocusable(true)
        }
        return false
    }

    /**
     * NaN input is ignored. Each side is raised to its default minimum and rounded, with no upper
     * bound; for example, a requested width of 100 px below DEFAULT_WIDTH becomes DEFAULT_WIDTH.
     */
    private fun resizeTo(width: Float, height: Float) {
        if (width.isNaN() || height.isNaN()) return
        val params = layoutParams as? WindowManager.LayoutParams ?: return
        params.width = max(DEFAULT_WIDTH.value, width).roundToInt()
        params.height = max(DEFAULT_HEIGHT.value, height).roundToInt()
        windowManager.updateViewLayout(this, params)
    }

    /**
     * Shows a TextSelectionMenu popup at the selection, or does nothing when selection is null.
     * Dismissing the menu closes the popup and calls creator.dismiss(), which
     * startActionModeForChild uses to end its action mode. Paste replaces the EditText's selected
     * range, or inserts into the focused web field when the target is the web view.
     */
    private fun showPopupMenu(
        target: View,
        selection: WebView.Selection?,
        creator: TextSelectionMenu.SelectionMenuCallback
    ) {
        if (selection == null) {
            return
        }
        // Only one selection popup is shown at a time.
        this.popupWindow?.dismiss()
        val popupWindow = PopupWindow(context)
        val textSelectionMenu = TextSelectionMenu(context)
        textSelectionMenu.setTextSelected(selection.text)
        textSelectionMenu.setDismissDelegate {
            popupWindow.dismiss()
            creator.dismiss()
        }
        textSelectionMenu.setPasteDelegate { text ->
            if (target === editInput) {
                val cursor = editInput.selectionStart + text.length
                editInput.setText(
                    editInput.text.toString().replaceRange(
                        editInput.selectionStart,
                        editInput.selectionEnd,
                        text
                    )
                )
                // The cursor is placed after the pasted text, from where the selection started
                // before setText moved it.
                editInput.setSelection(cursor)
            } else {
                webView.insertTextIntoField(text)
            }
        }
        popupWindow.contentView = textSelectionMenu
        popupWindow.setBackgroundDrawable(null)
        // setIsClippedToScreen exists only from API 29. Together with isClippingEnabled = false,
        // it lets the menu extend past the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsClippedToScreen(false)
        }
        popupWindow.isClippingEnabled = false
        PopupPositioner.setLayoutInScreen(popupWindow, true)
        // The popup's top-left sits 6 dp left of and 56 dp above the selection point, so the menu
        // floats over the selected line. If those come to 12 px and 112 px, a selection at (300,
        // 800) places it at (288, 688).
        PopupPositioner.showAt(
            popupWindow,
            target,
            selection.offsetLeftPx.toInt() - DimenConverter.dp(6f).toInt(),
            selection.offsetTopPx.toInt() - DimenConverter.dp(56f).toInt(),
            Gravity.TOP or Gravity.LEFT
        )

        this.popupWindow = popupWindow
    }

    /**
     * Looks up the platform status_bar_height dimen and falls back to dp(24) when the lookup
     * throws or returns no id. It runs on every moveTo call.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = try {
            resources.getIdentifier("status_bar_height", "dimen", "android")
        } catch (e: Exception) {
            return DimenConverter.dp(24f).toInt()
        }
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        } else {
            result = DimenConverter.dp(24f).toInt()
        }
        return result
    }

    /**
     * Takes absolute window coordinates and clamps them so at least SIZE_MARGIN stays visible on
     * the left, right and bottom, using the view's current width and height. Upward, the window
     * may rise until SIZE_MARGIN plus the status bar height remains: with height 500, margin 100
     * and status bar 50, the lowest y is -350, leaving 150 px on screen.
     */
    private fun moveTo(xPx: Float, yPx: Float) {
        val params = layoutParams as? WindowManager.LayoutParams ?: return
        params.x = xPx.roundToInt().coerceIn(
            -(width - SIZE_MARGIN.value).roundToInt()..(screenSize.width() - SIZE_MARGIN.value).roundToInt()
        )
        params.y = yPx.roundToInt().coerceIn(
            -(height - SIZE_MARGIN.value - getStatusBarHeight()).roundToInt()..(screenSize.height() - SIZE_MARGIN.value).roundToInt()
        )
        windowManager.updateViewLayout(this, params)
    }

    /**
     * Gives the presenter access to this view. isManagedWindow tells it whether the view is hosted
     * through WindowManager, and urlText is the current address field content.
     */
    private fun createBrowserCallbacks(): BrowserHost =
        object : BrowserHost {

            override val hostView: FloatingBrowserView get() = this@FloatingBrowserView
            override val isManagedWindow: Boolean
                get() = layoutParams is WindowManager.LayoutParams
            override val urlText: String get() = editInput.text.toString()

            override fun goBack() = webView.goBack()
            override fun reload() = webView.reload()
            override fun loadUrl(url: String) = webView.loadPageWithAgent(url, null)
            override fun resetWindowLayout() = this@FloatingBrowserView.resetWindowLayout()

            override fun setRefreshEnabled(enabled: Boolean) {
                browserRefreshLayout.isEnabled = enabled
            }

            override fun setRefreshing(refreshing: Boolean) {
                browserRefreshLayout.isRefreshing = refreshing
            }

            // The forward and edit-return views are always shown or hidden together.
            override fun setFooterVisible(visible: Boolean) {
                forwardView.visibility = DimenConverter.visibility(visible)
                editReturnView.visibility = DimenConverter.visibility(visible)
            }

            // Switches between navigation mode and edit mode: the navigate, close, menu and
            // sub-navigation views show only outside edit mode, and the edit actions only inside
            // it.
            override fun setEditMode(editMode: Boolean) {
                navigateView.visibility = DimenConverter.visibility(!editMode)
                closeView.visibility = DimenConverter.visibility(!editMode)
                menuView.visibility = DimenConverter.visibility(!editMode)
                editActionsLayout.visibility = DimenConverter.visibility(editMode)
                navigateSubView.visibility = DimenConverter.visibility(!editMode)
            }

            // Opens the menu anchored to this view with menuView as parent, shifted 106 dp to the
            // left.
            override fun showMenu() {
                PopupLauncher.show(
                    context,
                    anchorView = this@FloatingBrowserView,
                    parentView = menuView,
                    xOffsetPx = DimenConverter.dp(-106f).toInt(),
                    yOffsetPx = 0
                )
            }
        }

    /**
     * Drags the whole window with optional fling inertia. coordinates holds the last raw screen
     * point, so each move applies the delta from it. A NaN downCoordinates means no drag is in
     * progress, and each pointer id gets its own VelocityTracker.
     */
    inner class DragTouchListener : OnTouchListener {

        private val downCoordinates: PointF = PointF(Float.NaN, Float.NaN)
        private val coordinates: PointF = PointF(Float.NaN, Float.NaN)
        private val velocityTrackers: MutableMap<Int, VelocityTracker> = HashMap()

        private var inertiaAnimation: Animator2? = null

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (!isInEditMode) { // in preview enter the function below (stack trace).
                // Window dragging is blocked during the resize tutorial steps and the
                // congratulation step. Returning false there lets the touch go elsewhere.
                when (ServiceLocator2.accessor.draw.currentStep()) {
                    TutorialStep.STEP_00_NO_TUTORIAL -> {
                    } // Continue
                    TutorialStep.STEP_01_HOW_TO_RESIZE,
                    TutorialStep.STEP_02_HOW_TO_RESIZING,
                    TutorialStep.STEP_90_CONGRATULATION -> return false

                    TutorialStep.STEP_03_HOW_TO_MOVE,
                    TutorialStep.STEP_04_HOW_TO_MOVE_MOVING,
                    TutorialStep.STEP_98_ABORTED,
                    TutorialStep.STEP_99_COMPLETED -> {
                    } // Continue
                }
            }

            val rawX = event.rawX
            val rawY = event.rawY
            // Events without valid raw coordinates end any drag: all trackers are released and
            // downCoordinates is reset to NaN.
            if (rawX.isNaN() || rawY.isNaN()) {
                for (velocityTracker in velocityTrackers.values) {
                    velocityTracker.recycle()
                }
                velocityTrackers.clear()
                downCoordinates.set(Float.NaN, Float.NaN)
                coordinates.set(rawX, rawY)
                return true
            }
            // A drag must begin with ACTION_DOWN. Later events with no drag active only update the
            // last point.
            if (event.action != MotionEvent.ACTION_DOWN
                && downCoordinates.x.isNaN()
                && downCoordinates.y.isNaN()
            ) {
                coordinates.set(rawX, rawY)
                return true
            }

            // The copy carries raw screen coordinates, so velocity is measured in screen space
            // rather than in view-local coordinates that shift as the window moves.
            val motionEvent = MotionEvent.obtain(
                event.downTime,
                event.eventTime,
                event.action,
                rawX,
                rawY,
                event.pressure,
                event.size,
                event.metaState,
                event.xPrecision,
                event.yPrecision,
                event.deviceId,
                event.edgeFlags
            )
            // event.action is compared unmasked, so pointer-down and pointer-up actions carry
            // index bits and fall to the else branch, which returns false.
            val pointerId = event.getPointerId(event.actionIndex)
            val velocityTracker = velocityTrackers.getOrPut(pointerId) {
                VelocityTracker.obtain()
            }

            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    velocityTracker.addMovement(motionEvent)
                    moveTo(rawX - coordinates.x, rawY - coordinates.y)
                    // Units of 1000 make xVelocity and yVelocity pixels per second.
                    velocityTracker.computeCurrentVelocity(1000)

                    val xVelocity = velocityTracker.xVelocity
                    val yVelocity = velocityTracker.yVelocity

                    userAction2.onDragEnd()

                    if (ServiceLocator2.accessor.menu.isFlingEnabled) {
                        // The values passed to moveTo are deltas, because the inner moveTo adds
                        // them to the current window position on each frame.
                        inertiaAnimation = Animator2(AnimationUpdater { previousValue, value, _ ->
                            // Movement slows down as the animation progresses.
                            val decay = (1f - value).pow(6)
                            // The change in value is scaled by the 1500 ms duration. For example,
                            // when value goes from 0.50 to 0.51, elapsedMs is 15 and decay is
                            // 0.5^6 ≈ 0.0156, so a velocity of 2000 px/s moves the window 2000 ×
                            // 15 × 0.001 × 0.0156 ≈ 0.47 px.
                            val elapsedMs = (value - previousValue) * 1500L
                            moveTo(
                                xPx = xVelocity * elapsedMs * 0.001f * decay,
                                yPx = yVelocity * elapsedMs * 0.001f * decay
                            )
                        }).animate(
                            durationMs = 1500L,
                            interpolator = LinearInterpolator()
                        )
                    }

                    // The tracker is released and removed, so the next press with this pointer id
                    // starts with a fresh one.
                    velocityTracker.clear()
                    velocityTracker.recycle()
                    velocityTrackers.remove(pointerId)
                }

                MotionEvent.ACTION_MOVE -> {
                    velocityTracker.addMovement(motionEvent)
                    // A new move stops any running fling, so the finger takes over the window
                    // position.
                    inertiaAnimation?.cancel()
                    moveTo(rawX - coordinates.x, rawY - coordinates.y)
                }

                MotionEvent.ACTION_DOWN -> {
                    userAction2.onDragStart()
                    // Starting a drag drops window focus, so key input goes back to the windows
                    // behind.
                    setWindowFocusable(false)
                    velocityTracker.clear()
                    velocityTracker.addMovement(motionEvent)
                    inertiaAnimation?.cancel()
                    // Only whether these values are NaN is ever checked. They mark that a drag is
                    // active.
                    downCoordinates.set(event.x, event.y)
                }

                else -> return false
            }
            // Updated after every handled event, so the next delta is measured from this point.
            coordinates.set(rawX, rawY)
            return true
        }

        /**
         * Turns a delta into an absolute position and applies it only while the view is attached
         * to a window. The outer moveTo then clamps it to the screen.
         */
        private fun moveTo(xPx: Float, yPx: Float) {
            if (xPx.isNaN() || yPx.isNaN()) return
            if (!isAttachedToWindow || windowToken == null) return
            val params = this@FloatingBrowserView.layoutParams as? WindowManager.LayoutParams ?: return
            val newX: Float = params.x + xPx
            val newY: Float = params.y + yPx
            this@FloatingBrowserView.moveTo(newX, newY)
        }
    }

    private inner class PositionTouchListener : OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f

        /**
         * Returns true on ACTION_DOWN so that the following move and up events reach this
         * listener. Each move shifts the window by the finger's delta since the last event.
         */
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY

                    val lps = this@FloatingBrowserView.layoutParams as? WindowManager.LayoutParams
                        ?: return false

                    moveTo(
                        xPx = lps.x + dx,
                        yPx = lps.y + dy
                    )

                    lastX = event.rawX
                    lastY = event.rawY
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Only the two RESIZE modes are used here. POSITION_BOTTOM does nothing on move.
     */
    private enum class ResizeMode {
        RESIZE_BOTTOM_LEFT,
        RESIZE_BOTTOM_RIGHT,
        POSITION_BOTTOM,
    }

    /**
     * Each handle gets its own listener with its own last point and fade animation.
     */
    private fun createResizeTouchListener(resize: View, resizeMode: ResizeMode): OnTouchListener {

        return object : OnTouchListener {
            private val coordinates = PointF(Float.NaN, Float.NaN)
            private var previousTranslationAnimation: Animator2? = null

            override fun onTouch(view: View, event: MotionEvent): Boolean {

                // The gating is the reverse of the drag listener: resizing is allowed during the
                // resize tutorial steps and blocked during the move steps and the congratulation
                // step.
                if (!isInEditMode) { // in preview enter the function below (stack trace).
                    when (ServiceLocator2.accessor.draw.currentStep()) {
                        TutorialStep.STEP_00_NO_TUTORIAL, TutorialStep.STEP_98_ABORTED, TutorialStep.STEP_99_COMPLETED, TutorialStep.STEP_01_HOW_TO_RESIZE, TutorialStep.STEP_02_HOW_TO_RESIZING -> {} // Continue
                        TutorialStep.STEP_03_HOW_TO_MOVE, TutorialStep.STEP_04_HOW_TO_MOVE_MOVING, TutorialStep.STEP_90_CONGRATULATION -> return false
                    }
                }

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        userAction2.onEditStart()
                        coordinates.set(event.rawX, event.rawY)
                        // Any running fade is cancelled, then the handle's alpha is animated from
                        // its current value with 1f as the other end over 280 ms.
                        this.previousTranslationAnimation?.cancel()
                        this.previousTranslationAnimation =
                            createAnimator(resize, null).also {
                                it.animate(durationMs = 280L, startingX = resize.alpha, startingY = 1f)
                            }
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        when (resizeMode) {
                            // Moving the finger left widens the window, and the window shifts left
                            // by the same amount. A 20 px move left adds 20 px to the width and
                            // takes 20 px from x, so the right edge stays put.
                            ResizeMode.RESIZE_BOTTOM_LEFT -> {
                                applyResizeDelta(
                                    deltaWidth = coordinates.x - event.rawX,
                                    deltaHeight = event.rawY - coordinates.y
                                )
                                moveWindowIfAttached(deltaX = event.rawX - coordinates.x, deltaY = 0f)
                            }
                            ResizeMode.RESIZE_BOTTOM_RIGHT -> applyResizeDelta(
                                deltaWidth = event.rawX - coordinates.x,
                                deltaHeight = event.rawY - coordinates.y
                            )

                            ResizeMode.POSITION_BOTTOM -> {}
                        }
                        coordinates.set(event.rawX, event.rawY)
                        return true
                    }

                    else -> {
                        // Every action other than down or move, such as up or cancel, ends the
                        // edit and fades the handle toward 0.3 alpha. Returning false here does
                        // not consume the event.
                        userAction2.onEditEnd()
                        this.previousTranslationAnimation?.cancel()
                        this.previousTranslationAnimation =
                            createAnimator(resize, null).also {
                                it.animate(durationMs = 280L, startingX = resize.alpha, startingY = .3f)
                            }
                        return false
                    }
                }
            }

            /**
             * Adds the deltas to the current layout size, and resizeTo applies the minimums.
             */
            private fun applyResizeDelta(deltaWidth: Float, deltaHeight: Float) {
                val params = layoutParams as? WindowManager.LayoutParams ?: return
                resizeTo(
                    width = params.width + deltaWidth,
                    height = params.height + deltaHeight
                )
            }

            /**
             * Applies a delta to the window position only while the view is attached. moveTo
             * clamps the result.
             */
            private fun moveWindowIfAttached(deltaX: Float, deltaY: Float) {
                if (deltaX.isNaN() || deltaY.isNaN()) return
                if (!isAttachedToWindow || windowToken == null) return
                val params = layoutParams as? WindowManager.LayoutParams ?: return
                moveTo(params.x + deltaX, params.y + deltaY)
            }
        }
    }

    /**
     * Each animation value is written straight to the view's alpha, then forwarded to the optional
     * updater, which is null in every call here.
     */
    private fun createAnimator(
        v: View,
        animationUpdater: AnimationUpdater?
    ) = Animator2(
        AnimationUpdater { previousValue, value, step ->
            v.alpha = value
            animationUpdater?.update(previousValue, value, step)
        }
    )

    fun setActionCallback(callback: PageActions.PageActionsListener?) {
        userAction2.setCallback(callback)
    }

    fun reloadWebView() {
        this.webView.reload()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and detach are forwarded to the presenter after the framework's own handling.
        userAction2.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        userAction2.onDetachedFromWindow()
    }

    /**
     * Moves the window before resizing it, so the move is clamped with the current size. The
     * window lands at x = -9 dp, half of 18 dp, and y = 40 dp, then gets the default size.
     */
    fun resetWindowLayout() {
        val ih18 = DimenConverter.dp(18f)
        moveTo(
            xPx = (0f) - ih18 / 2,
            yPx = DimenConverter.dp(40f)
        )
        resizeTo(
            width = DEFAULT_WIDTH.value,
            height = DEFAULT_HEIGHT.value
        )
    }

    /**
     * With x at -9 dp and width equal to screen width plus 18 dp, the window overhangs each side
     * by 9 dp. Its height is the screen height minus 60 dp.
     */
    fun fitToScreen() {
        val ih18 = DimenConverter.dp(18f)
        moveTo(
            xPx = (0f) - ih18 / 2,
            yPx = DimenConverter.dp(40f)
        )
        resizeTo(
            width = screenSize.width() + ih18,
            height = screenSize.height() - DimenConverter.dp(60f)
        )
    }

    /**
     * Window focus follows the web view's focus, and any touch on the page makes the window
     * focusable so page fields can take key input.
     */
    private fun createWebViewListener() = object : WebView.WebViewListener() {

        override fun onFocusChanged2(hasFocus: Boolean) {
            super.onFocusChanged2(hasFocus)
            setWindowFocusable(hasFocus)
        }

        override fun onTouch() {
            super.onTouch()
            setWindowFocusable(true)
        }

        // Shows a WebContextMenu at the link, offset like the selection popup. It is not stored in
        // popupWindow, so showPopupMenu never dismisses it.
        override fun onLinkLongPress(linkTarget: WebView.LinkTarget) {
            super.onLinkLongPress(linkTarget)
            val popupWindow = PopupWindow(context)
            val webContextMenu = WebContextMenu(context).apply {
                setViewModel(WebContextMenuModel(linkTarget))
                setDismissDelegate { dismissWindow(popupWindow) }
            }
            popupWindow.contentView = webContextMenu
            popupWindow.setBackgroundDrawable(null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupWindow.setIsClippedToScreen(false)
            }
            popupWindow.isClippingEnabled = false
            popupWindow.isOutsideTouchable = true
            PopupPositioner.setLayoutInScreen(popupWindow, true)
            PopupPositioner.showAt(
                popupWindow,
                this@FloatingBrowserView,
                x = linkTarget.targetPosition.x.toInt() - DimenConverter.dp(6f).toInt(),
                y = linkTarget.targetPosition.y.toInt() - DimenConverter.dp(56f).toInt(),
                gravity = Gravity.TOP or Gravity.LEFT
            )
        }

        private fun dismissWindow(windowPopup: PopupWindow) {
            windowPopup.dismiss()
        }
    }

    /**
     * Clears or sets FLAG_NOT_FOCUSABLE and pushes the change. While the flag is set, the window
     * gets no key input, so typing reaches the windows behind it.
     */
    private fun setWindowFocusable(focusable: Boolean) {
        val params = layoutParams
        if (params is WindowManager.LayoutParams) {
            params.flags = if (focusable) {
                params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
            } else {
                params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
            windowManager.updateViewLayout(this, params)
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Not the app, making the item not focusable.
        if (ev?.action == MotionEvent.ACTION_OUTSIDE) {
            setWindowFocusable(false)
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Non-floating action modes keep the default behaviour. Floating ones get a custom popup
     * instead of the system toolbar, and the returned ActionMode uses a PopupMenu's Menu as its
     * menu. Dismissing the popup ends the mode through onDestroyActionMode.
     */
    override fun startActionModeForChild(
        originalView: View?,
        callback: ActionMode.Callback?,
        type: Int
    ): ActionMode? {
        if (type != ActionMode.TYPE_FLOATING) {
            return super.startActionModeForChild(originalView, callback, type)
        }
        // For the address field the selection is read from the EditText right away. For web
        // content it is requested from the web view, and the popup appears when the callback runs;
        // a null result shows nothing.
        if (originalView === editInput) {
            val actionMode = EditTextActionMode(
                menu = PopupMenu(context, editInput).menu,
                view = this,
                menuInflater = MenuInflater(ServiceLocator2.accessor.context),
                actionModeCallback = callback
            )
            showPopupMenu(
                editInput,
                selection = createSelection(editInput),
                creator = { callback?.onDestroyActionMode(actionMode) },
            )
            callback?.onCreateActionMode(actionMode, actionMode.menu)
            return actionMode
        } else {
            val actionMode = WebActionMode(
                menu = PopupMenu(context, originalView ?: this).menu,
                view = this,
                menuInflater = MenuInflater(ServiceLocator2.accessor.context),
                actionModeCallback = callback
            )
            webView.requestSelection {
                showPopupMenu(
                    webView,
                    selection = it as WebView.Selection?,
                    creator = { callback?.onDestroyActionMode(actionMode) },
                )
            }
            callback?.onCreateActionMode(actionMode, actionMode.menu)
            return actionMode
        }
    }

}
