package com.m360.android.core.program.core.entity

import com.m360.android.core.courseelement.core.entity.Media
import com.m360.android.core.offline.core.entity.DownloadState

/**
 * A program with everything its page shows for the user: its main media, its author's name, each
 * module in detail, the user's status and registration state, and whether it is downloaded.
 */
data class DetailedProgram(
    val program: Program,
    val userId: String,
    val media: Media?,
    val authorName: String?,
    val modules: List<DetailedModule>,
    val status: ProgramStatus,
    val registrationState: ProgramRegistrationState,
    val offlineState: DownloadState,
)
