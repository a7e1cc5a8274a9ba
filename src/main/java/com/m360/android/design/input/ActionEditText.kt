package com.m360.android.design.input

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import com.m360.android.design.R

/** A one-line text input with an action button (search) at its end. */
class ActionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val editText: EditText
    private val actionButton: ImageButton

    init {
        LayoutInflater.from(context).inflate(R.layout.view_action_edit_text, this, true)
        editText = findViewById<EditText>(R.id.actionEditTextInput)!!
        actionButton = findViewById<ImageButton>(R.id.actionEditTextButton)!!
    }

    val text: String get() = editText.text.toString()

    /** Called when the action button is pressed. */
    fun setOnActionListener(listener: () -> Unit) {
        actionButton.setOnClickListener { listener() }
    }

    /** Called when the keyboard's action key (search, done, go…) is pressed. */
    fun setOnEditorActionListener(listener: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId != EditorInfo.IME_NULL).also { handled -> if (handled) listener() }
        }
    }

    /** Called with the new text each time it changes. */
    fun setOnChangeListener(listener: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = listener(s?.toString().orEmpty())
        })
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        editText.requestFocus(direction, previouslyFocusedRect)
}
