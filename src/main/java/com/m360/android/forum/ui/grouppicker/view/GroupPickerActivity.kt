/*
 * A screen that lets the user pick one group from a list passed in the launch intent, and returns
 * the chosen id as its result. Callers build the launch intent with createIntent and read the
 * answer with getSelectedGroupId. The selection lives in the adapter and is saved across
 * recreation. The persistent snackbar's validate action sets RESULT_OK with the current id. The
 * back button finishes without setting a result.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.disableSwipe
import com.m360.android.design.initTheme
import com.m360.android.design.extensions.setThemeStatusBar
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.forum.R
import com.m360.android.forum.ui.grouppicker.model.PickableGroup

class GroupPickerActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private val groupAdapter = GroupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before setContentView so the inflated layout uses it. A missing extra
        // yields -1.
        setTheme(intent.getIntExtra(EXTRA_THEME_ID, -1))
        setThemeStatusBar()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_picker)
        initViews()
        // A saved id from a recreated activity wins over the launch extra, which keeps the user's
        // latest choice across rotation. Without a saved id, the launch extra is required, and
        // `!!` throws if it is absent.
        groupAdapter.selectedGroupId = savedInstanceState?.getString(EXTRA_SELECTED_GROUP_ID)
            ?: intent.getStringExtra(EXTRA_SELECTED_GROUP_ID)!!
        groupAdapter.groups = intent.getParcelableArrayListExtra(EXTRA_GROUPS)!!
    }

    private fun initViews() {
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = groupAdapter
        recyclerView.addItemDecoration(VerticalMiddleDividerItemDecoration(this))
        // The snackbar has empty text, cannot be swiped away and never times out, so it works as a
        // permanent validate button.
        Snackbar.make(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), "", Snackbar.LENGTH_INDEFINITE)
            .disableSwipe()
            .initTheme()
            .setAction(R.string.validate) {
                finishWithResult()
            }
            .show()
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, createResultIntent(groupAdapter.selectedGroupId))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_SELECTED_GROUP_ID, groupAdapter.selectedGroupId)
    }

    companion object {

        private const val EXTRA_THEME_ID = "themeId"
        private const val EXTRA_GROUPS = "groups"
        private const val EXTRA_SELECTED_GROUP_ID = "selectedGroupId"

        fun createIntent(
            context: Context,
            groups: List<PickableGroup>,
            selectedGroupId: String,
            themeName: Int = R.style.M360Theme_Light
        ): Intent = Intent(context, GroupPickerActivity::class.java)
            .putExtra(EXTRA_GROUPS, ArrayList(groups))
            .putExtra(EXTRA_SELECTED_GROUP_ID, selectedGroupId)
            .putExtra(EXTRA_THEME_ID, themeName)

        fun createResultIntent(selectedGroupId: String) =
            Intent().putExtra(EXTRA_SELECTED_GROUP_ID, selectedGroupId)

        /**
         * Reads the id written by createResultIntent. It throws if the result intent lacks it.
         */
        fun getSelectedGroupId(intent: Intent) =
            intent.getStringExtra(EXTRA_SELECTED_GROUP_ID)!!
    }

}
