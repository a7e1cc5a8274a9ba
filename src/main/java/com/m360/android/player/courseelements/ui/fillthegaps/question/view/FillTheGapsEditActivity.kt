/*
 * Runs a full-screen editor for a fill-the-gaps question. It takes HTML text and the current
 * answers from the intent and holds them in an immutable FillTheGaps value, which each edit
 * replaces before the text is rendered again with spans. One EditText edits whichever gap is
 * selected; tapping a span or the keyboard action moves the selection, and the action on the last
 * gap submits. Submitting with blank gaps first asks for confirmation through a Popup, and the
 * answers are returned as a list in the activity result. Opening and closing use a circular reveal
 * centred on coordinates passed in the intent.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.design.fillthegaps.FillTheGapsEditSpanProvider
import com.m360.android.design.fillthegaps.FillTheGapsSpanBuilder
import com.m360.android.player.R
import com.m360.android.player.databinding.FillTheGapsEditActivityBinding
import kotlin.math.hypot

class FillTheGapsEditActivity : AppCompatActivity(), FillTheGapsEditSpanProvider.Listener, Popup.Listener {

    companion object {
        private const val DURATION_REVEAL = 300L
        private const val EXTRA_REVEAL_X = "revealX"
        private const val EXTRA_REVEAL_Y = "revealY"
        private const val EXTRA_HTML_TEXT = "htmlText"
        private const val EXTRA_ANSWERS = "answers"
        private const val EXTRA_SELECTED_GAP_INDEX = "selectedGapIndex"
        /**
         * onPopupResult matches this code to recognise the answer to the submit confirmation.
         */
        private const val REQUEST_CODE_CONFIRM_SUBMIT = 5782

        /**
         * Answers are wrapped in an ArrayList, so they go in as a Serializable extra; null entries
         * mark unanswered gaps.
         */
        fun createIntent(
            context: Context,
            htmlText: String,
            answers: List<String?>,
            revealCenterX: Int,
            revealCenterY: Int
        ): Intent =
            Intent(context, FillTheGapsEditActivity::class.java)
                .putExtra(EXTRA_HTML_TEXT, htmlText)
                .putExtra(EXTRA_ANSWERS, ArrayList(answers))
                .putExtra(EXTRA_REVEAL_X, revealCenterX)
                .putExtra(EXTRA_REVEAL_Y, revealCenterY)

        private fun createResult(answers: List<String?>): Intent =
            Intent().putStringArrayListExtra(EXTRA_ANSWERS, ArrayList(answers))

        /**
         * Reads the list written by createResult; the call throws if the intent has no answers
         * extra.
         */
        fun getAnswersFromResult(data: Intent): List<String> =
            data.getStringArrayListExtra(EXTRA_ANSWERS)!!
    }

    private lateinit var binding: FillTheGapsEditActivityBinding

    private lateinit var fillTheGaps: FillTheGaps

    /**
     * Lazy, so resources are read only on first use in initView; the activity is both context and
     * listener, so span taps arrive in onSpanClick.
     */
    private val spanBuilder: FillTheGapsSpanBuilder by lazy {
        val spanProvider = FillTheGapsEditSpanProvider(
            this,
            this,
            resources.getDimension(R.dimen.ftb_line_spacing)
        )
        FillTheGapsSpanBuilder(spanProvider)
    }
    internal val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FillTheGapsEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFillTheGaps(savedInstanceState)

        setTransparentStatusBar()
        initView()

        if (savedInstanceState == null) {
            binding.root.apply {
                visibility = View.INVISIBLE
                // Width and height are known only after layout, and the reveal radius needs them,
                // so the animation waits for the first layout when needed.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    playRevealAnimation(true)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed at once so the reveal plays a single time rather than on
                            // every later layout change.
                            view.removeOnLayoutChangeListener(this)
                            playRevealAnimation(true)
                        }
                    })
                }
            }
        }
    }

    private fun initFillTheGaps(savedInstanceState: Bundle?) {
        // On first launch answers come from the intent; after recreation the saved bundle holds
        // the edited ones, while the HTML text is always read from the intent.
        val extras = (if (savedInstanceState == null) intent.extras else savedInstanceState)

        // Turns the list into a map keyed by gap index, e.g. ["a", null] becomes {0="a", 1=null};
        // a missing list yields an empty map.
        val answers = extras?.getStringArrayList(EXTRA_ANSWERS).orEmpty()
            .mapIndexed { index, answer -> index to answer }
            .toMap()
        val selectedGapIndex = savedInstanceState?.getInt(EXTRA_SELECTED_GAP_INDEX, 0) ?: 0

        fillTheGaps = FillTheGaps(
            htmlText = intent.getStringExtra(EXTRA_HTML_TEXT) as String,
            answers = answers,
            selectedGapIndex = selectedGapIndex
        )
    }

    // region View
    private fun initView(): Runnable {
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.text = spanBuilder.build(fillTheGaps)
        // The cursor is then placed at the end of the loaded answer.
        binding.editText.setText(fillTheGaps.answers[fillTheGaps.selectedGapIndex])
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        // setText in changeToAnswer also fires this, after the selection has moved, so the loaded
        // answer is written back to the new gap.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateAnswer(s)
            }
        })
        // Returning false leaves the default editor action handling in place as well.
        binding.editText.setOnEditorActionListener { _, _, _ ->
            goToNextAnswer()
            false
        }
        binding.submitButton.setOnClickListener { onSubmitAnswers() }
        // onCreate ignores the returned Runnable.
        return showKeyboard()
    }

    private fun playRevealAnimation(enter: Boolean) {
        binding.root.apply {
            visibility = View.VISIBLE
            // Half the view's diagonal, e.g. a 1080x1920 view gives hypot(540, 960) ≈ 1101.
            val finalRadius = hypot(width.toDouble() / 2, height.toDouble() / 2).toFloat()
            // Int.MIN_VALUE is used when the intent carries no coordinates.
            val centerX = intent.getIntExtra(EXTRA_REVEAL_X, Int.MIN_VALUE)
            val centerY = intent.getIntExtra(EXTRA_REVEAL_Y, Int.MIN_VALUE)
            val (startRadius, endRadius) = if (enter) {
                0f to finalRadius
            } else {
                finalRadius to 0f
            }
            ViewAnimationUtils.createCircularReveal(this, centerX, centerY, startRadius, endRadius).apply {
                duration = DURATION_REVEAL
                start()
            }
        }
    }

    private fun showKeyboard(): Runnable = with(binding) {
        // The focus and keyboard request is posted to run 100 ms later rather than inside
        // onCreate.
        val handler = Handler()
        Runnable {
            editText.requestFocus()
            inputMethodManager.showSoftInput(editText, /* flags */ 0)
        }.also { handler.postDelayed(it, 100) }
    }

    override fun onSpanClick(gapIndex: Int) {
        changeToAnswer(gapIndex)
    }

    private fun goToNextAnswer() {
        val nextIndex = fillTheGaps.selectedGapIndex + 1
        // On the last gap the action submits instead of advancing, e.g. with gapCount 3 and
        // selection 2, next is 3, so onSubmitAnswers runs.
        if (nextIndex == fillTheGaps.gapCount) {
            onSubmitAnswers()
        } else {
            changeToAnswer(fillTheGaps.selectedGapIndex + 1)
        }
    }

    private fun changeToAnswer(gapIndex: Int): Boolean {
        // State is replaced by a copy and the spans are rebuilt so the highlighted gap follows the
        // selection.
        fillTheGaps = fillTheGaps.copy(selectedGapIndex = gapIndex)
        binding.textView.text = spanBuilder.build(fillTheGaps)
        binding.editText.setText(fillTheGaps.answers[gapIndex])
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        binding.editText.requestFocus()

        // Callers ignore the returned showSoftInput result.
        return inputMethodManager.showSoftInput(binding.editText, /* flags */ 0)
    }

    private fun updateAnswer(text: Editable?) {
        fillTheGaps = fillTheGaps.copy(
            answers = fillTheGaps.answers.toMutableMap().apply {
                // Blank or whitespace-only text is stored as null, so the gap counts as
                // unanswered.
                this[fillTheGaps.selectedGapIndex] = text?.toString().takeUnless { it.isNullOrBlank() }
            }
        )
        // Rebuilt after every change so the selected gap shows what is typed.
        binding.textView.text = spanBuilder.build(fillTheGaps)
    }

    private fun onSubmitAnswers() {
        if (areAnswersAllComplete()) {
            finishWithAnswers(Activity.RESULT_OK)
        } else {
            showSubmitConfirmationDialog()
        }
    }

    /**
     * True when each index from 0 to gapCount-1 has a non-blank answer; with gapCount 0 the range
     * is empty and this is true.
     */
    private fun areAnswersAllComplete() =
        (0 until fillTheGaps.gapCount).all { !fillTheGaps.answers[it].isNullOrBlank() }

    private fun showSubmitConfirmationDialog() {
        Popup.show(
            this,
            PopupUiModel(
                description = getString(R.string.fill_the_gaps_confirm_submit_title),
                positiveActionNameResourceId = R.string.ok,
                negativeActionNameResourceId = R.string.cancel,
                cancelable = true
            ),
            REQUEST_CODE_CONFIRM_SUBMIT
        )
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // Only resultCode 1 finishes with the answers; any other result leaves the editor open.
        if (requestCode == REQUEST_CODE_CONFIRM_SUBMIT && resultCode == 1) {
            finishWithAnswers(Activity.RESULT_OK)
        }
    }

    private fun finishWithAnswers(result: Int) {
        // Flattens the map into a list ordered by gap index with exactly gapCount items; gaps with
        // no entry become null.
        val answers = (0 until fillTheGaps.gapCount).map { fillTheGaps.answers[it] }
        setResult(result, createResult(answers))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved in the same list format as the intent extra, so initFillTheGaps reads both the
        // same way.
        val answers = (0 until fillTheGaps.gapCount).map { fillTheGaps.answers[it] }
        outState.putStringArrayList(EXTRA_ANSWERS, ArrayList(answers))
        outState.putInt(EXTRA_SELECTED_GAP_INDEX, fillTheGaps.selectedGapIndex)
    }

    override fun onBackPressed() {
        playRevealAnimation(false)
        // Hiding and finishing wait for the reveal duration so the closing animation is seen; the
        // result is RESULT_CANCELED but still carries the current answers.
        binding.root.postDelayed({
            binding.root.visibility = View.INVISIBLE
            finishWithAnswers(Activity.RESULT_CANCELED)

            super.onBackPressed()
        }, DURATION_REVEAL)
    }
    // endregion
}
