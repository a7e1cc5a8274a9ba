/*
 * Hosts the filters screen and serves as the presenter's view and navigator. onCreate binds the
 * three buttons and starts the presenter with the query from the intent, setUiModel rebuilds the
 * checkbox list, and close finishes the activity with RESULT_OK or RESULT_CANCELED. Callers build
 * the intent with createIntent so that the query extra is present.
 */
package com.m360.android.search.ui.filter.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.search.R
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.model.FiltersListUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The kinds of result a search is narrowed to; answers RESULT_OK when the choice is validated.
 */
class SearchFiltersActivity : DaggerAppCompatActivity(), SearchFiltersContract.View, SearchFiltersContract.Navigator {

    @Inject
    lateinit var presenter: SearchFiltersContract.Presenter

    private lateinit var filtersContainer: LinearLayout
    private lateinit var countText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filters)
        filtersContainer = findViewById(R.id.filters)
        countText = findViewById(R.id.resultsCount)
        findViewById<View>(R.id.backButton).setOnClickListener { close(applied = false) }
        findViewById<View>(R.id.resetFilter).setOnClickListener { presenter.onResetClick() }
        findViewById<View>(R.id.validate).setOnClickListener { presenter.onValidateClick() }
        // A missing extra is passed on as an empty query instead of null.
        presenter.start(intent.getStringExtra(EXTRA_QUERY).orEmpty())
    }

    override fun setUiModel(uiModel: FiltersListUiModel) {
        // Each update removes and re-inflates every row, so the tick shown always comes from the
        // model the presenter sends, not from the checkbox's own toggle.
        filtersContainer.removeAllViews()
        uiModel.filters.forEach { filter ->
            val checkBox = layoutInflater.inflate(R.layout.item_search_filter, filtersContainer, false) as CheckBox
            checkBox.text = filter.name
            checkBox.isChecked = filter.isEnabled
            checkBox.setOnClickListener { presenter.onFilterClick(filter.filter) }
            filtersContainer.addView(checkBox)
        }
        // A null count, shown while the count is loading, leaves the text blank.
        countText.text = uiModel.count.orEmpty()
    }

    override fun close(applied: Boolean) {
        setResult(if (applied) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * Key shared by createIntent and onCreate; both must use it for the query to arrive.
         */
        private const val EXTRA_QUERY = "query"

        fun createIntent(context: Context, searchQuery: String): Intent =
            Intent(context, SearchFiltersActivity::class.java).putExtra(EXTRA_QUERY, searchQuery)
    }
}
