package com.m360.android.navigation.home.presenter

import android.os.Build
import com.m360.android.catalog.core.interactor.catalog.CheckHasCatalogInteractor
import com.m360.android.core.account.core.interactor.AgreeToPrivacyPolicyInteractor
import com.m360.android.core.account.core.interactor.CheckPrivacyPolicyAgreementInteractor
import com.m360.android.core.account.core.interactor.UploadTokenInteractor
import com.m360.android.core.amplitude.core.interactor.RestoreAmplitudeSessionIfNeededInteractor
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.mytrainings.core.interactor.GetActionableTrainingsNumberInteractor
import com.m360.android.navigation.home.HomeContract
import com.m360.android.offline.sync.core.interactor.LaunchOfflineServiceInteractor
import com.m360.android.util.PermissionChecker
import com.m360.mobile.util.Either
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The signed-in user's home: restores the analytics session, starts the offline sync, shows the
 * catalog tab when the company has one, counts the trainings and the validations that wait for
 * the user, and asks for the privacy policy agreement when it is due and for leave to show
 * notifications.
 */
class HomePresenter @Inject constructor(
    private val view: HomeContract.View,
    // Bound with the home in every build; the home reads no debug setting.
    @Suppress("unused") private val debugRepository: DebugRepository,
    // Bound with the home in every build; push tokens are sent by the messaging service.
    @Suppress("unused") private val uploadTokenInteractor: UploadTokenInteractor,
    private val launchOfflineServiceInteractor: LaunchOfflineServiceInteractor,
    private val permissionChecker: PermissionChecker,
    private val checkHasCatalogInteractor: CheckHasCatalogInteractor,
    private val checkPrivacyPolicyAgreementInteractor: CheckPrivacyPolicyAgreementInteractor,
    private val agreeToPrivacyPolicyInteractor: AgreeToPrivacyPolicyInteractor,
    private val getActionableTrainingsNumberInteractor: GetActionableTrainingsNumberInteractor,
    private val getPendingValidationCountInteractor: GetPendingValidationCountInteractor,
    private val hasAccessToValidationsInteractor: HasAccessToValidationsInteractor,
    private val restoreAmplitudeSessionIfNeededInteractor: RestoreAmplitudeSessionIfNeededInteractor,
) : HomeContract.Presenter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun start() {
        // From Android 13 no notification shows without the user's leave: it is asked for here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionChecker.isGranted(POST_NOTIFICATIONS)) {
            permissionChecker.request(arrayOf(POST_NOTIFICATIONS)) { _, _ -> }
        }
        launchOfflineServiceInteractor.execute()
        view.setCatalogVisible(checkHasCatalogInteractor.execute())
        scope.launch { restoreAmplitudeSessionIfNeededInteractor.execute() }
        scope.launch {
            val agreement = checkPrivacyPolicyAgreementInteractor.execute()
            if (agreement is CheckPrivacyPolicyAgreementInteractor.Response.AgreementNeeded) {
                view.askPrivacyPolicyAgreement(agreement.url)
            }
        }
        scope.launch { view.setTrainingsCount(getActionableTrainingsNumberInteractor.execute()) }
        scope.launch {
            val count = if (hasAccessToValidationsInteractor.execute()) getPendingValidationCountInteractor.execute() else null
            view.setValidationsCount((count as? Either.First)?.value ?: 0)
        }
    }

    override fun onPrivacyPolicyAgreed() {
        scope.launch { agreeToPrivacyPolicyInteractor.execute() }
    }

    override fun stop() = scope.cancel()

    private companion object {
        const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    }
}
