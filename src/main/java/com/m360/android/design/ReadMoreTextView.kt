/*
 * Text view that, while collapsed, trims its text at word boundaries until it fits
 * collapsedLineCount lines and then appends a clickable read-more link. When expanded, it shows
 * the full text with a read-less link. The caller's text is kept in originalText. Each onMeasure
 * rebuilds the displayed text from it with super.setText, so these internal swaps never replace
 * the stored original. Tapping the link flips isCollapsed, which requests a new layout, unless
 * onCollapseListener vetoes the change.
 */
package com.m360.android.design

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Int.MAX_VALUE means the text never needs trimming; changing the limit collapses the view
     * again and forces a new measure.
     */
    var collapsedLineCount = Int.MAX_VALUE
        set(value) {
            field = value
            needsSeeMore = null
            isCollapsed = true
            requestLayout()
        }
    var readMoreText: String? = null
    var readMorePrefix: String? = null
    var readLessText: String? = null
    var readLessPrefix: String? = null
    var isCollapsed: Boolean = true
        set(value) {
            field = value
            requestLayout()
        }
    private val readMoreSpan = ReadMoreSpan(Color.BLACK)
    private var originalText: CharSequence? = null
    private var needsSeeMore: Boolean? = null
    private var preventNextClick = false
    var onCollapseListener: ((Boolean) -> Boolean)? = null

    init {
        // LinkMovementMethod is what routes taps to ClickableSpan, so the read-more link depends
        // on it.
        movementMethod = LinkMovementMethod.getInstance()
        val attributeSet: TypedArray? = attrs?.let { context.obtainStyledAttributes(it, R.styleable.ReadMoreTextView) }
        attributeSet?.let { attributes ->
            collapsedLineCount = attributes.getInt(R.styleable.ReadMoreTextView_collapsedLineCount, collapsedLineCount)
            readMoreText = attributes.getString(R.styleable.ReadMoreTextView_readMoreText)
            readMorePrefix = attributes.getString(R.styleable.ReadMoreTextView_readMorePrefix)
            readLessText = attributes.getString(R.styleable.ReadMoreTextView_readLessText)
            readLessPrefix = attributes.getString(R.styleable.ReadMoreTextView_readLessPrefix)
            readMoreSpan.textColor = attributes.getColor(R.styleable.ReadMoreTextView_readMoreTextColor, Color.BLACK)
            attributes.recycle()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Setting equal text again is ignored, so a rebind does not reset an expanded view to
        // collapsed.
        if (text != originalText) {
            super.setText(text, type)
            originalText = text
            needsSeeMore = null
            isCollapsed = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (needsSeeMore == null) {
            needsSeeMore = (lineCount > collapsedLineCount)
        }
        if (isCollapsed) {
            setCollapsedText(widthMeasureSpec, heightMeasureSpec)
        } else {
            setExpandedText(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // Cuts the text at its last whitespace until it fits in the collapsed line count.
    private fun setCollapsedText(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The full text is measured first; the loop runs only when it takes more lines than the
        // limit.
        var collapsedText = originalText ?: ""
        super.setText(collapsedText, null)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each pass cuts at the last whitespace, dropping it and everything after, then appends
        // the link and remeasures. For example, "one two three" becomes "one two" plus the link.
        // Without whitespace, a 20-character text with readMoreText "more" is cut to 16
        // characters. The empty check ends the loop.
        while (lineCount > collapsedLineCount && collapsedText.isNotEmpty()) {
            var lastSpace: Int? = null
            collapsedText.indices.reversed().forEach { index ->
                if (collapsedText[index].isWhitespace() && lastSpace == null) {
                    lastSpace = index
                }
            }
            val lastSpaceDefined = lastSpace ?: (collapsedText.length - (readMoreText?.length ?: 1)).coerceAtLeast(0)
            collapsedText = collapsedText.subSequence(0, lastSpaceDefined)
            super.setText(collapsedText.appendReadMore(), null)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun setExpandedText(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // No trimming is applied here; the full original text gets the read-less prefix and link.
        super.setText((originalText ?: "").appendReadMore(), null)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only the link text carries readMoreSpan; the prefix stays plain, and with a null link text
     * nothing is clickable.
     */
    private fun CharSequence.appendReadMore(): Spannable {
        return SpannableStringBuilder()
            .append(this)
            .append(if (isCollapsed) readMorePrefix.orEmpty() else readLessPrefix.orEmpty())
            .let { builder ->
                (if (isCollapsed) readMoreText else readLessText)
                    ?.let { builder.append(it, readMoreSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } ?: builder
            }
            .let(SpannableString::valueOf)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The wrapper swallows exactly one click after a link tap, because the same tap also
        // reaches the view's click listener.
        listener?.let { onClickListener ->
            super.setOnClickListener { view ->
                if (preventNextClick) {
                    preventNextClick = false
                } else {
                    onClickListener.onClick(view)
                }
            }
        } ?: super.setOnClickListener(null)
    }

    private inner class ReadMoreSpan(var textColor: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
        }

        override fun onClick(widget: View) {
            preventNextClick = true
            // The listener receives the requested new state; returning true keeps the current
            // state, while false or no listener lets the view toggle.
            val interceptedValue: Boolean? = onCollapseListener?.invoke(!isCollapsed)
            if (interceptedValue != true) {
                isCollapsed = !isCollapsed
            }
        }
    }

}
