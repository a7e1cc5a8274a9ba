/*
 * Links the change-password dialog to its presenter. The presenter checks and submits both
 * passwords, and the view shows progress, success or an error.
 */
package com.m360.android.profile.edit

import androidx.annotation.StringRes

interface ChangePasswordContract {
    interface View {
        fun showProgress(isVisible: Boolean)

        fun showPasswordChangeSucceed()

        fun showError(error: ErrorUiModel)
    }

    interface Presenter {
        fun attemptChangePassword(currentPassword: String, newPassword: String)

        fun stop()
    }

    /**
     * Each error carries only a string resource id; its subclass tells the current field, the new
     * field or neither.
     */
    sealed class ErrorUiModel(@StringRes val errorResId: Int) {
        class CurrentPasswordError(@StringRes errorResId: Int) : ErrorUiModel(errorResId)
        class NewPasswordError(@StringRes errorResId: Int) : ErrorUiModel(errorResId)
        class OtherError(@StringRes errorResId: Int) : ErrorUiModel(errorResId)
    }
}
