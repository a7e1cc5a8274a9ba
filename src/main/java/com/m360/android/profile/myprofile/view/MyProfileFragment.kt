/*
 * The own-profile home screen: it inflates its layout, wires each row's click to the presenter,
 * starting the edit and debug-tools screens itself, and then starts the presenter, which calls
 * back into the View methods below. The presenter and repositories are field-injected by
 * DaggerFragment on attach, before onViewCreated runs. The header and validations views live in
 * lateinit fields, so presenter callbacks must not arrive before onViewCreated has assigned them.
 */
package com.m360.android.profile.myprofile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.m360.android.BuildConfig
import com.m360.android.R
import com.m360.android.core.config.core.boundary.ConfigRepository
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.design.user.UserHeaderUiModel
import com.m360.android.design.user.UserHeaderView
import com.m360.android.navigation.debug.DebugToolsActivity
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.android.profile.myprofile.MyProfileContract
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home tab of the signed-in user's own profile, from which they edit it. The debug tools are
 * offered in a debug build or while the app talks to a local API server.
 */
class MyProfileFragment : DaggerFragment(), MyProfileContract.View {

    @Inject
    lateinit var presenter: MyProfileContract.Presenter

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var debugRepository: DebugRepository

    /**
     * Assigned in onViewCreated; the presenter's callbacks touch these, so start is called only
     * after all three are set.
     */
    private lateinit var headerView: UserHeaderView
    private lateinit var validationsRow: View
    private lateinit var validationsCountView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_profile_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView = view.findViewById(R.id.myProfileHeader)
        validationsRow = view.findViewById(R.id.myProfileValidations)
        validationsCountView = view.findViewById(R.id.myProfileValidationsCount)
        view.findViewById<View>(R.id.myProfileEdit).setOnClickListener {
            startActivity(EditProfileActivity.createIntent(requireContext()))
        }
        view.findViewById<View>(R.id.myProfileTrainings).setOnClickListener { presenter.onTrainingsClick() }
        view.findViewById<View>(R.id.myProfilePosts).setOnClickListener { presenter.onPostsClick() }
        view.findViewById<View>(R.id.myProfileGroups).setOnClickListener { presenter.onGroupsClick() }
        validationsRow.setOnClickListener { presenter.onValidationsClick() }
        view.findViewById<View>(R.id.myProfileSettings).setOnClickListener { presenter.onSettingsClick() }
        view.findViewById<View>(R.id.myProfileDebugTools).apply {
            // Shown in any debug build, or in a release build while the debug repository holds an
            // API port; a release build with no port hides the row.
            visibility = if (BuildConfig.DEBUG || debugRepository.getApiPort() != null) View.VISIBLE else View.GONE
            setOnClickListener { startActivity(DebugToolsActivity.newIntent(requireContext())) }
        }
        // Last, so every listener and view field is ready before the presenter's coroutines can
        // call back.
        presenter.start()
    }

    override fun setHeader(uiModel: UserHeaderUiModel) = headerView.setUiModel(uiModel)

    override fun showLoadError() {
        Toast.makeText(requireContext(), R.string.my_profile_error, Toast.LENGTH_SHORT).show()
    }

    override fun setValidationsVisible(visible: Boolean) {
        validationsRow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setValidationsCount(count: Int) {
        validationsCountView.text = count.toString()
        // A count of 0 hides the badge but still sets its text to 0, and the row around it keeps
        // its own visibility.
        validationsCountView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
