package com.m360.android.forum.core.entity

/** The HTML of a post or a reply with the mentions it holds. */
data class PostContent(
    val contentHtml: String,
    val mentions: List<Mention>,
)
