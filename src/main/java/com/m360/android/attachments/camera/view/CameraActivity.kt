package com.m360.android.attachments.camera.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.attachments.R

/**
 * Hosts the camera for a photo or a video; its result holds the file shot. Started by action, so
 * that a navigator without a context can start it.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        if (savedInstanceState == null) {
            val action = intent.getIntExtra(CameraFragment.CAMERA_ACTION_ARG, CameraFragment.ACTION_BOTH)
            supportFragmentManager.beginTransaction()
                .replace(R.id.cameraContainer, CameraFragment.newInstance(action))
                .commit()
        }
    }

    companion object {
        const val ACTION_CAMERA = "com.m360.android.attachments.camera.OPEN"

        fun newIntent(action: Int): Intent =
            Intent(ACTION_CAMERA).putExtra(CameraFragment.CAMERA_ACTION_ARG, action)
    }
}
