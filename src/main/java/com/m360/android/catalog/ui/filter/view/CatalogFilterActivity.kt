/*
 * The filter screen's view. onCreate finds the views, wires the back, reset and validate buttons
 * and starts the presenter, which pushes models to setUiModel. close sets the result and finishes.
 */
package com.m360.android.catalog.ui.filter.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.catalog.ui.filter.CatalogFilterContract
import com.m360.android.catalog.ui.filter.model.CatalogFilterUiModel
import com.m360.android.search.R
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The kinds of training the catalog shows; answers RESULT_OK when the filter is validated.
 */
class CatalogFilterActivity : DaggerAppCompatActivity(), CatalogFilterContract.View {

    @Inject
    lateinit var presenter: CatalogFilterContract.Presenter

    private lateinit var typesContainer: LinearLayout
    private lateinit var countText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_filter)
        // Views must be found before presenter.start, since the presenter calls setUiModel right
        // away.
        typesContainer = findViewById(R.id.catalogFilterTypes)
        countText = findViewById(R.id.catalogFilterCount)
        // Back bypasses the presenter, so the working filter is not saved and the result is
        // RESULT_CANCELED.
        findViewById<View>(R.id.catalogFilterBack).setOnClickListener { close(applied = false) }
        findViewById<View>(R.id.catalogFilterReset).setOnClickListener { presenter.onResetClick() }
        findViewById<View>(R.id.catalogFilterValidate).setOnClickListener { presenter.onValidateClick() }
        presenter.start()
    }

    override fun setUiModel(uiModel: CatalogFilterUiModel) {
        // Each model rebuilds every checkbox from scratch; one change does this twice, first
        // without the count, then with it.
        typesContainer.removeAllViews()
        uiModel.types.forEach { type ->
            val checkBox = layoutInflater.inflate(R.layout.item_search_filter, typesContainer, false) as CheckBox
            checkBox.text = type.name
            checkBox.isChecked = type.isSelected
            // The click only reports the type; the box's state is then redrawn from the
            // presenter's filter.
            checkBox.setOnClickListener { presenter.onTypeClick(type.type) }
            typesContainer.addView(checkBox)
        }
        // A null count, as while it loads, clears the text.
        countText.text = uiModel.count.orEmpty()
    }

    override fun close(applied: Boolean) {
        setResult(if (applied) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras; the screen gets the saved filter through the presenter.
         */
        fun createIntent(context: Context): Intent = Intent(context, CatalogFilterActivity::class.java)
    }
}
