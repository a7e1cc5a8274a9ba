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
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor;
import com.m360.android.core.group.ui.image.GroupImageFactory;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.program.ui.image.ProgramImageFactory_Factory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.stats.core.boundary.StatsRepository;
import com.m360.android.core.stats.core.interactor.LoadTrainingHistoryInteractor;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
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
import com.m360.android.feed.ui.view.FeedAdapterListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.FeedFlowController_Factory;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter;
import com.m360.android.navigation.feed.user.presenter.UserFeedPresenter_Factory;
import com.m360.android.navigation.feed.user.view.UserFeedActivity;
import com.m360.android.navigation.feed.user.view.UserFeedActivity_MembersInjector;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsPresenter;
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupsUiModelMapper;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity;
import com.m360.android.navigation.groups.mygroups.view.MyGroupsActivity_MembersInjector;
import com.m360.android.navigation.traininghistory.presenter.TrainingHistoryPresenter;
import com.m360.android.navigation.traininghistory.view.TrainingHistoryActivity;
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
 * Root component. Its provider fields are shared by every activity subcomponent through
 * inner-class access, so they form the app-wide part of the graph.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Used by FeatureAnalytics in the MyGroups subcomponent.
     */
    private final Application application;

    private Provider<MediaPathProvider> mediaPathProvider;

    private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

    private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

    private Provider<Api> provideApiProvider;

    private Provider<Service360Interface> provideBackendProvider;

    private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<GroupRepository> provideGroupRepositoryProvider;

    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<CourseRepository> bindCourseRepositoryProvider;

    private Provider<ProgramRepository> bindProgramRepositoryProvider;

    private Provider<StatsRepository> bindStatsRepositoryProvider;

    private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

    private Provider<FeedRepository> bindFeedRepositoryProvider;

    private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

    /**
     * Creates one UserFeedActivity subcomponent per activity instance.
     */
    private final class UserFeedActivitySubcomponentFactory implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent create(UserFeedActivity activity) {
            // Throws NullPointerException on a null activity, before any subcomponent state is
            // built.
            Preconditions.checkNotNull(activity);
            // A new LifecycleBoundScopeModule per activity, so each UserFeedActivity gets its own
            // UI scope provider.
            return new UserFeedActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
        }
    }

    /**
     * Graph for UserFeedActivity. Only the presenter is cached per subcomponent; every other
     * provider builds a new object on each get().
     */
    private final class UserFeedActivitySubcomponentImpl implements ActivityBindingModule_UserFeedActivity.UserFeedActivitySubcomponent {
        private Provider<FeedFlowController> feedFlowControllerProvider;
        private Provider<UserFeedActivity> activityProvider;
        private Provider<UserFeedPresenter> userFeedPresenterProvider;
        private Provider<CoroutineScope> provideUiScopeProvider;
        private Provider<FeedPresenterHelper> feedPresenterHelperProvider;
        private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;
        private Provider<LoadFeedInteractor> loadFeedInteractorProvider;
        private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;
        private Provider<SocialAnalytics> socialAnalyticsProvider;
        private Provider<LikeInteractor> likeInteractorProvider;
        private Provider<UnlikeInteractor> unlikeInteractorProvider;
        private Provider<UserImageFactory> userImageFactoryProvider;
        private Provider<CourseImageFactory> courseImageFactoryProvider;
        private Provider<TimeToTextMapper> timeToTextMapperProvider;
        private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;
        private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;
        private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;
        private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;
        private Provider<ProgramImageFactory> programImageFactoryProvider;
        private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;
        private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;
        private Provider<FeedUiModelMapper> feedUiModelMapperProvider;
        private final UserFeedActivity activity;

        /**
         * The activity is stored before initialize, because feedFlowController() reads the field
         * while initialize uses the parameter.
         */
        private UserFeedActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, UserFeedActivity activityParam) {
            this.activity = activityParam;
            initialize(lifecycleBoundScopeModuleParam, activityParam);
        }

        /**
         * Each factory below keeps the Provider reference it is handed, so a provider must be
         * assigned before any later line passes it on. Passing a field that is still null would
         * store null in that factory. The outer component's provider fields are read here as well,
         * so they must already be set when this subcomponent is created.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, final UserFeedActivity activityParam) {
            // The activity exists before this graph does, so it is wrapped as a fixed instance
            // that every get() returns unchanged.
            this.activityProvider = InstanceFactory.create(activityParam);
            this.feedFlowControllerProvider = FeedFlowController_Factory.create(activityProvider, imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
            // The raw casts here and below pass the typed activity provider where a wider Provider
            // type is expected. The unchecked warnings are suppressed on initialize.
            this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, (Provider) activityProvider);
            this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(provideUserRepositoryProvider,
                    bindCourseRepositoryProvider,
                    bindProgramRepositoryProvider);
            // The dependency loader provider must already exist, since the interactor factory
            // keeps it.
            this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(bindFeedRepositoryProvider,
                    feedDependencyLoaderProvider,
                    FatFeedItemMapper_Factory.create());
            this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(bindCourseElementRepositoryProvider);
            this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
            this.likeInteractorProvider = LikeInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
            this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(provideBackendProvider);
            this.userImageFactoryProvider = UserImageFactory_Factory.create(provideApiProvider);
            this.courseImageFactoryProvider = CourseImageFactory_Factory.create(provideApiProvider,
                    bindAccountRepositoryProvider,
                    mediaPathProvider);
            this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(bindResourcesRepositoryProvider);
            this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(bindResourcesRepositoryProvider);
            // The headband, image and time providers are assigned above because this factory keeps
            // them.
            this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider,
                    userImageFactoryProvider,
                    courseImageFactoryProvider,
                    timeToTextMapperProvider,
                    headbandUiModelMapperProvider,
                    LikeToggleDataMapper_Factory.create());
            this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider,
                    bindResourcesRepositoryProvider);
            this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
            this.programImageFactoryProvider = ProgramImageFactory_Factory.create(provideApiProvider,
                    bindAccountRepositoryProvider,
                    mediaPathProvider);
            // The author mapper provider is assigned above, and the post mapper below uses it too.
            this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(bindResourcesRepositoryProvider,
                    headbandUiModelMapperProvider,
                    authorUiModelMapperProvider,
                    programImageFactoryProvider,
                    LikeToggleDataMapper_Factory.create());
            this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider,
                    mediaHandlerFactoryProvider,
                    userImageFactoryProvider,
                    courseImageFactoryProvider,
                    programImageFactoryProvider,
                    WebsitePreviewFactory_Factory.create(),
                    timeToTextMapperProvider,
                    LikeToggleDataMapper_Factory.create());
            // Combines the four item mappers, so all four must be assigned above.
            this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider,
                    courseElementFeedItemUiModelMapperProvider,
                    programFeedItemUiModelMapperProvider,
                    postFeedItemUiModelMapperProvider);
            // FeedFlowController_Factory has no DoubleCheck, so the helper's provider builds its
            // own FeedFlowController on each get(). This one is separate from the instances that
            // feedFlowController() builds.
            this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider,
                    provideUiScopeProvider,
                    loadFeedInteractorProvider,
                    loadMediaInteractorProvider,
                    likeInteractorProvider,
                    unlikeInteractorProvider,
                    provideUpdateAchievementInteractorProvider,
                    feedUiModelMapperProvider);
            // DoubleCheck caches the first presenter it builds, so the activity's presenter field
            // and the FeedAdapterListener share one UserFeedPresenter. Removing it would give the
            // adapter a second presenter that the activity never drives.
            this.userFeedPresenterProvider = DoubleCheck.provider(UserFeedPresenter_Factory.create((Provider) activityProvider, feedPresenterHelperProvider));
        }

        @Override
        public void inject(UserFeedActivity activity) {
            injectUserFeedActivity(activity);
        }

        private UserFeedActivity injectUserFeedActivity(UserFeedActivity instance) {
            // The dispatching injector is set first so the activity has it before the feed members
            // are injected.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // Uses the same cached presenter that feedAdapterListener() reads, so the list and the
            // activity talk to one presenter.
            UserFeedActivity_MembersInjector.injectPresenter(instance, userFeedPresenterProvider.get());
            UserFeedActivity_MembersInjector.injectFeedAdapter(instance, feedRecyclerAdapter());
            // A fresh FeedFlowController, not the one held by the adapter listener injected just
            // above.
            UserFeedActivity_MembersInjector.injectFlowController(instance, feedFlowController());
            return instance;
        }

        /**
         * Builds a new instance on every call. The activity's flowController and the one inside
         * FeedAdapterListener are two separate objects.
         */
        private FeedFlowController feedFlowController() {
            return new FeedFlowController(activity, imageManagerFactoryImpl(), new PlayerIntentFactory());
        }

        /**
         * A new adapter and listener on each call. inject calls this once per activity.
         */
        private FeedRecyclerAdapter feedRecyclerAdapter() {
            return new FeedRecyclerAdapter(feedAdapterListener());
        }

        /**
         * Reads the cached presenter but builds a new flow controller and asks the resources
         * provider on every call.
         */
        private FeedAdapterListener feedAdapterListener() {
            return new FeedAdapterListener(userFeedPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
        }
    }

    /**
     * Creates the MyGroupsActivity subcomponent and rejects a null activity with
     * NullPointerException.
     */
    private final class MyGroupsActivitySubcomponentFactory implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent create(MyGroupsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyGroupsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Holds no providers. Every inject builds a new presenter, mapper, image factories and
     * interactor by direct construction.
     */
    private final class MyGroupsActivitySubcomponentImpl implements ActivityBindingModule_MyGroupsActivity.MyGroupsActivitySubcomponent {
        private final MyGroupsActivity activity;

        private MyGroupsActivitySubcomponentImpl(MyGroupsActivity activityParam) {
            this.activity = activityParam;
        }

        @Override
        public void inject(MyGroupsActivity activity) {
            injectMyGroupsActivity(activity);
        }

        private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            MyGroupsActivity_MembersInjector.injectPresenter(instance, myGroupsPresenter());
            MyGroupsActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
            return instance;
        }

        /**
         * The activity goes to the presenter as its first argument, and the rest of its graph is
         * built fresh on each call.
         */
        private MyGroupsPresenter myGroupsPresenter() {
            return new MyGroupsPresenter(activity, myGroupsUiModelMapper(), loadMyGroupsInteractor());
        }

        private MyGroupsUiModelMapper myGroupsUiModelMapper() {
            return new MyGroupsUiModelMapper(groupImageFactory(), userImageFactory(), bindResourcesRepositoryProvider.get());
        }

        private GroupImageFactory groupImageFactory() {
            return new GroupImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get());
        }

        /**
         * A separate UserImageFactory per call, not shared with other subcomponents.
         */
        private UserImageFactory userImageFactory() {
            return new UserImageFactory(provideApiProvider.get());
        }

        private LoadMyGroupsInteractor loadMyGroupsInteractor() {
            return new LoadMyGroupsInteractor(bindAccountRepositoryProvider.get(), provideGroupRepositoryProvider.get());
        }

        /**
         * The amplitude manager comes from a static module method on each call, so nothing here
         * caches it.
         */
        private FeatureAnalytics featureAnalytics() {
            return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
        }
    }

    /**
     * Graph for TrainingHistoryActivity. Like MyGroups, each helper method below builds new
     * objects on every call and reads only the outer providers.
     */
    private final class TrainingHistoryActivitySubcomponentImpl implements ActivityBindingModule_TrainingHistoryActivity.TrainingHistoryActivitySubcomponent {
        private final TrainingHistoryActivity activity;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private TrainingHistoryActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, TrainingHistoryActivity activityParam) {
            this.activity = activityParam;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        }

        /**
         * The UI scope comes from the module together with this activity, and the module is asked
         * again on every call.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
        }

        private LoadTrainingHistoryInteractor loadTrainingHistoryInteractor() {
            return new LoadTrainingHistoryInteractor(bindStatsRepositoryProvider.get(),
                    provideUserRepositoryProvider.get(),
                    bindAccountRepositoryProvider.get());
        }

        /**
         * Course, program and path image factories take the same three outer dependencies: Api,
         * account repository and media path provider.
         */
        private CourseImageFactory courseImageFactory() {
            return new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
        }

        private ProgramImageFactory programImageFactory() {
            return new ProgramImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
        }

        private PathImageFactory pathImageFactory() {
            return new PathImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
        }

        private UserImageFactory userImageFactory() {
            return new UserImageFactory(provideApiProvider.get());
        }

        /**
         * Each call builds a new set of image factories and a new ExternalContentLabelMapper.
         */
        private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
            return new TrainingUiModelMapperHelper(bindResourcesRepositoryProvider.get(),
                    courseImageFactory(),
                    programImageFactory(),
                    pathImageFactory(),
                    userImageFactory(),
                    new ExternalContentLabelMapper());
        }

        private com.m360.android.navigation.traininghistory.presenter.TrainingUiModelMapper trainingUiModelMapper() {
            return new com.m360.android.navigation.traininghistory.presenter.TrainingUiModelMapper(bindResourcesRepositoryProvider.get(),
                    trainingUiModelMapperHelper());
        }

        /**
         * The presenter gets the activity, its UI scope, the history loader and the mapper, all
         * built anew per call.
         */
        private TrainingHistoryPresenter trainingHistoryPresenter() {
            return new TrainingHistoryPresenter(activity, coroutineScope(), loadTrainingHistoryInteractor(), trainingUiModelMapper());
        }

        @Override
        public void inject(TrainingHistoryActivity activity) {
            injectTrainingHistoryActivity(activity);
        }
    }
}
