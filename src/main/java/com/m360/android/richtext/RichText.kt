package com.m360.android.richtext

import java.io.Serializable

/** Rich text content: its [html], and the url its relative links and medias resolve against. */
data class RichText(
    val baseUrl: String,
    val html: String,
) : Serializable
