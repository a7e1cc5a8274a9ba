package com.m360.android.player.courseplayer.core.entity

/**
 * Why an attempt can't be started, played on or closed.
 */
sealed class AttemptException(message: String? = null) : Exception(message)

class AttemptCompletedElsewhereException : AttemptException()

class AlreadyCompletedProgramException : AttemptException()

class AttemptInProgressElsewhereException : AttemptException()

class NotRunningProgramException : AttemptException()

class NotMemberOfProgramSessionException : AttemptException()

class ProgramFinishedException : AttemptException()

class PreviousAnswerMissingException : AttemptException()

class MaxDurationReachedException : AttemptException()

/** [minTime] is the time, in seconds, the attempt must last before it can be closed. */
class MinDurationNotReachedException(val minTime: Long) : AttemptException()

class AttemptNotClosedException : AttemptException()

class CantGetNextContentException : AttemptException()
