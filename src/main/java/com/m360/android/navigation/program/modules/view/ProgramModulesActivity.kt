/*
 * Shows a program's modules as pages of a ViewPager backed by a CoursesAdapter, switching between
 * loading, error and content views as the injected presenter calls setUiModel. The index
 * currentItem is shared state: it is updated by swipes, by each content model, by a finished
 * course returned from the player and by saved instance state, and it is passed to presenter.start
 * on every resume and error retry. Redirection requests first store their target in fields, then
 * show a Popup; onPopupResult reads those fields back once the user confirms.
 */
package com.m360.android.navigation.program.modules.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.m360.android.R
import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.databinding.ProgramModulesActivityBinding
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ProgramModulesActivity : DaggerAppCompatActivity(),
    ProgramModulesContract.View,
    NonCourseModuleFragment.Listener,
    Popup.Listener,
    ViewPager.OnPageChangeListener {

    companion object {

        private const val EXTRA_PROGRAM_ID = "programId"
        private const val EXTRA_COURSE_ID = "courseId"
        private const val KEY_CURRENT_ITEM = "currentItem"
        /**
         * These codes let onPopupResult tell popups apart; the error popup's code matches no
         * branch there, so confirming it triggers nothing.
         */
        private const val REQUEST_CODE_WEBINAR = 5349
        private const val REQUEST_CODE_CLASSROOM = 95783
        private const val REQUEST_CODE_ERROR = 95784

        fun createIntent(context: Context, programId: String, courseId: String): Intent =
            Intent(context, ProgramModulesActivity::class.java)
                .putExtra(EXTRA_PROGRAM_ID, programId)
                .putExtra(EXTRA_COURSE_ID, courseId)
    }

    @Inject
    lateinit var presenter: ProgramModulesContract.Presenter

    private lateinit var binding: ProgramModulesActivityBinding

    /**
     * Read on first use only, from the main thread, hence no locking; a missing extra throws
     * IllegalStateException, and an extra present but null fails at the !! instead.
     */
    private val programId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(EXTRA_PROGRAM_ID)) {
            throw IllegalStateException("Extra $EXTRA_PROGRAM_ID is required")
        }

        return@lazy intent.getStringExtra(EXTRA_PROGRAM_ID)!!
    }

    private val courseId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(EXTRA_COURSE_ID)) {
            throw IllegalStateException("Extra $EXTRA_COURSE_ID is required")
        }

        return@lazy intent.getStringExtra(EXTRA_COURSE_ID)!!
    }

    /**
     * Null means no page is known yet, and null is what the presenter then receives to choose the
     * start page itself.
     */
    private var currentItem: Int? = null

    private val coursesAdapter: CoursesAdapter by lazy {
        CoursesAdapter(supportFragmentManager, this)
    }

    /**
     * These three fields carry a redirection target from the ask call to the later popup
     * confirmation, since the popup result itself carries only codes.
     */
    private var webinarUrl: String? = null
    private var classroomGeocode: Geocode? = null
    private var classroomAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // -1 marks an absent value, so a missing key restores null rather than page -1.
            currentItem = savedInstanceState.getInt(KEY_CURRENT_ITEM, -1).takeIf { it != -1 }
        }

        initStatusBar()
        binding = initView()
    }

    private fun initStatusBar() {
        // Below API M the status bar is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The xor toggles the light-status-bar flag, clearing it if already set, while the
        // fullscreen layout flag lets content draw under the status bar, which is why backView
        // receives the top window inset as margin.
        window.decorView.systemUiVisibility =
            (window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0x61000000
    }

    private fun initView(): ProgramModulesActivityBinding {
        val binding = ProgramModulesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backView.setOnClickListener { finish() }
        binding.backView.addWindowInsetToTopMargin()

        // Retry reuses the current page index so the user comes back to the same module.
        binding.errorView.setOnActionButtonClickListener { presenter.start(programId, courseId, currentItem) }

        binding.contentView.adapter = coursesAdapter
        binding.contentView.addOnPageChangeListener(this)
        // The progress view follows the pager, so it reflects both swipes and programmatic page
        // changes.
        binding.programProgressView.setupWithViewPager(binding.contentView)

        return binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after popups and the course player close, so the
        // presenter reloads with the latest currentItem.
        presenter.start(programId, courseId, currentItem)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit slides down with no enter animation for the
        // revealed screen.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    override fun setUiModel(uiModel: ProgramModulesUiModel) {
        when (uiModel) {
            ProgramModulesUiModel.Loading -> setLoading()
            ProgramModulesUiModel.Error -> setError()
            is ProgramModulesUiModel.Content -> setContent(uiModel)
        }
    }

    private fun setLoading() {
        binding.loading.root.isVisible = true
        binding.errorView.isVisible = false
        binding.contentView.isVisible = false
    }

    private fun setError() {
        binding.loading.root.isVisible = false
        binding.errorView.isVisible = true
        binding.contentView.isVisible = false
    }

    private fun setContent(uiModel: ProgramModulesUiModel.Content) {
        binding.loading.root.isVisible = false
        binding.errorView.isVisible = false
        binding.contentView.isVisible = true

        coursesAdapter.modules = uiModel.modules
        // Posted so the page change runs after the ViewPager has processed the new modules set
        // on the adapter. Otherwise the target index may not exist yet.
        binding.contentView.post { binding.contentView.setCurrentItem(uiModel.currentItem, true) }

        // Set right away, before the posted page change runs, so a save or resume in between
        // already sees the target page.
        currentItem = uiModel.currentItem
    }

    override fun onStartClick(uiModel: ModuleUiModel.NonCourse) {
        presenter.onStartModule(uiModel)
    }

    override fun onAddToCalendarClick(uiModel: ModuleUiModel.NonCourse) {
        presenter.onAddToCalendar(uiModel)
    }

    override fun askForRedirectionToWebinar(url: String) {
        webinarUrl = url

        val uiModel = PopupUiModel(
            description = getString(R.string.dialog_leave_application_description_webinar, url),
            negativeActionNameResourceId = R.string.cancel
        )

        Popup.show(this, uiModel, REQUEST_CODE_WEBINAR)
    }

    override fun askForRedirectionToClassroom(geocode: Geocode?, address: String?) {
        classroomGeocode = geocode
        classroomAddress = address

        val uiModel = PopupUiModel(
            description = getString(R.string.dialog_leave_application_description_classroom),
            negativeActionNameResourceId = R.string.cancel
        )

        Popup.show(this, uiModel, REQUEST_CODE_CLASSROOM)
    }

    override fun showError(error: String) {
        val uiModel = PopupUiModel(
            description = error
        )

        Popup.show(this, uiModel, REQUEST_CODE_ERROR)
    }

    /**
     * Any result other than 1, such as cancel, is ignored, leaving the stored redirection fields
     * in place until overwritten.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // 1 is the popup's confirm result
        if (resultCode == 1) {
            when (requestCode) {
                // With no stored URL the confirmation is dropped.
                REQUEST_CODE_WEBINAR -> webinarUrl?.let { presenter.onRedirectionToWebinarConfirmed(it) }
                REQUEST_CODE_CLASSROOM -> presenter.onRedirectionToClassroomConfirmed(classroomGeocode, classroomAddress)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Keeps currentItem in step with user swipes and with the posted setCurrentItem.
        currentItem = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // nothing to do here
    }

    override fun onPageScrollStateChanged(state: Int) {
        // nothing to do here
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Nothing is written when no page is known, matching the -1 default read back in onCreate.
        if (currentItem != null) {
            outState.putInt(KEY_CURRENT_ITEM, currentItem!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 7827 is the request code of the course player
        if (requestCode == 7827) {
            if (isCourseFinishedInPlayer(data)) {
                // Advances to the next module; because onActivityResult runs before onResume, the
                // following presenter.start receives it, e.g. finishing page 2 restarts at page 3.
                currentItem = currentItem!! + 1
            }
        }
    }

    /**
     * Returns true if either the course extra or the SCORM extra is true; absent extras count as
     * false.
     */
    private fun isCourseFinishedInPlayer(data: Intent?): Boolean {
        if (data == null) return false

        val courseFinished = data.getBooleanExtra("extra_course_finished_in_player", false)
        val scormFinished = data.getBooleanExtra("extra_scorm_finished_in_player", false)
        return courseFinished || scormFinished
    }
}
