package com.m360.android.di;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.correction.presenter.CorrectionPresenter;
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.correction.view.CorrectionFragment_MembersInjector;
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor;
import com.m360.android.player.courseelements.data.QuestionChecker_Factory;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ReactionCommentDialog;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import com.m360.android.player.courseplayer.core.interactor.PostCommentOnPlayerElementInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.PostPlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.RemovePlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.comment.presenter.ReactionCommentPresenter;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog_MembersInjector;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.richtext.RichTextParser;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.media.factory.MediaHandlerFactory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root of the object graph. Application-wide bindings are held as Provider fields here. Each
 * nested class serves one activity, fragment or dialog and reads these fields through
 * DaggerAppComponent.this, so they must be set before any nested component is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Api> provideApiProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<RichTextParser> richTextParserProvider;

  private Provider<MediaHandlerFactory> mediaHandlerFactoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<String> provideMediaApiProvider;

  private Provider<ReactionsRepository> bindReactionsRepositoryProvider;

  /**
   * Holds the course player activity as arg0. Nested fragment and dialog components reach it as
   * CoursePlayerActivitySubcomponentImpl.this.arg0, which is different from their own arg0.
   */
  private final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private final CoursePlayerActivity arg0;

    private Provider<LoadPlayerElementReactionsInteractor> provideLoadReactionInteractorProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    private final class MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
      private MockCourseElementFragmentSubcomponentImpl(final MockCourseElementFragment arg0) {
      }
    }

    private final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
      private final CorrectionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

      private Provider<TrueFalseCorrectionUiModelMapper> trueFalseCorrectionUiModelMapperProvider;

      private Provider<MultipleChoicesCorrectionUiModelMapper> multipleChoicesCorrectionUiModelMapperProvider;

      private Provider<FillTheGapsCorrectionUiModelMapper> fillTheGapsCorrectionUiModelMapperProvider;

      private Provider<OrderCorrectionUiModelMapper> orderCorrectionUiModelMapperProvider;

      private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

      private Provider<String> provideCompanyIdProvider;

      private Provider<OpenEndedCorrectionUiModelMapper> openEndedCorrectionUiModelMapperProvider;

      private Provider<LinkerCorrectionUiModelMapper> linkerCorrectionUiModelMapperProvider;

      /**
       * Both fields are assigned before initialize runs, because coroutineScope() and the
       * presenter builders read them. initialize itself uses only its parameters and the outer
       * providers.
       */
      private CorrectionFragmentSubcomponentImpl(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final CompanyIdModule companyIdModuleParam, final CorrectionFragment arg0Param) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = arg0Param;
        initialize(lifecycleBoundScopeModuleParam, companyIdModuleParam, arg0Param);
      }

      /**
       * This is called again on every request and the result is not cached here. Each presenter
       * receives whatever provideUiScope returns for this fragment at that moment.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * Each call builds a new instance. This one goes straight into CorrectionUiModelMapper. The
       * per-question-type mappers get theirs from descriptionAndMediaUiModelMapperProvider, so
       * they never share an instance with it.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper(
          ) {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private CorrectionUiModelMapper correctionUiModelMapper() {
        // Providers are passed instead of instances, so each per-type mapper is built only when
        // CorrectionUiModelMapper calls get(). None of these providers are wrapped in a caching
        // provider, so each get() yields a new mapper.
        return new CorrectionUiModelMapper(descriptionAndMediaUiModelMapper(), trueFalseCorrectionUiModelMapperProvider, multipleChoicesCorrectionUiModelMapperProvider, fillTheGapsCorrectionUiModelMapperProvider, orderCorrectionUiModelMapperProvider, areaCorrectionUiModelMapperProvider, openEndedCorrectionUiModelMapperProvider, linkerCorrectionUiModelMapperProvider);
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(CoursePlayerActivitySubcomponentImpl.this.errorViewMapper());
      }

      private GetCorrectionInteractor getCorrectionInteractor() {
        return new GetCorrectionInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), CoursePlayerActivitySubcomponentImpl.this.questionsRepository(), CoursePlayerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CorrectionPresenter correctionPresenter() {
        // The correction fragment and the course player activity are both passed, in separate
        // parameters.
        return new CorrectionPresenter(coroutineScope(), arg0, correctionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCorrectionInteractor(), DaggerAppComponent.this.amplitudePlayerAnalytics());
      }

      private SocialAnalytics socialAnalytics() {
        // A new SocialAnalytics is built per call. The reaction interactor and the forum like
        // interactor each hold their own.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor(
          ) {
        return new PostPlayerElementReactionInteractor(DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), socialAnalytics());
      }

      private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor(
          ) {
        return new RemovePlayerElementReactionInteractor(DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
        return new PlayerReactionUiModelMapper(userImageFactory());
      }

      private ReactionsBarPresenter reactionsBarPresenter() {
        // The fragment fills two separate constructor parameters. The load-reactions interactor
        // comes from the activity-level provider, while the post and remove interactors are built
        // fresh here.
        return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), CoursePlayerActivitySubcomponentImpl.this.provideLoadReactionInteractorProvider.get(), postPlayerElementReactionInteractor(), removePlayerElementReactionInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), playerReactionUiModelMapper());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        // userImageFactory() is called again here, so the reactions bar and the forum highlights
        // each get their own UserImageFactory.
        return new ForumHighlightsUiModelMapper(userImageFactory(), DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      private LikeForumInteractor likeForumInteractor() {
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // The navigator is tied to the activity and its params(), not to the fragment, so it
        // outlives any single correction fragment.
        return new ForumHighlightsNavigator(CoursePlayerActivitySubcomponentImpl.this.arg0, CoursePlayerActivitySubcomponentImpl.this.params());
      }

      private ForumHighlightsPresenter forumHighlightsPresenter() {
        return new ForumHighlightsPresenter(coroutineScope(), arg0, CoursePlayerActivitySubcomponentImpl.this.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), likeForumInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), forumHighlightsNavigator());
      }

      /**
       * The order of the assignments matters. Every per-type factory captures
       * descriptionAndMediaUiModelMapperProvider when it is created, so that field must be set
       * first. Likewise provideCompanyIdProvider must be set before the open-ended mapper factory
       * that captures it. Moving a line up would capture null.
       */
      private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final CompanyIdModule companyIdModuleParam, final CorrectionFragment arg0Param) {
        this.descriptionAndMediaUiModelMapperProvider = DescriptionAndMediaUiModelMapper_Factory.create(DaggerAppComponent.this.provideApiProvider, DaggerAppComponent.this.richTextParserProvider);
        // QuestionChecker_Factory.create() is called again for each mapper that needs it rather
        // than shared through a field.
        this.trueFalseCorrectionUiModelMapperProvider = TrueFalseCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider);
        this.multipleChoicesCorrectionUiModelMapperProvider = MultipleChoicesCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
        this.fillTheGapsCorrectionUiModelMapperProvider = FillTheGapsCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create());
        this.orderCorrectionUiModelMapperProvider = OrderCorrectionUiModelMapper_Factory.create(QuestionChecker_Factory.create(), descriptionAndMediaUiModelMapperProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
        this.areaCorrectionUiModelMapperProvider = AreaCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, QuestionChecker_Factory.create(), DaggerAppComponent.this.mediaHandlerFactoryProvider, DaggerAppComponent.this.bindResourcesRepositoryProvider);
        // The company id is derived from the account repository through the CompanyIdModule
        // instance created for this fragment.
        this.provideCompanyIdProvider = CompanyIdModule_ProvideCompanyIdFactory.create(companyIdModuleParam, DaggerAppComponent.this.bindAccountRepositoryProvider);
        this.openEndedCorrectionUiModelMapperProvider = OpenEndedCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, provideCompanyIdProvider, DaggerAppComponent.this.provideMediaApiProvider);
        this.linkerCorrectionUiModelMapperProvider = LinkerCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      }

      @Override
      public void inject(CorrectionFragment arg0) {
        injectCorrectionFragment(arg0);
      }

      /**
       * All three presenters, and everything they depend on, are built here eagerly at injection
       * time, not when first used. The android injector is set first so the fragment can inject
       * its own children.
       */
      private CorrectionFragment injectCorrectionFragment(CorrectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CorrectionFragment_MembersInjector.injectPresenter(instance, correctionPresenter());
        CorrectionFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
        CorrectionFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
        return instance;
      }
    }

    private final class CorrectionFragmentSubcomponentFactory implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent.Factory {
      @Override
      public CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent create(
          CorrectionFragment arg0) {
        // A null fragment fails here with a NullPointerException before any module or graph object
        // is created.
        Preconditions.checkNotNull(arg0);
        // New modules are created for every fragment, so no lifecycle scope or company id provider
        // is shared between two correction fragments.
        return new CorrectionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new CompanyIdModule(), arg0);
      }
    }

    /**
     * Has no initialize step and no Provider fields. Every binding is built on demand when the
     * dialog is injected.
     */
    private final class QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
      private final QuestionDescriptionDialog arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private QuestionDescriptionDialogSubcomponentImpl(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final QuestionDescriptionDialog arg0Param) {
        this.arg0 = arg0Param;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The preview mapper gets the course player activity, not this dialog.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper(
          ) {
        return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
      }

      private LoadMediaInteractor loadMediaInteractor() {
        return new LoadMediaInteractor(DaggerAppComponent.this.cachedMediaRepository());
      }

      private MediaViewerStarter mediaViewerStarter() {
        // The media viewer is started from the activity. The dialog is not involved.
        return new MediaViewerStarter(CoursePlayerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private QuestionDescriptionPresenter questionDescriptionPresenter() {
        return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), loadMediaInteractor(), mediaViewerStarter());
      }

      @Override
      public void inject(QuestionDescriptionDialog arg0) {
        injectQuestionDescriptionDialog(arg0);
      }

      /**
       * The rich text click listener is injected before the presenter. Unlike the correction
       * fragment and the comment dialog, this dialog gets no android injector here.
       */
      private QuestionDescriptionDialog injectQuestionDescriptionDialog(
          QuestionDescriptionDialog instance) {
        QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
        return instance;
      }
    }

    private final class QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(
          QuestionDescriptionDialog arg0) {
        // A null dialog fails here with a NullPointerException before any module or graph object
        // is created.
        Preconditions.checkNotNull(arg0);
        // A new lifecycle scope module is created per dialog, so two open description dialogs
        // never share one.
        return new QuestionDescriptionDialogSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    private final class ReactionCommentDialogSubcomponentImpl implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent {
      private final ReactionCommentDialog arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private ReactionCommentDialogSubcomponentImpl(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          final ReactionCommentDialog arg0Param) {
        this.arg0 = arg0Param;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private PostCommentOnPlayerElementInteractor postCommentOnPlayerElementInteractor(
          ) {
        // The comment interactor combines the forum network repository with the course player
        // repository. Both are resolved when the dialog is injected.
        return new PostCommentOnPlayerElementInteractor(DaggerAppComponent.this.forumNetworkRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private ReactionCommentPresenter reactionCommentPresenter() {
        return new ReactionCommentPresenter(arg0, coroutineScope(), postCommentOnPlayerElementInteractor());
      }

      @Override
      public void inject(ReactionCommentDialog arg0) {
        injectReactionCommentDialog(arg0);
      }

      private ReactionCommentDialog injectReactionCommentDialog(
          ReactionCommentDialog instance) {
        // The comment dialog receives the activity's dispatching injector first, so anything it
        // hosts can be injected through the same activity graph.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CoursePlayerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ReactionCommentDialog_MembersInjector.injectPresenter(instance, reactionCommentPresenter());
        return instance;
      }
    }

    private final class ReactionCommentDialogSubcomponentFactory implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent create(
          ReactionCommentDialog arg0) {
        Preconditions.checkNotNull(arg0);
        // Same rule as the other factories: the dialog must be non-null, and each dialog gets its
        // own lifecycle scope module.
        return new ReactionCommentDialogSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }
  }
}
