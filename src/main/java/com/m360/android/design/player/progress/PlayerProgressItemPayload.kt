package com.m360.android.design.player.progress

/** What changed in a progress item: whether its element type did. */
data class PlayerProgressItemPayload(val isTypeChanged: Boolean)
