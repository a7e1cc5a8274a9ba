package com.m360.android.di;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.data.NoOpQuestionsRepository;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root object graph. Each fragment subcomponent below is an inner class, so it reads these
 * providers through DaggerAppComponent.this and shares whatever instances they hand out.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every get() on these providers is done at the moment a presenter or mapper is built. Whether
   * repeated calls return one shared object depends on the binding behind the provider, not on the
   * code here.
   */
  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<Api> provideApiProvider;

  /**
   * Subcomponent for one ElementViewerActivity. Its arg0 is that activity, and every question
   * presenter built below receives it as a constructor argument.
   */
  private final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    private final ElementViewerActivity arg0;

    private final class AreaQuestionFragmentSubcomponentFactory implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
          AreaQuestionFragment areaQuestionFragment) {
        // A null fragment is rejected here, before any subcomponent or scope module exists, so the
        // fragment-bound scope can never be built for null.
        Preconditions.checkNotNull(areaQuestionFragment);
        // A fresh LifecycleBoundScopeModule per create() call keeps each fragment's UI scope tied
        // to that fragment alone. Two fragments never share a module instance.
        return new AreaQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), areaQuestionFragment);
      }
    }

    /**
     * Both helpers build a new object on every call. Nothing is cached in this class.
     */
    private final class MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final MediaFragment arg0;

      private MediaFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MediaFragment mediaFragmentParam) {
        this.arg0 = mediaFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        // The API is fetched when the factory is built, not when the subcomponent is created, so a
        // later-bound Api instance is the one used.
        return new MediaThumbnailFactory(DaggerAppComponent.this.provideApiProvider.get());
      }

      private CoroutineScope coroutineScope() {
        // The scope is derived from this subcomponent's module and its own fragment, so it follows
        // that fragment's lifecycle, not the activity's.
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }
    }

    private final class AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
      private final AreaQuestionFragment arg0;

      @Override
      public void inject(AreaQuestionFragment fragment) {
        injectAreaQuestionFragment(fragment);
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        // The save and send interactors each get their own NoOpQuestionsRepository. State held in
        // one is not visible to the other.
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        // The error picker comes from the enclosing activity subcomponent, so all fragments in one
        // activity draw errors from the same source.
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private AreaQuestionPresenter areaQuestionPresenter() {
        // Arguments are positional. The fragment comes first and the activity (the outer arg0)
        // fifth, so swapping the two arg0 references would still compile only if the types
        // matched.
        return new AreaQuestionPresenter(arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      /**
       * The Android injector is set before the presenter. Building the presenter here does not
       * read the fragment's injector, so neither step depends on the other's result.
       */
      private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
        return instance;
      }
    }

    private final class OrderQuestionFragmentSubcomponentFactory implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent create(
          OrderQuestionFragment orderQuestionFragment) {
        Preconditions.checkNotNull(orderQuestionFragment);
        // Same per-fragment module rule as the other factories: one new LifecycleBoundScopeModule
        // for each Order fragment.
        return new OrderQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), orderQuestionFragment);
      }
    }

    private final class MultipleChoicesQuestionFragmentSubcomponentFactory implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent create(
          MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
        Preconditions.checkNotNull(multipleChoicesQuestionFragment);
        return new MultipleChoicesQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), multipleChoicesQuestionFragment);
      }
    }

    private final class FillTheGapsQuestionFragmentSubcomponentFactory implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent create(
          FillTheGapsQuestionFragment fillTheGapsQuestionFragment) {
        Preconditions.checkNotNull(fillTheGapsQuestionFragment);
        return new FillTheGapsQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fillTheGapsQuestionFragment);
      }
    }

    private final class TrueFalseQuestionFragmentSubcomponentFactory implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent create(
          TrueFalseQuestionFragment trueFalseQuestionFragment) {
        Preconditions.checkNotNull(trueFalseQuestionFragment);
        // True/false fragments take no LifecycleBoundScopeModule. Their scope comes from
        // TrueFalseQuestionModule using only the fragment.
        return new TrueFalseQuestionFragmentSubcomponentImpl(trueFalseQuestionFragment);
      }
    }

    /**
     * Graph for one order question fragment. Every helper returns a new instance per call, so two
     * calls to errorViewMapper() yield two mappers.
     */
    private final class OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final OrderQuestionFragment arg0;

      private OrderQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          OrderQuestionFragment orderQuestionFragmentParam) {
        this.arg0 = orderQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        // Each description mapper gets the shared Api provider value and a rich text parser from
        // the root component.
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
        return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      /**
       * The error mapper only needs the resources repository to resolve message strings.
       */
      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private OrderQuestionPresenter orderQuestionPresenter() {
        // The order presenter takes only a send interactor. Unlike the area, multiple-choice and
        // fill-the-gaps presenters, it is given no save interactor.
        return new OrderQuestionPresenter(arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(OrderQuestionFragment fragment) {
        injectOrderQuestionFragment(fragment);
      }

      private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
        return instance;
      }
    }

    /**
     * Graph for one multiple-choice question fragment, with the same per-call construction as the
     * other question subcomponents.
     */
    private final class MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final MultipleChoicesQuestionFragment arg0;

      private MultipleChoicesQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          MultipleChoicesQuestionFragment multipleChoicesQuestionFragmentParam) {
        this.arg0 = multipleChoicesQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
        // This mapper is the only question mapper here that also takes the resources repository
        // directly, alongside the description mapper.
        return new MultipleChoicesQuestionUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
        // The argument order matches the area and fill-the-gaps presenters: fragment, scope,
        // mapper, error mapper, activity, element interactor, save, send, analytics.
        return new MultipleChoicesQuestionPresenter(arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(MultipleChoicesQuestionFragment fragment) {
        injectMultipleChoicesQuestionFragment(fragment);
      }

      private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
          MultipleChoicesQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
        return instance;
      }
    }

    /**
     * Holds only the fragment, since the true/false scope needs no module instance.
     */
    private final class TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
      private final TrueFalseQuestionFragment arg0;

      private TrueFalseQuestionFragmentSubcomponentImpl(
          TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
        this.arg0 = trueFalseQuestionFragmentParam;
      }

      @Override
      public void inject(TrueFalseQuestionFragment fragment) {
        injectTrueFalseQuestionFragment(fragment);
      }

      private CoroutineScope coroutineScope() {
        // Each call asks the module for a scope from this fragment. The presenter calls this once,
        // so one scope exists per injection.
        return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
        // The argument order differs from the other presenters. The scope comes before the
        // fragment, and the description mapper is passed directly instead of through a
        // question-specific mapper.
        return new TrueFalseQuestionPresenter(coroutineScope(), arg0, ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      /**
       * Returns the same instance it was given, after both fields are set.
       */
      private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
          TrueFalseQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
        return instance;
      }
    }

    /**
     * Graph for one fill-the-gaps question fragment. The presenter's mapper wraps a new
     * description mapper each time it is built.
     */
    private final class FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final FillTheGapsQuestionFragment arg0;

      private FillTheGapsQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          FillTheGapsQuestionFragment fillTheGapsQuestionFragmentParam) {
        this.arg0 = fillTheGapsQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
        return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
        // A new presenter, with new mappers and interactors, is built on each inject() call.
        // Re-injecting a fragment replaces its presenter rather than reusing it.
        return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(FillTheGapsQuestionFragment fragment) {
        injectFillTheGapsQuestionFragment(fragment);
      }

      private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
          FillTheGapsQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
        return instance;
      }
    }
  }
}
