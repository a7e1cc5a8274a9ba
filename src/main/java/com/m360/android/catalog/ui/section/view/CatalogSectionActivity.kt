/*
 * Shows one catalog section's trainings in a swipe-to-refresh list. onCreate reads the section id
 * and name from the intent that createIntent builds, shows the name at once and starts the
 * presenter with the id. The presenter then drives the screen through setUiModel. The refresh
 * spinner serves as the loading indicator, placeholders cover a failure or a missing section, and
 * training taps are routed by type through the flow controller.
 */
package com.m360.android.catalog.ui.section.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.catalog.ui.section.model.CatalogSectionUiModel
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.search.R
import com.m360.android.search.ui.SearchFlowController
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Every training of one section of the catalog.
 */
class CatalogSectionActivity : DaggerAppCompatActivity(), CatalogSectionContract.View, TrainingViewHolder.Listener {

    @Inject
    lateinit var presenter: CatalogSectionContract.Presenter

    @Inject
    lateinit var flowController: SearchFlowController

    private lateinit var nameView: TextView
    private lateinit var emptyView: PlaceholderView
    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * The adapter defined below; it makes this activity the listener of every holder it creates.
     */
    private val adapter = TrainingAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_section)
        findViewById<View>(R.id.catalogSectionBack).setOnClickListener { finish() }
        nameView = findViewById<TextView>(R.id.catalogSectionName).apply {
            // Shows the passed-in name before the section loads; a Content state later replaces it
            // with the loaded name.
            text = intent.getStringExtra(EXTRA_SECTION_NAME)
        }
        emptyView = findViewById(R.id.catalogSectionEmpty)
        refreshLayout = findViewById<SwipeRefreshLayout>(R.id.catalogSectionRefresh).apply {
            // A swipe reloads through the presenter; the next setUiModel sets the spinner again.
            setOnRefreshListener { presenter.onRefresh() }
        }
        findViewById<RecyclerView>(R.id.catalogSectionTrainings).apply {
            layoutManager = LinearLayoutManager(this@CatalogSectionActivity)
            adapter = this@CatalogSectionActivity.adapter
        }
        // The id extra is required, so an intent without it throws here. This runs last so that
        // setUiModel finds every view assigned.
        presenter.start(intent.getStringExtra(EXTRA_SECTION_ID)!!)
    }

    override fun setUiModel(uiModel: CatalogSectionUiModel) {
        // Only Loading shows the spinner; every other state hides it, including a result that
        // follows a swipe.
        refreshLayout.isRefreshing = uiModel == CatalogSectionUiModel.Loading
        // Hidden first, so that only the Error and NotFound branches show it.
        emptyView.visibility = View.GONE
        when (uiModel) {
            CatalogSectionUiModel.Loading -> adapter.trainings = emptyList()
            CatalogSectionUiModel.Error -> showPlaceholder(
                PlaceholderViewUiModel(
                    R.drawable.ic_placeholder_no_connection,
                    R.string.placeholder_no_connection_title,
                    R.string.placeholder_no_connection_description,
                    R.string.try_again,
                    { presenter.onRefresh() }
                )
            )
            // Unlike Error, this placeholder has no retry action.
            CatalogSectionUiModel.NotFound -> showPlaceholder(
                PlaceholderViewUiModel(R.drawable.ic_placeholder_no_content, R.string.catalog_empty_title)
            )
            is CatalogSectionUiModel.Content -> {
                nameView.text = uiModel.name
                adapter.trainings = uiModel.trainings
            }
        }
    }

    /**
     * Empties the list while showing the placeholder, so no earlier trainings stay behind it.
     */
    private fun showPlaceholder(placeholder: PlaceholderViewUiModel) {
        emptyView.setContent(placeholder)
        emptyView.visibility = View.VISIBLE
        adapter.trainings = emptyList()
    }

    /**
     * Routes by training type, with this activity as the context and the training's inner id as
     * the target.
     */
    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val id = trainingUiModel.trainingId
        when (id.type) {
            TrainingType.COURSE -> flowController.routeToCourse(this, id.id)
            TrainingType.PROGRAM -> flowController.routeToProgram(this, id.id)
            TrainingType.PATH -> flowController.routeToPath(this, id.id)
        }
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) = Unit

    private class TrainingAdapter(private val listener: TrainingViewHolder.Listener) :
        RecyclerView.Adapter<TrainingViewHolder>() {

        /**
         * Each assignment replaces the whole list and rebinds every row through
         * notifyDataSetChanged.
         */
        var trainings: List<TrainingUiModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = trainings.size

        /**
         * Every holder uses the horizontal mode and gets the activity as its listener.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL).apply { setListener(listener) }

        override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) = holder.bind(trainings[position])
    }

    companion object {
        private const val EXTRA_SECTION_ID = "section_id"
        private const val EXTRA_SECTION_NAME = "section_name"

        /**
         * Both extras are read back in onCreate; sectionName only fills the title until the
         * section has loaded.
         */
        fun createIntent(context: Context, sectionId: String, sectionName: String): Intent =
            Intent(context, CatalogSectionActivity::class.java)
                .putExtra(EXTRA_SECTION_ID, sectionId)
                .putExtra(EXTRA_SECTION_NAME, sectionName)
    }
}
