package com.m360.mobile.validations.validations.core.entity

/** A learner's answer that waits for the signed-in trainer's validation: its text and the ids of its files. */
data class PendingValidation(
    val id: String,
    val learnerName: String,
    val questionHtml: String,
    val answer: String?,
    val attachments: List<String>,
)
