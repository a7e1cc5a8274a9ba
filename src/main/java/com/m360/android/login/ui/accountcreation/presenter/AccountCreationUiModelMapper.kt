/*
 * Turns input-check errors and account-creation failures into localized text for the account
 * creation screen. getUiModel builds a model holding one nullable message per field, with null
 * meaning that field has no error. getError maps one interactor error to a message. Both read text
 * through the injected ResourcesRepository.
 */
package com.m360.android.login.ui.accountcreation.presenter

import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.core.interactor.CreateAccountInputChecker
import com.m360.android.login.core.interactor.CreateAccountInteractor
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel
import javax.inject.Inject

class AccountCreationUiModelMapper @Inject constructor(private val resourcesRepository: ResourcesRepository) {

    fun getUiModel(errors: List<CreateAccountInputChecker.Error>): AccountCreationUiModel {
        // isLoading is always false here, so a model built from check errors also turns the inputs
        // back on when the view applies it.
        return AccountCreationUiModel(
            getFirstNameError(errors),
            getLastNameError(errors),
            getPasswordError(errors),
            isLoading = false
        )
    }

    private fun getFirstNameError(errors: List<CreateAccountInputChecker.Error>): String? {
        // Uses contains, so order and duplicates in the list do not matter; an empty list gives
        // null for every field.
        return if (errors.contains(CreateAccountInputChecker.Error.FIRST_NAME_EMPTY)) {
            resourcesRepository.getString(R.string.account_creation_empty_field)
        } else {
            null
        }
    }

    private fun getLastNameError(errors: List<CreateAccountInputChecker.Error>): String? {
        // Uses the same empty-field text as the first name check.
        return if (errors.contains(CreateAccountInputChecker.Error.LAST_NAME_EMPTY)) {
            resourcesRepository.getString(R.string.account_creation_empty_field)
        } else {
            null
        }
    }

    private fun getPasswordError(errors: List<CreateAccountInputChecker.Error>): String? {
        // PASSWORD_TOO_SIMPLE is tested first, so a list holding both [PASSWORD_TOO_SHORT,
        // PASSWORD_TOO_SIMPLE] shows only the special-character message.
        return if (errors.contains(CreateAccountInputChecker.Error.PASSWORD_TOO_SIMPLE)) {
            resourcesRepository.getString(R.string.account_creation_password_special_char)
        } else if (errors.contains(CreateAccountInputChecker.Error.PASSWORD_TOO_SHORT)) {
            resourcesRepository.getString(R.string.account_creation_password_too_short)
        } else {
            null
        }
    }

    fun getError(error: CreateAccountInteractor.Error): String = resourcesRepository.getString(
        when (error) {
            CreateAccountInteractor.Error.USER_ALREADY_EXISTS -> R.string.account_creation_users_already_exists
            // Shares its text with the local PASSWORD_TOO_SIMPLE check.
            CreateAccountInteractor.Error.INVALID_PASSWORD -> R.string.account_creation_password_special_char
            CreateAccountInteractor.Error.INVITATION_NO_LONGER_VALID -> R.string.account_creation_invitation_no_longer_valid
            CreateAccountInteractor.Error.NETWORK -> R.string.alert_no_connection
            CreateAccountInteractor.Error.UNKNOWN -> R.string.error_occurred
        }
    )
}
