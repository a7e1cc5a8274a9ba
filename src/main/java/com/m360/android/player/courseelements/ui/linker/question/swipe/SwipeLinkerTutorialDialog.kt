/*
 * Walks through three tutorial steps with next and previous buttons, a step counter, a switching
 * instruction text and one dot per step. showStep is the single place that updates all of them
 * from the step index, and onSaveInstanceState keeps that index so recreation reopens the same
 * step.
 */
package com.m360.android.player.courseelements.ui.linker.question.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.player.R
import com.m360.android.player.databinding.SwipeLinkerTutorialDialogBinding
import dagger.android.support.DaggerDialogFragment

/**
 * Three steps telling how the swipe linker works, with a dot per step; skip or done closes.
 */
class SwipeLinkerTutorialDialog : DaggerDialogFragment() {

    private lateinit var binding: SwipeLinkerTutorialDialogBinding
    /**
     * Index into STEPS, kept by showStep between 0 and the last index.
     */
    private var step = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwipeLinkerTutorialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory must be set before the first setText, which needs the views the factory
        // makes.
        binding.instructionTextSwitcher.setFactory { TextView(requireContext()) }
        binding.nextButton.setOnClickListener { showStep(step + 1) }
        binding.previousButton.setOnClickListener { showStep(step - 1) }
        binding.skipButton.setOnClickListener { dismiss() }
        binding.doneButton.setOnClickListener { dismiss() }
        showStep(savedInstanceState?.getInt(KEY_STEP) ?: 0)
    }

    private fun showStep(step: Int) {
        // Out-of-range requests are clamped: showStep(-1) stays on step 0, and showStep(5) gives
        // the last step, 2.
        this.step = step.coerceIn(STEPS.indices)
        // Shown one-based, so step index 1 reads as 2 of 3.
        binding.stepTextView.text = getString(R.string.linker_tutorial_step, this.step + 1, STEPS.size)
        binding.instructionTextSwitcher.setText(getString(STEPS[this.step]))
        // The three dots match the three steps; only the current dot is fully opaque.
        listOf(binding.circleFirstStep, binding.circleSecondStep, binding.circleThirdStep).forEachIndexed { index, circle ->
            circle.alpha = if (index == this.step) 1f else INACTIVE_ALPHA
        }
        val isLast = this.step == STEPS.lastIndex
        // INVISIBLE rather than GONE keeps the previous button's space in the layout on the first
        // step.
        binding.previousButtonContainer.visibility = if (this.step > 0) View.VISIBLE else View.INVISIBLE
        // On the last step, the done button replaces next.
        binding.nextButton.isVisible = !isLast
        binding.doneButton.isVisible = isLast
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_STEP, step)
    }

    private companion object {
        const val KEY_STEP = "step"
        const val INACTIVE_ALPHA = 0.3f
        val STEPS = listOf(R.string.linker_tutorial_first, R.string.linker_tutorial_second, R.string.linker_tutorial_third)
    }
}
