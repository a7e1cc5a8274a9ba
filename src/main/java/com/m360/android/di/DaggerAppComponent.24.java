package com.m360.android.di;

import android.app.Activity;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor;
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor_Factory;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics_Factory;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.group.ui.image.GroupImageFactory;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.network.apiinterface.Service360Interface;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.upload.data.api.UploadManagerImpl;
import com.m360.android.core.upload.interactor.PostAttachmentUploadInteractor;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.time.TimeToTextMapper;
import com.m360.android.dashbord.ui.DashboardFragment;
import com.m360.android.dashbord.ui.DashboardFragment_MembersInjector;
import com.m360.android.dashbord.ui.DashboardPresenter;
import com.m360.android.flowcontroller.FlowController;
import com.m360.android.forum.core.boundary.BestGroupForPublishingRepository;
import com.m360.android.forum.core.interactor.GetForumInteractor;
import com.m360.android.forum.core.interactor.GetForumInteractor_Factory;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.forum.core.interactor.LikeForumInteractor_Factory;
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor;
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor;
import com.m360.android.forum.core.interactor.PublishPostInteractor;
import com.m360.android.forum.core.interactor.PublishReplyInteractor;
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor;
import com.m360.android.forum.data.api.ForumApi;
import com.m360.android.forum.di.ForumModule_CreatePostActivity;
import com.m360.android.forum.di.ForumModule_ForumFragment;
import com.m360.android.forum.ui.createpost.di.CreatePostModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter;
import com.m360.android.forum.ui.createpost.presenter.CreatePostUiModelMapper;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity;
import com.m360.android.forum.ui.createpost.view.CreatePostActivity_MembersInjector;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvideActivityFactory;
import com.m360.android.forum.ui.forum.di.ForumFragmentModule_ProvidePresenterScopeFactory;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper;
import com.m360.android.forum.ui.forum.model.ForumEntityMapper_Factory;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter;
import com.m360.android.forum.ui.forum.presenter.ForumPresenter_Factory;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener;
import com.m360.android.forum.ui.forum.view.ForumAdapterListener_Factory;
import com.m360.android.forum.ui.forum.view.ForumFragment;
import com.m360.android.forum.ui.forum.view.ForumFragment_MembersInjector;
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter;
import com.m360.android.login.di.LoginModule_LoginActivity;
import com.m360.android.login.ui.login.LoginActivity;
import com.m360.android.login.ui.login.di.LoginModule_EmailFragment;
import com.m360.android.login.ui.login.email.view.EmailFragment;
import com.m360.android.login.ui.login.email.view.EmailFragment_MembersInjector;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterActivityModule;
import com.m360.android.util.di.ActivityStarterActivityModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Api> provideApiProvider;

  private Provider<FlowController> flowControllerProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ForumEntityMapper> forumEntityMapperProvider;

  private Provider<ForumApi> provideForumApiProvider;

  private Provider<UpdateAchievementInteractor> provideUpdateAchievementInteractorProvider;

  private Provider<Service360Interface> provideBackendProvider;

  private Provider<BestGroupForPublishingRepository>
      provideBestGroupForPublishingRepositoryProvider;

  private final class LoginActivitySubcomponentImpl implements LoginModule_LoginActivity.LoginActivitySubcomponent {

    private final class EmailFragmentSubcomponentImpl implements LoginModule_EmailFragment.EmailFragmentSubcomponent {

      @Override
      public void inject(EmailFragment emailFragment) {
        injectEmailFragment(emailFragment);
      }

      private EmailFragment injectEmailFragment(EmailFragment instance) {
        // The dispatcher comes from the enclosing login subcomponent, so this fragment's children
        // resolve through the login activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        EmailFragment_MembersInjector.injectPresenter(instance, emailPresenter());
        EmailFragment_MembersInjector.injectAnalytics(instance, featureAnalytics());
        return instance;
      }
    }

    private final class EmailFragmentSubcomponentFactory implements LoginModule_EmailFragment.EmailFragmentSubcomponent.Factory {
      @Override
      public LoginModule_EmailFragment.EmailFragmentSubcomponent create(EmailFragment emailFragment) {
        Preconditions.checkNotNull(emailFragment);
        // A new LifecycleBoundScopeModule per fragment keeps scope state from leaking between
        // fragment instances.
        return new EmailFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), emailFragment);
      }
    }
  }

  private final class LoginActivitySubcomponentFactory implements LoginModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public LoginModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity loginActivity) {
      // Fails fast on null, so no LoginActivitySubcomponentImpl is ever built without an activity.
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }

  private final class ForumFragmentSubcomponentImpl implements ForumModule_ForumFragment.ForumFragmentSubcomponent {
    private Provider<ForumFragment> forumFragmentProvider;

    private Provider<CoroutineScope> providePresenterScopeProvider;

    private Provider<ForumEntityMapper> forumEntityMapperProvider;

    private Provider<GetForumInteractor> getForumInteractorProvider;

    private Provider<GetAccountUserInteractor> getAccountUserInteractorProvider;

    private Provider<SocialAnalytics> socialAnalyticsProvider;

    private Provider<LikeForumInteractor> likeForumInteractorProvider;

    private Provider<ForumPresenter> forumPresenterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ForumAdapterListener> forumAdapterListenerProvider;

    private final ForumFragment forumFragment;

    private final ActivityStarterFragmentModule activityStarterFragmentModule;

    private ForumFragmentSubcomponentImpl(ActivityStarterFragmentModule activityStarterFragmentModuleParam, ForumFragment forumFragmentParam) {
      forumFragment = forumFragmentParam;
      activityStarterFragmentModule = activityStarterFragmentModuleParam;
      initialize(activityStarterFragmentModuleParam, forumFragmentParam);
    }

    /**
     * No result is cached here. Every caller, such as the create-post presenter and the attachment
     * picker, goes through providePresenterScope separately.
     */
    private CoroutineScope coroutineScope() {
      return ForumFragmentModule_ProvidePresenterScopeFactory.providePresenterScope(forumFragment);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private GroupImageFactory groupImageFactory() {
      return new GroupImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get());
    }

    private CreatePostUiModelMapper createPostUiModelMapper() {
      return new CreatePostUiModelMapper(bindResourcesRepositoryProvider.get(), userImageFactory(), groupImageFactory());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    private LoadMentionSuggestionsInteractor loadMentionSuggestionsInteractor() {
      return new LoadMentionSuggestionsInteractor(networkMentionRepository());
    }

    private UpdateMentionGroupInteractor updateMentionGroupInteractor() {
      return new UpdateMentionGroupInteractor(networkMentionRepository());
    }

    private PostAttachmentUploadInteractor postAttachmentUploadInteractor() {
      return new PostAttachmentUploadInteractor(new UploadManagerImpl());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * The post and reply interactors each get their own SocialAnalytics. Only forumApi() decides
     * whether they share a backend client.
     */
    private PublishPostInteractor publishPostInteractor() {
      return new PublishPostInteractor(forumApi(), socialAnalytics());
    }

    private PublishReplyInteractor publishReplyInteractor() {
      return new PublishReplyInteractor(forumApi(), socialAnalytics());
    }

    private CreatePostPresenter createPostPresenter() {
      // The forum fragment itself is passed as the create-post view, so the presenter reports to
      // the fragment the subcomponent was created for.
      return new CreatePostPresenter(forumFragment, coroutineScope(), createPostUiModelMapper(), loadCreatePostInteractor(), loadMentionSuggestionsInteractor(), updateMentionGroupInteractor(), postAttachmentUploadInteractor(), publishPostInteractor(), publishReplyInteractor());
    }

    /**
     * The activity is derived from the fragment on each call, so it reflects whatever that call to
     * provideActivity returns at injection time.
     */
    private Activity activity() {
      return ForumFragmentModule_ProvideActivityFactory.provideActivity(forumFragment);
    }

    private PermissionChecker permissionChecker() {
      return new PermissionChecker(activity());
    }

    private ActivityForResultStarter activityForResultStarter() {
      return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, forumFragment);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    private TimeToTextMapper timeToTextMapper() {
      return new TimeToTextMapper(bindResourcesRepositoryProvider.get());
    }

    /**
     * forumRecyclerAdapter uses the shared presenter and listener but its own TimeToTextMapper and
     * image factory. Calling it twice yields two adapters around one presenter.
     */
    private ForumRecyclerAdapter forumRecyclerAdapter() {
      return new ForumRecyclerAdapter(forumPresenterProvider.get(), imageManagerFactoryImpl(), bindResourcesRepositoryProvider.get(), timeToTextMapper(), forumAdapterListenerProvider.get());
    }

    /**
     * Order matters: each provider is built from providers assigned on earlier lines, and a field
     * read before its assignment here would still be null. Keep dependencies above their users
     * when adding entries.
     */
    private void initialize(final ActivityStarterFragmentModule activityStarterFragmentModuleParam, final ForumFragment forumFragmentParam) {
      // The presenter and activity providers take the fragment given to the factory, not the one
      // later passed to inject(), so they always see the creation-time fragment.
      this.forumFragmentProvider = InstanceFactory.create(forumFragmentParam);
      this.providePresenterScopeProvider = ForumFragmentModule_ProvidePresenterScopeFactory.create(forumFragmentProvider);
      // This field hides the outer class's forumEntityMapperProvider of the same name, so within
      // this subcomponent unqualified uses refer to this one, built from the outer user repository
      // provider.
      this.forumEntityMapperProvider = ForumEntityMapper_Factory.create(provideUserRepositoryProvider);
      this.getForumInteractorProvider = GetForumInteractor_Factory.create(forumEntityMapperProvider, provideForumApiProvider);
      this.getAccountUserInteractorProvider = GetAccountUserInteractor_Factory.create(bindAccountRepositoryProvider);
      // socialAnalyticsProvider is not memoized, so every get() from likeForumInteractorProvider
      // builds a fresh SocialAnalytics.
      this.socialAnalyticsProvider = SocialAnalytics_Factory.create(ApplicationModule_ProvideAmplitudeManagerFactory.create());
      this.likeForumInteractorProvider = LikeForumInteractor_Factory.create(provideBackendProvider, socialAnalyticsProvider);
      // Wrapping in DoubleCheck makes this subcomponent hand out one ForumPresenter: the fragment
      // field, the recycler adapter and the adapter listener all get the same instance. Without it
      // each get() would build a separate presenter, and list events would reach a presenter the
      // fragment never sees.
      this.forumPresenterProvider = DoubleCheck.provider(ForumPresenter_Factory.create((Provider) forumFragmentProvider, providePresenterScopeProvider, getForumInteractorProvider, getAccountUserInteractorProvider, likeForumInteractorProvider, provideUpdateAchievementInteractorProvider, provideBackendProvider));
      this.provideActivityProvider = ForumFragmentModule_ProvideActivityFactory.create(forumFragmentProvider);
      // Also memoized, so the listener passed to ForumRecyclerAdapter is the same object later
      // injected as the fragment's adapterListener. It depends on forumPresenterProvider, so this
      // line must stay after the presenter's.
      this.forumAdapterListenerProvider = DoubleCheck.provider(ForumAdapterListener_Factory.create(provideActivityProvider, flowControllerProvider, (Provider) forumPresenterProvider, bindResourcesRepositoryProvider));
    }

    @Override
    public void inject(ForumFragment forumFragment) {
      injectForumFragment(forumFragment);
    }

    /**
     * The presenter and listener come from memoized providers and are shared. The create-post
     * presenter, attachment picker and adapter are built anew on every call.
     */
    private ForumFragment injectForumFragment(ForumFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ForumFragment_MembersInjector.injectForumPresenter(instance, forumPresenterProvider.get());
      ForumFragment_MembersInjector.injectCreatePostPresenter(instance, createPostPresenter());
      ForumFragment_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      ForumFragment_MembersInjector.injectAdapter(instance, forumRecyclerAdapter());
      ForumFragment_MembersInjector.injectAdapterListener(instance, forumAdapterListenerProvider.get());
      return instance;
    }
  }

  private final class ForumFragmentSubcomponentFactory implements ForumModule_ForumFragment.ForumFragmentSubcomponent.Factory {
    @Override
    public ForumModule_ForumFragment.ForumFragmentSubcomponent create(ForumFragment forumFragment) {
      // A null fragment fails here with a NullPointerException, before any provider is wired,
      // rather than later during injection.
      Preconditions.checkNotNull(forumFragment);
      // Each subcomponent gets a fresh module instance, so no state in it is shared between
      // fragments.
      return new ForumFragmentSubcomponentImpl(new ActivityStarterFragmentModule(), forumFragment);
    }
  }

  private final class CreatePostActivitySubcomponentImpl implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent {
    private final CreatePostActivity createPostActivity;

    private final ActivityStarterActivityModule activityStarterActivityModule;

    /**
     * This subcomponent keeps no providers. Every binding is built on demand, so each inject()
     * produces a new presenter and picker.
     */
    private CreatePostActivitySubcomponentImpl(ActivityStarterActivityModule activityStarterActivityModuleParam, CreatePostActivity createPostActivityParam) {
      createPostActivity = createPostActivityParam;
      activityStarterActivityModule = activityStarterActivityModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return CreatePostModule_ProvidePresenterScopeFactory.providePresenterScope(createPostActivity);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private GroupImageFactory groupImageFactory() {
      return new GroupImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get());
    }

    private CreatePostUiModelMapper createPostUiModelMapper() {
      return new CreatePostUiModelMapper(bindResourcesRepositoryProvider.get(), userImageFactory(), groupImageFactory());
    }

    private LoadCreatePostInteractor loadCreatePostInteractor() {
      return new LoadCreatePostInteractor(bindAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), userImageFactory(), provideGroupRepositoryProvider.get(), provideBestGroupForPublishingRepositoryProvider.get());
    }

    private LoadMentionSuggestionsInteractor loadMentionSuggestionsInteractor() {
      return new LoadMentionSuggestionsInteractor(networkMentionRepository());
    }

    private UpdateMentionGroupInteractor updateMentionGroupInteractor() {
      return new UpdateMentionGroupInteractor(networkMentionRepository());
    }

    private PostAttachmentUploadInteractor postAttachmentUploadInteractor() {
      return new PostAttachmentUploadInteractor(new UploadManagerImpl());
    }

    private SocialAnalytics socialAnalytics() {
      return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private PublishPostInteractor publishPostInteractor() {
      return new PublishPostInteractor(forumApi(), socialAnalytics());
    }

    private PublishReplyInteractor publishReplyInteractor() {
      return new PublishReplyInteractor(forumApi(), socialAnalytics());
    }

    private CreatePostPresenter createPostPresenter() {
      // Unlike the forum version, the activity itself is the create-post view and the source of
      // its own coroutine scope.
      return new CreatePostPresenter(createPostActivity, coroutineScope(), createPostUiModelMapper(), loadCreatePostInteractor(), loadMentionSuggestionsInteractor(), updateMentionGroupInteractor(), postAttachmentUploadInteractor(), publishPostInteractor(), publishReplyInteractor());
    }

    private PermissionChecker permissionChecker() {
      // Here the activity is passed straight in. The forum subcomponent instead derives it from
      // the fragment.
      return new PermissionChecker(createPostActivity);
    }

    private ActivityForResultStarter activityForResultStarter() {
      // The starter is bound to this activity, so pick results return to the activity rather than
      // to a fragment.
      return ActivityStarterActivityModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterActivityModule, createPostActivity);
    }

    private AttachmentPickerNavigator attachmentPickerNavigator() {
      return new AttachmentPickerNavigator(contentResolver(), activityForResultStarter());
    }

    private AttachmentPicker attachmentPicker() {
      return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
    }

    @Override
    public void inject(CreatePostActivity createPostActivity) {
      injectCreatePostActivity(createPostActivity);
    }

    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      // The AndroidInjector goes in first so that child fragments of this activity can inject
      // themselves.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CreatePostActivity_MembersInjector.injectPresenter(instance, createPostPresenter());
      CreatePostActivity_MembersInjector.injectAttachmentPicker(instance, attachmentPicker());
      return instance;
    }
  }

  private final class CreatePostActivitySubcomponentFactory implements ForumModule_CreatePostActivity.CreatePostActivitySubcomponent.Factory {
    @Override
    public ForumModule_CreatePostActivity.CreatePostActivitySubcomponent create(CreatePostActivity createPostActivity) {
      // Fails fast on null, before a subcomponent tied to a missing activity is created.
      Preconditions.checkNotNull(createPostActivity);
      return new CreatePostActivitySubcomponentImpl(new ActivityStarterActivityModule(), createPostActivity);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements DashboardModule_DashboardFragment.DashboardFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final DashboardFragment dashboardFragment;

    private DashboardFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, DashboardFragment dashboardFragmentParam) {
      lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      dashboardFragment = dashboardFragmentParam;
    }

    private CoroutineScope coroutineScope() {
      // The scope is tied to this fragment through a module made for this subcomponent alone. Each
      // call asks the module again rather than reusing a stored scope.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, dashboardFragment);
    }

    private GetAccountUserInteractor getAccountUserInteractor() {
      return new GetAccountUserInteractor(bindAccountRepositoryProvider.get());
    }

    /**
     * A fresh presenter and interactor are built per injection; nothing here is memoized.
     */
    private DashboardPresenter dashboardPresenter() {
      return new DashboardPresenter(coroutineScope(), dashboardFragment, getAccountUserInteractor());
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenter());
      return instance;
    }
  }

  private final class DashboardFragmentSubcomponentFactory implements DashboardModule_DashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public DashboardModule_DashboardFragment.DashboardFragmentSubcomponent create(DashboardFragment dashboardFragment) {
      Preconditions.checkNotNull(dashboardFragment);
      // Each dashboard fragment gets its own LifecycleBoundScopeModule.
      return new DashboardFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), dashboardFragment);
    }
  }
}
