package com.m360.android.di;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerDetailsDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerTutorialDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerDetailsDialog;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerTutorialDialog;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component. The four providers below are shared by every nested subcomponent through
 * DaggerAppComponent.this, so each question screen reads the same bindings for player repository,
 * analytics, resources and API.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each get() on these providers happens at the moment a dependent object is built, not when a
   * subcomponent is created.
   */
  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<Api> provideApiProvider;

  /**
   * Per-activity subcomponent. Every fragment and dialog subcomponent nested here can reach the
   * activity through arg0, so all question screens in one player share that one activity.
   */
  private final class CoursePlayerActivitySubcomponentImpl
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    /**
     * The hosting activity; it is handed to each question presenter alongside the fragment.
     */
    private final CoursePlayerActivity arg0;

    /**
     * Dialog subcomponent: it takes the dialog only to satisfy the factory signature and keeps no
     * reference to it.
     */
    private final class SwipeLinkerTutorialDialogSubcomponentImpl
        implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent {
      private SwipeLinkerTutorialDialogSubcomponentImpl(SwipeLinkerTutorialDialog arg0) {
      }

      @Override
      public void inject(SwipeLinkerTutorialDialog dialog) {
        injectSwipeLinkerTutorialDialog(dialog);
      }

      /**
       * Dialogs receive only the Android injector; no presenter or other members are set here.
       */
      private SwipeLinkerTutorialDialog injectSwipeLinkerTutorialDialog(
          SwipeLinkerTutorialDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SwipeLinkerTutorialDialogSubcomponentFactory
        implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent create(
          SwipeLinkerTutorialDialog arg0) {
        // Throws NullPointerException for a null dialog, so no subcomponent is ever created
        // without an instance to inject.
        Preconditions.checkNotNull(arg0);
        return new SwipeLinkerTutorialDialogSubcomponentImpl(arg0);
      }
    }

    private final class SwipeLinkerDetailsDialogSubcomponentImpl
        implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent {
      private SwipeLinkerDetailsDialogSubcomponentImpl(SwipeLinkerDetailsDialog arg0) {
      }

      @Override
      public void inject(SwipeLinkerDetailsDialog dialog) {
        injectSwipeLinkerDetailsDialog(dialog);
      }

      private SwipeLinkerDetailsDialog injectSwipeLinkerDetailsDialog(
          SwipeLinkerDetailsDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SwipeLinkerDetailsDialogSubcomponentFactory
        implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent create(
          SwipeLinkerDetailsDialog arg0) {
        // Same null rule as the tutorial dialog factory.
        Preconditions.checkNotNull(arg0);
        return new SwipeLinkerDetailsDialogSubcomponentImpl(arg0);
      }
    }

    private final class SelectLinkerDialogSubcomponentImpl
        implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
      private SelectLinkerDialogSubcomponentImpl(SelectLinkerDialog arg0) {
      }

      @Override
      public void inject(SelectLinkerDialog dialog) {
        injectSelectLinkerDialog(dialog);
      }

      private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectLinkerDialogSubcomponentFactory
        implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
          SelectLinkerDialog arg0) {
        // Same null rule as the other dialog factories.
        Preconditions.checkNotNull(arg0);
        return new SelectLinkerDialogSubcomponentImpl(arg0);
      }
    }

    /**
     * Per-fragment graph for the swipe linker screen. Apart from the fragment type it wires
     * exactly the same presenter as the select linker screen.
     */
    private final class SwipeLinkerQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SwipeLinkerQuestionFragment fragment;

      /**
       * Both the module and the fragment must be held here because the coroutine scope is derived
       * from them on demand.
       */
      private SwipeLinkerQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule, SwipeLinkerQuestionFragment fragment) {

        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        this.fragment = fragment;

      }

      /**
       * The scope is built from this fragment, not from the activity, so each question fragment
       * gets its own scope. Every call builds it again.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, fragment);
      }

      /**
       * A new interactor is constructed on each call; nothing in this class caches it.
       */
      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(), randomErrorPicker());
      }

      /**
       * Sending answers and fetching the element are separate objects, each built with its own
       * call to questionsRepository() and randomErrorPicker().
       */
      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * Argument order must match the presenter constructor: scope, view (this fragment), the
       * activity, interactors, mappers, analytics, then a fresh LinkerAbTestLogger per presenter.
       */
      private LinkerQuestionPresenter linkerQuestionPresenter() {
        return new LinkerQuestionPresenter(coroutineScope(), fragment, CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(), sendUserAnswerInteractor(),
            descriptionAndMediaUiModelMapper(), DaggerAppComponent.this.bindAnalyticsProvider.get(),
            new LinkerAbTestLogger(), courseElementErrorViewMapper());
      }

      @Override
      public void inject(SwipeLinkerQuestionFragment fragment) {
        injectSwipeLinkerQuestionFragment(fragment);
      }

      /**
       * The base-class Android injector is set before the presenter, following the supertype-first
       * order of member injection.
       */
      private SwipeLinkerQuestionFragment injectSwipeLinkerQuestionFragment(
          SwipeLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        // A new presenter, and with it a new scope and interactors, is created on every inject
        // call, so a recreated fragment never reuses the previous presenter.
        SwipeLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }
    }

    private final class SwipeLinkerQuestionFragmentSubcomponentFactory
        implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent create(
          SwipeLinkerQuestionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // A fresh LifecycleBoundScopeModule per fragment keeps scopes from being shared between
        // fragments; a null fragment fails the check above first.
        return new SwipeLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    /**
     * Select linker screen; same dependencies and presenter type as the swipe variant.
     */
    private final class SelectLinkerQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SelectLinkerQuestionFragment fragment;

      private SelectLinkerQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          SelectLinkerQuestionFragment fragment) {

        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        this.fragment = fragment;

      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.fragment);
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(),
            randomErrorPicker());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private LinkerQuestionPresenter linkerQuestionPresenter() {
        // The unqualified bindAnalyticsProvider here resolves to the same root-component field
        // that the swipe variant reaches through DaggerAppComponent.this.
        return new LinkerQuestionPresenter(coroutineScope(), fragment, CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(),
            sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(),
            bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
      }

      @Override
      public void inject(SelectLinkerQuestionFragment fragment) {
        injectSelectLinkerQuestionFragment(fragment);
      }

      private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
          SelectLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }
    }

    private final class SelectLinkerQuestionFragmentSubcomponentFactory
        implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
          SelectLinkerQuestionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // Fresh scope module per fragment, as for the swipe variant.
        return new SelectLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    /**
     * Area question screen. Unlike the linker and order screens it also needs a save interactor
     * and a mapper that reads the resources repository.
     */
    private final class AreaQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
      private final AreaQuestionFragment fragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      /**
       * Fields are assigned in a different order than the linker variants; nothing here depends on
       * that order.
       */
      private AreaQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          AreaQuestionFragment fragment) {
        this.fragment = fragment;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.fragment);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(
            DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      /**
       * The resources repository comes from the root component, while the description mapper and
       * media handler are built locally for this presenter.
       */
      private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
        return new AreaQuestionUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(),
            descriptionAndMediaUiModelMapper(), mediaHandlerFactory());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(),
            randomErrorPicker());
      }

      /**
       * Only the area screen builds this interactor; it takes no error picker, unlike the send and
       * get interactors.
       */
      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        return new SaveUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * The view comes first here, then the scope, which is the reverse of the linker presenter's
       * order; keep each call in step with its own constructor.
       */
      private AreaQuestionPresenter areaQuestionPresenter() {
        return new AreaQuestionPresenter(fragment, coroutineScope(),
            areaQuestionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(AreaQuestionFragment fragment) {
        injectAreaQuestionFragment(fragment);
      }

      /**
       * Injector first, then a newly built presenter, as for the linker fragments.
       */
      private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            dispatchingAndroidInjectorOfObject());
        AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
        return instance;
      }
    }

    private final class AreaQuestionFragmentSubcomponentFactory
        implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent create(
          AreaQuestionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // Each area fragment gets its own scope module.
        return new AreaQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), arg0);
      }
    }

    /**
     * Order question screen: same scope handling as the others, with a mapper that wraps only the
     * description mapper.
     */
    private final class OrderQuestionFragmentSubcomponentImpl
        implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
      private final OrderQuestionFragment fragment;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private OrderQuestionFragmentSubcomponentImpl(
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          OrderQuestionFragment fragment) {
        this.fragment = fragment;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
      }

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.fragment);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(),
            richTextParser());
      }

      /**
       * The order mapper needs no resources repository or media handler, unlike the area mapper.
       */
      private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
        return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private GetCourseElementInteractor getCourseElementInteractor() {
        return new GetCourseElementInteractor(
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            cachedCourseElementEntityRepository(),
            questionsRepository(),
            cachedMediaRepository(),
            randomErrorPicker());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(questionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), randomErrorPicker());
      }

      /**
       * Builds the order presenter with a new scope, mappers and interactors on each call; like
       * the area presenter, the view is passed before the scope.
       */
      private OrderQuestionPresenter orderQuestionPresenter() {
        return new OrderQuestionPresenter(fragment, coroutineScope(),
            orderQuestionUiModelMapper(), courseElementErrorViewMapper(), CoursePlayerActivitySubcomponentImpl.this.arg0,
            getCourseElementInteractor(), sendUserAnswerInteractor(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      @Override
      public void inject(OrderQuestionFragment fragment) {
        injectOrderQuestionFragment(fragment);
      }
    }

  }
}
