/*
 * Decides where the app opens, then finishes itself. onCreate checks, in order: a stored account
 * user; an account-creation link carrying both a mail and an invitation parameter; a link with an
 * ssoGroup parameter; and otherwise plain sign-in. Only the ssoGroup case waits, looking up that
 * group's sign-on on the activity's own main scope, which onDestroy cancels.
 */
package com.m360.android.navigation.landing.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor
import com.m360.android.login.core.boundary.AuthRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.mobile.util.Either
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The launcher: sends a signed-in account home, an invitation link to account creation, a group's
 * sign-on link to that sign-on, and anyone else to sign-in.
 */
class LandingActivity : DaggerAppCompatActivity(), CoroutineScope by MainScope() {

    companion object {
        /**
         * Compared with the link's whole path, so any other path, even with the same query, is not
         * treated as an invitation.
         */
        private const val ACCOUNT_CREATION_PATH = "/api/users/create"
        private const val SSO_GROUP = "ssoGroup"

        fun newIntent(context: Context): Intent =
            Intent(context, LandingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var checkPasswordInteractor: CheckPasswordInteractor

    @Inject
    lateinit var loginInteractor: OnlineLoginInteractor

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var getSsoForGroupInteractor: GetSsoForGroupInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent?.data
        val ssoGroup = link?.getQueryParameter(SSO_GROUP)
        when {
            // Checked first, so a signed-in user goes home even when the intent carries an
            // invitation or sign-on link.
            accountRepository.getAccountUser() is Either.First -> routeTo(HomeActivity.newIntent(this))
            // A matching path without both parameters is not an error; the check moves on to
            // ssoGroup and then to sign-in.
            link?.path == ACCOUNT_CREATION_PATH && invitation(link) != null ->
                routeTo(AccountCreationActivity.newIntent(this, invitation(link)!!))
            // Runs on the main thread. On Success the sign-in screen opens with the returned url;
            // on any other response, plain sign-in. If the activity is destroyed first, the
            // cancelled scope means no route is taken.
            ssoGroup != null -> launch {
                val response = getSsoForGroupInteractor.execute(ssoGroup)
                routeTo(
                    if (response is GetSsoForGroupInteractor.Response.Success) {
                        LoginActivity.newIntent(this@LandingActivity, response.url)
                    } else {
                        LoginActivity.newIntent(this@LandingActivity)
                    }
                )
            }
            else -> routeTo(LoginActivity.newIntent(this))
        }
    }

    private fun invitation(link: Uri): AccountCreationParams? {
        val mail = link.getQueryParameter("mail") ?: return null
        val token = link.getQueryParameter("invitation") ?: return null
        return AccountCreationParams(mail, token)
    }

    private fun routeTo(intent: Intent) {
        startActivity(intent)
        // Finishing removes the landing from the back stack, so back from the next screen does not
        // return to it.
        finish()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
