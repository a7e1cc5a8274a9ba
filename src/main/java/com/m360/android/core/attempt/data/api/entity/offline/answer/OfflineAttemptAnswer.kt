package com.m360.android.core.attempt.data.api.entity.offline.answer

/**
 * One answer of an offline attempt; each kind carries its own "self".
 */
sealed interface OfflineAttemptAnswer
