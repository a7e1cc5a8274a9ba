package com.m360.android.navigation.program.modules.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children

/**
 * A page of a ViewPager gets no window insets once an earlier page consumed them. This hands the
 * insets a view receives to each of its children unconsumed, and asks for them again, so every
 * page can place its views below the status bar.
 */
class WindowInsetsFixer {

    fun applyTo(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            (v as? ViewGroup)?.children?.forEach { child ->
                ViewCompat.dispatchApplyWindowInsets(child, WindowInsetsCompat(insets))
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
