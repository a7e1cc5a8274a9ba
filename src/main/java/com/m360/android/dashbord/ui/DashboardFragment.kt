/*
 * Shows the dashboard greeting: the fragment inflates its layout, finds the greeting view, then
 * starts the injected presenter, which calls back into setUserName with the user's name.
 */
package com.m360.android.dashbord.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.m360.android.R
import com.m360.android.dashbord.DashboardContract

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class DashboardFragment : DaggerFragment(), DashboardContract.View {

    @Inject
    lateinit var presenter: DashboardContract.Presenter

    private lateinit var greetingView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before start, since the presenter may call setUserName and reading an unset
        // lateinit greetingView throws.
        greetingView = view.findViewById(R.id.greeting)
        presenter.start()
    }

    override fun setUserName(name: String) {
        greetingView.text = getString(R.string.dashboard_greeting, name)
    }
}
