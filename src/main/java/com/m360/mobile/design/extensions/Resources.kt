/*
 * Converts dp to pixels by the display density; for example, 8 dp is 24 px at density 3.
 */
package com.m360.mobile.design.extensions

import android.content.res.Resources
import android.util.TypedValue

public fun Resources.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
