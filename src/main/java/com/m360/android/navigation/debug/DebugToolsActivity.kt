/*
 * A settings screen that loads the API port and the random error flag from DebugRepository into an
 * EditText and a switch, and writes them back. The switch is saved on every tap; the port is saved
 * only when Save is pressed.
 */
package com.m360.android.navigation.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.m360.android.R
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.backoffice.core.boundary.BackOfficeRepository
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.login.core.interactor.CheckPasswordInteractor
import com.m360.android.offline.sync.service.OfflineServiceLauncher
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The debug tools: the port of an API server on this machine that the app talks to instead of the
 * platform, and whether the player fails on purpose with random errors.
 */
class DebugToolsActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var debugRepository: DebugRepository

    @Inject
    lateinit var checkPasswordInteractor: CheckPasswordInteractor

    @Inject
    lateinit var offlineServiceLauncher: OfflineServiceLauncher

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var backOfficeRepository: BackOfficeRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerAppCompatActivity injects the fields in its onCreate, so debugRepository can be
        // used only after this call.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_tools)
        val apiPort = findViewById<EditText>(R.id.apiPort)
        // A missing port shows as empty text rather than the word null.
        apiPort.setText(debugRepository.getApiPort()?.toString().orEmpty())
        findViewById<SwitchCompat>(R.id.randomError).apply {
            isChecked = debugRepository.isRandomErrorEnabled()
            // The switch has already toggled when the click listener runs, so isChecked is the new
            // value.
            setOnClickListener { debugRepository.setRandomErrorEnabled(isChecked) }
        }
        findViewById<Button>(R.id.save).setOnClickListener {
            // Text that is empty, not a number or beyond Int range becomes null, so "8080" saves
            // 8080 and "" saves null; the toast shows either way.
            debugRepository.setApiPort(apiPort.text.toString().toIntOrNull())
            Toast.makeText(this, R.string.debug_restart, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DebugToolsActivity::class.java)
    }
}
