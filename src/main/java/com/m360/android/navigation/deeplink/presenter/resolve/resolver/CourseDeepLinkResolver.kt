/*
 * Recognises a two-segment course link and resolves it through the shared sign-in and visibility
 * check. A single fetch of the course tells both whether it is visible and whether it has a SCORM
 * summary.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.android.navigation.deeplink.DeepLinkContract.DeepLinkError
import com.m360.android.navigation.deeplink.model.DeepLink
import com.m360.mobile.util.Either
import com.m360.mobile.util.mapFirst
import java.net.URI
import javax.inject.Inject

/** /courses/{id}: the course, when the user may see it; a SCORM course is marked so for its player. */
class CourseDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val service360Interface: Service360Interface,
) {
    suspend fun resolve(uri: URI): Either<DeepLink, DeepLinkError>? {
        val id = uri.idIn("courses") ?: return null
        // Set only inside the visibility lambda, which runs only when a user is signed in.
        // Otherwise it stays false, and the sign-in result passes through mapFirst unchanged.
        var isScorm = false
        return accountRepository.resolveVisible(DeepLink.Course(id)) {
            val course = service360Interface.getCourse(id).executeToOutcome()
            isScorm = course.firstOrNull?.scormSummary != null
            course.isFirst
        }.mapFirst { if (isScorm) DeepLink.Course(id, isScorm) else it }
    }
}
