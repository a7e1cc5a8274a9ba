package com.m360.android.forum.ui.forum.view

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A value of the fragment's arguments, read under [key] each time; null when it holds none. */
@Suppress("UNCHECKED_CAST")
internal fun <T> argument(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> fragment.requireArguments().get(key) as T }
