package com.m360.android.login.core.interactor

/**
 * The rules a new account's names and password follow before anything is sent.
 */
class CreateAccountInputChecker {

    enum class Error {
        FIRST_NAME_EMPTY,
        LAST_NAME_EMPTY,
        PASSWORD_TOO_SHORT,
        PASSWORD_TOO_SIMPLE,
    }

    fun check(firstName: String, lastName: String, password: String): List<Error> =
        listOfNotNull(
            Error.FIRST_NAME_EMPTY.takeIf { firstName.isBlank() },
            Error.LAST_NAME_EMPTY.takeIf { lastName.isBlank() },
        ) + checkPassword(password)

    /** A password has at least [MIN_PASSWORD_LENGTH] characters, one of them neither a letter nor a digit. */
    fun checkPassword(password: String): List<Error> =
        listOfNotNull(
            Error.PASSWORD_TOO_SHORT.takeIf { password.length < MIN_PASSWORD_LENGTH },
            Error.PASSWORD_TOO_SIMPLE.takeIf { password.all { it.isLetterOrDigit() } },
        )

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
