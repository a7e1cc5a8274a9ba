/*
 * Dialog that collects the current password and the new one entered twice. It checks locally that
 * the two new entries match, then passes the request to the injected presenter. The presenter
 * answers through showProgress, showError and showPasswordChangeSucceed. On success the dialog
 * closes and tells the injected Listener. The EditText and progress fields are bound in
 * onViewCreated. The button handlers that use them are also set there, so no handler can run
 * before binding.
 */
package com.m360.android.profile.edit.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.EditText
import android.widget.Toast
import com.m360.android.profile.R
import com.m360.android.profile.edit.ChangePasswordContract
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

class ChangePasswordDialog : DaggerAppCompatDialogFragment(), ChangePasswordContract.View  {

    /**
     * Told only after a successful change, once the dialog has been dismissed.
     */
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var presenter: ChangePasswordContract.Presenter

    /**
     * These lateinit fields are assigned in onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newPwd1: EditText
    private lateinit var newPwd2: EditText
    private lateinit var oldPwd: EditText
    private lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the fragment builds its dialog, so the alert
        // overlay theme applies.
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        oldPwd = view.findViewById(R.id.old_pwd)
        newPwd1 = view.findViewById(R.id.new_pwd_1)
        newPwd2 = view.findViewById(R.id.new_pwd_2)
        progress = view.findViewById(R.id.progress)

        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_ok).setOnClickListener { tryChangePassword() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Let the dialog take focus and show the soft keyboard
        with(context as? Activity?) {
            this?.window?.let {
                it.clearFlags(FLAG_NOT_FOCUSABLE or FLAG_ALT_FOCUSABLE_IM)
                it.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    override fun onDetach() {
        // The presenter is stopped before the superclass detach runs.
        presenter.stop()
        super.onDetach()
    }

    private fun tryChangePassword() {
        // Reset errors.
        resetErrors()

        val newPass1Str = newPwd1.text.toString()
        // Only the two new entries are compared. The old password is never checked here, and two
        // empty entries count as a match and are sent on.
        if (newPass1Str == newPwd2.text.toString()) {
            val oldPassStr = oldPwd.text.toString()
            presenter.attemptChangePassword(oldPassStr, newPass1Str)
        } else {
            // On a mismatch the presenter is not called, and the error shows on the second entry.
            showEditTextError(newPwd2, R.string.prompt_passwords_dont_match)
        }
    }

    override fun showProgress(isVisible: Boolean) {
        progress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showPasswordChangeSucceed() {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        dismiss()
        listener.onPasswordChanged()
    }

    override fun showError(error: ChangePasswordContract.ErrorUiModel) {
        // Field-specific errors go to their EditText: a current-password error goes to oldPwd and
        // a new-password error to the first new entry. Any other error becomes a short toast.
        when (error) {
            is ChangePasswordContract.ErrorUiModel.CurrentPasswordError -> showEditTextError(oldPwd, error.errorResId)
            is ChangePasswordContract.ErrorUiModel.NewPasswordError -> showEditTextError(newPwd1, error.errorResId)
            is ChangePasswordContract.ErrorUiModel.OtherError -> showToast(error.errorResId)
        }
    }

    private fun showToast(errorResId: Int) {
        Toast.makeText(context, errorResId, Toast.LENGTH_SHORT).show()
    }

    private fun showEditTextError(editText: EditText, errorResId: Int) {
        // Setting the error and then requesting focus moves focus to the faulty field. When errors
        // are shown in sequence, the last one keeps focus.
        editText.error = getString(errorResId)
        editText.requestFocus()
    }

    private fun resetErrors() {
        // Clearing all three fields first means errors from an earlier attempt never remain beside
        // a new result.
        oldPwd.error = null
        newPwd1.error = null
        newPwd2.error = null
    }

    interface Listener {
        fun onPasswordChanged()
    }
}
