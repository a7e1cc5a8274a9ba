package com.m360.android.navigation.course.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Scrolls the course's module card when it is taller than the screen; the start button and the
 * elements list are placed from its first layout.
 */
class ModuleScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs)
