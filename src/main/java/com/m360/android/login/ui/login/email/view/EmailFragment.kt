/*
 * Screen for entering a login email address. Every edit and every submit (button tap, picking a
 * suggestion, keyboard action) goes to the injected presenter, and the contract's setUiModel
 * renders the returned state into the views. Views are looked up and wired once after inflation.
 * The "no account" link opens a popup whose result may launch the device's mail app.
 */
package com.m360.android.login.ui.login.email.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible

import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.login.R
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.model.EmailUiModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EmailFragment : DaggerFragment(), EmailContract.View, Popup.Listener {

    @Inject
    lateinit var presenter: EmailContract.Presenter

    @Inject
    lateinit var analytics: FeatureAnalytics

    private lateinit var emailSignInButton: Button

    private lateinit var emailEditText: AutoCompleteTextView

    private lateinit var emailErrorView: TextView

    private lateinit var noAccountTextView: TextView

    private lateinit var loadingView: View

    private lateinit var emailAdapter: ArrayAdapter<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        initViews()

        // Runs after findViews and initViews because setUiModel writes to the lateinit views and
        // adapter. A render before they are assigned would throw
        // UninitializedPropertyAccessException.
        presenter.start()

        analytics.onChangeApp(ChangeAppHashApp.LOGIN)
    }

    private fun findViews(view: View) {
        emailSignInButton = view.findViewById(R.id.checkEmail)
        emailEditText = view.findViewById(R.id.email)
        emailErrorView = view.findViewById(R.id.emailError)
        noAccountTextView = view.findViewById(R.id.self_registration)
        loadingView = view.findViewById(R.id.loading)
    }

    private fun initViews() {
        emailSignInButton.setOnClickListener {
            validateEmail()
        }
        noAccountTextView.setOnClickListener { showNoAccountAlert() }
        // The suggestion list starts empty. setUiModel replaces its contents on each render.
        val emailList = mutableListOf<String>()
        emailAdapter = ArrayAdapter(
            emailEditText.context, android.R.layout.simple_dropdown_item_1line, emailList
        )
        emailEditText.requestFocus()
        emailEditText.setAdapter(emailAdapter)

        emailEditText.setOnItemClickListener { _, _, _, _ ->
            validateEmail()
        }
        // Returning true consumes every editor action, not only Done, so the keyboard's default
        // handling never runs after a submit.
        emailEditText.setOnEditorActionListener { _, _, _ ->
            validateEmail()
            true
        }
        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is passed on as an empty string, so the presenter never
                // receives null.
                presenter.onEmailChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun validateEmail() {
        presenter.onEmailValidated(emailEditText.text.toString())
    }

    override fun setUiModel(uiModel: EmailUiModel) {
        // setText fires the TextWatcher above and resets the cursor. Skipping it when the text
        // already matches keeps a render from re-notifying the presenter with the text the user
        // just typed.
        if (emailEditText.text.toString() != uiModel.email) {
            emailEditText.setText(uiModel.email)
        }
        emailAdapter.clear()
        emailAdapter.addAll(uiModel.emailList)
        emailErrorView.setText(uiModel.emailError)
        // INVISIBLE rather than GONE keeps the error row's space reserved, so the layout does not
        // shift when an error appears or clears.
        emailErrorView.visibility = when (uiModel.emailError) {
            null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        loadingView.isVisible = uiModel.isLoading
        // Focus is dropped while loading and requested again once loading ends.
        if (uiModel.isLoading) emailEditText.clearFocus() else emailEditText.requestFocus()
    }

    override fun showError(error: String) {
        Popup.safeShow(this, PopupUiModel(R.drawable.ic_popup_error, error))
    }

    override fun showNoAccountAlert() {
        Popup.safeShow(
            this,
            PopupUiModel(
                R.drawable.ic_popup_error,
                getString(R.string.account_creation_check_email)
            ),
            POPUP_REQUEST_CLICK_INVITATION
        )
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            POPUP_REQUEST_CLICK_INVITATION ->
                if (resultCode == 0) {
                    routeToMailApp()
                }
        }
    }

    private fun routeToMailApp() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            // NEW_TASK starts the mail app in its own task, separate from this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showError(getString(R.string.error_no_mail_app_installed))
        }
    }

    companion object {

        /**
         * Tags the no-account popup so onPopupResult can tell its result apart from other popups
         * shown by this fragment.
         */
        private const val POPUP_REQUEST_CLICK_INVITATION = 1

        fun newInstance(): EmailFragment {
            return EmailFragment()
        }
    }
}
