package com.m360.android.di;
import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.m360.android.attachments.camera.presenter.CameraPresenter;
import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.attachments.camera.view.CameraFragment_MembersInjector;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger;
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.TokenInterface;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.LoadDetailedProgramInteractor;
import com.m360.android.core.program.core.interactor.util.LoadProgramStatus;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.login.core.boundary.AuthRepository;
import com.m360.android.login.core.interactor.CheckPasswordInteractor;
import com.m360.android.login.core.interactor.GetSsoForGroupInteractor;
import com.m360.android.login.core.model.PasswordChecker;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity;
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity_MembersInjector;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.navigation.debug.DebugToolsActivity;
import com.m360.android.navigation.debug.DebugToolsActivity_MembersInjector;
import com.m360.android.navigation.landing.view.LandingActivity;
import com.m360.android.navigation.landing.view.LandingActivity_MembersInjector;
import com.m360.android.navigation.program.modules.di.ProgramModulesModule_NonCourseModuleFragment;
import com.m360.android.navigation.program.modules.navigator.ProgramModulesNavigator;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesPresenter;
import com.m360.android.navigation.program.modules.presenter.ProgramModulesUiModelMapper;
import com.m360.android.navigation.program.modules.view.NonCourseModuleFragment;
import com.m360.android.navigation.program.modules.view.NonCourseModuleFragment_MembersInjector;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity;
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity_MembersInjector;
import com.m360.android.player.analytics.AmplitudePlayerAnalytics;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.FromDateToDateTextMapper;
import com.m360.android.util.di.ActivityContextModule;
import com.m360.android.util.di.ActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.file.MediaFolderProvider;
import com.m360.mobile.util.network.NetworkChecker;
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponents are inner classes so they can read this component's providers through
 * DaggerAppComponent.this. Those providers are shared by every activity and fragment subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<DebugRepository> bindDebugRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<MediaFolderProvider> mediaFolderProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<Api> provideApiProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<SessionWorkspaceRepository> provideSessionWorkspaceRepositoryProvider;

  private Provider<TokenInterface> provideTokenInterfaceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<NetworkChecker> providesNetworkCheckerProvider;

  /**
   * Passed to objects that must outlive a single screen, such as the player analytics.
   */
  private final Application application;

  private final class ProgramModulesActivitySubcomponentFactory implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent create(
        ProgramModulesActivity activity) {
      // Fails fast with a NullPointerException when the activity is null, before any modules or
      // subcomponent are created.
      Preconditions.checkNotNull(activity);
      // Every activity instance gets its own subcomponent and its own fresh module instances.
      // Nothing activity-bound is shared between two screens.
      return new ProgramModulesActivitySubcomponentImpl(new ActivityContextModule(), new LifecycleBoundScopeModule(), activity);
    }
  }

  private final class ProgramModulesActivitySubcomponentImpl implements ActivityBindingModule_ProgramCoursesActivity.ProgramModulesActivitySubcomponent {
    private final ActivityContextModule activityContextModule;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ProgramModulesActivity programModulesActivity;

    private Provider<ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory> nonCourseModuleFragmentSubcomponentFactoryProvider;

    /**
     * Fields are assigned before initialize runs, and initialize only prepares the fragment
     * factory provider. The presenter graph is built later, during inject.
     */
    private ProgramModulesActivitySubcomponentImpl(ActivityContextModule activityContextModuleParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, ProgramModulesActivity programModulesActivityParam) {
      this.activityContextModule = activityContextModuleParam;
      this.programModulesActivity = programModulesActivityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      initialize(activityContextModuleParam, lifecycleBoundScopeModuleParam, programModulesActivityParam);

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Built from this subcomponent's class-keyed map, so fragments attached to this activity
      // resolve through it (that is how NonCourseModuleFragment gets its own subcomponent). The
      // second map is empty, so no string-keyed injector factories exist here.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CoroutineScope coroutineScope() {
      // The scope comes from the activity held by this subcomponent. A presenter built here runs
      // its coroutines in a scope tied to that activity, not to the application.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, programModulesActivity);
    }

    /**
     * Nothing here is scoped, so every call builds a fresh graph. One call makes two
     * UserImageFactory instances (one here, one inside courseUiModelMapper) and two
     * RichTextUiModelMapper instances (one here, one inside courseUiModelMapper). Do not assume
     * they share state.
     */
    private ProgramModulesUiModelMapper programModulesUiModelMapper() {
      return new ProgramModulesUiModelMapper(userImageFactory(), programImageFactory(), richTextUiModelMapper(), courseUiModelMapper(), fromDateToDateTextMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private ProgramImageFactory programImageFactory() {
      return new ProgramImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
    }

    private CourseUiModelMapper courseUiModelMapper() {
      return new CourseUiModelMapper(courseImageFactory(), userImageFactory(), new ExternalContentLabelMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), richTextUiModelMapper());
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.mediaPathProvider.get());
    }

    private FromDateToDateTextMapper fromDateToDateTextMapper() {
      return new FromDateToDateTextMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private LoadDetailedProgramInteractor loadDetailedProgramInteractor() {
      return new LoadDetailedProgramInteractor(DaggerAppComponent.this.bindProgramRepositoryProvider.get(), DaggerAppComponent.this.bindCourseRepositoryProvider.get(), DaggerAppComponent.this.bindCourseElementRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindAttemptRepositoryProvider.get(), loadProgramStatus(), loadRegistrationState());
    }

    private LoadProgramStatus loadProgramStatus() {
      return new LoadProgramStatus(DaggerAppComponent.this.bindProgramRepositoryProvider.get());
    }

    private LoadRegistrationState loadRegistrationState() {
      return new LoadRegistrationState(DaggerAppComponent.this.provideSessionWorkspaceRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
    }

    /**
     * The context is derived from the activity handed to this subcomponent, so the navigator below
     * works with an activity context rather than the Application.
     */
    private Context namedContext() {
      return ActivityContextModule_ProvideContextFactory.provideContext(activityContextModule, programModulesActivity);
    }

    private ProgramModulesNavigator programModulesNavigator() {
      return new ProgramModulesNavigator(namedContext());
    }

    private AmplitudePlayerAnalytics amplitudePlayerAnalytics() {
      // Receives the Application, not the activity, so the analytics object does not hold the
      // activity.
      return new AmplitudePlayerAnalytics(DaggerAppComponent.this.application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private ProgramModulesPresenter programModulesPresenter() {
      return new ProgramModulesPresenter(programModulesActivity, coroutineScope(), programModulesUiModelMapper(), loadDetailedProgramInteractor(), programModulesNavigator(), amplitudePlayerAnalytics());
    }

    private void initialize(final ActivityContextModule activityContextModuleParam,
        final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final ProgramModulesActivity programModulesActivityParam) {
      // No fragment factory exists until a fragment requests one. Each get() then returns a new
      // factory, and each factory creates a new fragment subcomponent per create call.
      this.nonCourseModuleFragmentSubcomponentFactoryProvider = new Provider<ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory>() {
        @Override
        public ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory get() {
          return new NonCourseModuleFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ProgramModulesActivity arg0) {
      injectProgramModulesActivity(arg0);
    }

    /**
     * Each inject call builds a new presenter together with its mappers, interactors, navigator
     * and analytics. Injecting the same activity again replaces the presenter and does not reuse
     * the old one.
     */
    private ProgramModulesActivity injectProgramModulesActivity(ProgramModulesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProgramModulesActivity_MembersInjector.injectPresenter(instance, programModulesPresenter());
      return instance;
    }

    private final class NonCourseModuleFragmentSubcomponentFactory implements ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent.Factory {
      @Override
      public ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent create(
          NonCourseModuleFragment module) {
        Preconditions.checkNotNull(module);
        return new NonCourseModuleFragmentSubcomponentImpl(module);
      }
    }

    private final class NonCourseModuleFragmentSubcomponentImpl implements ProgramModulesModule_NonCourseModuleFragment.NonCourseModuleFragmentSubcomponent {
      /**
       * The fragment argument is not kept; injection below needs only the parent subcomponent and
       * the app component.
       */
      private NonCourseModuleFragmentSubcomponentImpl(NonCourseModuleFragment moduleParam) {
      }

      @Override
      public void inject(NonCourseModuleFragment arg0) {
        injectNonCourseModuleFragment(arg0);
      }

      private NonCourseModuleFragment injectNonCourseModuleFragment(NonCourseModuleFragment instance) {
        // Takes the parent activity subcomponent's dispatching injector rather than the app-wide
        // one. Anything this fragment injects into its own children resolves against the
        // activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProgramModulesActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The click listener comes from the app component, so fragment-level state never reaches
        // it through this subcomponent.
        NonCourseModuleFragment_MembersInjector.injectRichTextViewOnClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        return instance;
      }
    }
  }

  private final class LandingActivitySubcomponentFactory implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LandingActivity.LandingActivitySubcomponent create(LandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LandingActivitySubcomponentImpl(activity);
    }
  }

  private final class LandingActivitySubcomponentImpl implements ActivityBindingModule_LandingActivity.LandingActivitySubcomponent {
    /**
     * The activity is not kept; every dependency here comes from the app component.
     */
    private LandingActivitySubcomponentImpl(LandingActivity landingActivity) {

    }

    /**
     * Each call returns a new logger. One LandingActivity injection builds two of them, one for
     * checkPasswordInteractor and one for onlineLoginInteractor.
     */
    private AmplitudeLoginLogger amplitudeLoginLogger() {
      // Whether the build is production is read at each construction, not cached in this
      // subcomponent.
      return new AmplitudeLoginLogger(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    private CheckPasswordInteractor checkPasswordInteractor() {
      return new CheckPasswordInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.backOfficeRepository(), new PasswordChecker(), DaggerAppComponent.this.providesNetworkCheckerProvider.get(), DaggerAppComponent.this.provideTokenInterfaceProvider.get(), amplitudeLoginLogger());
    }

    private OnlineLoginInteractor onlineLoginInteractor() {
      return new OnlineLoginInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
    }

    private GetSsoForGroupInteractor getSsoForGroupInteractor() {
      return new GetSsoForGroupInteractor(DaggerAppComponent.this.provideAuthRepositoryProvider.get(), DaggerAppComponent.this.provideTokenInterfaceProvider.get());
    }

    @Override
    public void inject(LandingActivity arg0) {
      injectLandingActivity(arg0);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      // Uses the app-level dispatching injector, so fragments in this activity only see bindings
      // registered at the application level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      LandingActivity_MembersInjector.injectAccountRepository(instance, DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      LandingActivity_MembersInjector.injectCheckPasswordInteractor(instance, checkPasswordInteractor());
      LandingActivity_MembersInjector.injectLoginInteractor(instance, onlineLoginInteractor());
      LandingActivity_MembersInjector.injectAuthRepository(instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      LandingActivity_MembersInjector.injectGetSsoForGroupInteractor(instance, getSsoForGroupInteractor());
      return instance;
    }
  }

  private final class DebugToolsActivitySubcomponentFactory implements ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent create(DebugToolsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugToolsActivitySubcomponentImpl(activity);
    }
  }

  private final class DebugToolsActivitySubcomponentImpl implements ActivityBindingModule_DebugToolsActivity.DebugToolsActivitySubcomponent {
    private DebugToolsActivitySubcomponentImpl(DebugToolsActivity debugToolsActivity) {

    }

    /**
     * Same construction as in the landing subcomponent; a change to the logger's inputs must be
     * made in both places.
     */
    private AmplitudeLoginLogger amplitudeLoginLogger() {
      return new AmplitudeLoginLogger(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    private CheckPasswordInteractor checkPasswordInteractor() {
      return new CheckPasswordInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.backOfficeRepository(), new PasswordChecker(), DaggerAppComponent.this.providesNetworkCheckerProvider.get(), DaggerAppComponent.this.provideTokenInterfaceProvider.get(), amplitudeLoginLogger());
    }

    @Override
    public void inject(DebugToolsActivity arg0) {
      injectDebugToolsActivity(arg0);
    }

    private DebugToolsActivity injectDebugToolsActivity(DebugToolsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DebugToolsActivity_MembersInjector.injectDebugRepository(instance, DaggerAppComponent.this.bindDebugRepositoryProvider.get());
      DebugToolsActivity_MembersInjector.injectCheckPasswordInteractor(instance, checkPasswordInteractor());
      DebugToolsActivity_MembersInjector.injectOfflineServiceLauncher(instance, DaggerAppComponent.this.offlineServiceLauncherImpl());
      DebugToolsActivity_MembersInjector.injectAccountRepository(instance, DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      // Requested separately from the call made inside checkPasswordInteractor. Whether both refer
      // to one instance depends on backOfficeRepository().
      DebugToolsActivity_MembersInjector.injectBackOfficeRepository(instance, DaggerAppComponent.this.backOfficeRepository());
      return instance;
    }
  }

  private final class FullScreenImageViewerActivitySubcomponentFactory implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent create(
        FullScreenImageViewerActivity fullScreenImageViewerActivity) {
      Preconditions.checkNotNull(fullScreenImageViewerActivity);
      return new FullScreenImageViewerActivitySubcomponentImpl(fullScreenImageViewerActivity);
    }
  }

  private final class FullScreenImageViewerActivitySubcomponentImpl implements ActivityBindingModule_FullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent {
    private FullScreenImageViewerActivitySubcomponentImpl(FullScreenImageViewerActivity fullScreenImageViewerActivity) {
    }

    @Override
    public void inject(FullScreenImageViewerActivity arg0) {
      injectFullScreenImageViewerActivity(arg0);
    }

    private FullScreenImageViewerActivity injectFullScreenImageViewerActivity(
        FullScreenImageViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The media repository and API come from the app component; this activity adds no bindings
      // of its own.
      FullScreenImageViewerActivity_MembersInjector.injectMediaContentRepository(instance, DaggerAppComponent.this.cachedMediaContentRepository());
      FullScreenImageViewerActivity_MembersInjector.injectApi(instance, DaggerAppComponent.this.provideApiProvider.get());
      return instance;
    }
  }

  private final class CameraFragmentSubcomponentImpl implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent {
    private final CameraFragment cameraFragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CameraFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CameraFragment cameraFragmentParam) {

      this.cameraFragment = cameraFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // Tied to the fragment, not its host activity, so presenter work is bound to the fragment's
      // lifecycle.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, cameraFragment);
    }

    private CameraPresenter cameraPresenter() {
      // Uses the method that yields a MediaFolderProvider, not the provider field of the same
      // name.
      return new CameraPresenter(cameraFragment, DaggerAppComponent.this.mediaFolderProvider(), coroutineScope());
    }

    @Override
    public void inject(CameraFragment arg0) {
      injectCameraFragment(arg0);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      // Uses the app-level dispatching injector, not an activity subcomponent's, so children of
      // this fragment resolve only against application bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      CameraFragment_MembersInjector.injectPresenter(instance, cameraPresenter());
      return instance;
    }
  }
}
