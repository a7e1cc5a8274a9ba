package com.m360.android.design.reactions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.m360.android.design.R

/** The head of a tab of reactions: the reaction's emoji and how many users gave it. */
class ReactionsTabCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val emojiView: ImageView
    private val countView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.view_reactions_tab, this, true)
        emojiView = findViewById<ImageView>(R.id.reactionsTabEmoji)!!
        countView = findViewById<TextView>(R.id.reactionsTabCount)!!
    }

    fun setContent(@DrawableRes drawableId: Int, count: String) {
        emojiView.setImageResource(drawableId)
        countView.text = count
    }
}
