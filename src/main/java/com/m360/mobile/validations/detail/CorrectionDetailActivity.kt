/*
 * Shows a trainer the answers waiting for validation. onCreate sets up the screen, then a
 * lifecycle coroutine fetches the answers through GetPendingValidationsInteractor and either
 * builds one item per validation or shows a message in the empty view. The click listener comes
 * from Dagger field injection, while the interactor and ApiConfig come lazily from Koin, so both
 * graphs must be ready before the list is shown.
 */
package com.m360.mobile.validations.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.m360.android.R
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextView
import com.m360.mobile.util.Either
import com.m360.mobile.validations.validations.core.entity.PendingValidation
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationsInteractor
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The answers that wait for the signed-in trainer's validation, each with its learner, the
 * question (rich text) and the answer given: its text and its files, as the correction shows them.
 */
class CorrectionDetailActivity : DaggerAppCompatActivity(), KoinComponent {

    @Inject
    lateinit var richTextViewClickListener: RichTextView.OnClickListener

    private val getPendingValidationsInteractor: GetPendingValidationsInteractor by inject()
    private val apiConfig: ApiConfig by inject()

    private lateinit var container: LinearLayout
    private lateinit var emptyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_correction_detail_home)
        container = findViewById(R.id.validationsContainer)
        emptyView = findViewById(R.id.validationsEmpty)
        findViewById<View>(R.id.validationsBack).setOnClickListener { finish() }
        // Bound to the activity's lifecycle, so the request is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            when (val validations = getPendingValidationsInteractor.execute()) {
                is Either.First -> show(validations.value)
                is Either.Second -> showMessage(R.string.validations_error)
            }
        }
    }

    private fun show(validations: List<PendingValidation>) {
        // An empty list and a failed load both end in showMessage, each with its own string.
        if (validations.isEmpty()) return showMessage(R.string.validations_empty)
        emptyView.visibility = View.GONE
        validations.forEach { validation ->
            val item = LayoutInflater.from(this).inflate(R.layout.item_validation_home, container, false)
            item.findViewById<TextView>(R.id.validationLearner).text = validation.learnerName
            item.findViewById<RichTextView>(R.id.validationQuestion).apply {
                onClickListener = richTextViewClickListener
                richText = RichText(apiConfig.baseUrl, validation.questionHtml)
            }
            // A null answer with no attachments shows the no-answer text; a null answer with
            // attachments leaves the text null, because takeIf yields null when the list isn't
            // empty.
            item.findViewById<TextView>(R.id.validationAnswer).text = validation.answer
                ?: getString(R.string.validations_no_answer).takeIf { validation.attachments.isEmpty() }
            validation.attachments.forEach { mediaId ->
                (item as LinearLayout).addView(AttachmentView(this).apply {
                    setUiModel(AttachmentUiModel(id = mediaId, image = null, name = mediaId, progress = null, isRemovable = false))
                })
            }
            container.addView(item)
        }
    }

    /**
     * Serves both the empty and the error case; show hides this view again only when there are
     * items.
     */
    private fun showMessage(message: Int) {
        emptyView.setText(message)
        emptyView.visibility = View.VISIBLE
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, CorrectionDetailActivity::class.java)
    }
}
