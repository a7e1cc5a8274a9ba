/*
 * Turns a User and its AccountUser into the edit screen's EditProfileUiModel and provides the
 * screen's localized strings. map builds the first model. mapImages refreshes only the images on
 * an existing model. The message getters read string and plural resources from the injected
 * Context.
 */
package com.m360.android.profile.edit.presenter

import android.content.Context
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.upload.entity.UploadTask
import com.m360.android.core.user.core.entity.User
import com.m360.android.core.user.ui.image.UserImageData
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.profile.R
import com.m360.android.profile.edit.model.EditProfileUiModel
import com.m360.android.profile.edit.model.EditedProfile
import javax.inject.Inject

class EditProfileUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
    private val context: Context
) {

    /**
     * Banner and portrait are keyed by user id plus modifiedAt, so a newer modifiedAt yields new
     * image data. Accounts from SSO cannot change their password. The two unnamed false values
     * fill their constructor positions, and the pending-modifications text starts empty.
     */
    fun map(user: User, accountUser: AccountUser) =
        EditProfileUiModel(
            banner = userImageFactory.getBanner(UserImageData(user.id, user.modifiedAt)),
            portrait = userImageFactory.getPortrait(UserImageData(user.id, user.modifiedAt)),
            mail = user.mail,
            initialProfile = mapEditedProfile(user),
            canChangePassword = !accountUser.fromSso,
            false,
            numberOfPendingModifications = "",
            false
        )

    /**
     * copy keeps every other field, including edits in progress, and replaces only the two images
     * built from the given user's id and modifiedAt.
     */
    fun mapImages(uiModel: EditProfileUiModel, user: User) =
        uiModel.copy(
            banner = userImageFactory.getBanner(UserImageData(user.id, user.modifiedAt)),
            portrait = userImageFactory.getPortrait(UserImageData(user.id, user.modifiedAt))
        )

    /**
     * Builds the starting profile the form is compared against; organisationName, twitterLink and
     * linkedInLink are renamed to organization, twitterHandle and linkedinHandle.
     */
    private fun mapEditedProfile(user: User) =
        EditedProfile(
            firstName = user.firstName,
            lastName = user.lastName,
            biography = user.biography,
            job = user.job,
            organization = user.organisationName,
            phone = user.phone,
            twitterHandle = user.twitterLink,
            linkedinHandle = user.linkedInLink
        )

    /**
     * The task's file name is inserted as the format argument of the network_is_too_slow string.
     */
    fun getImageTooBigMessage(task: UploadTask): String =
        context.resources.getString(R.string.network_is_too_slow, task.file.name)

    fun getSaveFailedMessage(): String = context.resources.getString(R.string.edit_profile_save_failed)

    /**
     * changeCount both picks the plural form and fills the format argument, so 3 selects the form
     * for three and inserts "3".
     */
    fun getModificationText(changeCount: Int): String =
        context.resources.getQuantityString(R.plurals.edit_profile_modifications, changeCount, changeCount)
}
