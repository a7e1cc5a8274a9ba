/*
 * Shows a camera preview that returns a photo or video to the launching activity. Buttons and
 * CameraKit callbacks pass captured bitmaps and video requests to the presenter, which answers
 * through finishWithResult, finishWithError or startRecordingVideo. A recording flag switches the
 * video button between asking the presenter to start and stopping locally. The camera runs only
 * between onResume and onPause.
 */
package com.m360.android.attachments.camera.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.m360.android.attachments.R
import com.m360.android.attachments.camera.CameraContract
import com.wonderkiln.camerakit.CameraKitError
import com.wonderkiln.camerakit.CameraKitEvent
import com.wonderkiln.camerakit.CameraKitEventListener
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraKitVideo
import com.wonderkiln.camerakit.CameraView
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject

class CameraFragment : DaggerFragment(), CameraContract.View {

  private lateinit var cameraView: CameraView
  private lateinit var photoFab: FloatingActionButton
  private lateinit var videoFab: FloatingActionButton
  private lateinit var switchCameraFab: FloatingActionButton
  /**
   * True only between startRecordingVideo and stopRecordingVideo; it decides what a tap on
   * videoFab does.
   */
  private var videoRecording: Boolean = false
  @Inject
  lateinit var presenter: CameraContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_camera, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    findViews(view)
    setListeners()
    initFabVisibilities()
  }

  private fun findViews(view: View) {
    cameraView = view.findViewById(R.id.cameraView)
    photoFab = view.findViewById(R.id.take_picture_fab)
    videoFab = view.findViewById(R.id.record_video_fab)
    switchCameraFab = view.findViewById(R.id.switch_camera_fab)
  }

  private fun setListeners() {
    switchCameraFab.setOnClickListener { cameraView.toggleFacing() }
    cameraView.addCameraKitListener(object : CameraKitEventListener {
      override fun onVideo(cameraKit: CameraKitVideo) {
        // Finished recordings bypass the presenter: the video file becomes a file Uri and ends the
        // activity at once.
        val uri = Uri.fromFile(cameraKit.videoFile)
        finishWithResult(uri)
      }

      override fun onImage(cameraKit: CameraKitImage) {
        presenter.onImageShot(cameraKit.bitmap)
      }

      // Camera errors and other events are ignored.
      override fun onError(cameraKit: CameraKitError) {}

      override fun onEvent(cameraKit: CameraKitEvent) {}
    })
    photoFab.setOnClickListener { cameraView.captureImage() }
    // The first tap only asks the presenter; recording starts when the presenter calls
    // startRecordingVideo, which sets the flag. The next tap stops it, after which CameraKit
    // delivers onVideo.
    videoFab.setOnClickListener {
      if (videoRecording) {
        stopRecordingVideo()
      } else {
        presenter.recordVideo()
      }
    }
  }

  private fun initFabVisibilities() {
    // With no arguments this is ACTION_BOTH. A missing key gives Integer.MIN_VALUE, which matches
    // neither single action, so both buttons show. Tests are equality, not bit tests: 2 (photo)
    // hides the video button, and 3 (both) shows both.
    val action = arguments?.getInt(CAMERA_ACTION_ARG, Integer.MIN_VALUE) ?: ACTION_BOTH
    photoFab.visibility = if (action != ACTION_RECORD_VIDEO) VISIBLE else GONE
    videoFab.visibility = if (action != ACTION_TAKE_PHOTO) VISIBLE else GONE
  }

  /**
   * The Uri travels as the intent's data with RESULT_OK.
   */
  override fun finishWithResult(uri: Uri) {
    val intent = Intent().apply {
      data = uri
    }
    requireActivity().setResult(RESULT_OK, intent)

    requireActivity().finish()
  }

  /**
   * Finishes without setting a result; the message may be null.
   */
  override fun finishWithError(message: String?) {
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    requireActivity().finish()
  }

  override fun startRecordingVideo(videoFile: File) {
    cameraView.captureVideo(videoFile)
    videoFab.setImageResource(R.drawable.ic_stop)
    videoFab.setBackgroundColor(Color.RED)
    videoRecording = true
  }

  private fun stopRecordingVideo() {
    cameraView.stopVideo()
    videoFab.setImageResource(R.drawable.ic_videocam_white_24dp)
    videoFab.setBackgroundColor(Color.TRANSPARENT)
    videoRecording = false
  }

  override fun onResume() {
    super.onResume()
    cameraView.start()
  }

  override fun onPause() {
    super.onPause()
    cameraView.stop()
  }

  companion object {

    /**
     * Storing the action in arguments keeps it across fragment recreation.
     */
    internal fun newInstance(action: Int): CameraFragment = CameraFragment().apply {
      arguments = Bundle().apply {
        putInt(CAMERA_ACTION_ARG, action)
      }
    }

    /**
     * Bit flags 1 and 2; ACTION_BOTH is 3.
     */
    const val ACTION_RECORD_VIDEO   = 1
    const val ACTION_TAKE_PHOTO     = 1 shl 1
    const val ACTION_BOTH           = ACTION_RECORD_VIDEO or ACTION_TAKE_PHOTO
    const val CAMERA_ACTION_ARG = "CAMERA_ACTION_ARG"
  }
}
