/*
 * Binds one row of the linker correction list. Its Factory takes an inflater once from the given
 * context and inflates each row without attaching it to the parent.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.player.R

/**
 * One linked item: the item, the learner's answer in green when right or orange when wrong, and
 * the right answer under a wrong one.
 */
class LinkerCorrectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val itemTextView: TextView = itemView.findViewById(R.id.itemTextView)
    private val userAnswerView: TextView = itemView.findViewById(R.id.userAnswerView)
    private val rightAnswerView: TextView = itemView.findViewById(R.id.rightAnswerView)

    fun bind(item: LinkerCorrectionUiModel.Item) {
        itemTextView.text = item.text
        // A missing answer shows as empty text, so a recycled row never keeps the previous row's
        // answer.
        userAnswerView.text = item.userAnswer.orEmpty()
        userAnswerView.setTextColor(
            ContextCompat.getColor(itemView.context, if (item.isCorrect) R.color.caribbeanGreen else R.color.sunsetOrange)
        )
        rightAnswerView.text = item.rightAnswer
        // Both branches are set because holders are recycled, and GONE lets a correct row take no
        // space for the right answer.
        rightAnswerView.visibility = if (item.isCorrect) View.GONE else View.VISIBLE
    }

    class Factory(context: Context) {
        /**
         * Made once per factory and reused for every row.
         */
        private val inflater = LayoutInflater.from(context)

        fun create(parent: ViewGroup) =
            LinkerCorrectionViewHolder(inflater.inflate(R.layout.linker_correction_item, parent, false))
    }
}
