package com.m360.android.navigation.deeplink.model

import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import java.net.URI

/**
 * The screen that a link opens.
 */
sealed class DeepLink {
    data class Program(val programId: String) : DeepLink()
    data class Course(val courseId: String, val isScorm: Boolean = false) : DeepLink()
    data class Path(val pathId: String) : DeepLink()
    data class Group(val groupId: String) : DeepLink()
    data class Post(val forumId: String, val collection: ApiPostCollectionType, val postId: String) : DeepLink()
    data class AccountCreation(val mail: String, val invitation: String) : DeepLink()
    /** The app's start, given the link: home once signed in, or the sign-on of the link's group. */
    data class Home(val uri: URI) : DeepLink()

    /** The link needs an account and nobody is signed in. */
    object SignIn : DeepLink()

    /** Not a link of the app: a browser opens it. */
    data class Browser(val uri: URI) : DeepLink()
}
