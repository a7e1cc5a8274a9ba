/*
 * Opens search by replacing the content container with a new SearchFragment in a back-stack
 * transaction. When the caller passes a View, that view is animated into the fragment as a shared
 * element, using bounds and fade transitions.
 */
package com.m360.android.search.navigation

import android.transition.ChangeBounds
import android.transition.Fade
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.m360.android.search.R
import com.m360.android.search.ui.main.view.SearchFragment
import javax.inject.Inject

internal class FragmentSearchNavigator @Inject constructor(
    private val fragmentManager: FragmentManager
) : SearchNavigator {

    override fun navigateToSearch(sharedElement: Any?) {
        val fragment = SearchFragment.newInstance()

        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.content, fragment)
            .addToBackStack(null)
            .configureSharedElementTransition(sharedElement, fragment)
            .commit()
    }

    private fun FragmentTransaction.configureSharedElementTransition(
        sharedElement: Any?,
        fragment: SearchFragment
    ): FragmentTransaction {
        (sharedElement as? View)?.let { sharedElement ->
            fragment.setSharedElementEnterTransition(ChangeBounds())
            fragment.sharedElementReturnTransition = ChangeBounds()
            fragment.enterTransition = Fade()
            // This runs before commit, so the last fragment in the manager is still the one being
            // replaced, and it fades out.
            fragmentManager.fragments.lastOrNull()?.exitTransition = Fade()
            // The view's own transitionName is used as the target name, so the search layout must
            // give its matching view the same name.
            addSharedElement(sharedElement, sharedElement.transitionName)
        }
        return this
    }
}
