/*
 * Shows a store picker button whose clicks, along with the view's window attach and detach events,
 * go to a PresenterLifecycle built by createUserAction. The picker mode comes from a styled XML
 * attribute read during construction, so it stays fixed for the view's lifetime. That mode is
 * passed to the StorePickerPresenter together with services from ServiceLocator2. The presenter
 * calls back through the StorePickerViewContract from createListener, which sets the button title,
 * exposes the hosting Activity and finishes that Activity on dismiss.
 */
package com.zalnelia.android.browser.store_picker_view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import defpackage.LayoutIds
import defpackage.LazyFactory
import defpackage.ResourceIds
import defpackage.ServiceLocator2
import defpackage.PresenterLifecycle
import defpackage.StorePickerViewContract
import defpackage.StringIds2
import defpackage.StyleableIds
import defpackage.ViewBinder

internal class StorePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private val contentView: View = ViewBinder.inflate(this, LayoutIds.storePickerView)
    /**
     * Read during construction because createUserAction passes the resulting mode to the
     * presenter.
     */
    private val attributes: Attributes = readAttributes(
        context = context,
        attributeSet = attributeSet,
        defStyleAttr = defStyleAttr
    )
    private val pickerView: View = contentView.findViewById(ResourceIds.storePicker)
    private val titleView: TextView = contentView.findViewById(ResourceIds.storePickerTitle)
    private val userAction: PresenterLifecycle by LazyFactory.create(this::createUserAction)

    init {
        pickerView.setOnClickListener { userAction.onButtonClicked() }
    }

    /**
     * Maps the integer location attribute to a PickerMode: 0 gives ON_BOARDING and 1 gives STORE.
     * A missing attribute reads as the -1 default and, like any other value, throws
     * IllegalStateException, so every layout using this view must set it.
     */
    private fun readAttributes(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ): Attributes {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.storePicker,
            defStyleAttr,
            0
        )
        val location = typedArray.getInteger(
            StyleableIds.storePickerLocation,
            -1
        )
        // Recycled before the mapping, so the TypedArray is released even when the mapping below
        // throws.
        typedArray.recycle()
        val pickerMode = when (location) {
            0 -> PickerMode.ON_BOARDING
            1 -> PickerMode.STORE
            else -> throw IllegalStateException()
        }
        return Attributes(
            location = pickerMode
        )
    }

    private fun createListener(): StorePickerViewContract {
        return object : StorePickerViewContract {
            override fun setButtonTitle(title: String) {
                titleView.text = title
            }

            override fun dismiss() {
                (context as Activity).finish()
            }

            /**
             * This and dismiss both cast the context, so the view must be inflated with an
             * Activity context.
             */
            override fun getActivity(): Activity {
                return context as Activity
            }

        }
    }

    /**
     * In the layout editor a no-op is returned, so the preview never reaches ServiceLocator2. The
     * presenter's arguments are positional, so their order must match its constructor.
     */
    private fun createUserAction(): PresenterLifecycle {
        if (isInEditMode) {
            return EditModeUserAction()
        }
        val serviceLocator = ServiceLocator2.accessor
        return StorePickerPresenter(
            createListener(),
            serviceLocator.queue,
            serviceLocator.bridge,
            serviceLocator.pageFlow,
            attributes.location,
            serviceLocator.valueStore,
            serviceLocator.metricStore.withTag(
                resources.getString(StringIds2.storeLabel)
            ),
            serviceLocator.providerAccess,
            serviceLocator.handlerAccess2
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        userAction.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        userAction.onDetachedFromWindow()
    }

    private class EditModeUserAction : PresenterLifecycle {
        override fun onButtonClicked() { }
        override fun onAttachedToWindow() { }
        override fun onDetachedFromWindow() { }
    }

    enum class PickerMode {
        ON_BOARDING,
        STORE
    }

    private data class Attributes(
        val location: PickerMode
    )
}
