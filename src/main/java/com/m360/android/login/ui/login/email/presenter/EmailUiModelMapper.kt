/*
 * Resolves the email step's errors into text. EmailError values become the inline field error
 * inside EmailUiModel. GetLoginTypeInteractor errors become a network or generic message. A failed
 * token login always gets the generic message. A null error leaves emailError null.
 */
package com.m360.android.login.ui.login.email.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.GetLoginTypeInteractor
import com.m360.android.login.ui.login.email.model.EmailUiModel
import javax.inject.Inject

class EmailUiModelMapper @Inject constructor(private val resourcesRepository: ResourcesRepository) {

    enum class EmailError { EMPTY, MALFORMED }

    fun getUiModel(email: String, emailList: List<String>, error: EmailError?, isLoading: Boolean) = EmailUiModel(
        email,
        emailList,
        error?.let {
            resourcesRepository.getString(
                when (it) {
                    EmailError.EMPTY -> R.string.login_error_email_empty
                    EmailError.MALFORMED -> R.string.login_error_email_malformed
                }
            )
        },
        isLoading
    )

    /**
     * An UNKNOWN lookup error and a failed token login share the error_occurred text.
     */
    fun getError(error: GetLoginTypeInteractor.Error): String = resourcesRepository.getString(
        when (error) {
            GetLoginTypeInteractor.Error.NETWORK -> R.string.alert_no_connection
            GetLoginTypeInteractor.Error.UNKNOWN -> R.string.error_occurred
        }
    )

    fun getLoginError(): String = resourcesRepository.getString(R.string.error_occurred)
}
