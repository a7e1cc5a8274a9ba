/*
 * Displays a single lock message as a list row. create inflates the layout against the parent
 * without attaching it, as RecyclerView requires. bind replaces the text, so a recycled holder
 * shows only the latest message.
 */
package com.m360.android.path.ui.description.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.path.databinding.StepLockViewBinding

class StepLockViewHolder(
    private val binding: StepLockViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object Companion {
        fun create(
            parent: ViewGroup
        ): StepLockViewHolder {
            val binding = StepLockViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StepLockViewHolder(binding)
        }
    }

    fun bind(lockText: String) {
        binding.lockTextView.text = lockText
    }
}
