/*
 * A FrameLayout that inflates a dialog layout, shows a list in a RecyclerView and passes clicks
 * and window events to a UserAction. That UserAction is a PaywallPresenter built from
 * ServiceLocator2 dependencies, or a no-op inside the layout editor. The presenter talks back
 * through ActionCallbacks, which replace the adapter's items, finish the host activity and report
 * the screen orientation. The dismiss button, attach and detach all read userAction.value, so the
 * presenter is reached through LazyFactory on whichever of these runs first.
 */
package defpackage

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DialogAction @JvmOverloads constructor(context: Context, set: AttributeSet? = null, attr: Int = 0) :
    FrameLayout(context, set, attr) {
    enum class DismissReason {
        CROSS_CLICKED, DIALOG_CONTINUE, FULL_VERSION_ALREADY_UNLOCKED;
    }

    private val rootView: View;

    private val recyclerView: RecyclerView;

    private val adapter = ItemListHolder()
    private val dismissButton: View;

    private val userAction: LazyValue<UserAction>

    init {
        rootView = ViewBinder.bind(this, LayoutIds.viewDialogAction);
        dismissButton = findView(ResourceIds.dismissButtonId);
        dismissButton.setOnClickListener { onDismissClick(this, it) };
        recyclerView = findView(ResourceIds.recyclerViewId) as RecyclerView;
        recyclerView.setLayoutManager(LinearLayoutManager(context));
        recyclerView.adapter = adapter
        userAction = LazyFactory.create { createUserActionFor(this); };
    }

    private fun onDismissClick(dialog: DialogAction, view: View) {
        dialog.userAction.value.onCrossClicked();
    }

    private fun findView(id: Int): View = rootView.findViewById(id)

    private fun createActionCallbacks(): ActionCallbacks = object : ActionCallbacks {
        override fun updateItems(list: MutableList<Any>) {
            // Returns early when the new list equals the current one, so the adapter's items
            // setter is not called again for an equal list.
            if (adapter.items == list) return;
            adapter.items = list
        }

        override fun finishActivity() {
            // Relies on the view's context being an Activity; any other context makes this cast
            // throw ClassCastException.
            val activity = context as Activity;
            activity.finish();
        }

        override fun isPortrait(): Boolean {
            return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        }
    };

    private fun createUserActionFor(dialog: DialogAction): UserAction {
        return dialog.createUserAction();
    }

    private class NoOpUserAction() : UserAction {
        override fun onCrossClicked() {}
        override fun onAttachedToWindow() {}
        override fun onDetachedFromWindow() {}
    }

    private fun createUserAction(): UserAction {
        // In the layout editor the service locator is never touched, and the no-op action ignores
        // every call.
        if (isInEditMode) {
            return NoOpUserAction();
        }
        val accessor = ServiceLocator2.accessor;

        return PaywallPresenter(
            createActionCallbacks(),
            accessor.queue,
            accessor.bridge,
            accessor.pageFlow,
            accessor.providerAccess,
            accessor.valueStore,
            accessor.metricStore.getPageStack(resources.getString(StringIds2.lookupKey)),
            accessor.handlerAccess2
        );
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        userAction.value.onAttachedToWindow();
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow();
        userAction.value.onDetachedFromWindow();
    }
}
