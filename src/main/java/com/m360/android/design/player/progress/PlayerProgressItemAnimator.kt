package com.m360.android.design.player.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Animates the progress bar: new items drop in one after the other, and an item whose element
 * type changed shows its new icon with a pop; other changes are drawn in place.
 */
class PlayerProgressItemAnimator : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val progressHolder = holder as? PlayerProgressItemViewHolder ?: return super.animateAdd(holder)
        progressHolder.animateAppearing(finishing { dispatchAddFinished(holder) })
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo,
    ): Boolean {
        val typeChanged = (preInfo as? PayloadHolderInfo)?.isTypeChanged == true
        val progressHolder = newHolder as? PlayerProgressItemViewHolder
        if (oldHolder !== newHolder || !typeChanged || progressHolder == null) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
        progressHolder.animateStateIcon(finishing { dispatchChangeFinished(newHolder, false) })
        return false
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>,
    ): ItemHolderInfo {
        val typeChanged = payloads.filterIsInstance<PlayerProgressItemPayload>().any { it.isTypeChanged }
        return PayloadHolderInfo(typeChanged).setFrom(viewHolder)
    }

    override fun obtainHolderInfo(): ItemHolderInfo = PayloadHolderInfo(false)

    private class PayloadHolderInfo(val isTypeChanged: Boolean) : ItemHolderInfo()

    private fun finishing(onEnd: () -> Unit) = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            onEnd()
        }
    }
}
