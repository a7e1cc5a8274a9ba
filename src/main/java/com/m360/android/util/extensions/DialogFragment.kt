package com.m360.android.util.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows this dialog over [activity], tagged with its class name. */
fun DialogFragment.show(activity: FragmentActivity) {
    show(activity.supportFragmentManager, javaClass.simpleName)
}

/** Shows this dialog as a child of [fragment], tagged with its class name. */
fun DialogFragment.show(fragment: Fragment) {
    show(fragment.childFragmentManager, javaClass.simpleName)
}
