/*
 * Collects a first name, last name and password to create an account. It serves as both the view
 * and the flow controller for an injected presenter. onCreate binds the views and wires the
 * listeners, then reads AccountCreationParams from the launching intent and passes them to
 * presenter.start. The confirm button sends the typed text to presenter.onConfirm. The presenter
 * replies through setUiModel, the two dialog methods and the two routing methods. The lateinit
 * view fields are only usable once findViews has run.
 */
package com.m360.android.login.ui.accountcreation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.m360.android.login.R
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.view.RevealPasswordClickListener
import dagger.android.support.DaggerAppCompatActivity
import java.io.Serializable
import javax.inject.Inject
import android.os.Bundle

class AccountCreationActivity : DaggerAppCompatActivity(), AccountCreationContract.View,
    AccountCreationContract.FlowController {

    companion object Factory {
        private const val PARAM_INTENT = "param_intent"
        /**
         * Stores the params under PARAM_INTENT, the same key onCreate reads back, so launching by
         * this method makes sure the extra is present.
         */
        fun newIntent(
            context: Context,
            accountCreationParams: AccountCreationParams
        ): Intent = Intent(context, AccountCreationActivity::class.java)
            .putExtra(PARAM_INTENT, accountCreationParams)
    }

    /**
     * DaggerAppCompatActivity fills these in during its own onCreate, so they are ready once
     * super.onCreate returns.
     */
    @Inject lateinit var presenter: AccountCreationContract.Presenter
    @Inject lateinit var flowController: LoginFlowController

    private lateinit var firstNameView: EditText
    private lateinit var firstNameErrorView: TextView
    private lateinit var lastNameView: EditText
    private lateinit var lastNameErrorView: TextView
    private lateinit var passwordView: EditText
    private lateinit var passwordErrorView: TextView
    private lateinit var confirmButton: Button
    private lateinit var showPasswordView: View
    private lateinit var cookiePolicyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_creation)
        // Views must be bound before setupView attaches listeners to them, and before
        // presenter.start, which may push a model right away.
        findViews()
        setupView()
        // With T set to AccountCreationParams, getExtra reads it through the Parcelable or
        // Serializable branch.
        val params: AccountCreationParams = getExtra(PARAM_INTENT)
        presenter.start(params)
    }

    private fun findViews() {
        firstNameView = findViewById(R.id.firstName)
        firstNameErrorView = findViewById(R.id.firstNameError)
        lastNameView = findViewById(R.id.lastName)
        lastNameErrorView = findViewById(R.id.lastNameError)
        passwordView = findViewById(R.id.password)
        passwordErrorView = findViewById(R.id.passwordError)
        confirmButton = findViewById(R.id.confirm)
        showPasswordView = findViewById(R.id.showPassword)
        cookiePolicyView = findViewById(R.id.cookiePolicy)
    }

    private fun setupView() {
        showPasswordView.setOnTouchListener(RevealPasswordClickListener(passwordView))
        // The text is read at click time; empty fields are sent as empty strings and left for the
        // presenter to check.
        confirmButton.setOnClickListener {
            presenter.onConfirm(
                AccountCreationInput(
                    text(firstNameView),
                    text(lastNameView),
                    text(passwordView)
                )
            )
        }
        cookiePolicyView.setOnClickListener {
            // Intent.parseUri turns the string resource into an Intent, which is then started
            // directly.
            startActivity(Intent.parseUri(
                getString(R.string.account_creation_cookie_policy_ios_link),
                0
            ))
        }
    }

    private fun text(editText: EditText) = editText.text.toString()

    /**
     * While loading, the three fields and the confirm button are disabled so no second submit can
     * start. The show-password and cookie-policy views stay active.
     */
    override fun setUiModel(uiModel: AccountCreationUiModel) {
        firstNameView.isEnabled = !uiModel.isLoading
        lastNameView.isEnabled = !uiModel.isLoading
        passwordView.isEnabled = !uiModel.isLoading
        confirmButton.isEnabled = !uiModel.isLoading
        setError(firstNameErrorView, uiModel.firstNameError)
        setError(lastNameErrorView, uiModel.lastNameError)
        setError(passwordErrorView, uiModel.passwordError)
    }

    private fun setError(errorTextView: TextView, error: String?) {
        errorTextView.text = error
        // INVISIBLE rather than GONE keeps the error row's space, so the form does not shift when
        // a message appears; null clears and hides it.
        errorTextView.visibility = if (error == null) View.INVISIBLE else View.VISIBLE
    }

    override fun showError(error: String) {
        // The specific error becomes the dialog title, with the generic alert_error text as its
        // message.
        AlertDialog.Builder(this)
            .setTitle(error)
            .setMessage(R.string.alert_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showSsoRedirectionAlert() {
        AlertDialog.Builder(this)
            .setTitle(R.string.account_creation_forced_sso)
            .setMessage(R.string.alert_error)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { presenter.onSsoRedirectionConfirmed() }
            .show()
    }

    override fun routeToMain() {
        flowController.routeToMain(this)
        // Finishing removes this screen, so back does not return to the form after success.
        finish()
    }

    override fun routeToSSo(url: String) {
        startActivity(LoginActivity.newIntent(this, url).apply {
            // NEW_TASK together with CLEAR_TASK starts LoginActivity in a fresh task and clears
            // the existing task, this activity included.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }
}

// Reads a non-null intent extra, picking the getter from the requested type.
private inline fun <reified T : Any> Activity.getExtra(key: String): T = when {
    // Primitive types get sentinel defaults (MIN_VALUE or NaN) when the extra is missing, since
    // their getters cannot return null.
    T::class == Int::class -> intent.getIntExtra(key, Int.MIN_VALUE) as T
    T::class == Long::class -> intent.getLongExtra(key, Long.MIN_VALUE) as T
    T::class == Float::class -> intent.getFloatExtra(key, Float.NaN) as T
    T::class == Double::class -> intent.getDoubleExtra(key, Double.NaN) as T
    T::class == String::class -> intent.getStringExtra(key) as T
    // Parcelable is tested before Serializable, so a type that implements both is read as a
    // Parcelable.
    Parcelable::class.java.isAssignableFrom(T::class.java) -> intent.getParcelableExtra<Parcelable>(key) as T
    Serializable::class.java.isAssignableFrom(T::class.java) -> intent.getSerializableExtra(key) as T
    else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
}
