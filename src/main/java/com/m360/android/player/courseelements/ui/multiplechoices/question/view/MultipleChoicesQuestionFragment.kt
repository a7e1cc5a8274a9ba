/*
 * Shows one multiple-choice question and hands every user action to an injected presenter. The
 * fragment inflates its binding, wires the choices list and the send button, and then starts the
 * presenter, which pushes states back through setUiModel. Each state decides which one of the
 * content, the loader and the error placeholder is visible. Choice clicks from the adapter and
 * send clicks go to the presenter, so the fragment keeps no answer state of its own.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.databinding.MultipleChoicesQuestionFragmentBinding
import com.m360.android.util.extensions.animateVisibilityFromBottom
import dagger.android.support.DaggerFragment
import java.io.Serializable
import javax.inject.Inject

class MultipleChoicesQuestionFragment : DaggerFragment(), MultipleChoicesQuestionContract.View, ChoicesAdapter.Listener {

    companion object {

        /**
         * Only "elementId" is set here, so "isViewer" reads as false and the attempt path is
         * taken. Viewer mode needs "isViewer", "courseId" and "elementType" to be put in the
         * arguments by the caller.
         */
        fun newInstance(courseElementId: String) = MultipleChoicesQuestionFragment().apply {
            arguments = bundleOf("elementId" to courseElementId)
        }
    }

    @Inject
    lateinit var presenter: MultipleChoicesQuestionContract.Presenter

    private lateinit var binding: MultipleChoicesQuestionFragmentBinding
    /**
     * The adapter lives as long as the fragment, not its view, so it keeps its choices across view
     * recreation.
     */
    private val choicesAdapter = ChoicesAdapter()

    init {
        // The listener is set once here because the adapter is created once per fragment instance.
        choicesAdapter.listener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = MultipleChoicesQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The presenter starts after initViews, so any state it pushes finds the adapter and the
        // click listeners already attached.
        startPresenter()
    }

    override fun onDestroyView() {
        // Detaching the adapter from the destroyed list lets the long-lived adapter stop referring
        // to a view that is gone.
        binding.choicesView.adapter = null
        super.onDestroyView()
    }

    private fun startPresenter() {
        if (argument<Boolean>("isViewer")) {
            presenter.startWithoutAttempt(
                argument("courseId"),
                argument("elementId"),
                argument("elementType"),
            )
        } else {
            presenter.startWithAttempt(argument("elementId"))
        }
    }

    private fun initViews() {
        with(binding.choicesView) {
            adapter = choicesAdapter
            addItemDecoration(
                MarginItemDecoration(
                    resources,
                    bottom = R.dimen.multiplechoices_choice_spacing,
                )
            )
            itemAnimator = ChoicesItemAnimator()
        }
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        if (argument<Boolean>("isViewer")) {
            with(binding.choicesView) {
                // Only the bottom padding is replaced in viewer mode; the other three keep their
                // layout values.
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    this@MultipleChoicesQuestionFragment.resources.getDimensionPixelSize(R.dimen.viewer_list_padding_bottom)
                )
            }
        }
    }

    override fun setUiModel(uiModel: MultipleChoicesQuestionContract.UiModel) {
        when (uiModel) {
            is MultipleChoicesQuestionContract.UiModel.Content -> setContent(uiModel)
            MultipleChoicesQuestionContract.UiModel.Loading -> setLoading()
            is MultipleChoicesQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setContent(uiModel: MultipleChoicesQuestionContract.UiModel.Content) {
        with(binding) {
            contentView.visibility = View.VISIBLE
            loader.loader.visibility = View.GONE
            errorPlaceholder.visibility = View.GONE

            uxGuidelinesView.text = uiModel.uxGuidelines
            // The text is assigned even when it is null, and visibility alone hides the empty
            // view.
            uxGuidelinesView.visibility = if (uiModel.uxGuidelines != null) View.VISIBLE else View.GONE

            questionView.text = uiModel.question
            descriptionMediaButton.visibility = if (uiModel.descriptionAndMedia == null) View.GONE else View.VISIBLE
            // The listener is reassigned on every Content. The button is hidden when
            // descriptionAndMedia is null, so the !! is reached only through a visible button.
            descriptionMediaButton.setOnClickListener { showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!) }

            // The adapter renders the new list, and ChoicesItemAnimator animates what changed.
            choicesAdapter.choices = uiModel.choices

            // The send button is animated in or out here, while loading and error hide it at once.
            sendButton.animateVisibilityFromBottom(uiModel.isAnswerEnabled)
        }
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(parentFragmentManager, null)
    }

    private fun setLoading() = with(binding) {
        contentView.visibility = View.GONE
        loader.loader.visibility = View.VISIBLE
        errorPlaceholder.visibility = View.GONE
        sendButton.visibility = View.GONE
    }

    private fun setError(uiModel: MultipleChoicesQuestionContract.UiModel.Error) = with(binding) {
        contentView.visibility = View.GONE
        loader.loader.visibility = View.GONE
        errorPlaceholder.visibility = View.VISIBLE
        sendButton.visibility = View.GONE
        errorPlaceholder.setContent(uiModel.placeholderContent)
    }

    override fun onChoiceClick(choice: MultipleChoicesQuestionContract.UiModel.Content.Choice) {
        // The fragment does not mark the choice itself. The list only changes when a new Content
        // arrives through setUiModel.
        presenter.onChoiceSelectionChanged(choice)
    }
}

// Reads a typed value from the fragment arguments; a missing value fails the cast to T.
private inline fun <reified T : Any> Fragment.argument(key: String): T = arguments?.run {
    // Missing keys do not always fail. A missing Int gives Int.MIN_VALUE and a missing Boolean
    // gives false, so an absent "isViewer" means false. If the arguments Bundle is null, the whole
    // expression is null and the cast to a non-null T throws.
    when {
        T::class == Int::class -> getInt(key, Int.MIN_VALUE)
        T::class == Long::class -> getLong(key, Long.MIN_VALUE)
        T::class == Float::class -> getFloat(key, Float.NaN)
        T::class == Double::class -> getDouble(key, Double.NaN)
        T::class == String::class -> getString(key)
        T::class == Boolean::class -> getBoolean(key, false)
        T::class == Array<String>::class -> getStringArray(key)
        Parcelable::class.java.isAssignableFrom(T::class.java) -> getParcelable<Parcelable>(key)
        Serializable::class.java.isAssignableFrom(T::class.java) -> getSerializable(key)
        else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
    }
} as T
