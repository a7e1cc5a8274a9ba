package com.m360.android.mytrainings.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.m360.android.R
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.model.MyTrainingsUiModel
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home tab listing the signed-in user's sessions and paths.
 */
class MyTrainingsFragment : DaggerFragment(), MyTrainingsContract.View, TrainingViewHolder.Listener {

    @Inject
    lateinit var presenter: MyTrainingsContract.Presenter

    private lateinit var titleView: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: PlaceholderView
    private val adapter = Adapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_trainings_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.myTrainingsTitle)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        emptyView = view.findViewById(R.id.emptyView)
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyTrainingsFragment.adapter
        }
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        presenter.start()
    }

    override fun setUiModel(uiModel: MyTrainingsUiModel) {
        swipeRefreshLayout.isRefreshing = uiModel is MyTrainingsUiModel.Loading
        titleView.visibility = if (uiModel is MyTrainingsUiModel.Content) View.VISIBLE else View.GONE
        emptyView.visibility = if (uiModel is MyTrainingsUiModel.Empty || uiModel is MyTrainingsUiModel.Error) View.VISIBLE else View.GONE
        when (uiModel) {
            is MyTrainingsUiModel.Loading -> Unit
            is MyTrainingsUiModel.Content -> {
                titleView.text = uiModel.title
                adapter.setTrainings(uiModel.trainings)
            }
            is MyTrainingsUiModel.Empty -> {
                adapter.setTrainings(emptyList())
                emptyView.setContent(
                    PlaceholderViewUiModel(
                        drawableResId = R.drawable.ic_placeholder_no_content,
                        titleResId = R.string.my_trainings_empty_title,
                        actionTextResId = if (uiModel.showCatalog) R.string.my_trainings_empty_catalog else null,
                        actionListener = { presenter.onCatalogClick() },
                    )
                )
            }
            is MyTrainingsUiModel.Error -> {
                adapter.setTrainings(emptyList())
                emptyView.setContent(
                    PlaceholderViewUiModel(
                        drawableResId = if (uiModel.offline) R.drawable.ic_placeholder_no_connection else R.drawable.ic_placeholder_feed_error,
                        titleResId = if (uiModel.offline) R.string.placeholder_no_connection_title else R.string.my_trainings_error_title,
                        actionTextResId = R.string.try_again,
                        actionListener = { presenter.onRefresh() },
                    )
                )
            }
        }
    }

    override fun showProgram(programId: String) {
        startActivity(ProgramActivity.createIntent(requireContext(), programId))
    }

    override fun showPath(pathId: String) {
        startActivity(PathDescriptionActivity.createIntent(requireContext(), pathId))
    }

    override fun showCatalog() {
        (activity as? HomeActivity)?.showTab(R.id.catalog)
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) = presenter.onTrainingClick(trainingUiModel)

    /** The cards have no favourite here. */
    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) = Unit

    private class Adapter(private val listener: TrainingViewHolder.Listener) : RecyclerView.Adapter<TrainingViewHolder>() {
        private var trainings: List<TrainingUiModel> = emptyList()

        fun setTrainings(trainings: List<TrainingUiModel>) {
            this.trainings = trainings
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder =
            TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL).apply { setListener(listener) }

        override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) = holder.bind(trainings[position])

        override fun getItemCount(): Int = trainings.size
    }
}
