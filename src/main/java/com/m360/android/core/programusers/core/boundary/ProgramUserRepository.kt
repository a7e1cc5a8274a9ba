package com.m360.android.core.programusers.core.boundary

import com.m360.mobile.util.Either

interface ProgramUserRepository {

    /**
     * The ids of the users taking part in the program.
     */
    fun getProgramUserIds(programId: String): Either<List<String>, Throwable>
}
