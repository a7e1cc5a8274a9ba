/*
 * Displays a refreshable list of trainings. After building its views, the activity starts the
 * injected presenter, which pushes TrainingHistoryUiModel states back through setUiModel. Each
 * state decides which of the subtitle, the placeholder and the swipe-refresh list is visible, and
 * either clears or fills the list adapter. Pull-to-refresh and the error placeholder's button both
 * ask the presenter to refresh, while the empty placeholder's button opens the catalog. Tapping a
 * training opens a screen chosen by the training's type.
 */
package com.m360.android.navigation.traininghistory.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.traininghistory.TrainingHistoryContract
import com.m360.android.navigation.traininghistory.model.TrainingHistoryUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.properties.Delegates

class TrainingHistoryActivity : DaggerAppCompatActivity(), TrainingHistoryContract.View, TrainingViewHolder.Listener {

    @Inject
    lateinit var presenter: TrainingHistoryContract.Presenter

    @Inject
    lateinit var playerIntentFactory: PlayerIntentFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: PlaceholderView
    private lateinit var subtitleView: TextView

    /**
     * The listener is set when the adapter is built, so every view holder receives the activity as
     * its listener when the holder is created.
     */
    private val recyclerAdapter = TrainingAdapter().also { it.listener = this }

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, TrainingHistoryActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_history)
        // Views must be found before the presenter starts. If the presenter calls setUiModel
        // during start, it reads the lateinit view fields, which would throw if they were still
        // unset.
        initViews()
        presenter.start()
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        subtitleView = findViewById(R.id.subtitle)
        emptyView = findViewById(R.id.emptyView)
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // A pull gesture only asks the presenter to reload. The spinner is stopped later, when
            // the presenter sends a Content state.
            setOnRefreshListener { presenter.onRefresh() }
        }
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = recyclerAdapter
            // Each item gets a bottom margin, which separates consecutive trainings.
            addItemDecoration(
                MarginItemDecoration(
                    resources,
                    bottom = R.dimen.recycler_view_inter_margin
                )
            )
        }
    }

    /**
     * The when covers every TrainingHistoryUiModel state, and each branch sets the visibility of
     * the subtitle, the placeholder and the list together.
     */
    override fun setUiModel(uiModel: TrainingHistoryUiModel) = when (uiModel) {
        TrainingHistoryUiModel.Loading -> showLoading()
        is TrainingHistoryUiModel.Content -> showContent(uiModel)
        TrainingHistoryUiModel.Error -> showError()
        TrainingHistoryUiModel.Empty -> showEmpty()
    }

    private fun showLoading() {
        subtitleView.visibility = View.GONE
        emptyView.visibility = View.GONE
        swipeRefreshLayout.visibility = View.VISIBLE
        // The spinner is shown while the old items are cleared. Only showContent sets isRefreshing
        // back to false.
        swipeRefreshLayout.isRefreshing = true
        recyclerAdapter.trainings = emptyList()
    }

    private fun showError() {
        subtitleView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        emptyView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_connection,
                R.string.placeholder_no_connection_title,
                R.string.placeholder_no_connection_description,
                R.string.try_again,
                { presenter.onRefresh() })
        )
        // Error and Empty hide the whole refresh layout rather than stopping its spinner, so
        // isRefreshing can still be true when Loading or Content shows the layout again.
        swipeRefreshLayout.visibility = View.GONE
        // The list is emptied so that earlier items cannot reappear when the refresh layout is
        // shown again.
        recyclerAdapter.trainings = emptyList()
    }

    private fun showEmpty() {
        subtitleView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        emptyView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_content,
                R.string.placeholder_training_history_title,
                R.string.placeholder_training_history_description,
                R.string.placeholder_training_history_action,
                { routeToCatalog() })
        )
        swipeRefreshLayout.visibility = View.GONE
        recyclerAdapter.trainings = emptyList()
    }

    private fun showContent(uiModel: TrainingHistoryUiModel.Content) {
        subtitleView.visibility = View.VISIBLE
        // The subtitle takes its text from the Content model and is visible only in this state.
        subtitleView.text = uiModel.title
        emptyView.visibility = View.GONE
        swipeRefreshLayout.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = false
        recyclerAdapter.trainings = uiModel.trainings
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) =
        routeToTraining(trainingUiModel.trainingId)

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        // Nothing to do
    }

    /**
     * HomeActivity is opened on its catalog destination through an intent that clears the task.
     */
    private fun routeToCatalog() = startActivity(
        HomeActivity.createClearTaskIntent(
            this,
            R.id.catalog
        )
    )

    /**
     * The screen is chosen by the training's type. A COURSE opens the player intent for its id,
     * and a PROGRAM opens ProgramActivity with its id.
     */
    private fun routeToTraining(trainingId: TrainingId) = when (trainingId.type) {
        TrainingType.COURSE -> {
            overridePendingTransition(R.anim.slide_in_bottom, 0)
            startActivity(playerIntentFactory.newCourseIntent(this, trainingId.id))
        }

        TrainingType.PATH -> {
        }

        TrainingType.PROGRAM ->
            startActivity(
                ProgramActivity.createIntent(
                    this,
                    trainingId.id
                )
            )
    }

    private class TrainingAdapter : RecyclerView.Adapter<TrainingViewHolder>() {

        /**
         * Every assignment, even of an equal list, fires this observer and rebinds all rows
         * through notifyDataSetChanged.
         */
        var trainings by Delegates.observable(emptyList<TrainingUiModel>()) { _, _, _ ->
            notifyDataSetChanged()
        }
        /**
         * This is read only in onCreateViewHolder, so changing it affects only holders created
         * afterwards.
         */
        var listener: TrainingViewHolder.Listener? = null

        override fun getItemCount(): Int = trainings.size

        override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): TrainingViewHolder =
            TrainingViewHolder.Factory.create(parent, TrainingViewHolder.Mode.HORIZONTAL)
                .also { it.setListener(listener) }

        /**
         * The position comes from getItemCount, so it is always within the current trainings list.
         */
        override fun onBindViewHolder(viewHolder: TrainingViewHolder, position: Int) =
            viewHolder.bind(trainings[position])
    }
}
