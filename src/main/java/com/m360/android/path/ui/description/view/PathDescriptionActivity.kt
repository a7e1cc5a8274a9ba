/*
 * Shows the description of one path, identified by an id read from the launch intent. The
 * presenter is built through Koin with the lifecycle scope, this view and three navigators, and is
 * started in onCreate. The presenter pushes Loading, Error or Content models into setUiModel,
 * which switches between the refreshable list, the error placeholder and the close button; Content
 * is handed to the adapter. Adapter callbacks for register, next and training go to the presenter,
 * while close finishes the activity. First load, pull-to-refresh and the error retry all call
 * presenter.start with the same id.
 */
package com.m360.android.path.ui.description.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.path.R
import com.m360.android.path.databinding.PathDescriptionActivityBinding
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.description.PathDescriptionContract
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.util.network.ApiConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PathDescriptionActivity : AppCompatActivity(), PathDescriptionContract.View, KoinComponent, PathDescriptionAdapter.Listener {

    // The path id extra is mandatory
    private val pathId: String by lazy(LazyThreadSafetyMode.NONE) {
        // The check throws IllegalStateException on first read, which happens at presenter.start
        // in onCreate, so an intent not built by createIntent fails at launch.
        check(intent.hasExtra(EXTRA_PATH_ID)) { "Extra $EXTRA_PATH_ID is required" }
        // The cast also fails if the extra exists but is not a non-null String.
        intent.getStringExtra(EXTRA_PATH_ID) as String
    }

    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }
    private val programNavigator: ProgramNavigator by inject { parametersOf(this) }
    private val pathNavigator: PathNavigator by inject { parametersOf(this) }
    private val apiConfig: ApiConfig by inject()
    private val richTextClickListener: RichTextViewOnClickListener by inject()
    /**
     * The navigators are passed in as parameters, so they are resolved before the presenter.
     * Because inject is lazy, the presenter itself is only created on first use in onCreate, once
     * lifecycleScope is available.
     */
    private val presenter: PathDescriptionContract.PathDescriptionContractPresenter by inject { parametersOf(lifecycleScope, this, courseNavigator, programNavigator, pathNavigator) }
    private lateinit var binding: PathDescriptionActivityBinding
    /**
     * Passing richTextClickListener and apiConfig here reads their lazy delegates while the
     * activity is constructed, so Koin must already be started before this activity is
     * instantiated.
     */
    private val adapter = PathDescriptionAdapter(this, richTextClickListener, apiConfig)


    /* ****************************************   LIFECYCLE   ***************************** */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()
        binding = PathDescriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        presenter.start(pathId)
    }


    /* ****************************************   VIEW   ********************************** */

    private fun initView() {
        binding.closeEmptyViewButton.setOnClickListener { finish() }
        binding.closeEmptyViewButton.addWindowInsetToTopMargin(false)
        // A refresh reruns start, and the presenter's Loading model then sets isRefreshing back to
        // true.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.start(pathId) }

        binding.recyclerView.adapter = adapter
        // The side and bottom margins apply only to items whose view type is 1; other item types
        // get no spacing from this decoration.
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(
                resources,
                start = R.dimen.list_item_view_padding,
                end = R.dimen.list_item_view_padding,
                bottom = R.dimen.recycler_view_inter_margin_big,
                itemTypes = listOf(1)
            )
        )
    }

    override fun setUiModel(uiModel: PathDescriptionContract.UiModel) {
        // The when has no else branch, so adding a new UiModel subtype requires a new branch here.
        when (uiModel) {
            PathDescriptionContract.UiModel.Loading -> showLoading()
            PathDescriptionContract.UiModel.Error -> showError()
            is PathDescriptionContract.UiModel.Content -> showContent(uiModel)
        }
    }

    /**
     * The list stays visible while the spinner runs, so earlier content remains on screen during a
     * refresh.
     */
    private fun showLoading() {
        binding.swipeRefreshLayout.visibility = VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        binding.closeEmptyViewButton.visibility = GONE
        binding.errorView.visibility = GONE
    }

    /**
     * The list is hidden completely, and the close button becomes the exit. The retry action calls
     * start again, which leads back through Loading.
     */
    private fun showError() {
        binding.swipeRefreshLayout.visibility = GONE
        binding.closeEmptyViewButton.visibility = VISIBLE
        binding.errorView.setContent(
            PlaceholderViewUiModel(
                drawableResId = R.drawable.ic_placeholder_no_connection,
                titleResId = R.string.placeholder_no_connection_title,
                descriptionResId = R.string.placeholder_no_connection_description,
                actionTextResId = R.string.try_again,
                actionListener = { presenter.start(pathId) },
            )
        )
        binding.errorView.visibility = VISIBLE
    }

    private fun showContent(uiModel: PathDescriptionContract.UiModel.Content) {
        adapter.setContent(uiModel)
        binding.swipeRefreshLayout.visibility = VISIBLE
        // Stops the spinner that showLoading started.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.closeEmptyViewButton.visibility = GONE
        binding.errorView.visibility = GONE
    }

    override fun showRegisterError() {
        // A failed registration only shows a short toast and leaves the current content in place.
        Toast.makeText(this, R.string.register_error, Toast.LENGTH_SHORT).show()
    }

    override fun showInaccessibleError(accessibilityErrorText: String) {
        Popup.show(
            targetActivity = this,
            model = PopupUiModel(description = accessibilityErrorText)
        )
    }


    /* ****************************************   ACTIONS   ******************************* */

    override fun onRegisterClick() {
        presenter.onRegister()
    }

    override fun onNextClick() {
        presenter.onNext()
    }

    override fun onCloseClick() {
        finish()
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        presenter.onTrainingClick(trainingUiModel)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
    }


    /* ****************************************   COMPANION   ***************************** */

    companion object {
        private const val EXTRA_PATH_ID = "pathId"

        /**
         * This is the intended way to supply the required path id extra.
         */
        fun createIntent(context: Context, pathId: String): Intent {
            return Intent(context, PathDescriptionActivity::class.java)
                .putExtra(EXTRA_PATH_ID, pathId)
        }
    }
}
