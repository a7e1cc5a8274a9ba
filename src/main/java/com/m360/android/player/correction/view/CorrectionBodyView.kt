/*
 * Draws a correction body in a vertical LinearLayout inside a scroll view, choosing the rows by
 * the body's concrete type. It shows the question with an optional description button, then
 * whichever of these fits the type: the answers as text, choice rows with icons, both filled gap
 * texts, an area image, or the open answer with its attachments. Each setUiModel call rebuilds the
 * content from scratch and ends with the shared next button, whose listener comes from
 * setNextClickListener.
 */
package com.m360.android.player.correction.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.m360.android.design.AreaImageView
import com.m360.android.design.AttachmentView
import com.m360.android.design.fillthegaps.FillTheGapsSpanBuilder
import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionUiModel
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.correction.FillTheGapsCorrectionUiModel
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionSpanProvider
import com.m360.android.player.courseelements.ui.multiplechoices.correction.MultipleChoicesCorrectionUiModel
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.OpenEndedCorrectionUiModel
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionUiModel

/**
 * The body of the correction of a true/false, multiple choices, fill the gaps, area or open-ended
 * question: the question, the learner's answer and the right one.
 */
internal class CorrectionBodyView(context: Context) : NestedScrollView(context), CorrectionDetailView {

    /**
     * A NestedScrollView accepts only one direct child, so every row goes into this layout, which
     * is added once in init.
     */
    private val contentView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.correction_body_padding)
        setPadding(padding, padding, padding, padding)
    }
    /**
     * A single button is reused across setUiModel calls, so a listener set earlier stays attached.
     */
    private val nextButton = Button(context).apply { setText(R.string.element_next) }

    init {
        addView(contentView)
    }

    override fun setNextClickListener(listener: View.OnClickListener) = nextButton.setOnClickListener(listener)

    fun setUiModel(uiModel: CorrectionContract.BodyUiModel) {
        // Clearing first also detaches nextButton, which lets it be added again at the end, since
        // a view cannot be added while it still has a parent.
        contentView.removeAllViews()
        // Only the five listed kinds are handled; any other body shows just the next button.
        when (uiModel) {
            is TrueFalseCorrectionUiModel -> {
                addQuestion(uiModel.question, uiModel.descriptionAndMedia)
                addText(context.getString(R.string.correction_your_answer, context.getString(uiModel.userAnswer)))
                addText(context.getString(R.string.correction_right_answer, context.getString(uiModel.rightAnswer)))
            }
            is MultipleChoicesCorrectionUiModel -> {
                addQuestion(uiModel.question, uiModel.descriptionAndMedia)
                uiModel.choices.forEach { choice ->
                    addText(choice.text).apply {
                        isSelected = choice.isSelected
                        setCompoundDrawablesRelativeWithIntrinsicBounds(choiceIcon(choice), 0, 0, 0)
                    }
                }
            }
            is FillTheGapsCorrectionUiModel -> {
                addQuestion(uiModel.question, uiModel.descriptionAndMedia)
                val spanBuilder = FillTheGapsSpanBuilder(FillTheGapsQuestionSpanProvider(context))
                addText(spanBuilder.build(uiModel.fillTheGaps))
                // A right answer label built with an empty argument, heading the right gap text
                // that follows.
                addText(context.getString(R.string.correction_right_answer, ""))
                addText(spanBuilder.build(uiModel.rightFillTheGaps))
            }
            is AreaCorrectionUiModel -> {
                addQuestion(uiModel.question, uiModel.descriptionAndMedia)
                contentView.addView(AreaImageView(context).apply { setAreaImage(uiModel.areaImage) })
            }
            is OpenEndedCorrectionUiModel -> {
                addQuestion(uiModel.question, uiModel.descriptionAndMedia)
                uiModel.text?.let(::addText)
                uiModel.attachments.forEach { attachment ->
                    contentView.addView(AttachmentView(context).apply { setUiModel(attachment) })
                }
            }
        }
        contentView.addView(nextButton)
    }

    /**
     * A right choice gets the right icon whether picked or not, and a picked wrong one gets the
     * wrong icon; 0 sets no drawable, as for an unpicked wrong choice or a null isRight.
     */
    private fun choiceIcon(choice: MultipleChoicesCorrectionUiModel.Choice): Int = when {
        choice.isRight == true -> R.drawable.ic_correction_right
        choice.isSelected && choice.isRight == false -> R.drawable.ic_correction_wrong
        else -> 0
    }

    private fun addQuestion(question: String, descriptionAndMedia: QuestionDescriptionAndMedia?) {
        addText(question).setTextAppearance(R.style.CorrectionQuestion)
        // Without a description or media, no button is added.
        descriptionAndMedia ?: return
        contentView.addView(Button(context).apply {
            setText(R.string.element_description_and_media)
            setOnClickListener {
                (context as? AppCompatActivity)?.supportFragmentManager?.let {
                    QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(it, null)
                }
            }
        })
    }

    /**
     * Returns the new TextView, already added, so callers can style it afterwards.
     */
    private fun addText(text: CharSequence) = TextView(context).also {
        it.text = text
        contentView.addView(it)
    }
}
