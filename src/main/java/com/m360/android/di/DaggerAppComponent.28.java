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
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor_Factory;
import com.m360.android.core.group.ui.image.GroupImageFactory;
import com.m360.android.core.group.ui.image.GroupImageFactory_Factory;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper_Factory;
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
import com.m360.android.feed.ui.view.FeedAdapterListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowController;
import com.m360.android.flowcontroller.FeedFlowController_Factory;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.flowcontroller.PlayerIntentFactory_Factory;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper_Factory;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.view.GroupFeedAdapter;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity_MembersInjector;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarPresenter;
import com.m360.android.richtext.MediaViewerLauncherImpl;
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
 * Application-wide component. Its Provider fields hold the shared bindings, and the nested
 * activity subcomponents read them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<AccountRepository> bindAccountRepositoryProvider;

	private Provider<CourseElementRepository> bindCourseElementRepositoryProvider;

	private Provider<CourseRepository> bindCourseRepositoryProvider;

	private Provider<FeedRepository> bindFeedRepositoryProvider;

	private Provider<ProgramRepository> bindProgramRepositoryProvider;

	private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

	private Provider<ImageManagerFactoryImpl> imageManagerFactoryImplProvider;

	private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

	private Provider<MediaPathProvider> mediaPathProvider;

	private Provider<Api> provideApiProvider;

	private Provider<Service360Interface> provideBackendProvider;

	private Provider<BestGroupForPublishingRepository> provideBestGroupForPublishingRepositoryProvider;

	private Provider<GroupRepository> provideGroupRepositoryProvider;

	private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

	private Provider<UserRepository> provideUserRepositoryProvider;

	private final Application application;

	/**
	 * Subcomponent for one GroupMemberListActivity. It keeps no Provider fields, so every object
	 * is built fresh on each call.
	 */
	private final class GroupMemberListActivitySubcomponentImpl
			implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
		private final GroupMemberListActivity arg0;

		/**
		 * Builds a new presenter on every call. Because inject calls this once per injection, each
		 * injection gets its own presenter.
		 */
		private MemberListPresenter memberListPresenter() {
			return new MemberListPresenter(arg0, coroutineScope(), loadGroupMembersInteractor(), memberListUiModelMapper());
		}

		@Override
		public void inject(GroupMemberListActivity activity) {
			injectGroupMemberListActivity(activity);
		}

		/**
		 * Sets the supertype's injector before the subclass presenter, the usual supertype-first
		 * order for member injection.
		 */
		private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
			GroupMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
			return instance;
		}
	}

	private final class GroupMemberListActivitySubcomponentFactory
			implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent.Factory {
		@Override
		public ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent create(GroupMemberListActivity activity) {
			// A null activity throws NullPointerException here, before any module or subcomponent
			// state is created.
			Preconditions.checkNotNull(activity);
			return new GroupMemberListActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
		}
	}

	/**
	 * Subcomponent for one GroupActivity. Provider fields created in initialize live as long as
	 * this instance does. Only groupPresenterProvider is memoized; every other binding produces a
	 * new object on each get or helper call.
	 */
	private final class GroupActivitySubcomponentImpl
			implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent {
		private Provider<GroupActivity> arg0Provider;

		private Provider<AuthorUiModelMapper> authorUiModelMapperProvider;

		private Provider<CourseElementFeedItemUiModelMapper> courseElementFeedItemUiModelMapperProvider;

		private Provider<CourseFeedItemUiModelMapper> courseFeedItemUiModelMapperProvider;

		private Provider<CourseImageFactory> courseImageFactoryProvider;

		private Provider<FeedDependencyLoader> feedDependencyLoaderProvider;

		private Provider<FeedFlowController> feedFlowControllerProvider;

		private Provider<FeedPresenterHelper> feedPresenterHelperProvider;

		private Provider<FeedUiModelMapper> feedUiModelMapperProvider;

		private Provider<GroupImageFactory> groupImageFactoryProvider;

		private Provider<GroupPresenter> groupPresenterProvider;

		private Provider<GroupUiModelMapperHelper> groupUiModelMapperHelperProvider;

		private Provider<com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper> groupUiModelMapperProvider;

		private Provider<HeadbandUiModelMapper> headbandUiModelMapperProvider;

		private Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

		private Provider<LikeInteractor> likeInteractorProvider;

		private Provider<LoadFeedInteractor> loadFeedInteractorProvider;

		private Provider<LoadGroupInteractor> loadGroupInteractorProvider;

		private Provider<com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor> loadMediaInteractorProvider;

		private Provider<PostFeedItemUiModelMapper> postFeedItemUiModelMapperProvider;

		private Provider<ProgramFeedItemUiModelMapper> programFeedItemUiModelMapperProvider;

		private Provider<ProgramImageFactory> programImageFactoryProvider;

		private Provider<CoroutineScope> provideUiScopeProvider;

		private Provider<SocialAnalytics> socialAnalyticsProvider;

		private Provider<TimeToTextMapper> timeToTextMapperProvider;

		private Provider<UnlikeInteractor> unlikeInteractorProvider;

		private Provider<UserImageFactory> userImageFactoryProvider;

		private final GroupActivity arg0;

		private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

		/**
		 * Both fields are stored before initialize runs, because the direct helper methods such as
		 * coroutineScope() read them rather than the Providers.
		 */
		private GroupActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
				GroupActivity activityParam) {
			this.arg0 = activityParam;
			this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
			initialize(lifecycleBoundScopeModuleParam, activityParam);
		}

		private UserImageFactory userImageFactory() {
			return new UserImageFactory(provideApiProvider.get());
		}

		private LoadCreatePostInteractor loadCreatePostInteractor() {
			return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
		}

		/**
		 * Calls the module method directly on every use, with no caching here.
		 * createPostBarPresenter and mediaViewerLauncherImpl each trigger their own call.
		 */
		private CoroutineScope coroutineScope() {
			return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
		}

		private CreatePostBarPresenter createPostBarPresenter() {
			return new CreatePostBarPresenter(arg0, loadCreatePostInteractor(), coroutineScope());
		}

		/**
		 * Returns a new FeedFlowController on every call, with its own PlayerIntentFactory.
		 */
		private FeedFlowController feedFlowController() {
			return new FeedFlowController(arg0, imageManagerFactoryImpl(), new PlayerIntentFactory());
		}

		/**
		 * The presenter comes from the memoized provider, so this listener shares the activity's
		 * GroupPresenter. The flow controller, however, is a separate new instance.
		 */
		private FeedAdapterListener feedAdapterListener() {
			return new FeedAdapterListener(groupPresenterProvider.get(), feedFlowController(), bindResourcesRepositoryProvider.get());
		}

		private FeedRecyclerAdapter feedRecyclerAdapter() {
			return new FeedRecyclerAdapter(feedAdapterListener());
		}

		private MediaViewerLauncherImpl mediaViewerLauncherImpl() {
			return new MediaViewerLauncherImpl(coroutineScope(), bindCourseElementRepositoryProvider.get(), mediaHandlerFactory());
		}

		private GroupFeedAdapter groupFeedAdapter() {
			return new GroupFeedAdapter(feedRecyclerAdapter(), arg0, mediaViewerLauncherImpl());
		}

		/**
		 * Builds a new FeatureAnalytics per call, bound to the application and the amplitude
		 * manager from the static module method.
		 */
		private FeatureAnalytics featureAnalytics() {
			return new FeatureAnalytics(application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
		}

		/**
		 * Assignment order matters. Each create call captures the current value of the fields it
		 * is passed, so a Provider must be assigned before any later line hands it on. Moving a
		 * line above its dependencies would pass null into the factory.
		 */
		private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
				final GroupActivity activityParam) {
			// arg0Provider is assigned inside this expression so it is set before
			// provideUiScopeProvider, feedFlowControllerProvider and groupPresenterProvider
			// capture it. InstanceFactory hands back this same activity on every get.
			this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModuleParam, arg0Provider = InstanceFactory.<GroupActivity>create(activityParam));
			// The outer component's Provider fields are read at this moment, so the outer
			// component must already have assigned them before any activity subcomponent is
			// created.
			this.groupImageFactoryProvider = GroupImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
			this.userImageFactoryProvider = UserImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider);
			this.groupUiModelMapperHelperProvider = GroupUiModelMapperHelper_Factory.create(groupImageFactoryProvider, userImageFactoryProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
			this.groupUiModelMapperProvider = GroupUiModelMapper_Factory.create(groupUiModelMapperHelperProvider, DaggerAppComponent.this.provideApiProvider);
			this.loadGroupInteractorProvider = LoadGroupInteractor_Factory.create(DaggerAppComponent.this.provideGroupRepositoryProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
			this.hideGroupMessageInteractorProvider = HideGroupMessageInteractor_Factory.create(DaggerAppComponent.this.provideGroupRepositoryProvider, DaggerAppComponent.this.bindAccountRepositoryProvider);
			// The raw Provider cast lets the GroupActivity provider be passed to a factory
			// parameter of a different declared type. That check moves to runtime, when get() is
			// called.
			this.feedFlowControllerProvider = FeedFlowController_Factory.create((Provider) arg0Provider, DaggerAppComponent.this.imageManagerFactoryImplProvider, PlayerIntentFactory_Factory.create());
			this.feedDependencyLoaderProvider = FeedDependencyLoader_Factory.create(DaggerAppComponent.this.provideUserRepositoryProvider, DaggerAppComponent.this.bindCourseRepositoryProvider, DaggerAppComponent.this.bindProgramRepositoryProvider);
			this.loadFeedInteractorProvider = LoadFeedInteractor_Factory.create(DaggerAppComponent.this.bindFeedRepositoryProvider, feedDependencyLoaderProvider, FatFeedItemMapper_Factory.create());
			this.loadMediaInteractorProvider = com.m360.android.core.courseelement.core.interactor.LoadMediaInteractor_Factory.create(DaggerAppComponent.this.bindCourseElementRepositoryProvider);
			// The amplitude manager comes from a static module factory, so no outer component
			// field is involved.
			this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
			this.likeInteractorProvider = LikeInteractor_Factory.create(DaggerAppComponent.this.provideBackendProvider, socialAnalyticsProvider);
			this.unlikeInteractorProvider = UnlikeInteractor_Factory.create(DaggerAppComponent.this.provideBackendProvider);
			this.courseImageFactoryProvider = CourseImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
			this.timeToTextMapperProvider = TimeToTextMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider);
			this.headbandUiModelMapperProvider = HeadbandUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider);
			// Each LikeToggleDataMapper_Factory.create() call here and in the next mappers yields
			// an unscoped factory, so each mapper receives its own instance.
			this.courseFeedItemUiModelMapperProvider = CourseFeedItemUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, userImageFactoryProvider, courseImageFactoryProvider, timeToTextMapperProvider, headbandUiModelMapperProvider, LikeToggleDataMapper_Factory.create());
			this.courseElementFeedItemUiModelMapperProvider = CourseElementFeedItemUiModelMapper_Factory.create(headbandUiModelMapperProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
			this.authorUiModelMapperProvider = AuthorUiModelMapper_Factory.create(userImageFactoryProvider, timeToTextMapperProvider);
			this.programImageFactoryProvider = ProgramImageFactory_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.bindAccountRepositoryProvider, DaggerAppComponent.this.mediaPathProvider);
			this.programFeedItemUiModelMapperProvider = ProgramFeedItemUiModelMapper_Factory.create(DaggerAppComponent.this.bindResourcesRepositoryProvider, headbandUiModelMapperProvider, authorUiModelMapperProvider, programImageFactoryProvider, LikeToggleDataMapper_Factory.create());
			this.postFeedItemUiModelMapperProvider = PostFeedItemUiModelMapper_Factory.create(authorUiModelMapperProvider, DaggerAppComponent.this.mediaHandlerFactoryProvider, userImageFactoryProvider, courseImageFactoryProvider, programImageFactoryProvider, WebsitePreviewFactory_Factory.create(), timeToTextMapperProvider, LikeToggleDataMapper_Factory.create());
			this.feedUiModelMapperProvider = FeedUiModelMapper_Factory.create(courseFeedItemUiModelMapperProvider, courseElementFeedItemUiModelMapperProvider, programFeedItemUiModelMapperProvider, postFeedItemUiModelMapperProvider);
			// feedFlowControllerProvider is unscoped. The helper therefore gets a
			// FeedFlowController distinct from the ones built by feedFlowController() for the
			// activity and the adapter listener.
			this.feedPresenterHelperProvider = FeedPresenterHelper_Factory.create((Provider) feedFlowControllerProvider, provideUiScopeProvider, loadFeedInteractorProvider, loadMediaInteractorProvider, likeInteractorProvider, unlikeInteractorProvider, DaggerAppComponent.this.provideUpdateAchievementInteractorProvider, feedUiModelMapperProvider);
			// DoubleCheck memoizes the first get with thread-safe locking, making GroupPresenter
			// one instance per subcomponent. injectGroupActivity and feedAdapterListener both rely
			// on that. Without the wrapper, the adapter listener would talk to a different
			// presenter than the activity holds.
			this.groupPresenterProvider = DoubleCheck.provider(GroupPresenter_Factory.create((Provider) arg0Provider, provideUiScopeProvider, groupUiModelMapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, feedPresenterHelperProvider));
		}

		@Override
		public void inject(GroupActivity activity) {
			injectGroupActivity(activity);
		}

		/**
		 * Member injection order is: the supertype injector first, then the presenter, then the
		 * objects built from it. groupFeedAdapter() reaches groupPresenterProvider again through
		 * the listener and receives the same memoized presenter.
		 */
		private GroupActivity injectGroupActivity(GroupActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
			// If this subcomponent injects again, the memoized provider returns the same presenter
			// instead of creating a new one.
			GroupActivity_MembersInjector.injectPresenter(instance, groupPresenterProvider.get());
			GroupActivity_MembersInjector.injectCreatePostBarPresenter(instance, createPostBarPresenter());
			GroupActivity_MembersInjector.injectGroupFeedAdapter(instance, groupFeedAdapter());
			// This is a new FeedFlowController, not the one held by the adapter listener or the
			// presenter helper.
			GroupActivity_MembersInjector.injectFlowController(instance, feedFlowController());
			GroupActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
			return instance;
		}
	}

	/**
	 * Produces one GroupActivitySubcomponentImpl per call, each with a fresh
	 * LifecycleBoundScopeModule. Memoized bindings are therefore never shared between activities.
	 */
	private final class GroupActivitySubcomponentFactory
			implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent.Factory {
		@Override
		public ActivityBindingModule_GroupActivity.GroupActivitySubcomponent create(GroupActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GroupActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
		}
	}

	/**
	 * Subcomponent for one ProgramMemberListActivity. Without an initialize step or Provider
	 * fields, everything is derived on demand from the stored activity and module.
	 */
	private final class ProgramMemberListActivitySubcomponentImpl
			implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
		private final ProgramMemberListActivity arg0;

		private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

		private ProgramMemberListActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
				ProgramMemberListActivity activityParam) {
			this.arg0 = activityParam;
			this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
		}

		/**
		 * Each call goes straight to the module method with this subcomponent's activity, and
		 * nothing is cached here.
		 */
		private CoroutineScope coroutineScope() {
			return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
		}

	}

}
