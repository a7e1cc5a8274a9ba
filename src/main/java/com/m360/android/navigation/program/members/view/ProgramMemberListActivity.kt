package com.m360.android.navigation.program.members.view

import android.content.Context
import android.content.Intent
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity

/** The members of a program session, with their count: the members' screen, read by program. */
class ProgramMemberListActivity : GroupMemberListActivity() {

    override val idExtra: String get() = EXTRA_PROGRAM_ID

    companion object Factory {
        private const val EXTRA_PROGRAM_ID = "programId"

        fun createIntent(context: Context, programId: String): Intent =
            Intent(context, ProgramMemberListActivity::class.java).putExtra(EXTRA_PROGRAM_ID, programId)
    }
}
