package com.m360.android.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.sufficientlysecure.htmltextview.HtmlTextView

/** An HTML text view that is gone while its text is empty. */
class GoneWhenEmptyHtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HtmlTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
