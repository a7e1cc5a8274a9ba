/*
 * Android screen where the user types the old password, the new one twice and may tick a consent
 * box; it hands that input to a presenter and renders what the presenter sends back. On view
 * creation it binds the widgets, wires listeners, then starts the presenter. A confirm tap packs
 * the field contents into a ChangePasswordUserInput for the presenter, which replies through
 * setUiModel or one of the two error dialogs. All widget fields are lateinit, so no presenter
 * callback may arrive before findViews has run.
 */
package com.m360.android.login.ui.login.changepassword.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import com.m360.android.login.R
import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.android.login.ui.view.RevealPasswordClickListener

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ChangePasswordFragment : DaggerFragment(), ChangePasswordContract.View {

    private lateinit var oldPasswordView: EditText
    private lateinit var oldPasswordErrorView: TextView
    private lateinit var newPasswordView: EditText
    private lateinit var newPasswordErrorView: TextView
    private lateinit var repeatNewPasswordView: EditText
    private lateinit var repeatNewPasswordErrorView: TextView
    private lateinit var confirmButton: Button
    private lateinit var explicitConsentButton: CompoundButton
    private lateinit var cookiePolicyView: View

    /**
     * Filled by dagger.android member injection when the fragment attaches, so it is ready before
     * onViewCreated calls it.
     */
    @Inject
    lateinit var presenter: ChangePasswordContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_change_password, container, false)

    /**
     * Order matters: findViews fills the lateinit fields that setupView uses, and
     * presenter.start() runs last because it may call setUiModel, which reads those fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        setupView(view)
        presenter.start()
    }

    private fun findViews(view: View) = view.run {
        oldPasswordView = findViewById(R.id.oldPassword)
        oldPasswordErrorView = findViewById(R.id.oldPasswordError)
        newPasswordView = findViewById(R.id.newPassword1)
        newPasswordErrorView = findViewById(R.id.newPassword1Error)
        repeatNewPasswordView = findViewById(R.id.newPassword2)
        repeatNewPasswordErrorView = findViewById(R.id.newPassword2Error)
        confirmButton = findViewById(R.id.confirm)
        explicitConsentButton = findViewById(R.id.explicitConsent)
        cookiePolicyView = findViewById(R.id.cookiePolicy)
    }

    private fun setupView(view: View): Unit = view.run {
        bindShowPassword(R.id.showOldPassword, oldPasswordView)
        bindShowPassword(R.id.showNewPassword1, newPasswordView)
        bindShowPassword(R.id.showNewPassword2, repeatNewPasswordView)
        // The link string from resources is parsed into an Intent with no parse flags and launched
        // as an activity.
        cookiePolicyView.setOnClickListener {
            startActivity(Intent.parseUri(getString(R.string.account_creation_cookie_policy_ios_link), 0))
        }
        confirmButton.setOnClickListener { onConfirmButtonClick() }
        // Lets links inside the HTML consent text be tapped instead of only toggling the box.
        explicitConsentButton.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Looks up each reveal control by id and attaches a RevealPasswordClickListener to it as a
     * touch listener, tied to the field it controls.
     */
    private fun View.bindShowPassword(showButtonId: Int, passwordView: EditText) =
            findViewById<View>(showButtonId).setOnTouchListener(RevealPasswordClickListener(passwordView))

    /**
     * Sends raw field text with no local checks; the consent state is read even when the box is
     * hidden.
     */
    private fun onConfirmButtonClick() {
        val userInput = ChangePasswordUserInput(
                oldPasswordView.text.toString(),
                newPasswordView.text.toString(),
                repeatNewPasswordView.text.toString(),
                explicitConsentButton.isChecked
        )
        presenter.onPasswordsValidated(userInput)
    }

    override fun setUiModel(uiModel: ChangePasswordUiModel) {
        explicitConsentButton.text = uiModel.explicitConsentTermsHtml
        // Null terms remove the checkbox from the layout entirely, taking no space.
        explicitConsentButton.visibility = when (uiModel.explicitConsentTermsHtml) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        // Disabled while loading, so repeated taps cannot send a second request.
        confirmButton.isEnabled = uiModel.isLoading.not()
        oldPasswordErrorView.setErrorText(uiModel.oldPasswordError)
        newPasswordErrorView.setErrorText(uiModel.newPasswordError)
        repeatNewPasswordErrorView.setErrorText(uiModel.repeatNewPasswordError)
        // Focus goes to the first failing field from the top; with errors on both the old and
        // repeated passwords, the old-password field gets focus.
        when {
            uiModel.oldPasswordError != null -> oldPasswordView.requestFocus()
            uiModel.newPasswordError != null -> newPasswordView.requestFocus()
            uiModel.repeatNewPasswordError != null -> repeatNewPasswordView.requestFocus()
        }
    }

    /**
     * Null hides the label as INVISIBLE, which keeps its space so fields do not jump when errors
     * appear.
     */
    private fun TextView.setErrorText(errorText: String?) {
        this.text = errorText
        visibility = when (errorText) {
            null -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * Dismissing, whether by OK or back, calls presenter.start() again; plain errors from
     * showError do not.
     */
    override fun showExplicitConsentError(error: String) {
        AlertDialog.Builder(requireContext())
                .setMessage(error)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .setOnDismissListener { presenter.start() }
                .show()
    }

    override fun showError(error: String) {
        AlertDialog.Builder(requireContext())
                .setMessage(error)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .show()
    }

    /**
     * Creates the fragment with no arguments.
     */
    companion object Factory {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }
}
