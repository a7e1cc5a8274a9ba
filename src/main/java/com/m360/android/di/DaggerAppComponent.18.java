package com.m360.android.di;
import android.app.Application;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerTutorialDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerTutorialDialog;
import com.m360.android.player.courseelements.ui.open.question.presenter.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.navigator.SettingsNavigator;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component of the object graph. Activity and fragment subcomponents are inner classes so
 * they can read its providers and helpers directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  /**
   * Every provider field is read with get() at each request, so each new interactor or mapper asks
   * again.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<Api> provideApiProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  /**
   * Object graph for one CoursePlayerActivity. Its fragment subcomponents reach the activity-level
   * repositories, error mappers and injector through CoursePlayerActivitySubcomponentImpl.this, so
   * they share this activity's instance.
   */
  private final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    /**
     * The activity instance this subcomponent was created for. It doubles as the navigator, the
     * permission context and a presenter argument for the fragments below.
     */
    private final CoursePlayerActivity arg0;

    private final class OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(OpenQuestionFragment openQuestionFragment) {
        // A null fragment fails here with a NullPointerException, before any module or
        // subcomponent is built.
        Preconditions.checkNotNull(openQuestionFragment);
        // The arguments must follow the constructor's parameter order, which differs between
        // subcomponents. Each fragment gets fresh module instances, nothing shared with other
        // fragments.
        return new OpenQuestionFragmentSubcomponentImpl(new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), openQuestionFragment);
      }
    }

    private final class ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(ScreencastQuestionFragment screencastQuestionFragment) {
        Preconditions.checkNotNull(screencastQuestionFragment);
        // Screencast needs no activity starter, so only the scope and company id modules are
        // passed.
        return new ScreencastQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new CompanyIdModule(), screencastQuestionFragment);
      }
    }

    private final class VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(VideoPitchQuestionFragment videoPitchQuestionFragment) {
        Preconditions.checkNotNull(videoPitchQuestionFragment);
        // The parameter order here is company id, scope, starter. This does not match the open
        // question factory, so keep both in step with their constructors.
        return new VideoPitchQuestionFragmentSubcomponentImpl(new CompanyIdModule(), new LifecycleBoundScopeModule(), new ActivityStarterFragmentModule(), videoPitchQuestionFragment);
      }
    }

    private final class MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(MockCourseElementFragment mockCourseElementFragment) {
        Preconditions.checkNotNull(mockCourseElementFragment);
        // The mock fragment takes no modules; it only needs the activity-level injector and
        // navigator.
        return new MockCourseElementFragmentSubcomponentImpl(mockCourseElementFragment);
      }
    }

    private final class SwipeLinkerTutorialDialogSubcomponentImpl implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent {
      /**
       * The dialog argument is accepted but not stored.
       */
      private SwipeLinkerTutorialDialogSubcomponentImpl(SwipeLinkerTutorialDialog swipeLinkerTutorialDialog) {
      }
    }

    /**
     * Builds and injects the presenter for an OpenQuestionFragment. Every accessor below
     * constructs a new object on each call; none is cached.
     */
    private final class OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final OpenQuestionFragment openQuestionFragment;

      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private OpenQuestionFragmentSubcomponentImpl(ActivityStarterFragmentModule activityStarterFragmentModuleParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, OpenQuestionFragment openQuestionFragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.openQuestionFragment = openQuestionFragmentParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(OpenQuestionFragment fragment) {
        injectOpenQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        // The UI scope is tied to this fragment, not the activity. Each caller of this method
        // triggers its own provideUiScope call.
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, openQuestionFragment);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private GetAccountUserInteractor getAccountUserInteractor() {
        return new GetAccountUserInteractor(bindAccountRepositoryProvider.get());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
        return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), userImageFactory(), bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private PermissionChecker permissionChecker() {
        // Permissions are checked against the host activity, while activity results go through the
        // fragment-bound starter below.
        return new PermissionChecker(CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        // The starter is bound to this fragment instance.
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, openQuestionFragment);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        // coroutineScope() is called again here, separately from the presenter's own call to it.
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private OpenQuestionPresenter openQuestionPresenter() {
        // Argument order must match the OpenQuestionPresenter constructor exactly; several
        // parameters share types with neighbours only by position.
        return new OpenQuestionPresenter(coroutineScope(), openQuestionFragment, CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), getAccountUserInteractor(), CoursePlayerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), bindAnalyticsProvider.get());
      }

      private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
        // The android injector is set first, then the presenter. Both happen before inject
        // returns, so the fragment must not use either earlier.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
        return instance;
      }
    }

    /**
     * Builds the presenter for a ScreencastQuestionFragment. It has no attachment picker, so no
     * permission checker or activity starter is wired.
     */
    private final class ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
      private final ScreencastQuestionFragment screencastQuestionFragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final CompanyIdModule companyIdModule;

      private ScreencastQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CompanyIdModule companyIdModuleParam, ScreencastQuestionFragment screencastQuestionFragmentParam) {
        this.screencastQuestionFragment = screencastQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
      }

      @Override
      public void inject(ScreencastQuestionFragment fragment) {
        injectScreencastQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, screencastQuestionFragment);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private String companyId() {
        // The company id is read from the account repository on every call rather than held once
        // per fragment.
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, bindAccountRepositoryProvider.get());
      }

      /**
       * This uses the video pitch AttachmentUiModelMapper, spelled out in full because the
       * imported name refers to the open question mapper.
       */
      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(companyId(), DaggerAppComponent.this.application, DaggerAppComponent.this.namedString());
      }

      private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
        return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private ScreencastQuestionPresenter screencastQuestionPresenter() {
        return new ScreencastQuestionPresenter(screencastQuestionFragment, coroutineScope(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), bindAnalyticsProvider.get());
      }

      private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
        return instance;
      }
    }

    /**
     * Builds the presenter for a VideoPitchQuestionFragment. This is the widest graph here:
     * attachment picking, settings navigation, answer upload and video pitch analytics.
     */
    private final class VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
      private final VideoPitchQuestionFragment videoPitchQuestionFragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final CompanyIdModule companyIdModule;

      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private VideoPitchQuestionFragmentSubcomponentImpl(CompanyIdModule companyIdModuleParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ActivityStarterFragmentModule activityStarterFragmentModuleParam, VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
        this.videoPitchQuestionFragment = videoPitchQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(VideoPitchQuestionFragment fragment) {
        injectVideoPitchQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, videoPitchQuestionFragment);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private String companyId() {
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, bindAccountRepositoryProvider.get());
      }

      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        // Called twice while building one presenter, directly and through
        // videoPitchQuestionUiModelMapper(). That gives two separate mapper instances and two
        // company id lookups.
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(companyId(), DaggerAppComponent.this.application, DaggerAppComponent.this.namedString());
      }

      private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
        return new VideoPitchQuestionUiModelMapper(bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private SettingsNavigator settingsNavigator() {
        // It is built on the application context, not the activity.
        return new SettingsNavigator(DaggerAppComponent.this.application);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private PermissionChecker permissionChecker() {
        // The permission checker uses the activity, matching the open question wiring.
        return new PermissionChecker(CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        // The activity starter is bound to the video pitch fragment, so each fragment gets its own
        // starter.
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, videoPitchQuestionFragment);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
        // Argument order must match the VideoPitchQuestionPresenter constructor.
        // attachmentUiModelMapper() here is a different instance from the one inside the UI model
        // mapper.
        return new VideoPitchQuestionPresenter(videoPitchQuestionFragment, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, settingsNavigator(), getCourseElementInteractor(), sendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), CoursePlayerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), CoursePlayerActivitySubcomponentImpl.this.playerVideoPitchAnalytics(), bindAnalyticsProvider.get());
      }

      private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
        // The analytics object is requested again for the fragment field, separately from the one
        // passed to the presenter.
        VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, CoursePlayerActivitySubcomponentImpl.this.playerVideoPitchAnalytics());
        return instance;
      }
    }

    /**
     * The mock fragment gets only the android injector and a navigator; the constructor argument
     * is not stored.
     */
    private final class MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
      private MockCourseElementFragmentSubcomponentImpl(MockCourseElementFragment mockCourseElementFragment) {
      }

      @Override
      public void inject(MockCourseElementFragment fragment) {
        injectMockCourseElementFragment(fragment);
      }

      private MockCourseElementFragment injectMockCourseElementFragment(MockCourseElementFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The host activity itself is injected as the navigator.
        MockCourseElementFragment_MembersInjector.injectNavigator(instance, CoursePlayerActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }
  }
}
