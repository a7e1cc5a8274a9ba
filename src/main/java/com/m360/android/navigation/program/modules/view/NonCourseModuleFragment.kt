/*
 * Shows a non-course module as three parts: a header view, a rich-text description in a bottom
 * sheet that starts hidden, and an action area with dates, address and two buttons. The ui model
 * can arrive before or after the view exists, and whichever comes second triggers the binding.
 * Button taps go to the host through Listener. onViewCreated inflates the action view and wires
 * its callbacks before it binds anything, because bindAction writes into actionBinding.
 */
package com.m360.android.navigation.program.modules.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.m360.android.databinding.NonCourseModuleActionViewBinding
import com.m360.android.databinding.NonCourseModuleFragmentBinding
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.richtext.RichTextView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NonCourseModuleFragment : DaggerFragment() {

    companion object {
        fun newInstance(): NonCourseModuleFragment = NonCourseModuleFragment()
    }

    interface Listener {
        fun onStartClick(uiModel: ModuleUiModel.NonCourse)
        fun onAddToCalendarClick(uiModel: ModuleUiModel.NonCourse)
    }

    /**
     * Set in onCreateView; the uiModel setter checks isInitialized on it to tell whether the view
     * exists yet.
     */
    private lateinit var binding: NonCourseModuleFragmentBinding
    private lateinit var actionBinding: NonCourseModuleActionViewBinding

    var listener: Listener? = null

    @Inject
    lateinit var richTextViewOnClickListener: RichTextView.OnClickListener

    /**
     * Stays null until the host supplies data, and while it does nothing is bound and the
     * description cannot be opened.
     */
    var uiModel: ModuleUiModel.NonCourse? = null
        set(value) {
            field = value
            // Bind right away only once the view exists; otherwise onViewCreated binds it.
            value?.let { if (::binding.isInitialized) bindUiModel(it) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = NonCourseModuleFragmentBinding.inflate(inflater, container, false)
        .also {
            binding = it
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowInsetsFixer().applyTo(view)

        addActionBinding()
        initView()

        uiModel?.let { bindUiModel(it) }
    }

    private fun initView() {
        binding.apply {
            moduleView.onShowDescriptionButtonClick = ::showDescription
            descriptionView.onClickListener = richTextViewOnClickListener
        }

        BottomSheetBehavior.from(binding.bottomSheet).apply {
            // Hidden at start, so the description shows only after the show-description button is
            // tapped.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun addActionBinding() {
        // Attaches straight into moduleView.actionContainer, so it needs binding from onCreateView
        // first.
        actionBinding = NonCourseModuleActionViewBinding.inflate(layoutInflater, binding.moduleView.actionContainer, true)
    }

    private fun bindUiModel(uiModel: ModuleUiModel.NonCourse) {
        binding.moduleView.bind(uiModel)
        binding.descriptionView.richText = uiModel.description
        bindAction(uiModel)
    }

    private fun bindAction(uiModel: ModuleUiModel.NonCourse) {
        actionBinding.apply {
            datesTextView.text = uiModel.datesText
            // The dates text and icon show or hide together, and a null datesText hides both.
            datesTextView.isVisible = uiModel.datesText != null
            datesImageView.isVisible = uiModel.datesText != null

            addressTextView.text = uiModel.address
            addressTextView.isVisible = uiModel.address != null
            addressImageView.isVisible = uiModel.address != null

            startButton.text = uiModel.startText
            // Each listener captures the model passed in, and rebinding replaces it, so a tap
            // reports the model bound most recently.
            startButton.setOnClickListener {
                listener?.onStartClick(uiModel)
            }

            addToCalendarButton.setOnClickListener {
                listener?.onAddToCalendarClick(uiModel)
            }
        }
    }

    private fun showDescription() {
        // Opens the sheet to half height only when the current model has a description; with a
        // null model or description the tap does nothing.
        uiModel.takeIf { it?.description != null }?.let {
            BottomSheetBehavior.from(binding.bottomSheet).apply {
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }
}
