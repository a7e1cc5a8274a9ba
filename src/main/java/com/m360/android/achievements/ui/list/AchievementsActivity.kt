/*
 * Screen that lists a user's achievements and renders whichever state a Koin-injected presenter
 * pushes to it. onCreate inflates the layout, wires the views, then starts the presenter with the
 * user id from the launch intent. The presenter then calls setUiModel to switch between loading,
 * error and content, and calls showCatalog to navigate. Item clicks come in from the adapter and
 * go back to the presenter and to analytics. createIntent is the expected way to launch the
 * screen, because it supplies both extras that onCreate and showContent read.
 */
package com.m360.android.achievements.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.achievements.analytics.AchievementsAnalytics
import com.m360.android.achievements.databinding.ActivityAchievementsBinding
import com.m360.android.achievements.ui.list.adapter.AchievementsAdapter
import com.m360.android.achievements.ui.list.adapter.AchievementsListAdapter
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.mobile.achievements.ui.list.AchievementsContract
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AchievementsActivity : AppCompatActivity(), AchievementsContract.View,
    AchievementsAdapter.Listener, KoinComponent {

    private val navigator: AchievementsNavigator by inject()

    /**
     * Inflated lazily on its first access in onCreate, by which point layoutInflater is available.
     */
    private val binding: ActivityAchievementsBinding by lazy {
        ActivityAchievementsBinding.inflate(
            layoutInflater
        )
    }
    /**
     * The activity is passed as a Koin parameter so the presenter gets this view to call back
     * into.
     */
    private val presenter: AchievementsContract.AchievementsContractPresenter by inject { parametersOf(this) }
    /**
     * The activity is the adapter's click listener, so item taps arrive in onAchievementClick.
     */
    private val adapter = AchievementsListAdapter(this)
    private val analytics = AchievementsAnalytics(AmplitudeManager)
    private val featureAnalytics = FeatureAnalytics(this, AmplitudeManager)

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_SCROLL_POSITION = "scroll_position"

        fun createIntent(context: Context, userId: String, position: Int): Intent {
            val intent = Intent(context, AchievementsActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_SCROLL_POSITION, position)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        // The !! throws NullPointerException if the activity was started without the user id that
        // createIntent puts in.
        val userId = intent.getStringExtra(EXTRA_USER_ID)!!
        presenter.start(userId)
        featureAnalytics.onChangeApp(ChangeAppHashApp.ACHIEVEMENTS)
    }

    private fun initViews() {
        binding.recyclerView.adapter = adapter
        // Retry goes back through the presenter, which is expected to push a new Loading, Content
        // or Error model.
        binding.errorView.setOnActionButtonClickListener { presenter.onTryAgainClick() }
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its work after this view is gone.
        presenter.destroy()
    }

    /**
     * Each state shows exactly one of the loading, error and list views and hides the other two.
     */
    override fun setUiModel(uiModel: AchievementsContract.UiModel) {
        when (uiModel) {
            is AchievementsContract.UiModel.Loading -> showLoading()
            is AchievementsContract.UiModel.Content -> showContent(uiModel)
            is AchievementsContract.UiModel.Error -> showError()
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showError() {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showContent(uiModel: AchievementsContract.UiModel.Content) {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Updates the list data in the adapter before scrolling, so the requested position refers
        // to the new items.
        adapter.achievements = uiModel.achievements

        // Runs on every Content update, including after a retry, and re-applies the position from
        // the launch intent; Int.MIN_VALUE is used when that extra is absent.
        binding.recyclerView.scrollToPosition(
            intent.getIntExtra(
                EXTRA_SCROLL_POSITION,
                Int.MIN_VALUE
            )
        )
    }

    /**
     * Notifies the presenter and records the achievement's type and target in analytics.
     */
    override fun onAchievementClick(achievement: AchievementUiModel) {
        presenter.onAchievementClicked()
        analytics.onAchievementClicked(achievement.type, achievement.target)
    }

    override fun showCatalog() {
        navigator.routeToCatalog(this)
    }
}
