package com.m360.android.core.attempt.data.api.entity.answer

/**
 * The learner's answer held in a question response's "self"; its shape depends on the question
 * type.
 */
interface ApiCollectedAnswer
