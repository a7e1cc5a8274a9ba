package com.m360.android.core.attempt.core.entity.answer

/**
 * What the user answered to a question.
 */
interface CollectedAnswer
