/*
 * Hosts the profile editor. onCreate finds the views and wires the eight text fields, the image
 * pickers and the save and change-password buttons to the presenter, then calls start(). The
 * presenter sends models back through setUiModel, which fills the fields only the first time so
 * later models don't overwrite what the user typed. A picked image is copied from its content URI
 * into the cache directory, and the file path goes to the presenter for upload. The activity also
 * shows the dialog's password-changed notice and finishes once the profile is saved.
 */
package com.m360.android.profile.edit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.m360.android.profile.R
import com.m360.android.profile.edit.EditProfileContract
import com.m360.android.profile.edit.model.EditProfileUiModel
import com.m360.android.profile.edit.model.EditedProfile
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import javax.inject.Inject

/** Edits the signed-in user's profile: its fields, portrait, banner and password. */
class EditProfileActivity : DaggerAppCompatActivity(), EditProfileContract.View, ChangePasswordDialog.Listener {

    @Inject
    lateinit var presenter: EditProfileContract.Presenter

    private lateinit var contentView: View
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var bannerView: ImageView
    private lateinit var portraitView: ImageView
    private lateinit var uploadingView: View
    private lateinit var mailView: TextView
    private lateinit var pendingModificationsView: TextView
    private lateinit var saveView: TextView
    private lateinit var changePasswordView: View
    private lateinit var fields: List<EditText>

    /** False until the loaded profile is in the fields, so that filling them counts no change. */
    private var isFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_social)
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        contentView = findViewById(R.id.content)
        loadingView = findViewById(R.id.loading)
        errorView = findViewById(R.id.error)
        bannerView = findViewById(R.id.banner)
        portraitView = findViewById(R.id.portrait)
        uploadingView = findViewById(R.id.uploading)
        mailView = findViewById(R.id.mail)
        pendingModificationsView = findViewById(R.id.pendingModifications)
        saveView = findViewById(R.id.save)
        changePasswordView = findViewById(R.id.changePassword)
        // The ids follow EditedProfile's field order; editedProfile() indexes by this position and
        // setUiModel zips against it.
        fields = listOf(R.id.firstName, R.id.lastName, R.id.biography, R.id.job, R.id.organization, R.id.phone, R.id.twitter, R.id.linkedin)
            .map { findViewById(it) }
        // Example: the first setUiModel calls setText on each field, which fires this listener,
        // but isFilled is still false, so no change is counted.
        fields.forEach { field -> field.doAfterTextChanged { if (isFilled) presenter.onProfileChanged(editedProfile()) } }
        bannerView.setOnClickListener { pickImage(REQUEST_CODE_BANNER) }
        portraitView.setOnClickListener { pickImage(REQUEST_CODE_PORTRAIT) }
        saveView.setOnClickListener { presenter.onSave(editedProfile()) }
        // Each click shows a new dialog, which is injected with this activity as its listener.
        changePasswordView.setOnClickListener { ChangePasswordDialog().show(supportFragmentManager, TAG_CHANGE_PASSWORD) }
        // Called last, once every view and listener exists, since the loaded model is shown
        // through them.
        presenter.start()
    }

    override fun setUiModel(uiModel: EditProfileUiModel) {
        loadingView.isVisible = false
        errorView.isVisible = false
        // Any model means content was loaded, so the loading and error views are hidden.
        contentView.isVisible = true
        bannerView.setImage(uiModel.banner)
        portraitView.setImage(uiModel.portrait)
        uploadingView.isVisible = uiModel.isUploading
        mailView.text = uiModel.mail
        changePasswordView.isVisible = uiModel.canChangePassword
        pendingModificationsView.text = uiModel.numberOfPendingModifications
        // Save is disabled when the pending text is empty (no change) or while a save is running.
        saveView.isEnabled = uiModel.numberOfPendingModifications.isNotEmpty() && !uiModel.isSaving
        if (!isFilled) {
            with(uiModel.initialProfile) {
                // Must list the values in the same order as fields; zip stops at the shorter list.
                listOf(firstName, lastName, biography, job, organization, phone, twitterHandle, linkedinHandle)
                    .zip(fields) { value, field -> field.setText(value) }
            }
            // Set only after the loop, so the text-change callbacks fired by setText are ignored.
            isFilled = true
        }
    }

    private fun editedProfile(): EditedProfile {
        val values = fields.map { it.text.toString() }
        // Blank optional fields become null, while the first and last names are passed as typed,
        // even if empty.
        fun optional(index: Int) = values[index].ifBlank { null }
        // Indexes follow the id order in onCreate: 0 is the first name and 7 is LinkedIn.
        return EditedProfile(values[0], values[1], optional(2), optional(3), optional(4), optional(5), optional(6), optional(7))
    }

    override fun setError() {
        loadingView.isVisible = false
        contentView.isVisible = false
        errorView.isVisible = true
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun setSaved() {
        Toast.makeText(this, R.string.edit_profile_saved, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onPasswordChanged() {
        Toast.makeText(this, R.string.edit_profile_password_changed, Toast.LENGTH_SHORT).show()
    }

    private fun pickImage(requestCode: Int) {
        // The request code records which image is being replaced and is matched in
        // onActivityResult.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or a result without a URI, is ignored.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // Any other request code matches no branch and does nothing.
        when (requestCode) {
            REQUEST_CODE_PORTRAIT -> presenter.onPortraitPicked(copyToCache(uri, "portrait"))
            REQUEST_CODE_BANNER -> presenter.onBannerPicked(copyToCache(uri, "banner"))
        }
    }

    /** The picked image is read through its content URI into a file that can be uploaded. */
    private fun copyToCache(uri: Uri, name: String): String {
        // The extension comes from the reported MIME type; for example, image/png gives png. jpg
        // is used when the type or its extension is unknown.
        val extension = contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        // Fixed names mean a new pick of the same kind overwrites the previous copy in the cache.
        val file = File(cacheDir, "$name.$extension")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    companion object {
        /**
         * The two codes differ so onActivityResult can tell a portrait pick from a banner pick.
         */
        private const val REQUEST_CODE_PORTRAIT = 4621
        private const val REQUEST_CODE_BANNER = 4622
        private const val TAG_CHANGE_PASSWORD = "changePassword"

        fun createIntent(context: Context): Intent = Intent(context, EditProfileActivity::class.java)
    }
}
