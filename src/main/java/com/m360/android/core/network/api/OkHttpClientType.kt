package com.m360.android.core.network.api

enum class OkHttpClientType {
    /** No interceptor: files and media. */
    BASIC,

    /** The API without the signed-in user's token: signing in, the back office. */
    NO_TOKEN,

    /** The API with the token, for uploads: no connectivity check. */
    UPLOAD,

    /** The API with the token, the connectivity check and the user's language. */
    COMPLEX,
}
