package com.m360.android.design

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** The value of the theme attribute [attrRes] in this context's theme. */
fun Context.resolveAttribute(@AttrRes attrRes: Int): TypedValue =
    TypedValue().also { theme.resolveAttribute(attrRes, it, true) }
