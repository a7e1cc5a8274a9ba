package com.m360.android.di;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.OfflineAnalytics;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.course.core.boundary.CourseRepository;
import com.m360.android.core.group.core.boundary.GroupRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.SharedModeAccountRepository;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.user.core.boundary.UserRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.offline.di.OfflineModule_CleanStorageService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineAttemptsService;
import com.m360.android.offline.di.OfflineModule_SyncOfflineContentJobService;
import com.m360.android.offline.download.DownloadCenter;
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService;
import com.m360.android.offline.sync.service.clean.CleanStorageJobService_MembersInjector;
import com.m360.android.offline.sync.service.download.SyncSharedModeContent;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService;
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService;
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService_MembersInjector;
import com.m360.android.offline.sync.service.upload.UploadAttempts;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.PostPlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.RemovePlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component. Its Provider fields hold bindings reached by every inner subcomponent, either
 * through DaggerAppComponent.this or unqualified from job service subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<CourseRepository> bindCourseRepositoryProvider;

  private Provider<DownloadCenter> bindDownloadCenterProvider;

  private Provider<SharedModeAccountRepository> bindOfflineAccountRepositoryProvider;

  private Provider<ProgramRepository> bindProgramRepositoryProvider;

  private Provider<ReactionsRepository> bindReactionsRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * One subcomponent per CoursePlayerActivity handed to its factory. The nested fragment
   * subcomponents reach the activity through CoursePlayerActivitySubcomponentImpl.this.arg0. They
   * also share this class's two interactor Provider fields, so every fragment of one activity
   * reads forum highlights and reaction loaders from the same Provider objects.
   */
  private final class CoursePlayerActivitySubcomponentImpl
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private final CoursePlayerActivity arg0;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    private Provider<LoadPlayerElementReactionsInteractor>
        provideLoadReactionInteractorProvider;

    /**
     * Each create call builds a fresh LifecycleBoundScopeModule, so no two fragments share a scope
     * module, even within the same activity.
     */
    private final class MediaFragmentSubcomponentFactory
        implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent create(MediaFragment mediaFragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A null fragment
        // fails here, at creation, instead of inside a later accessor.
        Preconditions.checkNotNull(mediaFragment);
        return new MediaFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), mediaFragment);
      }
    }

    private final class SheetFragmentSubcomponentFactory
        implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent create(SheetFragment sheetFragment) {
        // Same null rule as the media factory. The sheet fragment is required because
        // coroutineScope() and several presenters receive it directly.
        Preconditions.checkNotNull(sheetFragment);
        return new SheetFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), sheetFragment);
      }
    }

    private final class MediaFragmentSubcomponentImpl
        implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
      private final MediaFragment arg0;

      /**
       * Like the other accessors, this builds a new object on each call. Only values read from a
       * Provider field can be shared between calls, and whether they are depends on that provider.
       */
      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(
            coroutineScope(),
            arg0,
            CoursePlayerActivitySubcomponentImpl.this.provideForumHighlightsInteractorProvider.get(),
            forumHighlightsUiModelMapper(),
            likeForumInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            forumHighlightsNavigator());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        // The fragment is passed for two constructor parameters, so it has to satisfy both
        // parameter types. Splitting those roles means changing the fragment's type as well.
        return new ReactionsBarPresenter(
            arg0,
            arg0,
            coroutineScope(),
            CoursePlayerActivitySubcomponentImpl.this.provideLoadReactionInteractorProvider.get(),
            postPlayerElementReactionInteractor(),
            removePlayerElementReactionInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            playerReactionUiModelMapper());
      }

      @Override
      public void inject(MediaFragment mediaFragment) {
        injectMediaFragment(mediaFragment);
      }

      /**
       * Sets the dispatching injector inherited from DaggerFragment, then the fragment's
       * presenters. The forum highlights and reactions presenters each build their own graph, so
       * socialAnalytics() runs twice per injection, once through likeForumInteractor() and once
       * through postPlayerElementReactionInteractor().
       */
      private MediaFragment injectMediaFragment(MediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
        MediaFragment_MembersInjector.injectForumHighlightPresenter(
            instance, forumHighlightsPresenter());
        MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        return instance;
      }
    }

    private final class SheetFragmentSubcomponentImpl
        implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
      private final SheetFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private SheetFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SheetFragment sheetFragmentParam) {
        this.arg0 = sheetFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Asks LifecycleBoundScopeModule for a scope tied to this sheet fragment. This runs once for
       * each presenter that needs it, which is three times per injection: sheet, forum highlights
       * and reactions bar.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The qualified arg0 is the owning CoursePlayerActivity. This class's own arg0 is the
        // SheetFragment, and only the qualifier decides which of the two is passed.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private SheetUiModelMapper sheetUiModelMapper() {
        return new SheetUiModelMapper(
            descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      /**
       * Mixes root repositories with activity-level ones, such as the questions repository and
       * random error picker. A sheet fragment therefore only works inside a CoursePlayerActivity
       * subcomponent.
       */
      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            DaggerAppComponent.this.cachedCourseElementEntityRepository(),
            CoursePlayerActivitySubcomponentImpl.this.questionsRepository(),
            DaggerAppComponent.this.cachedMediaRepository(),
            CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private MediaViewerStarter mediaViewerStarter() {
        return new MediaViewerStarter(CoursePlayerActivitySubcomponentImpl.this.arg0,
            DaggerAppComponent.this.cachedMediaContentRepository());
      }

      /**
       * The fragment goes in first and the owning activity fifth. Both come from fields named arg0
       * and are told apart only by the CoursePlayerActivitySubcomponentImpl.this qualifier.
       */
      private SheetPresenter sheetPresenter() {
        return new SheetPresenter(
            arg0,
            coroutineScope(),
            sheetUiModelMapper(),
            courseElementErrorViewMapper(),
            CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(),
            mediaViewerStarter(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      private SocialAnalytics socialAnalytics() {
        // Each call wraps the amplitude manager in a new SocialAnalytics. The forum like and
        // reaction post paths never share one.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // Navigation uses the owning activity and its params(), not the fragment. The navigator
        // therefore stays valid for any fragment inside that activity.
        return new ForumHighlightsNavigator(CoursePlayerActivitySubcomponentImpl.this.arg0,
            CoursePlayerActivitySubcomponentImpl.this.params());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(
            coroutineScope(),
            arg0,
            CoursePlayerActivitySubcomponentImpl.this.provideForumHighlightsInteractorProvider.get(),
            forumHighlightsUiModelMapper(),
            likeForumInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            forumHighlightsNavigator());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
        return new PostPlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
        return new RemovePlayerElementReactionInteractor(
            DaggerAppComponent.this.bindReactionsRepositoryProvider.get(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        return new ReactionsBarPresenter(
            arg0,
            arg0,
            coroutineScope(),
            CoursePlayerActivitySubcomponentImpl.this.provideLoadReactionInteractorProvider.get(),
            postPlayerElementReactionInteractor(),
            removePlayerElementReactionInteractor(),
            DaggerAppComponent.this.updateAchievementInteractor(),
            playerReactionUiModelMapper());
      }

      @Override
      public void inject(SheetFragment sheetFragment) {
        injectSheetFragment(sheetFragment);
      }

      /**
       * Sets the dispatching injector inherited from DaggerFragment, then the three presenters,
       * then the rich text listener. Each presenter builds its own graph. One injection reaches
       * provideApiProvider.get() four times: description mapper, thumbnail factory, and
       * userImageFactory() for the forum mapper and again for the reaction mapper.
       */
      private SheetFragment injectSheetFragment(SheetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
        SheetFragment_MembersInjector.injectForumHighlightPresenter(
            instance, forumHighlightsPresenter());
        SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        SheetFragment_MembersInjector.injectRichTextClickListener(
            instance, DaggerAppComponent.this.richTextViewOnClickListener());
        return instance;
      }
    }
  }

  private final class CoursePlayerActivitySubcomponentFactory
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent.Factory {
    @Override
    public PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent create(CoursePlayerActivity coursePlayerActivity) {
      // A null activity throws NullPointerException before any subcomponent state exists.
      Preconditions.checkNotNull(coursePlayerActivity);
      // Every activity gets its own AttemptRepositoryModule instance along with its subcomponent.
      return new CoursePlayerActivitySubcomponentImpl(new AttemptRepositoryModule(), coursePlayerActivity);
    }
  }

  /**
   * The service passed to the constructor is not kept, because no binding here depends on the
   * service object. It is only received again in inject.
   */
  private final class SyncSharedModeContentJobServiceSubcomponentImpl
          implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent {
    private SyncSharedModeContentJobServiceSubcomponentImpl(SyncSharedModeContentJobService syncSharedModeContentJobService) {

    }

    /**
     * CleanStorageJobServiceSubcomponentImpl builds CleanOfflineContent the same way, so a change
     * to its dependencies has to be made in both places.
     */
    private CleanOfflineContent cleanOfflineContent() {
      return new CleanOfflineContent(bindProgramRepositoryProvider.get(), bindCourseRepositoryProvider.get(), sharedModeRepository(), bindDownloadCenterProvider.get(), deleteOfflineCourse());
    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * cleanOfflineContent() calls deleteOfflineCourse() itself, and it is called again here. One
     * call to this method therefore makes two deleteOfflineCourse() calls and two
     * sharedModeRepository() calls, and reads the program, course and download center providers
     * twice each.
     */
    private SyncSharedModeContent syncSharedModeContent() {
      return new SyncSharedModeContent(bindProgramRepositoryProvider.get(), bindAccountRepositoryProvider.get(), bindOfflineAccountRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideGroupRepositoryProvider.get(), bindCourseRepositoryProvider.get(), sharedModeRepository(), bindDownloadCenterProvider.get(), cleanOfflineContent(), deleteOfflineCourse(), offlineAnalytics());
    }

    @Override
    public void inject(SyncSharedModeContentJobService syncSharedModeContentJobService) {
      injectSyncSharedModeContentJobService(syncSharedModeContentJobService);
    }

    /**
     * Sets content sync, then the notification center, then the account repository. The returned
     * instance is ignored by inject.
     */
    private SyncSharedModeContentJobService injectSyncSharedModeContentJobService(SyncSharedModeContentJobService instance) {
      SyncSharedModeContentJobService_MembersInjector.injectSyncSharedModeContent(instance, syncSharedModeContent());
      SyncSharedModeContentJobService_MembersInjector.injectNotificationCenter(instance, notificationCenterImpl());
      SyncSharedModeContentJobService_MembersInjector.injectAccountRepository(instance, bindAccountRepositoryProvider.get());
      return instance;
    }
  }

  private final class SyncSharedModeContentJobServiceSubcomponentFactory
      implements OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent.Factory {
    @Override
    public OfflineModule_SyncOfflineContentJobService.SyncSharedModeContentJobServiceSubcomponent create(SyncSharedModeContentJobService syncSharedModeContentJobService) {
      Preconditions.checkNotNull(syncSharedModeContentJobService);
      return new SyncSharedModeContentJobServiceSubcomponentImpl(syncSharedModeContentJobService);
    }
  }

  /**
   * As with the content sync subcomponent, the service instance is not kept and is only needed in
   * inject.
   */
  private final class SyncOfflineAttemptsJobServiceSubcomponentImpl
          implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent {
    private SyncOfflineAttemptsJobServiceSubcomponentImpl(SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {

    }

    private OfflineAnalytics offlineAnalytics() {
      return new OfflineAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
    }

    /**
     * Each call builds a new OfflineAnalytics around the amplitude manager, so every injected
     * service gets its own analytics wrapper.
     */
    private UploadAttempts uploadAttempts() {
      return new UploadAttempts(offlineApi(), questionAnswerRepositoryImpl(), offlineAnalytics());
    }

    @Override
    public void inject(SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {
      injectSyncOfflineAttemptsJobService(syncOfflineAttemptsJobService);
    }

    /**
     * Uploads and the account repository are the only members set. The account repository comes
     * from the shared root provider.
     */
    private SyncOfflineAttemptsJobService injectSyncOfflineAttemptsJobService(SyncOfflineAttemptsJobService instance) {
      SyncOfflineAttemptsJobService_MembersInjector.injectUploadAttempts(instance, uploadAttempts());
      SyncOfflineAttemptsJobService_MembersInjector.injectAccountRepository(instance, bindAccountRepositoryProvider.get());
      return instance;
    }
  }

  private final class SyncOfflineAttemptsJobServiceSubcomponentFactory
          implements OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent.Factory {
    @Override
    public OfflineModule_SyncOfflineAttemptsService.SyncOfflineAttemptsJobServiceSubcomponent create(
            SyncOfflineAttemptsJobService syncOfflineAttemptsJobService) {
      Preconditions.checkNotNull(syncOfflineAttemptsJobService);
      return new SyncOfflineAttemptsJobServiceSubcomponentImpl(syncOfflineAttemptsJobService);
    }
  }

  private final class CleanStorageJobServiceSubcomponentImpl
      implements OfflineModule_CleanStorageService.CleanStorageJobServiceSubcomponent {
    private CleanStorageJobServiceSubcomponentImpl(CleanStorageJobService cleanStorageJobService) {

    }

    /**
     * Built exactly as in SyncSharedModeContentJobServiceSubcomponentImpl, from the same root
     * providers.
     */
    private CleanOfflineContent cleanOfflineContent() {
      return new CleanOfflineContent(bindProgramRepositoryProvider.get(), bindCourseRepositoryProvider.get(), sharedModeRepository(), bindDownloadCenterProvider.get(), deleteOfflineCourse());
    }

    @Override
    public void inject(CleanStorageJobService cleanStorageJobService) {
      injectCleanStorageJobService(cleanStorageJobService);
    }

    /**
     * Only CleanOfflineContent is injected. The returned instance is ignored by inject.
     */
    private CleanStorageJobService injectCleanStorageJobService(CleanStorageJobService instance) {
      CleanStorageJobService_MembersInjector.injectCleanOfflineContent(instance, cleanOfflineContent());
      return instance;
    }
  }
}
