/*
 * A clickable frame with one text label. setUiModel stores a CourseUiDownloadState and picks the
 * label's string for it. A tap anywhere on the frame turns the stored state into one call on the
 * Listener. The click handler reads only the last state set, so taps do nothing until setUiModel
 * has run, and they are dropped while no listener is set.
 */
package com.m360.android.navigation.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.m360.android.R
import com.m360.android.navigation.course.model.CourseUiDownloadState

/**
 * The course's download button: it shows the download state, and a tap downloads the course, cancels
 * its download or deletes it, by that state.
 */
class CourseDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onDownloadClick()
        fun onDeleteClick()
        fun onCancelDownloadClick()
    }

    private val stateView: TextView
    private var listener: Listener? = null
    /**
     * Null until the first setUiModel call; that case is the null branch of the click handler.
     */
    private var uiModel: CourseUiDownloadState? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_download_view, this)
        stateView = findViewById(R.id.downloadStateView)
        setOnClickListener {
            when (uiModel) {
                // A failed download is offered again like a fresh one, so tapping in
                // ERROR_WHILE_DOWNLOADING asks for a download.
                CourseUiDownloadState.DOWNLOADABLE,
                CourseUiDownloadState.ERROR_WHILE_DOWNLOADING -> listener?.onDownloadClick()
                CourseUiDownloadState.DOWNLOADING -> listener?.onCancelDownloadClick()
                CourseUiDownloadState.DOWNLOADED -> listener?.onDeleteClick()
                null -> Unit
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setUiModel(uiModel: CourseUiDownloadState) {
        this.uiModel = uiModel
        stateView.setText(
            when (uiModel) {
                CourseUiDownloadState.DOWNLOADABLE -> R.string.course_download
                CourseUiDownloadState.DOWNLOADING -> R.string.course_downloading
                CourseUiDownloadState.DOWNLOADED -> R.string.course_downloaded
                CourseUiDownloadState.ERROR_WHILE_DOWNLOADING -> R.string.course_download_error
            }
        )
    }
}
