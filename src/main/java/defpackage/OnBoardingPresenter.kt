package defpackage

import com.zalnelia.android.sdk.view_page_stack.PageStack

/** The store page's view for a user who canceled a purchase, as its presenter drives it. */
interface OnBoardingListener {

    /** Closes the onboarding screen. */
    fun onClose()

    fun onVisibilityRequested(visible: Boolean)
}

/** What that view hands on to its presenter: its two buttons, being attached and detached. */
interface OnBoardingUserAction : UserAction {

    fun onDismissClicked()

    fun onActionClicked()
}

/**
 * Shows the view while the user's purchase stands canceled. Its cross takes the user back to the
 * plans; its button goes on with the free version, which ends onboarding as the store page's other
 * ways out do.
 */
class OnBoardingPresenter(
    private val listener: OnBoardingListener,
    private val queue: FeatureEventListener,
    private val valueStore: AdConfig,
    private val formatStore: PurchaseCanceledStore,
    private val metricStore: PageStack,
    private val providerAccess: LocationStore,
) : OnBoardingUserAction {

    // One instance, so that detaching removes the listener attaching added.
    private val canceledListener = PurchaseCanceledStore.Listener { showState() }

    /**
     * The view is visible exactly while the purchase stands canceled.
     */
    private fun showState() = listener.onVisibilityRequested(formatStore.isCanceled)

    override fun onAttachedToWindow() {
        formatStore.addListener(canceledListener)
        // Shown at once on attach, so the view matches the flag before any change is reported.
        showState()
    }

    override fun onDetachedFromWindow() {
        // The same instance that was added, so this removal matches it.
        formatStore.removeListener(canceledListener)
    }

    override fun onDismissClicked() {
        // Only the flag is cleared; onboarding stays open, unlike with the other button.
        formatStore.isCanceled = false
    }

    override fun onActionClicked() {
        // The event is sent first; then the flag, both ad config steps, the location store and the
        // page stack are cleared, and only then does the screen close.
        queue.onEvent(DialogAction.DismissReason.DIALOG_CONTINUE)
        formatStore.isCanceled = false
        valueStore.reset()
        valueStore.clear()
        providerAccess.reset()
        metricStore.clear()
        listener.onClose()
    }
}
