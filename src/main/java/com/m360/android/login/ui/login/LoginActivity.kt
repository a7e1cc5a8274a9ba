/*
 * Single activity of the sign-in flow. It serves as the flow controller for every step and swaps
 * step fragments in one container. The first step is chosen only on a fresh start, from an
 * optional sign-on link extra. Later steps go on the back stack, except change password, and
 * routeToEmail clears the stack to start over. Reaching main opens the landing screen in a new,
 * cleared task and finishes this activity.
 */
package com.m360.android.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.m360.android.core.config.core.boundary.ConfigRepository
import com.m360.android.login.R
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordFragment
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.view.EmailFragment
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.view.PasswordFragment
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment
import com.m360.android.login.ui.login.sso.SsoContract
import com.m360.android.login.ui.login.sso.view.SsoFragment
import com.m360.android.navigation.landing.view.LandingActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Hosts the sign-in steps (email, password, single sign-on, reset and change password) and moves
 * between them.
 */
class LoginActivity : DaggerAppCompatActivity(),
    EmailContract.FlowController,
    PasswordContract.FlowController,
    SsoContract.FlowController,
    ResetPasswordContract.FlowController,
    ChangePasswordContract.FlowController {

    companion object {
        /**
         * Key of the optional sign-on link extra read in onCreate.
         */
        private const val EXTRA_SSO_URL = "sso_url"

        /**
         * Without the extra, onCreate starts at the email step.
         */
        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        /** Opens the single sign-on page at [ssoUrl] at once. */
        fun newIntent(context: Context, ssoUrl: String): Intent = newIntent(context).putExtra(EXTRA_SSO_URL, ssoUrl)
    }

    @Inject
    lateinit var configReporistory: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // After a recreation the fragment manager restores the current step, so adding a first
        // step again would stack a duplicate.
        if (savedInstanceState == null) {
            val ssoUrl = intent.getStringExtra(EXTRA_SSO_URL)
            // The first step isn't on the back stack, so Back from it leaves the activity.
            show(if (ssoUrl != null) SsoFragment.newInstance(ssoUrl) else EmailFragment.newInstance(), addToBackStack = false)
        }
    }

    /**
     * replace removes the previous step's fragment from the container; when the transaction is on
     * the back stack, Back restores that fragment.
     */
    private fun show(fragment: Fragment, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.loginContainer, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    override fun routeToEmail() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the email step starts on
        // an empty stack.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(EmailFragment.newInstance(), addToBackStack = false)
    }

    override fun routeToPassword() = show(PasswordFragment.newInstance())

    override fun routeToResetPassword() = show(ResetPasswordFragment.newInstance())

    override fun routeToSso(url: String) = show(SsoFragment.newInstance(url))

    /**
     * Not added to the back stack, so Back can't undo this transaction.
     */
    override fun routeToChangePassword() = show(ChangePasswordFragment.newInstance(), addToBackStack = false)

    /** The account is kept now: the launcher takes it home. */
    override fun routeToMain() {
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task before the
        // landing screen opens, and finish then ends this activity.
        startActivity(LandingActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
