/*
 * Turns the change-password screen's state into display text. getUiModel takes the privacy policy
 * URL, the loading flag and two error lists, and resolves each error into a localized string from
 * ResourcesRepository, leaving null where there is nothing to show. getExplicitConsentError and
 * getError each return one fixed message, which callers show apart from the model.
 */
package com.m360.android.login.ui.login.changepassword.presenter

import androidx.core.text.HtmlCompat
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import javax.inject.Inject

class ChangePasswordUiModelMapper @Inject constructor(private val resourcesRepository: ResourcesRepository) {

    /**
     * Errors for the old and repeated password fields only; errors on the new password come from
     * CreateAccountInputChecker instead.
     */
    enum class Error { OLD_PASSWORD_EMPTY, REPEAT_MISMATCH }

    /** The consent terms link to the privacy policy at [privacyPolicyUrl]; null hides them. */
    fun getUiModel(
        privacyPolicyUrl: String?,
        isLoading: Boolean,
        errors: List<Error> = emptyList(),
        newPasswordErrors: List<CreateAccountInputChecker.Error> = emptyList()
    ) = ChangePasswordUiModel(
        privacyPolicyUrl?.let {
            // The URL is passed as a format argument into the consent string, and the result is
            // parsed as HTML, so markup in the resource is rendered, such as the link to the
            // privacy policy.
            HtmlCompat.fromHtml(resourcesRepository.getString(R.string.change_password_explicit_consent, it), HtmlCompat.FROM_HTML_MODE_LEGACY)
        },
        isLoading,
        if (Error.OLD_PASSWORD_EMPTY in errors) resourcesRepository.getString(R.string.account_creation_empty_field) else null,
        when {
            // Only one new-password message is shown, and too-simple wins over too-short:
            // [PASSWORD_TOO_SHORT, PASSWORD_TOO_SIMPLE] yields the special-character text.
            CreateAccountInputChecker.Error.PASSWORD_TOO_SIMPLE in newPasswordErrors ->
                resourcesRepository.getString(R.string.account_creation_password_special_char)
            CreateAccountInputChecker.Error.PASSWORD_TOO_SHORT in newPasswordErrors ->
                resourcesRepository.getString(R.string.account_creation_password_too_short)
            else -> null
        },
        if (Error.REPEAT_MISMATCH in errors) resourcesRepository.getString(R.string.change_password_mismatch) else null
    )

    fun getExplicitConsentError(): String = resourcesRepository.getString(R.string.change_password_explicit_consent_required)

    fun getError(): String = resourcesRepository.getString(R.string.error_occurred)
}
