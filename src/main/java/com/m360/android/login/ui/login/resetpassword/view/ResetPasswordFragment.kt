/*
 * Shows the password-reset screen, where the user edits the address and submits, and the injected
 * presenter drives the rest through the View methods. onViewCreated binds the widgets, hooks the
 * reset and back buttons to the presenter, then starts it. The presenter answers with setLoading
 * and then showResetSent or showError, each shown as an alert.
 */
package com.m360.android.login.ui.login.resetpassword.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.m360.android.login.R
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract.ResetPasswordInteractorError
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Forgotten password: sends the reset mail for the address shown.
 */
class ResetPasswordFragment : DaggerFragment(), ResetPasswordContract.View {

    companion object {
        fun newInstance() = ResetPasswordFragment()
    }

    @Inject
    lateinit var presenter: ResetPasswordContract.Presenter

    private lateinit var mailView: EditText
    private lateinit var resetButton: Button
    private lateinit var loadingView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mailView = view.findViewById(R.id.email)
        resetButton = view.findViewById(R.id.resetPassword)
        loadingView = view.findViewById(R.id.loading)
        // The address is read when the button is clicked, so the text sent includes any edits made
        // after setMail.
        resetButton.setOnClickListener { presenter.onResetValidated(mailView.text.toString()) }
        view.findViewById<View>(R.id.back).setOnClickListener { presenter.onBackButtonClick() }
        // Must come after the lateinit views are assigned, because a setMail or setLoading call
        // from start would otherwise fail on an uninitialised property.
        presenter.start()
    }

    override fun setMail(mail: String) = mailView.setText(mail)

    override fun setLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Disabling the button while a request runs keeps the user from submitting the same
        // address twice.
        resetButton.isEnabled = !isLoading
    }

    override fun showResetSent() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.login_reset_password_sent)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setOnDismissListener { presenter.onBackButtonClick() }
            .show()
    }

    override fun showError(error: ResetPasswordInteractorError) {
        AlertDialog.Builder(requireContext())
            .setMessage(
                when (error) {
                    ResetPasswordInteractorError.UNKNOWN_USER -> R.string.login_reset_password_unknown_user
                    ResetPasswordInteractorError.NETWORK -> R.string.alert_no_connection
                    ResetPasswordInteractorError.UNKNOWN -> R.string.error_occurred
                }
            )
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }
}
