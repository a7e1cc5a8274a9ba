/*
 * Binds one progress element to its item view and drives its animations. bind sets click state,
 * icon, alphas and background tint from the element's flags. It also starts or cancels an
 * endlessly repeating glow for highlighted elements and posts a short scale pulse for active ones.
 * The property animation, the glow animator and the pulse runnable are kept in fields so that
 * clearAnimations and later binds can stop them. Callers start animateStateIcon and
 * animateAppearing, and clicks go to the Listener, split by whether the element id is "end".
 */
package com.m360.android.design.player.progress

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

class PlayerProgressItemViewHolder(itemView: View, private val listener: Listener) :
    RecyclerView.ViewHolder(itemView) {

    private val iconView: ImageView = itemView.findViewById(R.id.icon)
    private val backgroundView: ImageView = itemView.findViewById(R.id.background)
    private val glowView: ImageView = itemView.findViewById(R.id.glow)

    /**
     * Holds the last item or icon animation that was started. Starting another one replaces the
     * reference, so only the latest can be cancelled.
     */
    private var currentPropertyAnimator: ViewPropertyAnimator? = null
    private var glowAnimator: Animator? = null
    /**
     * Kept as a single instance so removeCallbacks can cancel a pulse posted by an earlier bind.
     */
    private val activeRunnable = Runnable { animateActive() }

    fun bind(element: PlayerProgressUiModel.Element) {
        // A rebind restarts the glow from scratch. Cancelling it also hides the glow view through
        // the end callback.
        if (element.isHighlight) {
            animateGlow()
        } else {
            clearGlowAnimation()
        }
        // Elements that are neither highlighted, active nor finished are disabled, and their
        // background drops to 16% alpha.
        val clickable = element.isHighlight || element.isActive || element.isFinished
        val backgroundColor = if (element.isFinished) element.type.finishedColorRes else R.color.silverChalice
        // The lambda captures this element, so a click reports the element that was bound last.
        itemView.setOnClickListener {
            notifyClickToListener(element)
        }
        itemView.isEnabled = clickable
        iconView.setImageResource(element.type.iconRes)
        iconView.alpha = if (element.isActive || element.isHighlight) {
            1f
        } else {
            .5f
        }
        backgroundView.alpha = if (clickable) 1f else .16f
        backgroundView.imageTintList = ColorStateList.valueOf(itemView.resources.getColor(backgroundColor))
        // Removes any pulse left from a previous bind first, so a recycled holder showing an
        // inactive element does not pulse.
        itemView.removeCallbacks(activeRunnable)
        if (element.isActive) {
            itemView.postDelayed(activeRunnable, 100)
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener): PlayerProgressItemViewHolder =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_course_progress, parent, false)
                .let { PlayerProgressItemViewHolder(it, listener) }
    }

    fun clearAnimations() {
        itemView.removeCallbacks(activeRunnable)
        currentPropertyAnimator?.cancel()
        currentPropertyAnimator = null
        clearGlowAnimation()
    }

    private fun animateGlow() {
        // Cancelling first keeps two infinite sets from stacking. The cancel resets and hides the
        // glow, so prepareViewForGlow must come after it.
        clearGlowAnimation()
        prepareViewForGlow()
        initGlowAnimation()
    }

    private fun prepareViewForGlow() = glowView.apply {
        isVisible = true
        scaleX = 1.6f
        scaleY = 1.6f
    }

    private fun initGlowAnimation() {
        glowAnimator = AnimatorSet().apply {
            duration = 1000
            // Each animator has one target value and starts from the current 1.6 scale. Every 1000
            // ms it shrinks to 0.8 and then reverses, with no end.
            play(glowView.withScaleX(0.8f)).with(glowView.withScaleY(0.8f))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                // Cancelling also reports an end, so clearGlowAnimation hides the glow and
                // restores its scale here.
                override fun onAnimationEnd(animator: Animator) = resetViewsAfterGlow().let { }
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
            })
            start()
        }
    }

    private fun View.withScaleX(scaleX: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, View.SCALE_X, scaleX).withRepeat()
    }

    private fun View.withScaleY(scaleY: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, View.SCALE_Y, scaleY).withRepeat()
    }

    private fun ObjectAnimator.withRepeat() = apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    private fun resetViewsAfterGlow() = glowView.apply {
        isVisible = false
        scaleX = 1f
        scaleY = 1f
    }

    private fun clearGlowAnimation() {
        glowAnimator?.cancel()
        glowAnimator = null
    }

    /**
     * CycleInterpolator(0.5) follows half a sine wave, so over 500 ms the scale rises from 1 to
     * 1.5 at 250 ms and falls back to 1.
     */
    private fun animateActive() {
        itemView.scaleX = 1f
        itemView.scaleY = 1f
        currentPropertyAnimator = itemView
            .animate()
            .setDuration(500)
            .scaleX(1.5f)
            .scaleY(1.5f)
            .setInterpolator(CycleInterpolator(.5f))
            .withEndAction {
                clearClickAnimation()
            }
    }

    private fun notifyClickToListener(element: PlayerProgressUiModel.Element) {
        // Only the id "end" routes to the separate end callback.
        if (element.id == "end") {
            listener.onPlayerProgressEndItemClicked(this, element)
        } else {
            listener.onPlayerProgressItemClicked(this, element)
        }
    }

    private fun clearClickAnimation() {
        // The view's animator keeps its interpolator, so it is reset here so later animations such
        // as animateAppearing do not inherit the cycle.
        itemView.animate().setInterpolator(null)
        itemView.scaleX = 1f
        itemView.scaleY = 1f
    }

    /**
     * The icon starts invisible at 2.5x scale, then shrinks to normal size while fading in over
     * 150 ms. The item itself is forced fully opaque.
     */
    fun animateStateIcon(animationListener: Animator.AnimatorListener) {
        iconView.scaleX = 2.5f
        iconView.scaleY = 2.5f
        iconView.alpha = 0f
        itemView.alpha = 1f
        currentPropertyAnimator = iconView
            .animate()
            .setDuration(150)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setListener(animationListener)
    }

    fun animateAppearing(animationListener: Animator.AnimatorListener) {
        // The item fades up to the alpha it had before the call and slides down from half its
        // height above. Each position waits 75 ms, so position 4 starts after 300 ms. A view with
        // zero height gets no slide.
        val finalAlpha = itemView.alpha
        itemView.translationY = -(itemView.height / 2f)
        itemView.alpha = 0f
        currentPropertyAnimator = itemView
            .animate()
            .translationY(0f)
            .setDuration(300)
            .alpha(finalAlpha)
            .setStartDelay(adapterPosition * 75L)
            .setListener(animationListener)
            .withEndAction {
                // The start delay and listener also persist on the view's animator, so they are
                // reset for later animations.
                itemView.animate().setStartDelay(0).setListener(null)
            }
    }

    interface Listener {
        fun onPlayerProgressItemClicked(
            viewHolder: PlayerProgressItemViewHolder,
            itemUiModel: PlayerProgressUiModel.Element
        )

        fun onPlayerProgressEndItemClicked(
            viewHolder: PlayerProgressItemViewHolder,
            itemUiModel: PlayerProgressUiModel.Element
        )
    }
}
