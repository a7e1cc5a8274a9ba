/*
 * Sets a headband's icon from its drawable resource id and its text from the ui model. Both views
 * are looked up once, inside the given view.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.m360.android.feed.R
import com.m360.android.feed.ui.model.component.HeadbandUiModel

internal class HeadbandViewHolder(view: View) {

    private val iconView: ImageView = view.findViewById(R.id.headbandIcon)
    private val textView: TextView = view.findViewById(R.id.headbandText)

    fun bind(uiModel: HeadbandUiModel) {
        iconView.setImageResource(uiModel.iconResId)
        textView.text = uiModel.text
    }
}
