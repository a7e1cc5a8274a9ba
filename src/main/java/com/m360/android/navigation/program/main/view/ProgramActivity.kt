/*
 * Shows one program screen as a single RecyclerView that combines a header, the agenda modules, a
 * create-post bar and a paged feed. Injected presenters drive it by pushing ProgramUiModel and
 * CreatePostBarUiModel values back through the View contracts. onCreate inflates the binding and
 * wires the list. It then starts the program presenter with the id from the launching intent, and
 * then the create-post-bar presenter. The achievements presenter runs only between onStart and
 * onStop. Most taps from the header, module rows and post bar go to the presenter, which answers
 * with calls such as showCoursePlayer, showWebinar or a confirmation dialog.
 */
package com.m360.android.navigation.program.main.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.program.core.entity.DetailedModule
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.databinding.ActivityProgramBinding
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.NonCourseModuleUiModel
import com.m360.android.feed.core.entity.fat.FatFeedItem
import com.m360.android.feed.ui.FeedContract
import com.m360.android.feed.ui.model.FeedUiModel
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter
import com.m360.android.flowcontroller.FeedFlowController
import com.m360.android.flowcontroller.PlayerIntentFactory
import com.m360.android.forum.ui.createpost.view.CreatePostActivity
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.navigation.feed.main.model.CreatePostBarUiModel
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract
import com.m360.android.navigation.utils.createpostbar.CreatePostBarViewHolder
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.android.util.extensions.show
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerAppCompatActivity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One activity implements every listener and view contract, so the header, module list, feed flow
 * and post bar all call back into this same instance.
 */
class ProgramActivity : DaggerAppCompatActivity(),
    ProgramMainContract.View,
    ProgramHeaderView.Listener,
    ProgramModulesAdapter.Listener,
    FeedFlowController.Delegate,
    CreatePostBarContract.View,
    CreatePostBarViewHolder.Listener,
    ProgramHeaderViewHolder.Delegate,
    KoinComponent {

    @Inject
    lateinit var presenter: ProgramMainContract.Presenter

    @Inject
    lateinit var moduleAdapter: ProgramModulesAdapter

    @Inject
    lateinit var feedAdapter: FeedRecyclerAdapter

    @Inject
    lateinit var flowController: FeedContract.FlowController

    @Inject
    lateinit var playerIntentFactory: PlayerIntentFactory

    @Inject
    lateinit var createPostBarPresenter: CreatePostBarContract.Presenter

    @Inject
    override lateinit var mediaViewerLauncher: MediaViewerLauncher

    @Inject
    lateinit var mediaHandlerFactory: MediaHandler.Factory

    /**
     * Read lazily on first use, which is presenter.start in onCreate. A missing extra throws
     * IllegalStateException. An extra that is present but null or not a String fails at the cast
     * instead. All the shown reads happen in lifecycle or click callbacks.
     */
    private val programId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_PROGRAM_ID).not()) {
            throw IllegalStateException("Extra $EXTRA_PROGRAM_ID is required")
        }
        intent.getStringExtra(EXTRA_PROGRAM_ID) as String
    }

    /**
     * Resolved through Koin rather than Dagger, on first access in onStart.
     */
    private val achievementsUpdatePresenter: AchievementsUpdateContract.AchievementsUpdateContractPresenter by inject()

    /**
     * Assigned in initRecyclerView. Any view-contract call that touches it before initViews would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProgramAdapter

    private lateinit var binding: ActivityProgramBinding

    @Inject
    lateinit var analytics: FeatureAnalytics

    /**
     * Header view holders receive this activity as their header listener.
     */
    override val programHeaderViewListener: ProgramHeaderView.Listener = this

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // The binding must exist before initViews, because every view access below goes through
        // it.
        binding = ActivityProgramBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root)
        }
        initViews()
        // Started only after initViews, since the presenter's setUiModel callbacks use adapter and
        // binding.
        presenter.start(programId)
        createPostBarPresenter.start()
        analytics.onChangeApp(ChangeAppHashApp.PROGRAM)
    }

    private fun initViews() {
        binding.closeEmptyViewButton.setOnClickListener { finish() }
        binding.closeEmptyViewButton.addWindowInsetToTopMargin(false)
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // ProgramAdapter wraps the module and feed adapters. The decorations added next query it
        // for view types, so it has to be created first.
        adapter = ProgramAdapter(
            moduleAdapter = moduleAdapter,
            feedAdapter = feedAdapter,
            listener = this,
            createPostBarViewHolderListener = this
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(getAgendaItemDecoration())
        binding.recyclerView.addItemDecoration(getCreatePostItemDecoration())
        binding.recyclerView.addItemDecoration(getFeedItemDecoration())
        // The cast assumes the layout already sets a LinearLayoutManager on the list. Any other
        // manager throws ClassCastException here.
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(
            LastItemScrollListener(linearLayoutManager) {
                presenter.onEndOfFeedReached()
            }
        )
        val animator = binding.recyclerView.itemAnimator as DefaultItemAnimator
        // With change animations off, in-place item updates rebind without the default cross-fade.
        animator.supportsChangeAnimations = false
    }

    /**
     * Horizontal padding goes only on course and non-course module rows. They are matched by enum
     * ordinal, so these values must equal the view types the module adapter reports.
     */
    private fun getAgendaItemDecoration() =
        MarginItemDecoration(
            resources = resources,
            start = R.dimen.list_item_view_padding,
            end = R.dimen.list_item_view_padding,
            itemTypes = listOf(
                ProgramModulesAdapter.ItemViewType.COURSE.ordinal,
                ProgramModulesAdapter.ItemViewType.NON_COURSE_MODULE.ordinal,
            )
        )

    /**
     * Adds a top margin only above the create-post bar's view type.
     */
    private fun getCreatePostItemDecoration() =
        MarginItemDecoration(
            resources = resources,
            top = R.dimen.newsfeed_item_margin,
            itemTypes = listOf(adapter.getCreatePostBarItemViewType())
        )

    /**
     * Adds a bottom margin under every view type the adapter reports as a feed item.
     */
    private fun getFeedItemDecoration() =
        MarginItemDecoration(
            resources = resources,
            bottom = R.dimen.newsfeed_item_margin,
            itemTypes = adapter.getFeedItemsTypes()
        )

    public override fun onStart() {
        super.onStart()
        // Attached on each onStart and stopped in onStop before super, so achievement updates are
        // shown only while the screen is visible.
        achievementsUpdatePresenter.start(binding.achievementsUpdateView)
    }

    public override fun onStop() {
        achievementsUpdatePresenter.stop()

        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart fires when the user returns from another activity, such as the player or post
        // creation, but not on first creation. Content therefore reloads after each return.
        presenter.onRefresh()
    }

    override fun setUiModel(uiModel: ProgramUiModel) {
        // Exhaustive over the three ProgramUiModel states. Each branch sets list visibility, the
        // refresh spinner and the empty view together.
        when (uiModel) {
            ProgramUiModel.Loading -> showLoading()
            ProgramUiModel.Error -> showError()
            is ProgramUiModel.Content -> showContent(uiModel)
        }
    }

    override fun setCreatePostBarUiModel(uiModel: CreatePostBarUiModel) {
        adapter.setCreatePostBarUIModel(uiModel)
    }

    private fun showLoading() {
        // The list stays visible while loading, so content already shown remains under the
        // spinner.
        binding.recyclerView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        showEmptyView(show = false)
    }

    private fun showEmptyView(show: Boolean) {
        binding.closeEmptyViewButton.visibility = if (show) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showError() {
        binding.recyclerView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        showEmptyView(show = true)
        binding.emptyView.setContent(
            PlaceholderViewUiModel(
                drawableResId = R.drawable.ic_placeholder_no_connection,
                titleResId = R.string.placeholder_no_connection_title,
                descriptionResId = R.string.placeholder_no_connection_description,
                actionTextResId = R.string.try_again,
                actionListener = { presenter.onRetry() }
            )
        )
    }

    private fun showContent(uiModel: ProgramUiModel.Content) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.setHeaderUiModel(uiModel.header)
        // Agenda items go straight to moduleAdapter, which ProgramAdapter already wraps.
        moduleAdapter.setItems(uiModel.agendaModules)
        setFeedUIModel(uiModel.feed)
    }

    private fun setFeedUIModel(uiModel: FeedUiModel) {
        feedAdapter.setFeed(uiModel.feed)
        // noMore is the inverse of loadingMore. When no further page is loading, the feed adapter
        // is told the feed has ended.
        feedAdapter.setNoMore(!uiModel.loadingMore)
        // The spinner shows only while a non-empty feed refreshes. For example, refreshing true
        // with an empty feed gives false, because the placeholder covers that case.
        binding.swipeRefreshLayout.isRefreshing = uiModel.refreshing && !uiModel.feed.isNullOrEmpty()
        // A null or empty feed with an error gets the retry placeholder, and without an error gets
        // the empty placeholder, which has no action. A non-empty feed passes null, which clears
        // any placeholder.
        adapter.setFeedPlaceholderViewUiModel(
            if (uiModel.feed.isNullOrEmpty()) {
                if (uiModel.error) {
                    getFeedErrorPlaceholder()
                } else {
                    getFeedEmptyPlaceholder()
                }
            } else {
                null
            }
        )
        // On an error with items already loaded, the items stay and only a short snackbar reports
        // the failure.
        if (uiModel.error && !uiModel.feed.isNullOrEmpty()) {
            Snackbar.make(binding.swipeRefreshLayout, R.string.error, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun getFeedErrorPlaceholder() =
        PlaceholderViewUiModel(
            drawableResId = R.drawable.ic_placeholder_no_connection,
            titleResId = R.string.placeholder_no_connection_title,
            descriptionResId = R.string.placeholder_no_connection_description,
            actionTextResId = R.string.try_again,
            actionListener = { presenter.onFeedRefresh() }
        )

    private fun getFeedEmptyPlaceholder() =
        PlaceholderViewUiModel(
            drawableResId = R.drawable.ic_placeholder_feed_empty,
            titleResId = R.string.feed_empty_title,
            descriptionResId = R.string.feed_empty_description
        )

    override fun showErrorPopup(error: String) {
        AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun showErrorSnackBar(error: String) {
        Snackbar.make(binding.swipeRefreshLayout, error, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun showCancelDownloadMenu(onValidationHandler: () -> Unit) {
        showDownloadPopupMenu(
            menuLayout = R.menu.view_downloading_training,
            listener = mapOf(R.id.menu_item_cancel_download to onValidationHandler)
        )
    }

    override fun showDeleteDownloadMenu(onValidationHandler: () -> Unit) {
        showDownloadPopupMenu(
            menuLayout = R.menu.view_downloaded_training,
            listener = mapOf(R.id.menu_item_delete to onValidationHandler)
        )
    }

    /**
     * The popup is anchored to the view with id downloadView. The click handler returns true only
     * for ids in the map, because invoke returns Unit, which is non-null. Unmapped items therefore
     * report the click as not consumed.
     */
    private fun showDownloadPopupMenu(@MenuRes menuLayout: Int, listener: Map<Int, () -> Unit>) {
        PopupMenu(this, findViewById(R.id.downloadView)).apply {
            menuInflater.inflate(menuLayout, this.menu)
            setOnMenuItemClickListener { item: MenuItem ->
                listener[item.itemId]?.invoke() != null
            }
        }.show()
    }

    override fun onMediaClick() {
        presenter.onMediaClick()
    }

    override fun onDownloadClick() {
        presenter.onTapDownloadButton()
    }

    override fun onBackClick() {
        finish()
    }

    override fun onProgramMembersClicked() {
        // The members screen opens directly with this program's id, without going through the
        // presenter.
        startActivity(ProgramMemberListActivity.Factory.createIntent(this, programId))
    }

    override fun onBackClicked() {
        presenter.onBack()
    }

    override fun onContinueClicked() {
        presenter.onContinue()
    }

    override fun showMedia(media: Media) {
        // The preview handler is chosen from the media's type.
        mediaHandlerFactory.create(media.mediaType).startPreview(this, media)
    }

    override fun showError(error: String) {
        AlertDialog.Builder(this)
            .setMessage(error)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun askForFreeMySeatConfirmation() {
        AlertDialog.Builder(this)
            .setTitle(R.string.action_free_my_seat)
            .setMessage(R.string.alert_free_my_seat)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { _, _ ->
                presenter.onFreeMySeatConfirmed()
            }
            .show()
    }

    /**
     * This is a custom dialog, not AlertDialog. Submit sends the typed message to the presenter
     * and then dismisses. Cancel dismisses without sending anything.
     */
    override fun askForRegistrationRequest() {
        val dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_program_registration)
        }

        val submitButton: Button =
            dialog.findViewById(R.id.registration_dialog_confirm_button)
        val cancelButton: Button =
            dialog.findViewById(R.id.registration_dialog_cancel_button)
        val messageEditText: EditText =
            dialog.findViewById(R.id.messageEditText)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        submitButton.setOnClickListener {
            presenter.onRegistrationRequested(messageEditText.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The callback is not run here. It is handed to the presenter only after the user confirms.
     */
    override fun askJoinProgramConfirmation(callback: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.join_program_action)
            .setMessage(R.string.join_program_message)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { _, _ ->
                presenter.onJoinProgramConfirmed(callback)
            }
            .show()
    }

    override fun highlightFeedItem(item: FatFeedItem) {
        // The lookup can return null when the item is not in the list, and then nothing scrolls.
        adapter.getFeedItemPosition(item)?.toInt()?.let { position ->
            binding.recyclerView.scrollToPosition(position)
        }
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        presenter.onCourseModuleClick(trainingUiModel)
    }

    override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
        return
    }

    override fun onNonCourseModuleClick(nonCourseModuleUiModel: NonCourseModuleUiModel) {
        presenter.onNonCourseModuleClick(nonCourseModuleUiModel)
    }

    override fun showWebinar(url: String) {
        val webinarIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url).takeIf { it.scheme != null }
            ?: Uri.parse("http://$url"))
        // The user must confirm leaving the app before the browser intent starts. Cancel drops the
        // intent.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.dialog_leave_application_description_webinar, url))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> startActivity(webinarIntent) }
            .show()
    }

    override fun showClassroom(geocode: Geocode?, address: String?) {
        val classroomIntent = getClassroomIntent(geocode, address)
        AlertDialog.Builder(this)
            .setMessage(R.string.dialog_leave_application_description_classroom)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                startActivity(classroomIntent)
            }
            .show()
    }

    private fun getClassroomIntent(
        geocode: Geocode?,
        address: String?
    ): Intent {
        // Coordinates are preferred and formatted as "lat,lng". The address is used only when
        // geocode is null.
        var position = geocode?.let { "${it.lat},${it.lng}" }

        if (position == null) {
            // The address is URL-encoded, so a space becomes "+". A null address encodes as empty,
            // and an encoding failure also yields an empty position.
            position = try {
                URLEncoder.encode(address.orEmpty(), "utf-8")
            } catch (e: UnsupportedEncodingException) {
                ""
            }
        }

        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?daddr=$position")
        )
    }

    override fun showCoursePlayer(
        programId: String,
        course: DetailedModule
    ) {
        // course.courseId!! throws NullPointerException when the module carries no course id.
        startActivity(
            playerIntentFactory.newProgramIntent(
                this,
                course.courseId!!,
                programId
            )
        )
        // The player slides in from the bottom, and this screen gets no exit animation.
        overridePendingTransition(R.anim.slide_in_bottom, 0)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(this)
    }

    override fun onFeedItemCommentCountUpdate(feedItemId: String, commentCount: Int) {
        presenter.onFeedItemCommentCountUpdate(feedItemId, commentCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flow controller sees every result, whatever its request code. Only successful
        // create-post results that carry data are handled below.
        flowController.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_POST && resultCode == Activity.RESULT_OK) {
            data?.let {
                // The id of the published post is read from the result and passed to the
                // presenter.
                val resultPostId = CreatePostActivity.getResultPostId(it)
                presenter.onPostPublished(resultPostId)
            }
        }
    }

    override fun onCreatePostBarContentClick(
        createPostBar: CreatePostBar,
        uiModel: CreatePostBarUiModel.Content
    ) {
        // The request code is what lets onActivityResult recognise this result.
        startActivityForResult(
            CreatePostActivity.createIntentForProgram(requireContext(), programId),
            REQUEST_CODE_CREATE_POST
        )
    }

    override fun onReloadClickListener(createPostBar: CreatePostBar) {
        createPostBarPresenter.onRefresh()
    }

    /**
     * Returns the activity itself, typed as ProgramActivity.
     */
    override fun requireContext(): ProgramActivity = this

    override fun setCreatePostBarVisible(visible: Boolean) {
        return
    }

    companion object {
        private const val EXTRA_PROGRAM_ID = "programId"
        /**
         * Compared in onActivityResult to pick out results coming back from CreatePostActivity.
         */
        private const val REQUEST_CODE_CREATE_POST = 1612

        /**
         * Puts the extra that programId requires. An intent built without it makes onCreate throw.
         */
        fun createIntent(context: Context, programId: String): Intent =
            Intent(context, ProgramActivity::class.java)
                .putExtra(EXTRA_PROGRAM_ID, programId)
    }
}
