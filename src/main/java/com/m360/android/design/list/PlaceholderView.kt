package com.m360.android.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.design.R

/** Stands in for an empty or failed list: an image, a title, a description and an action button. */
class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val imageView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val actionButton: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_placeholder, this, true)
        imageView = findViewById<ImageView>(R.id.placeholderImage)!!
        titleView = findViewById<TextView>(R.id.placeholderTitle)!!
        descriptionView = findViewById<TextView>(R.id.placeholderDescription)!!
        actionButton = findViewById<Button>(R.id.placeholderAction)!!
    }

    fun setContent(uiModel: PlaceholderViewUiModel) {
        imageView.setImageResource(uiModel.drawableResId)
        titleView.setText(uiModel.titleResId)
        descriptionView.visibility = if (uiModel.descriptionResId == null) View.GONE else View.VISIBLE
        uiModel.descriptionResId?.let(descriptionView::setText)
        actionButton.visibility = if (uiModel.actionTextResId == null) View.GONE else View.VISIBLE
        uiModel.actionTextResId?.let(actionButton::setText)
        actionButton.setOnClickListener(uiModel.actionListener?.let { listener -> View.OnClickListener(listener) })
    }

    fun setOnActionButtonClickListener(listener: (View) -> Unit) {
        actionButton.setOnClickListener(listener)
    }
}
