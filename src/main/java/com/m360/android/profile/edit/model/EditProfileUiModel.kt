package com.m360.android.profile.edit.model

import com.m360.mobile.util.ui.Image

/**
 * The profile edit screen: the images, the profile as loaded, whether the password can be
 * changed, whether an image is uploading, how many changes wait to be saved (as a text), and
 * whether saving is under way.
 */
data class EditProfileUiModel(
    val banner: Image,
    val portrait: Image,
    val mail: String,
    val initialProfile: EditedProfile,
    val canChangePassword: Boolean,
    val isUploading: Boolean,
    val numberOfPendingModifications: String,
    val isSaving: Boolean,
)
