/*
 * Compares two PlayerProgressUiModel snapshots for DiffUtil: items match by id, contents by full
 * equality, and a changed item's payload flags whether its type differs.
 */
package com.m360.android.design.player.progress

import androidx.recyclerview.widget.DiffUtil

class DefaultDiffCallback(
    private val oldList: PlayerProgressUiModel,
    private val newList: PlayerProgressUiModel
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.elements.size

    override fun getNewListSize(): Int = newList.elements.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.elements[oldItemPosition].id == newList.elements[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.elements[oldItemPosition] == newList.elements[newItemPosition]

    /**
     * DiffUtil asks for this only when ids match but contents differ, so a type change gives true
     * and a flag change alone gives false.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): PlayerProgressItemPayload =
        PlayerProgressItemPayload(newList.elements[newItemPosition].type != oldList.elements[oldItemPosition].type)
}
