package com.m360.android.di;

import android.app.Application;
import android.content.pm.PackageManager;

import com.m360.android.attachments.camera.view.CameraFragment;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.AmplitudeLoginLogger;
import com.m360.android.core.account.core.interactor.OnlineLoginInteractor;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.company.core.boundary.CompanyRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import com.m360.android.media.core.interactor.LoadPdfFileInteractor;
import com.m360.android.media.ui.viewer.VideoPlayerActivity;
import com.m360.android.media.ui.viewer.VideoPlayerActivity_MembersInjector;
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity_MembersInjector;
import com.m360.android.navigation.deeplink.di.DeepLinkModule;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvideDeepLinkDomainFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvidePackageManagerFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvidePackagesToExcludeFactory;
import com.m360.android.navigation.deeplink.di.DeepLinkModule_ProvideResolverFactory;
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController;
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl;
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl;
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter;
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter;
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver;
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity;
import com.m360.android.navigation.deeplink.view.DeepLinkActivity_MembersInjector;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactedUsersListMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactedUsersListsMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryPresenter;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.ReactionSummaryTitleMapper;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionSummaryDialogFragment_MembersInjector;
import com.m360.android.player.courseplayer.ui.reactions.summary.summary.view.ReactionUiMapper;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.path.core.boundary.PathRepository;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component holding the application-wide providers. Each nested Factory/Impl pair serves one
 * Android type: the Factory checks the instance and wraps it in a subcomponent; the subcomponent's
 * inject() assigns fields. Private helper methods build a new object on each call, so nothing
 * built inside a subcomponent is shared unless it comes from a Provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  /**
   * Providers are resolved with get() at each use site rather than cached here; whether repeated
   * calls return the same instance depends on how each binding is provided.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<ReactionsRepository> bindReactionsRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<PathRepository> bindPathRepositoryProvider;

  private Provider<CompanyRepository> bindCompanyRepositoryProvider;

  private final class CameraFragmentSubcomponentFactory implements ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_CameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment instead of building a
      // subcomponent that would break later at injection.
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own LifecycleBoundScopeModule, so UI scopes are tied to this
      // fragment and not shared across screens.
      return new CameraFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
    }
  }

  private final class ReactionSummaryDialogFragmentSubcomponentFactory implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent create(ReactionSummaryDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReactionSummaryDialogFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
    }
  }

  /**
   * Subcomponent for one ReactionSummaryDialogFragment; the fragment and its scope module are
   * fixed at creation.
   */
  private final class ReactionSummaryDialogFragmentSubcomponentImpl implements ActivityBindingModule_ReactionSummaryFragment.ReactionSummaryDialogFragmentSubcomponent {
    private final ReactionSummaryDialogFragment fragment;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private ReactionSummaryDialogFragmentSubcomponentImpl(
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        ReactionSummaryDialogFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Called once per object that needs a scope; each call asks the module again using the stored
     * fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, fragment);
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.UserUiModelMapper userUiModelMapper() {
      return new com.m360.android.player.courseplayer.ui.reactions.summary.summary.presenter.UserUiModelMapper(userImageFactory());
    }

    /**
     * Uses a new ReactionUiMapper and a fresh UserUiModelMapper chain each time; only the
     * resources repository comes from the shared provider.
     */
    private ReactedUsersListMapper reactedUsersListMapper() {
      return new ReactedUsersListMapper(new ReactionUiMapper(), DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), userUiModelMapper());
    }

    private ReactedUsersListsMapper reactedUsersListsMapper() {
      return new ReactedUsersListsMapper(reactedUsersListMapper());
    }

    private ReactionSummaryTitleMapper reactionSummaryTitleMapper() {
      return new ReactionSummaryTitleMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private ReactionSummaryPresenter reactionSummaryPresenter() {
      // The fragment fills two constructor parameters, so it must implement both roles the
      // presenter expects.
      return new ReactionSummaryPresenter(fragment, fragment, coroutineScope(), DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), reactedUsersListsMapper(), reactionSummaryTitleMapper());
    }

    @Override
    public void inject(ReactionSummaryDialogFragment fragment) {
      injectReactionSummaryDialogFragment(fragment);
    }

    private ReactionSummaryDialogFragment injectReactionSummaryDialogFragment(
        ReactionSummaryDialogFragment instance) {
      // The Android injector is set first, matching the base class's own field, before the
      // screen-specific fields.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The presenter is built from the fragment captured in create(), not the instance passed to
      // inject(), so both must be the same object.
      ReactionSummaryDialogFragment_MembersInjector.injectPresenter(instance, reactionSummaryPresenter());
      ReactionSummaryDialogFragment_MembersInjector.injectFlowController(instance, DaggerAppComponent.this.flowController());
      return instance;
    }
  }

  private final class VideoPlayerActivitySubcomponentFactory implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoPlayerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity passed in is not stored; nothing injected here depends on the specific activity
   * instance.
   */
  private final class VideoPlayerActivitySubcomponentImpl implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    /**
     * The activity argument is accepted only to satisfy the factory contract.
     */
    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity activity) {
    }

    private LoadMediaInteractor loadMediaInteractor() {
      return new LoadMediaInteractor(DaggerAppComponent.this.cachedMediaRepository());
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      // Base-class injector first, then the screen's own members; all three media dependencies
      // resolve from the root component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      VideoPlayerActivity_MembersInjector.injectApi(instance, DaggerAppComponent.this.provideApiProvider.get());
      VideoPlayerActivity_MembersInjector.injectLoadMediaInteractor(instance, loadMediaInteractor());
      VideoPlayerActivity_MembersInjector.injectMediaContentRepository(instance, DaggerAppComponent.this.cachedMediaContentRepository());
      return instance;
    }
  }

  private final class DeepLinkActivitySubcomponentFactory implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Subcomponent for DeepLinkActivity. Builds the whole resolve-and-navigate chain fresh for each
   * injection.
   */
  private final class DeepLinkActivitySubcomponentImpl implements ActivityBindingModule_DeepLinkActivity.DeepLinkActivitySubcomponent {
    private final DeepLinkActivity activity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private DeepLinkActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        DeepLinkActivity activityParam) {
      this.activity = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private ActivityStarterImpl activityStarterImpl() {
      // Starts activities from this DeepLinkActivity, so it must not outlive the activity.
      return new ActivityStarterImpl(activity);
    }

    private PackageManager packageManager() {
      // The package manager comes from the application, not the activity, so it carries no
      // activity reference.
      return DeepLinkModule_ProvidePackageManagerFactory.providePackageManager(DaggerAppComponent.this.application);
    }

    private BrowserIntentChooserImpl browserIntentChooserImpl() {
      // Browser choice uses the system package list minus a fixed exclusion set from
      // DeepLinkModule.
      return new BrowserIntentChooserImpl(packageManager(), DeepLinkModule_ProvidePackagesToExcludeFactory.providePackagesToExclude());
    }

    private DeepLinkFlowController deepLinkFlowController() {
      return new DeepLinkFlowController(activityStarterImpl(), browserIntentChooserImpl(), new PlayerIntentFactory());
    }

    private boolean isFromPush() {
      // Read from the activity at the moment the resolver is requested; it decides which resolver
      // implementation deepLinkResolver() returns.
      return DeepLinkModule.provideIsFromPush(activity);
    }

    private String deepLinkDomain() {
      return DeepLinkModule_ProvideDeepLinkDomainFactory.provideDeepLinkDomain(DaggerAppComponent.this.application);
    }

    private DeepLinkRejecter deepLinkRejecter() {
      // The rejecter is bound to the domain read from the application each time it is built.
      return new DeepLinkRejecter(deepLinkDomain());
    }

    private PostDeepLinkResolver postDeepLinkResolver() {
      return new PostDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.forumApi());
    }

    private AuthenticatedResolver authenticatedResolver() {
      return new AuthenticatedResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get());
    }

    private LikeDeepLinkResolver likeDeepLinkResolver() {
      // Wraps its own PostDeepLinkResolver rather than the one passed to DeepLinkResolverImpl.
      return new LikeDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface(), postDeepLinkResolver());
    }

    private CourseDeepLinkResolver courseDeepLinkResolver() {
      return new CourseDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    private ProgramDeepLinkResolver programDeepLinkResolver() {
      return new ProgramDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    private PathDeepLinkResolver pathDeepLinkResolver() {
      return new PathDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindPathRepositoryProvider.get());
    }

    private GroupDeepLinkResolver groupDeepLinkResolver() {
      return new GroupDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.service360Interface());
    }

    private AmplitudeLoginLogger amplitudeLoginLogger() {
      // Amplitude manager and the production flag come from static ApplicationModule calls, not
      // from the providers above.
      return new AmplitudeLoginLogger(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.bindCompanyRepositoryProvider.get(), DaggerAppComponent.this.provideGroupRepositoryProvider.get(), ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), ApplicationModule.provideIsProd());
    }

    private OnlineLoginInteractor onlineLoginInteractor() {
      return new OnlineLoginInteractor(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), amplitudeLoginLogger());
    }

    private TokenDeepLinkResolver tokenDeepLinkResolver() {
      // Each token resolver gets its own login interactor and login logger; the logout interactor
      // comes from the root component.
      return new TokenDeepLinkResolver(DaggerAppComponent.this.bindAccountRepositoryProvider.get(), onlineLoginInteractor(), DaggerAppComponent.this.logoutInteractor());
    }

    private DeepLinkResolverImpl deepLinkResolverImpl() {
      // Every nested resolver is a fresh instance per call. postDeepLinkResolver() is built once
      // here and again inside likeDeepLinkResolver(), so the two never share state.
      return new DeepLinkResolverImpl(deepLinkRejecter(), new DeepLinkTransformer(), postDeepLinkResolver(), authenticatedResolver(), new AccountCreationDeepLinkResolver(), likeDeepLinkResolver(), courseDeepLinkResolver(), programDeepLinkResolver(), pathDeepLinkResolver(), groupDeepLinkResolver(), tokenDeepLinkResolver(), new SafeLinkDeepLinkResolver());
    }

    private FeatureAnalytics featureAnalytics() {
      return new FeatureAnalytics(DaggerAppComponent.this.application, ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private AmplitudeDeepLinkResolverProxy amplitudeDeepLinkResolverProxy() {
      return new AmplitudeDeepLinkResolverProxy(deepLinkResolverImpl(), featureAnalytics());
    }

    private DeepLinkResolver deepLinkResolver() {
      // Both resolver candidates are fully built before provideResolver picks one by isFromPush,
      // so the unused graph is still constructed on every call. deepLinkResolverImpl() runs twice
      // here, once directly and once inside the proxy, giving two independent resolver graphs.
      return DeepLinkModule_ProvideResolverFactory.provideResolver(isFromPush(), deepLinkResolverImpl(), amplitudeDeepLinkResolverProxy());
    }

    private DeepLinkPresenter deepLinkPresenter() {
      // The presenter receives the activity, its lifecycle-bound scope, the flow controller and
      // the resolver chosen by isFromPush.
      return new DeepLinkPresenter(activity, coroutineScope(), deepLinkFlowController(), deepLinkResolver());
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The presenter graph is built at injection time from the activity captured in create(), not
      // from the inject() argument. inject() must receive that same activity or the presenter,
      // scope and starter point at a different one.
      DeepLinkActivity_MembersInjector.injectDeepLinkPresenter(instance, deepLinkPresenter());
      // featureAnalytics() builds a new FeatureAnalytics, separate from the one wrapped by the
      // proxy in deepLinkResolver(); the activity and the resolver never hold the same object.
      DeepLinkActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
      return instance;
    }
  }

  private final class PdfViewerActivitySubcomponentFactory implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent create(PdfViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PdfViewerActivitySubcomponentImpl(new LifecycleBoundScopeModule(), activity);
    }
  }

  /**
   * Subcomponent for one PdfViewerActivity; the scope and presenter are bound to the activity
   * given at creation.
   */
  private final class PdfViewerActivitySubcomponentImpl implements ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final PdfViewerActivity activity;

    private PdfViewerActivitySubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        PdfViewerActivity activityParam) {
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.activity = activityParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private LoadPdfFileInteractor loadPdfFileInteractor() {
      // Media metadata and media content come from two separate cached repositories on the root
      // component.
      return new LoadPdfFileInteractor(DaggerAppComponent.this.cachedMediaRepository(), DaggerAppComponent.this.cachedMediaContentRepository());
    }

    private PdfViewerPresenter pdfViewerPresenter() {
      return new PdfViewerPresenter(coroutineScope(), activity, loadPdfFileInteractor());
    }

    @Override
    public void inject(PdfViewerActivity activity) {
      injectPdfViewerActivity(activity);
    }

    private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      PdfViewerActivity_MembersInjector.injectPresenter(instance, pdfViewerPresenter());
      return instance;
    }
  }

  /**
   * Holds the activity and its own scope module, like the other activity subcomponents.
   */
  private final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
    private final GroupMemberListActivity activity;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private GroupMemberListActivitySubcomponentImpl(
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        GroupMemberListActivity activityParam) {
      this.activity = activityParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, activity);
    }

    private LoadGroupMembersInteractor loadGroupMembersInteractor() {
      return new LoadGroupMembersInteractor(DaggerAppComponent.this.provideGroupRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get());
    }

    private RoleUiModelMapper roleUiModelMapper() {
      return new RoleUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private UserImageFactory userImageFactory() {
      // Same construction as in the reaction summary subcomponent, but a separate instance; the
      // two screens never share a UserImageFactory.
      return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
    }

    private MemberListUiModelMapper memberListUiModelMapper() {
      return new MemberListUiModelMapper(roleUiModelMapper(), userImageFactory());
    }
  }
}
