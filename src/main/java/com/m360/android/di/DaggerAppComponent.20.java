package com.m360.android.di;
import android.app.Application;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root object graph. The Provider fields below are read by the inner subcomponents, so they must
 * be assigned before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<Api> provideApiProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  /**
   * Object graph for one CoursePlayerActivity. Its arg0 is that activity. Nested classes reach it
   * as CoursePlayerActivitySubcomponentImpl.this.arg0, which keeps it apart from their own arg0,
   * the fragment.
   */
  private final class CoursePlayerActivitySubcomponentImpl implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    private final CoursePlayerActivity arg0;

    /**
     * Builds the per-fragment graph. Each call gets its own LifecycleBoundScopeModule, so UI
     * scopes are never shared between fragment instances.
     */
    private final class MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
          MultipleChoicesQuestionFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new MultipleChoicesQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Per-fragment graph. The fragment passed to the factory is kept as arg0 and used for the
     * scope and the presenter, even if inject() later receives a different instance.
     */
    private final class MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
      private final MultipleChoicesQuestionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private MultipleChoicesQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MultipleChoicesQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(MultipleChoicesQuestionFragment fragment) {
        injectMultipleChoicesQuestionFragment(fragment);
      }

      /**
       * The scope is derived from this subcomponent's module and its fragment. Each call goes back
       * to the module method rather than returning a stored value.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * Built fresh on every call, so each mapper that needs it gets its own instance.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
        return new MultipleChoicesQuestionUiModelMapper(bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * A new interactor on every call. Nothing in this subcomponent caches it, so the presenter's
       * instance is not shared with anything else.
       */
      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      /**
       * Shares the course player repository with the other interactors only if that Provider
       * returns a shared instance.
       */
      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * Receives both the fragment (arg0) and the enclosing activity. The constructor is
       * positional: swapping same-typed arguments would still compile.
       */
      private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
        return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), bindAnalyticsProvider.get());
      }

      /**
       * Sets the Android injector before the presenter, so the fragment can inject its own
       * children. The presenter is created at this point, once per inject call.
       */
      private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
          MultipleChoicesQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
        return instance;
      }
    }

    /**
     * Same shape as the multiple-choices factory: a null check, then a fresh
     * LifecycleBoundScopeModule for each fragment.
     */
    private final class FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(FillTheGapsQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FillTheGapsQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for fill-the-gaps. It matches the multiple-choices graph except for the
     * UI model mapper, which does not use the resources repository.
     */
    private final class FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
      private final FillTheGapsQuestionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private FillTheGapsQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          FillTheGapsQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(FillTheGapsQuestionFragment fragment) {
        injectFillTheGapsQuestionFragment(fragment);
      }

      /**
       * The scope is tied to this subcomponent's fragment, not to the instance later passed to
       * inject().
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * Wraps its own DescriptionAndMediaUiModelMapper, created for this call.
       */
      private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
        return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * Argument order matches MultipleChoicesQuestionPresenter: fragment, scope, mappers,
       * activity, interactors, analytics.
       */
      private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
        return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), bindAnalyticsProvider.get());
      }

      /**
       * The injector goes in first, then the presenter. Each call to inject builds a new
       * presenter.
       */
      private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
          FillTheGapsQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
        return instance;
      }
    }

    /**
     * A null fragment is rejected before the per-fragment module is created.
     */
    private final class OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(OrderQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    private final class OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
      /**
       * Follows the same order as the other question fragments: the Android injector first, then
       * the presenter.
       */
      private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
        return instance;
      }
    }

    /**
     * Per-fragment graph for media elements. Several of its objects receive the enclosing activity
     * rather than the fragment.
     */
    private final class MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
      private final MediaFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private MediaFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MediaFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      /**
       * Same scope rule as the question fragments: the module together with the fragment stored at
       * construction.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // Takes the activity, not the fragment, as its second argument.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), CoursePlayerActivitySubcomponentImpl.this.arg0);
      }

      private MediaUiModelMapper mediaUiModelMapper() {
        // Uses the Application so that the mapper is not tied to the fragment or activity.
        return new MediaUiModelMapper(DaggerAppComponent.this.application, mediaPreviewUiModelMapper(), provideApiProvider.get(), DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      private MediaViewerStarter mediaViewerStarter() {
        // Opens the viewer from the enclosing activity.
        return new MediaViewerStarter(CoursePlayerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private MediaPresenter mediaPresenter() {
        // Takes no save or send interactors. Media elements here are only loaded and shown.
        return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), mediaViewerStarter(), bindAnalyticsProvider.get());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
        return new ForumHighlightsUiModelMapper(userImageFactory(), bindAccountRepositoryProvider.get());
      }

      private SocialAnalytics socialAnalytics() {
        // A new SocialAnalytics on every call. The manager comes from the static ApplicationModule
        // method, not from a Provider field.
        return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
      }

      private LikeForumInteractor likeForumInteractor() {
        // Each call also builds a new SocialAnalytics through socialAnalytics().
        return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
      }

      private ForumHighlightsNavigator forumHighlightsNavigator() {
        // Navigates from the activity, with the values returned by params().
        return new ForumHighlightsNavigator(CoursePlayerActivitySubcomponentImpl.this.arg0, params());
      }
    }

    /**
     * Unlike the other factories, no LifecycleBoundScopeModule is created here. The scope comes
     * from TrueFalseQuestionModule and needs only the fragment.
     */
    private final class TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(TrueFalseQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TrueFalseQuestionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment graph for true/false questions. It holds only the fragment, because its scope
     * source takes no module instance.
     */
    private final class TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
      private final TrueFalseQuestionFragment arg0;

      private TrueFalseQuestionFragmentSubcomponentImpl(TrueFalseQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(TrueFalseQuestionFragment fragment) {
        injectTrueFalseQuestionFragment(fragment);
      }

      /**
       * Derived from the fragment alone, through TrueFalseQuestionModule rather than
       * LifecycleBoundScopeModule.
       */
      private CoroutineScope coroutineScope() {
        return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.cachedCourseElementEntityRepository(), questionsRepository(), DaggerAppComponent.this.cachedMediaRepository(), randomErrorPicker());
      }

      /**
       * There is no SaveUserAnswerInteractor in this graph. The presenter receives only the send
       * interactor.
       */
      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(), bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * The argument order differs from the other presenters: the scope comes before the fragment,
       * and the description mapper is passed directly.
       */
      private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
        return new TrueFalseQuestionPresenter(coroutineScope(), arg0, CoursePlayerActivitySubcomponentImpl.this.arg0, getCourseElementInteractor(), sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), bindAnalyticsProvider.get());
      }

      /**
       * Same order as the other fragments: the Android injector first, then a presenter built for
       * this call.
       */
      private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
          TrueFalseQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
        return instance;
      }
    }
  }
}
