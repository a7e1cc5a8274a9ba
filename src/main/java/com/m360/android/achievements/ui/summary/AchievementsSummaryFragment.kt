/*
 * Shows a summary of a user's achievements as the View of a presenter fetched from Koin, which
 * receives this fragment as its parameter. Arguments set by newInstance supply the user id and two
 * flags. isDenseLayout picks the inflated layout and hides the button, and isActionable decides
 * whether clicks open AchievementsActivity. The presenter is started in onViewCreated once the
 * views are wired and destroyed in onDestroyView. In between, it pushes Loading, Error or Content
 * through setUiModel, which toggles the loading view, list and button and feeds the adapter.
 */
package com.m360.android.achievements.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.achievements.R
import com.m360.android.achievements.ui.list.AchievementsActivity
import com.m360.android.achievements.ui.summary.adapter.AchievementsSummaryAdapter
import com.m360.mobile.achievements.ui.summary.AchievementsSummaryContract

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AchievementsSummaryFragment : Fragment(), AchievementsSummaryContract.View, KoinComponent {

    /**
     * The presenter is resolved on first access, in onViewCreated, and parametersOf(this) hands it
     * this fragment as its View.
     */
    private val presenter: AchievementsSummaryContract.AchievementsSummaryContractPresenter by inject {
        parametersOf(this)
    }
    private lateinit var button: View
    private lateinit var loadingView: View
    private lateinit var recyclerView: RecyclerView
    private val adapter = AchievementsSummaryAdapter()

    /**
     * The value is read from the arguments on first use. requireArguments throws if no bundle was
     * set, and the cast throws if the key is missing, so the fragment must be built through
     * newInstance. NONE adds no locking and relies on access from the main thread, where the
     * lifecycle callbacks run.
     */
    private val userId: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(EXTRA_USER_ID) as String
    }
    private val isActionable: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(EXTRA_IS_ACTIONABLE) as Boolean
    }
    private val isDenseLayout: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().get(EXTRA_IS_DENSE_LAYOUT) as Boolean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both layouts must contain the button, loadingView and recyclerView ids, since initViews
        // looks all three up unconditionally.
        val rootView = inflater.inflate(
            when (isDenseLayout) {
                true -> R.layout.fragment_achievements_summary_dense
                else -> R.layout.fragment_achievements_summary
            },
            container,
            false
        )
        initViews(rootView)
        return rootView
    }

    private fun initViews(rootView: View) {
        button = rootView.findViewById(R.id.button)
        loadingView = rootView.findViewById(R.id.loadingView)
        recyclerView = rootView.findViewById(R.id.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initButton()
        // The start call comes last, so a setUiModel call during start already finds the list and
        // button set up.
        presenter.start(userId)
    }

    private fun initButton() {
        val onButtonClick = getClickListener()
        // When isActionable is false the listener is null and a tap does nothing. Otherwise the
        // button opens AchievementsActivity at position 0.
        button.setOnClickListener { onButtonClick?.invoke(0) }
        // Example: dense=false with actionable=true shows the button, while any dense layout hides
        // it.
        button.isVisible = !isDenseLayout && isActionable
    }

    private fun initRecyclerView() {
        adapter.seeMore = isActionable
        adapter.onAchievementClick = getClickListener()
        recyclerView.adapter = adapter
    }

    /**
     * Each call returns a new lambda, or null when not actionable, so callers invoke it with ?.;
     * the position is forwarded to AchievementsActivity.createIntent together with userId.
     */
    private fun getClickListener(): ((position: Int) -> Unit)? = when {
        !isActionable -> null
        else -> { position ->
            startActivity(AchievementsActivity.createIntent(requireContext(), userId, position))
        }
    }

    override fun onDestroyView() {
        // The presenter is destroyed before super, while its views still exist; it is started
        // again in the next onViewCreated.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun setUiModel(uiModel: AchievementsSummaryContract.UiModel) {
        when (uiModel) {
            is AchievementsSummaryContract.UiModel.Loading -> showLoading()
            is AchievementsSummaryContract.UiModel.Error -> showError()
            is AchievementsSummaryContract.UiModel.Content -> showContent(uiModel)
        }
    }

    private fun showLoading() {
        loadingView.isVisible = true
        button.isVisible = false
        // isInvisible keeps the list's space in the layout while loading, whereas the error state
        // removes it with isGone.
        recyclerView.isInvisible = true
    }

    private fun showError() {
        // On error the whole fragment root is hidden, not just its children; view is null-checked
        // because it may already be gone.
        view?.isGone = true
        loadingView.isGone = true
        recyclerView.isGone = true
        button.isGone = true
    }

    private fun showContent(content: AchievementsSummaryContract.UiModel.Content) {
        loadingView.isGone = true
        recyclerView.isVisible = true
        // The button is recomputed here because showLoading hid it unconditionally.
        button.isVisible = !isDenseLayout && isActionable
        adapter.items = content.achievements
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers above, so renaming one side
         * breaks the other.
         */
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_IS_ACTIONABLE = "isActionable"
        private const val EXTRA_IS_DENSE_LAYOUT = "isDenseLayout"
        /**
         * isDenseLayout defaults to true, so callers get the dense layout without a button unless
         * they pass false.
         */
        fun newInstance(
            userId: String,
            isActionable: Boolean,
            isDenseLayout: Boolean = true
        ): AchievementsSummaryFragment {
            val fragment = AchievementsSummaryFragment()
            val arguments = bundleOf(
                EXTRA_USER_ID to userId,
                EXTRA_IS_ACTIONABLE to isActionable,
                EXTRA_IS_DENSE_LAYOUT to isDenseLayout
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
