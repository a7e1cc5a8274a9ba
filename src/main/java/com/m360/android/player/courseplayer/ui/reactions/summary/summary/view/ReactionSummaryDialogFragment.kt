/*
 * Shows, as a dialog, the users who reacted to one course element, with one tab and one pager page
 * per reaction. Companion factories store the element id, element type and optional reactions in
 * the arguments, which are read lazily when onViewCreated calls presenter.start once every view
 * has been bound. The contract's View callbacks, displaySummaryTitle and setUiModel, render the
 * title and the current state; each state first hides the content views and then shows exactly one
 * of them. A click on a user goes to the presenter, and routeToUser hands navigation to the flow
 * controller.
 */
package com.m360.android.player.courseplayer.ui.reactions.summary.summary.view

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.m360.android.core.courseelement.core.entity.CourseElementType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.reactions.ReactionsTabCustomView
import com.m360.android.design.user.UserUiModel
import com.m360.android.design.user.UserViewHolder
import com.m360.android.player.R
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryContract
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.ReactionSummaryFlowController
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.model.ReactionSummaryUiModel
import dagger.android.support.DaggerDialogFragment
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.jvm.JvmStatic

class ReactionSummaryDialogFragment :
  DaggerDialogFragment(),
  ReactionSummaryContract.View,
  ReactionSummaryContract.Navigator,
  UserViewHolder.Listener {

  @Inject
  lateinit var presenter: ReactionSummaryContract.Presenter

  @Inject
  lateinit var flowController: ReactionSummaryFlowController


  /**
   * Lazy with NONE, so the value is read on first access with no locking. getArgument throws
   * IllegalStateException if the id is missing.
   */
  private val elementId: String by lazy(NONE) { getArgument<String>(EXTRA_ELEMENT_ID) }

  /**
   * Resolved by whichever Parcelable or Serializable branch of getArgument matches
   * CourseElementType, since no primitive branch fits it.
   */
  private val elementType: CourseElementType by lazy(NONE) {
    getArgument<CourseElementType>(
      EXTRA_ELEMENT_TYPE
    )
  }
  /**
   * Optional, so it bypasses getArgument, which would throw on a missing key. An absent key or a
   * value of another type gives null.
   */
  private val reactions: Reactions? by lazy(NONE) {
    arguments?.get(EXTRA_REACTIONS) as? Reactions
  }

  private lateinit var viewPager: ViewPager
  private lateinit var pagerAdapter: ReactionSummaryPagerAdapter
  private lateinit var reactionsTab: TabLayout
  private lateinit var title: TextView
  private lateinit var placeholderView: PlaceholderView
  private lateinit var loadingView: ProgressBar

  // Reads a required fragment argument, typed by the requested class
  private inline fun <reified T : Any> getArgument(key: String): T {
    // Throws IllegalStateException when there are no arguments or the key is absent. The when
    // below may then assume the key exists.
    check(arguments?.containsKey(key) == true) { "Extra $key is required" }
    val args = arguments as Bundle
    return when {
      // The fallback defaults here only come back if the key holds a value of another type,
      // because Bundle's typed getters return the default on a type mismatch.
      T::class == Int::class -> args.getInt(key, Int.MIN_VALUE) as T
      T::class == Long::class -> args.getLong(key, Long.MIN_VALUE) as T
      T::class == Float::class -> args.getFloat(key, Float.NaN) as T
      T::class == Double::class -> args.getDouble(key, Double.NaN) as T
      T::class == String::class -> args.getString(key) as T
      T::class == Boolean::class -> args.getBoolean(key, false) as T
      T::class == Array<String>::class -> args.getStringArray(key) as T
      // Parcelable is checked before Serializable, so a type implementing both is read as
      // Parcelable.
      Parcelable::class.java.isAssignableFrom(T::class.java) -> args.getParcelable<Parcelable>(key) as T
      Serializable::class.java.isAssignableFrom(T::class.java) -> args.getSerializable(key) as T
      else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_reaction_summary, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initDialog()
    initAppBarLayout(view)
    initTabs(view)
    initPlaceholderView(view)
    // Comes last because the presenter's callbacks write to the lateinit views bound by the init
    // calls above.
    presenter.start(elementId, elementType, reactions)
  }

  /**
   * Sizes the window to a fraction of the display. For example, 1080x1920 gives (1080*0.9,
   * 1920*0.7) = 972x1344 pixels.
   */
  private fun initDialog() {
    dialog?.window?.let {
      it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // Clearing the decor padding lets the layout fill the whole sized window.
      it.decorView.setPadding(0, 0, 0, 0)
      val screenSize = Point()
      it.windowManager.defaultDisplay.getSize(screenSize)
      it.setLayout(
        (screenSize.x * WIDTH_RATIO).toInt(),
        (screenSize.y * HEIGHT_RATIO).toInt()
      )
    }
  }

  private fun initAppBarLayout(view: View) {
    title = view.findViewById(R.id.title)
    view.findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
  }

  private fun initPlaceholderView(view: View) {
    placeholderView = view.findViewById(R.id.placeholder)
    // The error state reuses this content, and its retry button calls presenter.refresh. showEmpty
    // replaces it with empty-state content.
    placeholderView.setContent(
      PlaceholderViewUiModel(
        R.drawable.ic_placeholder_no_connection,
        R.string.placeholder_no_connection_title,
        R.string.placeholder_no_connection_description,
        R.string.try_again,
        { onRefresh() }
      )
    )
    loadingView = view.findViewById(R.id.progressBar)
  }

  private fun onRefresh() {
    presenter.refresh()
  }

  private fun initTabs(view: View) {
    viewPager = view.findViewById(R.id.viewPager)
    viewPager.isFocusable = false
    pagerAdapter = ReactionSummaryPagerAdapter(childFragmentManager)
    viewPager.adapter = pagerAdapter
    reactionsTab = view.findViewById(R.id.reactionsTab)
    // Links the tabs to the pager's pages. setTabsContent later removes these tabs and adds custom
    // ones.
    reactionsTab.setupWithViewPager(viewPager)
  }

  override fun onUserClick(user: UserUiModel) {
    presenter.onUserSelected(user)
  }

  override fun displaySummaryTitle(text: String) {
    title.text = text

  }

  override fun setUiModel(content: ReactionSummaryUiModel) {
    when (content) {
      is ReactionSummaryUiModel.Success -> setContent(content.reactions)
      is ReactionSummaryUiModel.Failure -> showError()
      is ReactionSummaryUiModel.Loading -> showLoading()
      is ReactionSummaryUiModel.Empty -> showEmpty()
    }
  }

  private fun setContent(reactions: List<ReactionSummaryUiModel.ReactedUsersList>) {
    hideContentViews()
    viewPager.visibility = View.VISIBLE
    setTabsContent(reactions)
  }

  private fun setTabsContent(reactions: List<ReactionSummaryUiModel.ReactedUsersList>) {
    // The adapter gets the list before the tabs are rebuilt, so tab i and page i both come from
    // list entry i.
    pagerAdapter.setContent(reactions)
    reactionsTab.visibility = View.VISIBLE
    reactionsTab.removeAllTabs()
    reactions.forEach {
      addReactionTab(
        it.reactionHeader.emojiResId,
        it.reactionHeader.count.toString(),
        reactionsTab
      )
    }
  }

  private fun addReactionTab(drawableId: Int, count: String, reactionsTab: TabLayout) {
    val tab = reactionsTab.newTab()
    // The tab is added first and only then given its custom view showing the emoji and the count.
    reactionsTab.addTab(tab)
    tab.customView = ReactionsTabCustomView(requireContext()).apply {
      setContent(drawableId, count)
    }
  }

  private fun showError() {
    hideContentViews()
    placeholderView.visibility = View.VISIBLE
  }

  private fun showLoading() {
    hideContentViews()
    loadingView.visibility = View.VISIBLE
  }

  private fun showEmpty() {
    hideContentViews()
    placeholderView.setContent(
      PlaceholderViewUiModel(
        R.drawable.ic_placeholder_no_content,
        R.string.reactions_empty_title,
        getEmptyDescription()
      )
    )
    placeholderView.visibility = View.VISIBLE
  }

  @StringRes
  private fun getEmptyDescription(): Int {
    // Exhaustive with no else, so a new CourseElementType value needs a branch here. POLLS reuses
    // the question description.
    return when (elementType) {
      CourseElementType.SHEETS -> R.string.reactions_empty_description_sheet
      CourseElementType.MEDIAS -> R.string.reactions_empty_description_media
      CourseElementType.QUESTIONS -> R.string.reactions_empty_description_question
      CourseElementType.POLLS -> R.string.reactions_empty_description_question
    }
  }

  /**
   * INVISIBLE keeps each view's layout space. reactionsTab is not hidden here, so once shown it
   * stays visible in the other states.
   */
  private fun hideContentViews() {
    placeholderView.visibility = View.INVISIBLE
    loadingView.visibility = View.INVISIBLE
    viewPager.visibility = View.INVISIBLE
  }

  /**
   * Uses requireActivity, so it throws if the fragment is no longer attached.
   */
  override fun routeToUser(userId: String) {
    flowController.routeToUser(requireActivity(), userId)
  }

  companion object {
    private const val EXTRA_ELEMENT_ID = "extra_element_id"
    private const val EXTRA_ELEMENT_TYPE = "extra_element_type"
    private const val EXTRA_REACTIONS = "extra_reactions"

    /**
     * Fractions of the display size that initDialog applies to the window's width and height.
     */
    private const val WIDTH_RATIO = 0.9
    private const val HEIGHT_RATIO = 0.7

    @JvmStatic
    fun newInstanceWithLoadedReactions(
      userId: String,
      courseElementType: CourseElementType,
      elementId: String,
      reactions: Reactions?
    ) =
      ReactionSummaryDialogFragment()
        .apply {
          // Stores the result of truncated(1000, userId). A null reactions argument stays null in
          // the bundle, so the fragment then reads null reactions.
          val reactionsToPass = reactions?.truncated(1000, userId)
          arguments = bundleOf(
            EXTRA_ELEMENT_ID to elementId,
            EXTRA_ELEMENT_TYPE to courseElementType,
            EXTRA_REACTIONS to reactionsToPass
          )
        }

    /**
     * Writes no reactions entry, so the reactions property is null and presenter.start receives
     * null.
     */
    @JvmStatic
    fun newInstance(
      courseElementType: CourseElementType,
      elementId: String
    ) =
      ReactionSummaryDialogFragment()
        .apply {
          arguments = bundleOf(
            EXTRA_ELEMENT_ID to elementId,
            EXTRA_ELEMENT_TYPE to courseElementType
          )
        }
  }
}
