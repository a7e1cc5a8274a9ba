package com.m360.android.di;
import android.content.Context;
import com.m360.android.catalog.core.boundary.CatalogRepository;
import com.m360.android.catalog.core.interactor.catalog.CatalogTrainingFilterer;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogCountInteractor;
import com.m360.android.catalog.core.interactor.catalog.LoadCatalogSectionInteractor;
import com.m360.android.catalog.core.interactor.filter.LoadCatalogFilterInteractor;
import com.m360.android.catalog.core.interactor.filter.SetCatalogFilterInteractor;
import com.m360.android.catalog.data.cache.UpgradeTrainingProgress;
import com.m360.android.catalog.di.CatalogModule_CatalogFiltersActivity;
import com.m360.android.catalog.di.CatalogModule_CatalogSectionActivity;
import com.m360.android.catalog.ui.filter.di.CatalogFilterModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.filter.presenter.CatalogFilterPresenter;
import com.m360.android.catalog.ui.filter.presenter.CatalogFilterUiModelMapper;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity;
import com.m360.android.catalog.ui.filter.view.CatalogFilterActivity_MembersInjector;
import com.m360.android.catalog.ui.section.di.CatalogSectionModule_ProvideCoroutineScopeFactory;
import com.m360.android.catalog.ui.section.presenter.CatalogSectionPresenter;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity;
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity_MembersInjector;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.attempt.core.boundary.AttemptRepository;
import com.m360.android.core.course.ui.image.CourseImageFactory;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.path.ui.image.PathImageFactory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.ui.image.ProgramImageFactory;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.training.core.interactor.GetCourseProgress;
import com.m360.android.core.training.core.interactor.GetProgramProgress;
import com.m360.android.core.training.ui.mapper.ExternalContentLabelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity;
import com.m360.android.forum.ui.forum.view.PlayerForumActivity;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import com.m360.android.media.core.interactor.LoadMediaInteractor_Factory;
import com.m360.android.media.data.CachedMediaRepository;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment_MembersInjector;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.navigation.course.presenter.CourseFragmentPresenter;
import com.m360.android.navigation.course.presenter.CourseUiModelMapper;
import com.m360.android.navigation.course.view.CourseFragment;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.download.core.CourseDownloadInteractor;
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.di.FragmentActivityContextModule;
import com.m360.android.util.di.FragmentActivityContextModule_ProvideContextFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.validations.detail.CorrectionDetailActivity;
import com.m360.mobile.validations.detail.CorrectionDetailActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component; every nested subcomponent is an inner class, so each reads the provider fields
 * below and calls component methods such as dispatchingAndroidInjectorOfObject() on this one
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final; they must be set before any subcomponent is created, because
   * every subcomponent calls get() on them while injecting.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<AttemptRepository> bindAttemptRepositoryProvider;

  private Provider<CatalogRepository> bindCatalogRepositoryProvider;

  private Provider<DownloadCenter> bindDownloadCenterProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<CachedMediaRepository> cachedMediaRepositoryProvider;

  private Provider<MediaPathProvider> mediaPathProvider;

  private Provider<Api> provideApiProvider;

  private final class CatalogFilterActivitySubcomponentFactory implements CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent.Factory {
    @Override
    public CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent create(
        CatalogFilterActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new CatalogFilterActivitySubcomponentImpl(arg0);
    }
  }

  private final class CatalogFilterActivitySubcomponentImpl implements CatalogModule_CatalogFiltersActivity.CatalogFilterActivitySubcomponent {
    private final CatalogFilterActivity arg0;

    private CatalogFilterActivitySubcomponentImpl(CatalogFilterActivity arg0Param) {
      this.arg0 = arg0Param;
    }

    private CoroutineScope coroutineScope() {
      // The scope is obtained from this activity instance, so each activity gets its own scope
      // rather than a component-wide one.
      return CatalogFilterModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private CatalogFilterUiModelMapper catalogFilterUiModelMapper() {
      return new CatalogFilterUiModelMapper(bindResourcesRepositoryProvider.get());
    }

    private LoadCatalogFilterInteractor loadCatalogFilterInteractor() {
      return new LoadCatalogFilterInteractor(bindCatalogRepositoryProvider.get());
    }

    private SetCatalogFilterInteractor setCatalogFilterInteractor() {
      return new SetCatalogFilterInteractor(bindCatalogRepositoryProvider.get());
    }

    private LoadCatalogCountInteractor loadCatalogCountInteractor() {
      return new LoadCatalogCountInteractor(bindCatalogRepositoryProvider.get(), new CatalogTrainingFilterer());
    }

    private CatalogFilterPresenter catalogFilterPresenter() {
      // A new presenter and new mappers and interactors are built on every inject call; only the
      // repositories come from shared component-level providers.
      return new CatalogFilterPresenter(arg0, coroutineScope(), catalogFilterUiModelMapper(), loadCatalogFilterInteractor(), setCatalogFilterInteractor(), loadCatalogCountInteractor());
    }

    @Override
    public void inject(CatalogFilterActivity catalogFilterActivity) {
      injectCatalogFilterActivity(catalogFilterActivity);
    }

    private CatalogFilterActivity injectCatalogFilterActivity(CatalogFilterActivity instance) {
      // Supertype members are injected first, so the activity's android injector is in place
      // before its presenter is assigned.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CatalogFilterActivity_MembersInjector.injectPresenter(instance, catalogFilterPresenter());
      return instance;
    }
  }

  private final class CatalogSectionActivitySubcomponentFactory implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent.Factory {
    @Override
    public CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent create(
        CatalogSectionActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new CatalogSectionActivitySubcomponentImpl(arg0);
    }
  }

  private final class CatalogSectionActivitySubcomponentImpl implements CatalogModule_CatalogSectionActivity.CatalogSectionActivitySubcomponent {
    private final CatalogSectionActivity arg0;

    private CatalogSectionActivitySubcomponentImpl(CatalogSectionActivity arg0Param) {
      this.arg0 = arg0Param;
    }

    private CoroutineScope coroutineScope() {
      return CatalogSectionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private GetCourseProgress getCourseProgress() {
      return new GetCourseProgress(bindAttemptRepositoryProvider.get());
    }

    private GetProgramProgress getProgramProgress() {
      return new GetProgramProgress(bindProgramRepositoryProvider.get(), bindAttemptRepositoryProvider.get());
    }

    private UpgradeTrainingProgress upgradeTrainingProgress() {
      // The course and program progress helpers each call get() on the attempt repository
      // provider, so this object graph makes two separate requests for it.
      return new UpgradeTrainingProgress(getCourseProgress(), getProgramProgress(), bindAccountRepositoryProvider.get());
    }

    /**
     * The catalog section loader receives the progress upgrader, so training progress is resolved
     * through attempts and the account while sections are loaded.
     */
    private LoadCatalogSectionInteractor loadCatalogSectionInteractor() {
      return new LoadCatalogSectionInteractor(bindCatalogRepositoryProvider.get(), upgradeTrainingProgress());
    }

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

    private TrainingUiModelMapperHelper trainingUiModelMapperHelper() {
      // Course, program and path images share the same three inputs: the API, the account
      // repository and the media path provider. User images need only the API.
      return new TrainingUiModelMapperHelper(bindResourcesRepositoryProvider.get(), courseImageFactory(), programImageFactory(), pathImageFactory(), userImageFactory(), new ExternalContentLabelMapper());
    }

    /**
     * Written fully qualified, so the mapper used is always the one in the catalog.ui package,
     * whatever else is imported.
     */
    private com.m360.android.catalog.ui.TrainingUiModelMapper trainingUiModelMapper() {
      return new com.m360.android.catalog.ui.TrainingUiModelMapper(trainingUiModelMapperHelper());
    }

    private CatalogSectionPresenter catalogSectionPresenter() {
      return new CatalogSectionPresenter(arg0, coroutineScope(), loadCatalogSectionInteractor(), trainingUiModelMapper());
    }

    @Override
    public void inject(CatalogSectionActivity catalogSectionActivity) {
      injectCatalogSectionActivity(catalogSectionActivity);
    }

    private CatalogSectionActivity injectCatalogSectionActivity(CatalogSectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CatalogSectionActivity_MembersInjector.injectPresenter(instance, catalogSectionPresenter());
      // The flow controller comes from the outer component, unlike the presenter, which is built
      // for this activity alone.
      CatalogSectionActivity_MembersInjector.injectFlowController(instance, flowController());
      return instance;
    }
  }

  private final class CorrectionDetailActivitySubcomponentFactory implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent create(
        CorrectionDetailActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new CorrectionDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class CorrectionDetailActivitySubcomponentImpl implements ActivityBindingModule_CorrectionDetailActivity.CorrectionDetailActivitySubcomponent {
    /**
     * The activity is not kept; everything injected into it comes from component-wide bindings.
     */
    private CorrectionDetailActivitySubcomponentImpl(CorrectionDetailActivity arg0) {

    }

    @Override
    public void inject(CorrectionDetailActivity correctionFragment) {
      injectCorrectionDetailActivity(correctionFragment);
    }

    private CorrectionDetailActivity injectCorrectionDetailActivity(
        CorrectionDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The rich text click listener comes from the outer component, so it carries no reference to
      // this activity.
      CorrectionDetailActivity_MembersInjector.injectRichTextViewClickListener(instance, richTextViewOnClickListener());
      return instance;
    }
  }

  private final class MediaPreviewListFragmentSubcomponentFactory implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent.Factory {
    @Override
    public ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent create(
        MediaPreviewListFragment arg0) {
      // Fails fast on a null fragment, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      // Each fragment gets its own module instances; the same modules supply both its UI coroutine
      // scope and its named context.
      return new MediaPreviewListFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new com.m360.android.util.di.FragmentActivityContextModule(), arg0);
    }
  }

  private final class MediaPreviewListFragmentSubcomponentImpl implements ActivityBindingModule_MediaPreviewListFragment.MediaPreviewListFragmentSubcomponent {
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaPreviewListFragment arg0;

    private final FragmentActivityContextModule fragmentActivityContextModule;

    private Provider<LoadMediaInteractor> loadMediaInteractorProvider;

    private MediaPreviewListFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        FragmentActivityContextModule fragmentActivityContextModuleParam, MediaPreviewListFragment arg0Param) {
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = arg0Param;
      this.fragmentActivityContextModule = fragmentActivityContextModuleParam;
      // Runs after the fields are assigned; loadMediaInteractorProvider must be set here before
      // inject, since mediaPreviewListPresenter() reads it and would otherwise pass null.
      initialize(lifecycleBoundScopeModuleParam, fragmentActivityContextModuleParam, arg0Param);
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private Context namedContext() {
      return FragmentActivityContextModule_ProvideContextFactory.provideContext(fragmentActivityContextModule, arg0);
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The media content repository comes from the outer component, not from this fragment's
      // modules, while the context is specific to this fragment.
      return new MediaViewerStarter(namedContext(), DaggerAppComponent.this.cachedMediaContentRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(provideApiProvider.get());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), namedContext());
    }

    private MediaPreviewListPresenter mediaPreviewListPresenter() {
      return new MediaPreviewListPresenter(coroutineScope(), arg0, loadMediaInteractorProvider, mediaViewerStarter(), mediaPreviewUiModelMapper());
    }

    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final FragmentActivityContextModule fragmentActivityContextModuleParam, final MediaPreviewListFragment arg0Param) {
      // The presenter is handed this provider rather than an instance, so it decides when to
      // obtain a LoadMediaInteractor; every one it obtains is built on the component-wide
      // cachedMediaRepositoryProvider.
      this.loadMediaInteractorProvider = LoadMediaInteractor_Factory.create(cachedMediaRepositoryProvider);
    }

    @Override
    public void inject(MediaPreviewListFragment mediaPreviewListFragment) {
      injectMediaPreviewListFragment(mediaPreviewListFragment);
    }

    private MediaPreviewListFragment injectMediaPreviewListFragment(MediaPreviewListFragment instance) {
      // Fragments use the fragment-side injector, but the dispatching injector is the same
      // component-wide one the activities receive.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MediaPreviewListFragment_MembersInjector.injectPresenter(instance, mediaPreviewListPresenter());
      return instance;
    }
  }

  private final class NewsFeedForumActivitySubcomponentFactory implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent create(
        NewsFeedForumActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new NewsFeedForumActivitySubcomponentImpl(arg0);
    }
  }

  private final class NewsFeedForumActivitySubcomponentImpl implements ActivityBindingModule_NewsFeedForumActivity.NewsFeedForumActivitySubcomponent {
    /**
     * The activity is not kept; it only receives the shared android injector.
     */
    private NewsFeedForumActivitySubcomponentImpl(NewsFeedForumActivity arg0) {

    }

    @Override
    public void inject(NewsFeedForumActivity newsFeedForumActivity) {
      injectNewsFeedForumActivity(newsFeedForumActivity);
    }

    private NewsFeedForumActivity injectNewsFeedForumActivity(NewsFeedForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PlayerForumActivitySubcomponentFactory implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent create(
        PlayerForumActivity arg0) {
      // Fails fast on a null activity, so no subcomponent is ever built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new PlayerForumActivitySubcomponentImpl(arg0);
    }
  }

  private final class PlayerForumActivitySubcomponentImpl implements ActivityBindingModule_PlayerForumActivity.PlayerForumActivitySubcomponent {
    /**
     * The activity is not kept; it only receives the shared android injector.
     */
    private PlayerForumActivitySubcomponentImpl(PlayerForumActivity arg0) {

    }

    @Override
    public void inject(PlayerForumActivity playerForumActivity) {
      injectPlayerForumActivity(playerForumActivity);
    }

    private PlayerForumActivity injectPlayerForumActivity(PlayerForumActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Fragment-level subcomponent; its UI scope is derived from the module and this fragment, so
   * coroutines started by the presenter are tied to this fragment.
   */
  private final class CourseFragmentSubcomponentImpl implements ActivityBindingModule_CourseFragment.CourseFragmentSubcomponent {
    private final CourseFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CourseFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, CourseFragment arg0Param) {
      this.arg0 = arg0Param;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private CourseImageFactory courseImageFactory() {
      return new CourseImageFactory(provideApiProvider.get(), bindAccountRepositoryProvider.get(), mediaPathProvider.get());
    }

    private UserImageFactory userImageFactory() {
      return new UserImageFactory(provideApiProvider.get());
    }

    private RichTextUiModelMapper richTextUiModelMapper() {
      // The rich text mapper gets the API and the component-wide parser; a new mapper is built for
      // every course mapper.
      return new RichTextUiModelMapper(provideApiProvider.get(), richTextParser());
    }

    private CourseUiModelMapper courseUiModelMapper() {
      return new CourseUiModelMapper(courseImageFactory(), userImageFactory(), new ExternalContentLabelMapper(), bindResourcesRepositoryProvider.get(), richTextUiModelMapper());
    }

    private CourseDownloadInteractor courseDownloadInteractor() {
      return new CourseDownloadInteractor(bindAttemptRepositoryProvider.get(), bindDownloadCenterProvider.get());
    }

    private DeleteOfflineCourseInteractor deleteOfflineCourseInteractor() {
      // Wraps the outer component's course deletion binding, so deletion logic is shared across
      // fragments.
      return new DeleteOfflineCourseInteractor(deleteOfflineCourse());
    }

    private OfflineAnalytics offlineAnalytics() {
      // The analytics manager comes from a static module method that needs no component state; a
      // new OfflineAnalytics wrapper is made per presenter.
      return new OfflineAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    private CourseFragmentPresenter courseFragmentPresenter() {
      // The download center provider is read twice in this graph, once inside the download
      // interactor and once here for the presenter itself.
      return new CourseFragmentPresenter(arg0, coroutineScope(), courseUiModelMapper(), courseDownloadInteractor(), deleteOfflineCourseInteractor(), bindDownloadCenterProvider.get(), offlineAnalytics(), sharedModeRepository(), bindAccountRepositoryProvider.get());
    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }
  }
}
