package com.m360.android.core.scorm

import com.m360.android.core.user.core.boundary.UserRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * A SCORM package calls the learner by the name of the user's profile.
 */
class M360ScormUserNameProvider @Inject constructor(
    private val userRepository: UserRepository,
) : ScormUserNameProvider {
    override fun getUserName(userId: String): String? = userRepository.getUser(userId).getOrNull()?.name
}
