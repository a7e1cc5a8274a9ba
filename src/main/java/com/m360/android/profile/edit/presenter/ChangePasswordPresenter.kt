/*
 * Checks input before any network call, in a fixed order: an empty current password, then a new
 * password that is too short, then one that is too simple. Only the first failing check is shown.
 * When all checks pass it shows progress, calls ChangePasswordInteractor in its own scope, hides
 * progress and reports success or a generic error. stop() cancels that scope.
 */
package com.m360.android.profile.edit.presenter

import com.m360.android.core.user.core.interactor.ChangePasswordInteractor
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.profile.R
import com.m360.android.profile.edit.ChangePasswordContract
import com.m360.android.profile.edit.ChangePasswordContract.ErrorUiModel
import com.m360.android.util.coroutines.PresenterScope
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Changes the signed-in user's password: the current one must be given, and the new one follow
 * the rules of a new account's password.
 */
class ChangePasswordPresenter @Inject constructor(
    private val view: ChangePasswordContract.View,
    private val changePasswordInteractor: ChangePasswordInteractor,
) : ChangePasswordContract.Presenter {

    private val scope = PresenterScope()

    override fun attemptChangePassword(currentPassword: String, newPassword: String) {
        // The new password is checked even when the current one is empty, but the when below
        // reports only one error.
        val newPasswordErrors = CreateAccountInputChecker().checkPassword(newPassword)
        when {
            currentPassword.isEmpty() ->
                view.showError(ErrorUiModel.CurrentPasswordError(R.string.edit_profile_current_password_empty))
            // Example: an empty current password together with a too-short new one shows only the
            // current-password message.
            CreateAccountInputChecker.Error.PASSWORD_TOO_SHORT in newPasswordErrors ->
                view.showError(ErrorUiModel.NewPasswordError(R.string.account_creation_password_too_short))
            CreateAccountInputChecker.Error.PASSWORD_TOO_SIMPLE in newPasswordErrors ->
                view.showError(ErrorUiModel.NewPasswordError(R.string.account_creation_password_special_char))
            else -> changePassword(currentPassword, newPassword)
        }
    }

    private fun changePassword(currentPassword: String, newPassword: String) {
        view.showProgress(true)
        scope.launch {
            val response = changePasswordInteractor.execute(ChangePasswordInteractor.Request(currentPassword, newPassword))
            // Progress is hidden before either outcome is shown, so the spinner never stays up
            // after a result.
            view.showProgress(false)
            when (response) {
                ChangePasswordInteractor.Response.Success -> view.showPasswordChangeSucceed()
                // Any failure from the interactor shows one generic message, not tied to either
                // field.
                ChangePasswordInteractor.Response.Failure ->
                    view.showError(ErrorUiModel.OtherError(R.string.edit_profile_password_change_failed))
            }
        }
    }

    /**
     * Cancels the scope, so a request still running does not go on to update the view.
     */
    override fun stop() = scope.cancel()
}
