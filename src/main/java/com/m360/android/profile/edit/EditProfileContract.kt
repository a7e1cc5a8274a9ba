package com.m360.android.profile.edit

import com.m360.android.profile.edit.model.EditProfileUiModel
import com.m360.android.profile.edit.model.EditedProfile

/** Editing the signed-in user's profile: its fields, portrait and banner. */
interface EditProfileContract {

    interface View {
        fun setUiModel(uiModel: EditProfileUiModel)

        /** The profile could not be loaded. */
        fun setError()

        fun showMessage(message: String)

        /** The profile is saved. */
        fun setSaved()
    }

    interface Presenter {
        fun start()
        fun onProfileChanged(profile: EditedProfile)
        fun onSave(profile: EditedProfile)
        fun onPortraitPicked(filePath: String)
        fun onBannerPicked(filePath: String)
    }
}
