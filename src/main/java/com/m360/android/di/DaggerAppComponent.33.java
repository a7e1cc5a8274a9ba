package com.m360.android.di;

import android.app.Application;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.course.ui.image.CourseImageFactory_Factory;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.user.ui.image.UserImageFactory_Factory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.core.utils.time.TimeToTextMapper_Factory;
import com.m360.android.feed.core.boundary.FeedRepository;
import com.m360.android.feed.core.interactor.FatFeedItemMapper_Factory;
import com.m360.android.feed.core.interactor.FeedDependencyLoader;
import com.m360.android.feed.core.interactor.FeedDependencyLoader_Factory;
import com.m360.android.feed.core.interactor.LikeInteractor;
import com.m360.android.feed.core.interactor.LikeInteractor_Factory;
import com.m360.android.feed.core.interactor.LoadFeedInteractor;
import com.m360.android.feed.core.interactor.LoadFeedInteractor_Factory;
import com.m360.android.feed.core.interactor.UnlikeInteractor;
import com.m360.android.feed.core.interactor.UnlikeInteractor_Factory;
import com.m360.android.feed.ui.image.WebsitePreviewFactory_Factory;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper;
import com.m360.android.feed.ui.presenter.FeedPresenterHelper_Factory;
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.CourseElementFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.CourseFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.FeedUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.PostFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.ProgramFeedItemUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.AuthorUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper;
import com.m360.android.feed.ui.presenter.mapper.component.HeadbandUiModelMapper_Factory;
import com.m360.android.feed.ui.presenter.mapper.component.LikeToggleDataMapper_Factory;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.FeedFlowController_Factory;
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.navigation.userprofile.view.UserProfileActivity;
import com.m360.android.navigation.userprofile.view.UserProfileActivity_MembersInjector;
import com.m360.android.profile.edit.di.EditProfileModule_ChangePasswordDialog;
import com.m360.android.profile.edit.view.EditProfileActivity;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor;
import com.m360.android.profile.userprofile.core.interactor.LoadDetailedUserInteractor_Factory;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper;
import com.m360.android.profile.userprofile.ui.UserHeaderUiModelMapper_Factory;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter;
import com.m360.android.profile.userprofile.ui.UserProfilePresenter_Factory;
import com.m360.android.util.ImageManagerFactoryImpl;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component. It keeps app-wide providers in fields that the inner activity subcomponents read
 * through DaggerAppComponent.this, so those fields must be assigned before any subcomponent is
 * created.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<Service360Interface> provideBackendProvider;

  private Provider<Api> provideApiProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<FeedRepository> bindFeedRepositoryProvider;

  private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  /**
   * One instance per UserProfileActivity injection. Its providers live as long as this object, so
   * anything cached here is shared only within one activity.
   */
  private final class UserProfileActivitySubcomponentImpl
      implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private Provider<UserProfileActivity> arg0Provider;

    private Provider<CoroutineScope> provideUiScopeProvider;

    private Provider<UserImageFactory> userImageFactoryProvider;

    private Provider<CourseImageFactory> courseImageFactoryProvider;

    private Provider<LoadDetailedUserInteractor> loadDetailedUserInteractorProvider;

    private Provider<UserHeaderUiModelMapper> userHeaderUiModelMapperProvider;

    private Provider<FeedFlowController> feedFlowControllerProvider;

    private Provider<TimeToTextMapper> timeToTextMapperProvider;

    private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

    private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

    private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

    private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor>
        loadMediaInteractorProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<LikeInteractor> likeInteractorProvider;

    private Provider<UnlikeInteractor> unlikeInteractorProvider;

    private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

    private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

    private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

    private Provider<ProgramImageFactory> programImageFactoryProvider;

    private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

    private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

    private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

    private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

    private Provider<UserProfilePresenter> userProfilePresenterProvider;

    /**
     * Wiring happens once, in the constructor; inject() only reads the providers prepared here.
     */
    private UserProfileActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        UserProfileActivity userProfileActivityParam) {

      initialize(lifecycleBoundScopeModuleParam, userProfileActivityParam);

    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return new FeedRecyclerAdapter(feedAdapterListener());
    }

    /**
     * A new FeatureAnalytics is built on every call. It is not cached, so each injection gets its
     * own instance bound to the application.
     */
    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(DaggerAppComponent.this.application,
          ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * Statement order is a dependency order. Each create() captures the provider references it
     * receives at that moment, so a field must be assigned before any later line passes it on.
     * Moving a line up would hand a null provider to a factory.
     */
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final UserProfileActivity userProfileActivityParam) {
      // Wraps the concrete activity so every get() returns this same instance.
      this.arg0Provider = InstanceFactory.create(userProfileActivityParam);
      // The UI coroutine scope is built from this activity. This provider is not wrapped in
      // DoubleCheck, so each get() asks the module again.
      this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, arg0Provider);
      this.userImageFactoryProvider = UserImageFactory_Factory.create(provideApiProvider);
      this.courseImageFactoryProvider = CourseImageFactory_Factory.create(provideApiProvider, bindAccountRepositoryProvider, mediaPathProvider);
      this.loadDetailedUserInteractorProvider = LoadDetailedUserInteractor_Factory.create(bindAccountRepositoryProvider, provideUserRepositoryProvider);
      this.userHeaderUiModelMapperProvider = UserHeaderUiModelMapper_Factory.create(userImageFactoryProvider);
      // A raw Provider is passed because the factory is typed for a different parameter type than
      // UserProfileActivity. The cast is unchecked and relies on the activity being assignable to
      // that type.
      this.feedFlowControllerProvider = FeedFlowController_Factory.create((Provider) arg0Provider, imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
      this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(bindResourcesRepositoryProvider);
      this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(bindResourcesRepositoryProvider);
      this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(provideUserRepositoryProvider, bindCourseRepositoryProvider, bindProgramRepositoryProvider);
      this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(bindFeedRepositoryProvider, feedDependencyLoaderProvider, FatFeedItemMapper_Factory.create());
      this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(bindCourseElementRepositoryProvider);
      // Unscoped: every LikeInteractor built from this chain gets a fresh SocialAnalytics.
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeInteractorProvider = LikeInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
      this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(provideBackendProvider);
      // Feed item mappers share userImageFactory, timeToText and headband providers, but those
      // providers are unscoped, so each mapper receives its own instances.
      this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, LikeToggleDataMapper_Factory.create());
      this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider, bindResourcesRepositoryProvider);
      this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
      this.programImageFactoryProvider = ProgramImageFactory_Factory.create(provideApiProvider, bindAccountRepositoryProvider, mediaPathProvider);
      this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, LikeToggleDataMapper_Factory.create());
      this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider, mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, WebsitePreviewFactory_Factory.create(), timeToTextMapperProvider, LikeToggleDataMapper_Factory.create());
      this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider, courseElementFeedItemUiModelMapperProvider, programFeedItemUiModelMapperProvider, postFeedItemUiModelMapperProvider);
      // The helper shares the activity-derived flow controller and UI scope provider with the
      // presenter below. It is unscoped, so its single use inside the cached presenter decides how
      // many exist.
      this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider, provideUiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, provideUpdateAchievementInteractorProvider, feedUiModelMapperProvider);
      // DoubleCheck caches the presenter, so it is created lazily on the first get() and then
      // reused for this subcomponent's lifetime. Removing it would give each get() a new presenter
      // with its own helper and interactors.
      this.userProfilePresenterProvider = DoubleCheck.provider(UserProfilePresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, loadDetailedUserInteractorProvider, userHeaderUiModelMapperProvider, feedPresenterHelperProvider));
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    /**
     * Only the presenter comes from a cached provider. The adapter and analytics are constructed
     * anew on each call, so injecting the same activity twice replaces them but keeps the same
     * presenter.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      UserProfileActivity_MembersInjector.injectPresenter(instance, userProfilePresenterProvider.get());
      UserProfileActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
      UserProfileActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
      UserProfileActivity_MembersInjector.injectFlowController(instance, feedFlowController());
      UserProfileActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private final class UserProfileActivitySubcomponentFactory
      implements ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UserProfileActivity.UserProfileActivitySubcomponent create(UserProfileActivity userProfileActivity) {
      // A null activity fails here, before any provider is wired.
      Preconditions.checkNotNull(userProfileActivity);
      // A fresh LifecycleBoundScopeModule is created per activity, so no scope module state is
      // shared between activities.
      return new UserProfileActivitySubcomponentImpl(new LifecycleBoundScopeModule(), userProfileActivity);
    }
  }

  /**
   * Subcomponent for EditProfileActivity. It keeps the activity as a plain field instead of a
   * provider.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
    private Provider<EditProfileModule_ChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory> changePasswordDialogSubcomponentFactoryProvider;

    private final EditProfileActivity arg0;

    /**
     * The activity is stored before initialize runs, so wiring code can already read arg0.
     */
    private EditProfileActivitySubcomponentImpl(EditProfileActivity editProfileActivityParam) {
      this.arg0 = editProfileActivityParam;
      initialize(editProfileActivityParam);
    }

  }
}
