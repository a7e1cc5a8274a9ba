/*
 * Plays a SCORM package inside a WebView and relays traffic between it and an injected presenter.
 * onCreate wires the views and starts the presenter with the parcelled params; the presenter
 * answers through showScorm, which picks a factory for the package's SCORM version, registers the
 * JavaScript bridge and loads the generated HTML. After that, every user action becomes a
 * JavaScript command built by the factory's commandFactory and run in the WebView. Package events
 * come back through JavascriptListener, which forwards them to the presenter or turns them into
 * navigation button visibilities. Commands need showScorm to have run first, since
 * scormViewFactory is only assigned there.
 */
package com.m360.android.scorm.ui.player.view

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.scorm.R
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.core.entity.ScormVersion
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.android.scorm.ui.player.model.ScormPlayerParams
import com.m360.android.scorm.ui.player.model.ScormTreeNode
import com.m360.android.scorm.ui.player.model.UpdateNavControls
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.android.util.file.MediaFolderProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class ScormPlayerActivity : DaggerAppCompatActivity(), ScormPlayerContract.View, Popup.Listener {

    @Inject lateinit var presenter: ScormPlayerContract.Presenter
    @Inject lateinit var downloadListenerFactory: DownloadListenerFactory
    @Inject lateinit var mediaFolderProvider: MediaFolderProvider

    /**
     * Assigned only by initScormViewFactory; every click handler and the JavaScript listener go
     * through it, so reading it before showScorm throws, which is why onBackPressed checks
     * isInitialized.
     */
    lateinit var scormViewFactory: ScormViewFactory

    private lateinit var webViewContainer: FrameLayout
    private lateinit var webView: WebView
    private lateinit var backImageView: AppCompatImageView
    private lateinit var forwardImageView: AppCompatImageView
    private lateinit var closeImageView: AppCompatImageView
    private lateinit var menuImageView: AppCompatImageView
    private lateinit var content: View
    private lateinit var treeView: ScormTreeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scorm)

        initViews()

        // The observer gets the container, which holds the main WebView and any window WebViews
        // that onOpenWindow adds.
        lifecycle.addObserver(WebViewLifecycleManager(webViewContainer))

        // The cast to a non-null type throws if the extra is absent, so the activity has to be
        // started with an intent that carries KEY_PARAMS, as newIntent builds.
        val params = intent.getParcelableExtra(KEY_PARAMS) as ScormPlayerParams
        // Runs after initViews so that any view method the presenter calls finds every lateinit
        // view already set.
        presenter.start(params)
    }

    private fun initViews() {
        initWebView()
        content = findViewById(R.id.content)
        menuImageView = findViewById(R.id.menuImageView)
        backImageView = findViewById(R.id.backImageView)
        forwardImageView = findViewById(R.id.forwardImageView)
        closeImageView = findViewById(R.id.closeImageView)
        treeView = findViewById(R.id.treeView)

        treeView.setOnScormNodeClickListener(object : ScormTreeAdapter.OnScormNodeClickListener {
            override fun onClick(node: ScormTreeNode) {
                treeView.collapse()
                // The tree is collapsed first, then the package is asked to navigate to the
                // clicked node's id.
                executeJs(scormViewFactory.commandFactory.navigateTo(node.id))
            }
        })
        menuImageView.setOnClickListener { treeView.toggle() }
        backImageView.setOnClickListener { executeJs(scormViewFactory.commandFactory.navigateBack()) }
        forwardImageView.setOnClickListener { executeJs(scormViewFactory.commandFactory.navigateForward()) }
        // Close does not finish the activity; it only sends the suspend command to the package.
        closeImageView.setOnClickListener { executeJs(scormViewFactory.commandFactory.suspend()) }
    }

    private fun initWebView() {
        webViewContainer = findViewById(R.id.webViewContainer)
        webView = findViewById(R.id.webView)
        // webChromeClientCallback is a property initializer, so it is built during construction,
        // before onCreate reads it here.
        webView.webChromeClient = ScormWebChromeClient(webChromeClientCallback, resources)

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        // Lets package media start without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.pluginState = WebSettings.PluginState.ON
        settings.setAppCacheEnabled(true)
        // With multiple windows enabled, window-opening requests go to the chrome client instead
        // of loading in place.
        settings.setSupportMultipleWindows(true)

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Downloads started by the package are handed to the system DownloadManager along with the
        // media folder provider.
        webView.setDownloadListener(downloadListenerFactory.create(downloadManager, mediaFolderProvider))
    }

    private val webChromeClientCallback = object : ScormWebChromeClient.Callback {

        override fun onOpenTab(url: String) {
            // A new tab is not opened separately; its URL is loaded into the package through the
            // load command.
            executeJs(scormViewFactory.commandFactory.load(url))
        }

        override fun onOpenMalformedUrl(url: String) {
            // The chooser hands the URL to another app.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
        }

        override fun onOpenWindow(webView: WebView) {
            // A WebView that already has a parent is not added again, because addView throws for a
            // child that is still attached elsewhere.
            if (webView.parent != null) {
                return
            }
            // The window fills the container and is stacked above the main WebView.
            webView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            webViewContainer.addView(webView)
        }
    }

    override fun onResume() {
        super.onResume()

        // The content view must be focusable and focused for its key listener to receive the back
        // key; this runs on every resume so focus is regained.
        content.isFocusableInTouchMode = true
        content.requestFocus()
        // Only the back key-up is consumed, by clicking close so back sends suspend; key-down and
        // other keys return false and pass on.
        content.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                closeImageView.performClick()
                true
            } else false
        }
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity's own teardown.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * Once the package shows, super is not called: back sends the suspend command, and closing
     * then follows from the presenter's reaction. Before that, back leaves as usual.
     */
    override fun onBackPressed() {
        if (::scormViewFactory.isInitialized) {
            executeJs(scormViewFactory.commandFactory.suspend())
        } else {
            super.onBackPressed()
        }
    }

    override fun showScorm(attemptId: String, scormAttempt: ScormAttempt, iFrameBaseUrl: String) {
        // The factory must exist before the next lines, since the receiver and HTML builder both
        // come from it.
        initScormViewFactory(scormAttempt)
        val receiver = scormViewFactory.newJavascriptReceiver(JavascriptListener())
        // Registered before loading because a JavaScript interface becomes visible to page script
        // only from the next page load.
        webView.addJavascriptInterface(receiver, "JsAndroidReceiver")
        val html = scormViewFactory.htmlBuilder.build(attemptId, scormAttempt)
        // iFrameBaseUrl serves as both base and history URL, so relative paths in the generated
        // HTML resolve against it.
        webView.loadDataWithBaseURL(iFrameBaseUrl, html, "text/html", "UTF-8", iFrameBaseUrl)
        setNavigationViewVisibilities(scormViewFactory.navigationViewDefaultVisibilities)
        content.visibility = VISIBLE
    }

    private fun initScormViewFactory(scormAttempt: ScormAttempt) {
        // Only V12 gets the V12 factory; any other version falls through to the 2004 factory.
        scormViewFactory = if (scormAttempt.scormVersion == ScormVersion.V12) {
            // Handler() binds to the looper of the calling thread.
            ScormV12ViewFactory(this, Handler())
        } else {
            ScormV2004ViewFactory(this, Handler())
        }
    }

    override fun setNavigationViewVisibilities(viewVisibilities: NavigationViewVisibilitiesUiModel) {
        // INVISIBLE rather than GONE keeps each hidden button's space, so the others do not shift.
        menuImageView.visibility = if (viewVisibilities.isMenuVisible) VISIBLE else INVISIBLE
        backImageView.visibility = if (viewVisibilities.isBackVisible) VISIBLE else INVISIBLE
        forwardImageView.visibility = if (viewVisibilities.isForwardVisible) VISIBLE else INVISIBLE
        closeImageView.visibility = if (viewVisibilities.isCloseVisible) VISIBLE else INVISIBLE
    }

    override fun loadResource(resourcePath: String) {
        executeJs(scormViewFactory.commandFactory.load(resourcePath))
    }

    override fun showError(error: ScormError) {
        // Shows the error's name, then finishes without setting a result.
        Toast.makeText(this, error.name, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showCloseConfirmPopup() {
        // The popup cannot be dismissed by cancelling and survives configuration changes; its
        // answer returns in onPopupResult under REQUEST_CODE_CLOSE.
        Popup.show(
                targetActivity = this,
                model = PopupUiModel(
                        iconResourceId = R.drawable.ic_popup_info_dark,
                        title = getString(R.string.close_exam_title),
                        description = getString(R.string.close_exam_description),
                        positiveActionNameResourceId = R.string.action_confirm,
                        negativeActionNameResourceId = R.string.cancel,
                        cancelable = false,
                        restoreOnConfigChange = true
                ),
                requestCode = REQUEST_CODE_CLOSE
        )
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // Results for any other request code are ignored.
        when (requestCode) {
            REQUEST_CODE_CLOSE -> {
                // 1 is the popup's positive answer
                if (resultCode == 1) {
                    presenter.onForceClose()
                } else {
                    // Any answer other than the positive one, including cancel, finishes the
                    // activity without setting a result.
                    finish()
                }
            }
        }
    }

    override fun finish(isScormFinishedInPlayer: Boolean) {
        // The caller reads EXTRA_SCORM_FINISHED_IN_PLAYER from a RESULT_OK result.
        val data = Intent().putExtra(EXTRA_SCORM_FINISHED_IN_PLAYER, isScormFinishedInPlayer)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun finishWithError(error: Int) {
        // error is a string resource id, passed to the overload of makeText that takes one.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * No result is set, so the caller gets the default RESULT_CANCELED.
     */
    override fun finishAlreadyCompleted() = finish()

    private fun executeJs(jsCommand: String) {
        // The null callback discards whatever the command returns.
        webView.evaluateJavascript(jsCommand, null)
    }

    /**
     * An inner class, so the package's callbacks can reach the presenter, the tree view and the
     * factory of the enclosing activity.
     */
    inner class JavascriptListener : ScormListener {

        override fun onScormInit() {
            presenter.onScormInit()
        }

        override fun onScormCommit(data: String) {
            presenter.onScormCommit(data)
        }

        override fun onScormLoadResourceRequest(path: String, activityId: String) {
            presenter.onScormRequest(path, activityId)
        }

        override fun onScormFinish() {
            presenter.onScormFinish()
        }

        override fun onScormNavigationControlsUpdate(navControls: UpdateNavControls) {
            // Starts from the factory defaults with forward and close forced off. For example,
            // with defaults menu and back on, canContinue true and hideLmsUi ["continue"], the
            // result is menu, back and close on and forward off; with no validNavReqs, forward and
            // close both stay off.
            val defaults = scormViewFactory.navigationViewDefaultVisibilities
            var visibilities = defaults.copy(
                    isMenuVisible = defaults.isMenuVisible,
                    isBackVisible = defaults.isBackVisible,
                    isForwardVisible = false,
                    isCloseVisible = false)
            navControls.validNavReqs?.let { validNavReqs ->
                visibilities = visibilities.copy(
                        isMenuVisible = visibilities.isMenuVisible,
                        isBackVisible = visibilities.isBackVisible,
                        isForwardVisible = validNavReqs.canContinue,
                        isCloseVisible = validNavReqs.canContinue
                )
            }
            // Entries other than "previous" and "continue" are ignored; each entry only switches
            // one button off, so their order does not change the result.
            navControls.hideLmsUi?.forEach {
                if (it == "previous") {
                    visibilities = visibilities.copy(
                            isMenuVisible = visibilities.isMenuVisible,
                            isBackVisible = false,
                            isForwardVisible = visibilities.isForwardVisible,
                            isCloseVisible = visibilities.isCloseVisible
                    )
                } else if (it == "continue") {
                    visibilities = visibilities.copy(
                            isMenuVisible = visibilities.isMenuVisible,
                            isBackVisible = visibilities.isBackVisible,
                            isForwardVisible = false,
                            isCloseVisible = visibilities.isCloseVisible
                    )
                }
            }
            setNavigationViewVisibilities(visibilities)
        }

        override fun onScormTreeUpdate(nodes: List<ScormTreeNode>) {
            // The tree view receives the package's full node list.
            treeView.updateNavigationTree(nodes)
        }
    }

    companion object Factory {

        /**
         * Tells this activity's close popup result apart in onPopupResult.
         */
        private const val REQUEST_CODE_CLOSE = 5672

        const val KEY_PARAMS = "params"
        const val EXTRA_SCORM_FINISHED_IN_PLAYER = "extra_scorm_finished_in_player"
        /**
         * newIntent puts this flag on the intent next to the params.
         */
        const val KEY_PLAY_OFFLINE = "play_offline"

        @JvmStatic
        fun newIntent(context: Context, courseId: String, programId: String?, playOffline: Boolean): Intent =
                Intent(context, ScormPlayerActivity::class.java)
                        .putExtra(KEY_PARAMS, ScormPlayerParams(courseId, programId))
                        .putExtra(KEY_PLAY_OFFLINE, playOffline)
    }
}
