/*
 * Results of LoadRegistrationState, whose branches are checked top-down, so each program and user
 * pair gets exactly one of them.
 */
package com.m360.android.core.program.core.entity

enum class ProgramRegistrationState {
    PROGRAM_NOT_STARTED,
    PROGRAM_NOT_OPEN,
    PROGRAM_ENDED,
    PROGRAM_NEED_REQUEST,
    USER_CAN_JOIN,
    USER_JOINED,
    USER_WAITING_REQUEST_VALIDATION,
    USER_ON_WAIT_LIST,
    OPEN_USER_JOINED_WITH_LIMITED_SEATS,
}
