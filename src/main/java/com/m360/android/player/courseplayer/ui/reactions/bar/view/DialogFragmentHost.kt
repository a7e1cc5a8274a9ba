package com.m360.android.player.courseplayer.ui.reactions.bar.view

import androidx.fragment.app.DialogFragment

/**
 * A screen that shows the dialogs of its reactions bar.
 */
interface DialogFragmentHost {
    fun show(dialogFragment: DialogFragment)
}
