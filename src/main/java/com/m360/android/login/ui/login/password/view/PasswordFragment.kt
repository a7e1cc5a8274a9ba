/*
 * Runs the password step of login: it inflates the layout, binds the views, wires clicks and the
 * keyboard action to an injected presenter, and then starts the presenter. The presenter sends
 * state back through setUiModel. That call redraws the offline wording, the email, the error, the
 * SSO buttons and the loading indicator in one pass. The presenter reports failures through
 * showError, which opens a dialog. findViews must run before initViews and presenter.start,
 * because reading a lateinit field before it is assigned throws.
 */
package com.m360.android.login.ui.login.password.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.m360.android.core.account.core.entity.Sso
import com.m360.android.login.R
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.android.login.ui.login.password.presenter.PasswordPresenter
import com.m360.android.login.ui.view.RevealPasswordClickListener

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class PasswordFragment : DaggerFragment(), PasswordContract.View {

    companion object {
        fun newInstance() = PasswordFragment()
    }

    /**
     * DaggerFragment injects this during attachment, so it is set before any view callback uses
     * it.
     */
    @Inject
    lateinit var presenter: PasswordPresenter

    private lateinit var loadingView: View
    private lateinit var titleView: TextView
    private lateinit var offlineDescriptionView: View
    private lateinit var mailView: TextView
    private lateinit var backButton: View
    private lateinit var passwordView: EditText
    private lateinit var showPasswordView: View
    private lateinit var passwordErrorView: TextView
    private lateinit var signInButton: Button
    private lateinit var ssoButtonsContainer: ViewGroup
    private lateinit var passwordForgottenView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initViews()
        // Called last so that any setUiModel it triggers finds every view already bound and wired.
        presenter.start()
    }

    private fun findViews(view: View) {
        titleView = view.findViewById(R.id.title)
        offlineDescriptionView = view.findViewById(R.id.offlineDescription)
        mailView = view.findViewById(R.id.email)
        backButton = view.findViewById(R.id.back)
        passwordView = view.findViewById(R.id.password)
        showPasswordView = view.findViewById(R.id.showPassword)
        passwordErrorView = view.findViewById(R.id.passwordError)
        signInButton = view.findViewById(R.id.logButton)
        ssoButtonsContainer = view.findViewById(R.id.ssoButtonsContainer)
        passwordForgottenView = view.findViewById(R.id.passwordForgotten)
        loadingView = view.findViewById(R.id.loading)
    }

    private fun initViews() {
        backButton.setOnClickListener {
            presenter.onBackButtonClick()
        }

        showPasswordView.setOnTouchListener(RevealPasswordClickListener(passwordView))

        signInButton.setOnClickListener {
            validatePassword()
        }

        passwordForgottenView.setOnClickListener {
            presenter.onForgottenPasswordButtonClick()
        }

        // Returns true for every action id, so any keyboard action, not only "done", submits the
        // password and consumes the event.
        passwordView.setOnEditorActionListener { _, _, _ ->
            validatePassword()
            true
        }
        passwordView.requestFocus()
    }

    private fun validatePassword() {
        presenter.onPasswordValidated(passwordView.text.toString())
    }

    override fun setUiModel(uiModel: PasswordUiModel) {
        setOffLineLook(uiModel.isOffline)
        mailView.text = uiModel.mail
        passwordErrorView.text = uiModel.passwordError
        // INVISIBLE rather than GONE keeps the error's space reserved, so the form does not shift
        // when an error appears or clears.
        passwordErrorView.visibility = if (uiModel.passwordError == null) View.INVISIBLE else View.VISIBLE
        setSsos(uiModel.ssos)
        loadingView.visibility = if (uiModel.isLoading) View.VISIBLE else View.GONE
    }

    private fun setOffLineLook(offLineLook: Boolean) {
        if (offLineLook) {
            titleView.setText(R.string.title_activity_login_offline)
            offlineDescriptionView.visibility = View.VISIBLE
            signInButton.setText(R.string.log_in_offline)
        } else {
            titleView.setText(R.string.title_activity_login)
            offlineDescriptionView.visibility = View.INVISIBLE
            signInButton.setText(R.string.log_in)
        }
    }

    private fun setSsos(ssos: List<Sso>) {
        // When the fragment has no context, this returns early and the SSO buttons already shown
        // stay as they were.
        val inflater = context?.let { LayoutInflater.from(it) } ?: return
        // Clearing first keeps repeated model pushes from stacking buttons: two SSOs pushed twice
        // still give two buttons, not four.
        ssoButtonsContainer.removeAllViews()

        for (sso in ssos) {
            // With attachToRoot set to false, inflate returns the button itself, using the
            // container only for layout params, so it can be cast and added explicitly.
            val ssoButton = inflater.inflate(R.layout.view_sso_button, ssoButtonsContainer, false) as TextView
            ssoButton.text = getString(R.string.log_in_sso, sso.groupName)
            ssoButton.setOnClickListener { presenter.onSsoSelected(sso) }
            ssoButtonsContainer.addView(ssoButton)
        }
    }

    override fun showError(error: String) {
        // The empty positive listener makes the OK button only dismiss the dialog.
        AlertDialog.Builder(context)
                .setMessage(error)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .show()
    }
}
