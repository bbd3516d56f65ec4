/*
 * A view that plays a looping typewriter demo: it types each of four resource strings one
 * character at a time, pauses, erases it, pauses again, then moves on to the next. Meanwhile an
 * input bar blinks beside the last character. Both loops run on delayed posts that start in
 * onAttachedToWindow and stop in onDetachedFromWindow. animationGeneration makes leftover posts
 * from a stopped sequence do nothing. If measuring the cursor ever throws, layoutFailed hides the
 * bar from then on, and button clicks go to a TermsPresenter.
 */
package defpackage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.collections.List

internal class TypewriterInputView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rootView: View =
            ViewBinder.inflate(this, LayoutIds.typewriterInputView)
    private val firstButton: View =
            rootView.findViewById(ResourceIds.typewriterFirstButton)
    private val inputText: TextView =
            rootView.findViewById(ResourceIds.typewriterInputText)
    private val inputBar: View =
            rootView.findViewById(ResourceIds.typewriterInputBar)
    private val secondButton: View =
            rootView.findViewById(ResourceIds.typewriterSecondButton)
    /**
     * These are read once at construction; advanceAnimation cycles through them by index, modulo
     * the list size of 4.
     */
    private val inputTexts: List<String> =
            listOf(
                    getStringById(StringIds2.typewriterText1),
                    getStringById(StringIds2.typewriterText2),
                    getStringById(StringIds2.typewriterText3),
                    getStringById(StringIds2.typewriterText4)
            )
    /**
     * A value of -1 means stopped; otherwise it indexes inputTexts. typeNextCharacter and
     * advanceAnimation both return early while it is negative.
     */
    private var animationIndex = -1

    /**
     * Bumped on every start or stop; runnables posted for an earlier sequence drop themselves.
     */
    private var animationGeneration = 0

    /**
     * This lets setInputBarBlink ignore repeated requests, so a second start cannot post a second
     * toggle loop.
     */
    private var inputBarBlinking = false
    /**
     * This is set by positionCursor when getPrimaryHorizontal throws; afterwards every blink or
     * input update hides inputBar instead of placing it.
     */
    private var layoutFailed = false

    private val toggleVisibilityLazy: LazyValue<Runnable> = LazyFactory.create { lazyToggleRunnable(this) }
    private val userActionLazy: LazyValue<TypewriterUserAction> = LazyFactory.create { lazyUserAction(this) }

    private val inputBarToggleVisibility by toggleVisibilityLazy
    private val userAction by userActionLazy

    init {
        firstButton.setOnClickListener { onFirstButtonClick(this, it) }
        secondButton.setOnClickListener { onSecondButtonClick(this, it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        userAction.onAttachedToWindow()
        setInputBarBlink(true)
        setInputAnimation(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        userAction.onDetachedFromWindow()
        setInputBarBlink(false)
        setInputAnimation(false)
    }

    private fun onFirstButtonClick(
            outer: TypewriterInputView,
            view: View
    ) {
        outer.userAction.onPrimaryAction()
    }

    private fun onSecondButtonClick(
            outer: TypewriterInputView,
            view: View
    ) {
        outer.userAction.onSecondaryAction()
    }

    private fun createToggleRunnable(): Runnable = Runnable {
        toggleVisibility(this)
    }

    /**
     * The bar's visibility is flipped by passing whether it is currently not VISIBLE. The method
     * then reposts itself through scheduleBlink, so one post keeps the bar blinking every 650 ms
     * until removeCallbacks cancels it.
     */
    private fun toggleVisibility(
            outer: TypewriterInputView
    ) {
        if (outer.layoutFailed) {
            outer.inputBar.visibility = View.GONE
            return
        }
        outer.inputBar.visibility = DimenConverter.toVisibility(
                outer.inputBar.visibility != View.VISIBLE
        )
        outer.scheduleBlink()
    }

    private fun createCallbacks(): TypewriterCallbacks =
        EmptyTypewriterCallbacks()

    /**
     * In the layout editor a no-op action keeps ServiceLocator2 out of the preview; otherwise
     * TermsPresenter also gets the page stack looked up by the termsLabel string.
     */
    private fun buildUserAction(): TypewriterUserAction {
        if (isInEditMode) {
            return PreviewTypewriterUserAction()
        }

        return ServiceLocator2.accessor.run {
            TermsPresenter(
                    createCallbacks(),
                    queue,
                    receiverStore,
                    metricStore.getPageStack(
                            resources.getString(StringIds2.termsLabel)
                    ),
                    handlerAccess
            )
        }
    }

    /**
     * This builds every prefix, from length 1 upward. For "abc", forward gives a, ab, abc; reverse
     * gives abc, ab, a and then a single space. An empty string gives an empty list forward and
     * just the space in reverse.
     */
    private fun buildPrefixes(
            string: String,
            reverse: Boolean
    ): List<String> {
        val result = mutableListOf<String>()
        for (i in string.indices) {
            result.add(string.substring(0, i + 1))
        }

        // Reversed prefixes erase the text, the trailing space leaves an empty-looking input
        return if (reverse) result.reversed() + listOf(" ") else result
    }

    private fun lazyToggleRunnable(
            outer: TypewriterInputView
    ): Runnable = outer.createToggleRunnable()

    private fun scheduleBlink() {
        if (layoutFailed) {
            inputBar.visibility = View.GONE
            return
        }

        inputBar.postDelayed(inputBarToggleVisibility, 650)
    }

    /**
     * These posts go to this view and are never removed; stale ones are silenced by the generation
     * check in animateText.
     */
    private fun postWithDelay(delay: Long, runnable: Runnable) {
        postDelayed(runnable, delay)
    }

    private fun setInput(text: String) {
        inputText.text = text

        if (layoutFailed) {
            inputBar.visibility = View.GONE
            return
        }

        // Blank text skips measuring: the bar is parked at left margin 0, with a fixed top margin
        // from dpToPx(18f).
        if (StringUtils.isBlank(text)) {
            val layoutParams =
                    inputBar.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.topMargin = DimenConverter.dpToPx(18f).toInt()
            inputBar.layoutParams = layoutParams
            return
        }

        // Placement is posted so the new text has a chance to lay out first; positionCursor
        // returns if the TextView still has no layout.
        post {
            positionCursor(this, text)
        }
    }

    /**
     * Starting and stopping both bump the generation, so every runnable from the previous sequence
     * sees a mismatch and does nothing; a start always restarts at the first text.
     */
    private fun setInputAnimation(start: Boolean) {
        animationIndex = if (start) 0 else -1
        animationGeneration++

        if (animationIndex < 0) {
            return
        }

        animateText(inputTexts[animationIndex], false)
    }

    private fun setInputBarBlink(blink: Boolean) {
        if (inputBarBlinking == blink) {
            return
        }
        inputBarBlinking = blink

        if (layoutFailed) {
            inputBar.visibility = View.GONE
            inputBar.removeCallbacks(inputBarToggleVisibility)
            return
        }

        if (blink) scheduleBlink()
        else inputBar.removeCallbacks(inputBarToggleVisibility)
    }

    private fun getStringById(id: Int): String {
        return resources.getString(id)
    }

    /**
     * The bar is placed after the last character of the TextView's current text. Left margin is
     * that character's horizontal position plus dpToPx(14f), and top margin is its line bottom
     * minus dpToPx(6f). The text argument is used only in the log message, since the shown text
     * may have changed since the post.
     */
    private fun positionCursor(
            outer: TypewriterInputView,
            text: String
    ) {
        val layout = outer.inputText.layout ?: return
        val string = outer.inputText.text
        val position = string.length - 1
        val line = layout.getLineForOffset(position)

        // If the offset is out of range, the failure is logged with both strings, layoutFailed is
        // set, and 0 is used for this final placement.
        val baseline: Int = try {
            layout.getPrimaryHorizontal(position).toInt()
        } catch (e: IndexOutOfBoundsException) {
            val message = "text:$text | inputTextViewText:$string"
            ServiceLocator2.accessor.data.logException(IllegalStateException(message, e))
            outer.layoutFailed = true
            0
        }

        val ascent = layout.getLineBottom(line)

        val layoutParams =
                outer.inputBar.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = (baseline + DimenConverter.dpToPx(14f)).toInt()
        layoutParams.topMargin = (ascent - DimenConverter.dpToPx(6f)).toInt()
        outer.inputBar.layoutParams = layoutParams
    }

    /**
     * This schedules one post per prefix plus a final post that advances. Typing "abc" posts at 0,
     * 60 and 120 ms and advances at 3 × 60 + 2000 = 2180 ms. Erasing it posts four prefixes at 0,
     * 20, 40 and 60 ms and advances at 4 × 20 + 800 = 880 ms. Delays count from this call.
     */
    private fun animateText(
        text: String,
        reverse: Boolean
    ) {
        val prefixes = buildPrefixes(text, reverse)
        val delayPerCharacter = if (reverse) 20L else 60L
        val endDelay = if (reverse) 800L else 2000L
        // The generation is captured now so each runnable can tell whether a later
        // setInputAnimation has replaced or stopped this sequence.
        val generation = animationGeneration
        prefixes.forEachIndexed { index, textToAnimate ->
            postWithDelay(
                    delay = index * delayPerCharacter,
                    runnable = Runnable {
                        if (generation == animationGeneration) {
                            typeNextCharacter(this, textToAnimate)
                        }
                    }
            )
        }

        postWithDelay(
                delay = prefixes.size * delayPerCharacter + endDelay,
                runnable = Runnable {
                    if (generation == animationGeneration) {
                        advanceAnimation(this, reverse, text)
                    }
                }
        )
    }

    private fun typeNextCharacter(
            outer: TypewriterInputView,
            text: String
    ) {
        if (outer.animationIndex < 0) {
            return
        }

        outer.setInput(text)
    }

    /**
     * After typing, the same text is erased; after erasing, the index moves to the next string,
     * wrapping from 3 back to 0, and that string is typed.
     */
    private fun advanceAnimation(
            outer: TypewriterInputView,
            reverse: Boolean,
            text: String
    ) {
        if (outer.animationIndex < 0) {
            return
        }

        if (reverse) {
            outer.animationIndex =
                    (outer.animationIndex + 1) % outer.inputTexts.size
            outer.animateText(
                    text = outer.inputTexts[outer.animationIndex],
                    reverse = false
            )
        } else {
            outer.animateText(text = text, reverse = true)
        }
    }

    private fun lazyUserAction(
            outer: TypewriterInputView
    ): TypewriterUserAction = outer.buildUserAction()

    class EmptyTypewriterCallbacks : TypewriterCallbacks

    /**
     * This is used only in edit mode; all four callbacks do nothing.
     */
    class PreviewTypewriterUserAction : TypewriterUserAction {

        override fun onAttachedToWindow() {
            // no-op
        }

        override fun onDetachedFromWindow() {
        }

        override fun onPrimaryAction() {
        }

        override fun onSecondaryAction() {
        }
    }
}
