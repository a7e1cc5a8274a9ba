/*
 * Keeps the last UI model and the loaded account user as shared state. start() fills both, and
 * every other entry point returns early until a load has set the model. Edits are compared field
 * by field with the loaded profile to produce the pending-changes text. Saves go through
 * UpdateProfileInteractor and remap the returned user, and picked images are uploaded and set as
 * portrait or banner before the profile is reloaded. All view updates go through setUiModel, and
 * the scope is cancelled when the lifecycle owner reaches ON_DESTROY.
 */
package com.m360.android.profile.edit.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.android.profile.edit.EditProfileContract
import com.m360.android.profile.edit.core.interactor.UpdateBannerInteractor
import com.m360.android.profile.edit.core.interactor.UpdatePortraitInteractor
import com.m360.android.profile.edit.core.interactor.UpdateProfileInteractor
import com.m360.android.profile.edit.model.EditProfileUiModel
import com.m360.android.profile.edit.model.EditedProfile
import com.m360.android.profile.myprofile.core.interactor.LoadDetailedMeInteractor
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import com.m360.mobile.util.Either
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the signed-in user's profile, counts the fields changed since, saves them, and sets an
 * uploaded image as portrait or banner. Its scope ends with the screen.
 */
class EditProfilePresenter @Inject constructor(
    private val view: EditProfileContract.View,
    lifecycleOwner: LifecycleOwner,
    private val mapper: EditProfileUiModelMapper,
    private val loadDetailedMeInteractor: LoadDetailedMeInteractor,
    private val updateProfileInteractor: UpdateProfileInteractor,
    private val updatePortraitInteractor: UpdatePortraitInteractor,
    private val updateBannerInteractor: UpdateBannerInteractor,
    private val uploadManager: UploadManager,
) : EditProfileContract.Presenter {

    /**
     * Bound to ON_DESTROY so loads, saves and uploads still running stop with the screen.
     */
    private val scope = PresenterScope().boundTo(lifecycleOwner, Lifecycle.Event.ON_DESTROY)

    /**
     * The last model sent to the view; null until start() succeeds.
     */
    private var uiModel: EditProfileUiModel? = null
    /**
     * Kept from the load so a saved profile can be remapped without fetching the account again.
     */
    private var accountUser: AccountUser? = null

    override fun start() {
        scope.launch {
            when (val response = loadDetailedMeInteractor.load()) {
                is LoadDetailedMeInteractor.Response.Success -> {
                    accountUser = response.accountUser
                    setUiModel(mapper.map(response.user, response.accountUser))
                }
                // On failure uiModel stays null, so edits, saves and image picks are ignored from
                // then on.
                LoadDetailedMeInteractor.Response.Failure -> view.setError()
            }
        }
    }

    override fun onProfileChanged(profile: EditedProfile) {
        val uiModel = uiModel ?: return
        val changeCount = uiModel.initialProfile.changeCount(profile)
        // Example: changing only the phone counts 1, so the text comes from
        // getModificationText(1). Undoing it counts 0 and gives an empty text, which the activity
        // reads as nothing to save.
        setUiModel(uiModel.copy(numberOfPendingModifications = if (changeCount == 0) "" else mapper.getModificationText(changeCount)))
    }

    /**
     * orEmpty makes null and empty equal, so a field that goes from null to empty is not counted
     * as a change.
     */
    private fun EditedProfile.changeCount(other: EditedProfile) = listOf(
        firstName to other.firstName,
        lastName to other.lastName,
        biography to other.biography,
        job to other.job,
        organization to other.organization,
        phone to other.phone,
        twitterHandle to other.twitterHandle,
        linkedinHandle to other.linkedinHandle,
    ).count { (before, after) -> before.orEmpty() != after.orEmpty() }

    override fun onSave(profile: EditedProfile) {
        val uiModel = uiModel ?: return
        val accountUser = accountUser ?: return
        // The model captured here, with isSaving false, is the one a failed save shows again.
        setUiModel(uiModel.copy(isSaving = true))
        scope.launch {
            when (val response = updateProfileInteractor.updateProfile(profile)) {
                is UpdateProfileInteractor.Response.Success -> {
                    // On success the mapper rebuilds the model from the returned user and the kept
                    // account user.
                    setUiModel(mapper.map(response.user, accountUser))
                    view.setSaved()
                }
                UpdateProfileInteractor.Response.Failure -> {
                    setUiModel(uiModel.copy(isSaving = false))
                    view.showMessage(mapper.getSaveFailedMessage())
                }
            }
        }
    }

    override fun onPortraitPicked(filePath: String) = uploadImage(filePath) {
        updatePortraitInteractor.updatePortrait(it) == UpdatePortraitInteractor.Response.Success
    }

    override fun onBannerPicked(filePath: String) = uploadImage(filePath) {
        updateBannerInteractor.updateBanner(it) == UpdateBannerInteractor.Response.Success
    }

    /** Uploads the image, hands its media id to [setImage], then shows the user's new images. */
    private fun uploadImage(filePath: String, setImage: suspend (mediaId: String) -> Boolean) {
        val uiModel = uiModel ?: return
        val file = File(filePath)
        val task = UploadTask(file, URLConnection.guessContentTypeFromName(file.name) ?: "image/*")
        setUiModel(uiModel.copy(isUploading = true))
        scope.launch {
            // The progress callback is empty, so only the isUploading flag shows an upload.
            val uploaded = uploadManager.upload(task) {}
            // Either.First carries the media id; the && means setImage runs only after a
            // successful upload.
            val isSet = uploaded is Either.First && setImage(uploaded.value)
            // The profile is reloaded only when the image was set, so the user's new image URLs
            // can be read back.
            val me = if (isSet) loadDetailedMeInteractor.load() else null
            // Prefers the latest model, which edits during the upload may have changed, over the
            // one captured before the upload.
            val current = this@EditProfilePresenter.uiModel ?: uiModel
            if (me is LoadDetailedMeInteractor.Response.Success) {
                setUiModel(mapper.mapImages(current, me.user).copy(isUploading = false))
            } else {
                setUiModel(current.copy(isUploading = false))
                // A failure at any step (upload, setting the image or reloading) shows the same
                // image-too-big message.
                view.showMessage(mapper.getImageTooBigMessage(task))
            }
        }
    }

    private fun setUiModel(uiModel: EditProfileUiModel) {
        // The cache is written before the view is told, so later entry points copy the model the
        // view was last given.
        this.uiModel = uiModel
        view.setUiModel(uiModel)
    }
}
