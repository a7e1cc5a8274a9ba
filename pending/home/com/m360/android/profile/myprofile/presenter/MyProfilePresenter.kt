package com.m360.android.profile.myprofile.presenter

import com.m360.android.navigation.GroupsNavigator
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.UserFeedNavigator
import com.m360.android.profile.myprofile.MyProfileContract
import com.m360.android.profile.myprofile.core.interactor.LoadDetailedMeInteractor
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper
import com.m360.android.validations.ui.ValidationsNavigator
import com.m360.mobile.util.Either
import com.m360.mobile.validations.validations.core.interactor.GetPendingValidationCountInteractor
import com.m360.mobile.validations.validations.core.interactor.HasAccessToValidationsInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyProfilePresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: MyProfileContract.View,
    private val loadDetailedMeInteractor: LoadDetailedMeInteractor,
    private val userHeaderUiModelMapper: UserHeaderUiModelMapper,
    private val settingsNavigator: SettingsNavigator,
    private val trainingsNavigator: TrainingsNavigator,
    private val userFeedNavigator: UserFeedNavigator,
    private val groupsNavigator: GroupsNavigator,
    private val getPendingValidationCountInteractor: GetPendingValidationCountInteractor,
    private val validationsNavigator: ValidationsNavigator,
    private val hasAccessToValidationsInteractor: HasAccessToValidationsInteractor,
) : MyProfileContract.Presenter {

    private var userId: String? = null

    override fun start() {
        view.setValidationsVisible(false)
        uiScope.launch {
            when (val response = loadDetailedMeInteractor.load()) {
                is LoadDetailedMeInteractor.Response.Success -> {
                    userId = response.user.id
                    view.setHeader(userHeaderUiModelMapper.map(response.user))
                }
                LoadDetailedMeInteractor.Response.Failure -> view.showLoadError()
            }
        }
        uiScope.launch {
            if (!hasAccessToValidationsInteractor.execute()) return@launch
            view.setValidationsVisible(true)
            val count = getPendingValidationCountInteractor.execute()
            view.setValidationsCount(if (count is Either.First) count.value else 0)
        }
    }

    override fun onTrainingsClick() = trainingsNavigator.navigateToTrainingHistory()

    /** Only once the user is known. */
    override fun onPostsClick() {
        userId?.let { userFeedNavigator.navigateToUserFeed(it) }
    }

    override fun onGroupsClick() = groupsNavigator.navigateToMyGroups()

    override fun onValidationsClick() = validationsNavigator.navigateToValidations()

    override fun onSettingsClick() = settingsNavigator.navigateToSettings()
}
