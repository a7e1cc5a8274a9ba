/*
 * Builds the password screen's model and message strings. PasswordError values become the inline
 * field error. Error values become the separate message that PasswordPresenter shows through
 * showError. Each mapping uses an exhaustive when over its enum, so a new constant must be given a
 * string resource here.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.core.account.core.entity.Sso
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import javax.inject.Inject

class PasswordUiModelMapper @Inject constructor(private val resourcesRepository: ResourcesRepository) {

    enum class PasswordError { EMPTY, WRONG }

    enum class Error { NETWORK, LOGIN }

    fun getUiModel(isOffline: Boolean, mail: String, error: PasswordError?, ssos: List<Sso>, isLoading: Boolean) =
        PasswordUiModel(
            isOffline,
            mail,
            error?.let {
                resourcesRepository.getString(
                    when (it) {
                        PasswordError.EMPTY -> R.string.login_error_password_empty
                        PasswordError.WRONG -> R.string.login_error_wrong_password
                    }
                )
            },
            ssos,
            isLoading
        )

    fun getError(error: Error): String = resourcesRepository.getString(
        when (error) {
            Error.NETWORK -> R.string.alert_no_connection
            Error.LOGIN -> R.string.error_occurred
        }
    )
}
