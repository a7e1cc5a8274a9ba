package com.m360.android.core.attempt.core.entity.answer

/**
 * The answer to an open question: a text and the medias the user attached.
 */
data class OpenCollectedAnswer(
    val text: String?,
    val mediasIds: List<String>,
) : CollectedAnswer
