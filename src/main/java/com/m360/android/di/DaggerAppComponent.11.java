package com.m360.android.di;

import android.app.Application;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerDetailsDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerTutorialDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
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
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.data.NoOpQuestionsRepository;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the app-wide providers and the Application. Everything reached through
 * DaggerAppComponent.this is shared by every activity and fragment graph nested below. Whether a
 * get() call returns the same instance each time depends on how each provider was built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  private final Application application;

  /**
   * Graph for one ElementViewerActivity, held in arg0. The fragment and dialog graphs inside reach
   * it as ElementViewerActivitySubcomponentImpl.this.arg0, which has the same name as their own
   * arg0 field.
   */
  private final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    private final ElementViewerActivity arg0;

    /**
     * Graph for one SwipeLinkerQuestionFragment. It owns its own LifecycleBoundScopeModule, so the
     * coroutine scope given to the presenter belongs to this fragment alone.
     */
    private final class SwipeLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SwipeLinkerQuestionFragment arg0;

      /**
       * The scope is derived from arg0, the fragment, not from the activity.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      /**
       * Returns a new mapper on every call. None of the accessors in this class cache what they
       * build.
       */
      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * The questions repository is a new NoOpQuestionsRepository for each interactor. The course
       * player repository comes from the app-wide provider.
       */
      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(
            new NoOpQuestionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      /**
       * Builds its own ErrorViewMapper on each call, so two calls give two separate mapper chains.
       */
      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * The fragment (arg0) is passed before the activity
       * (ElementViewerActivitySubcomponentImpl.this.arg0). Both fields are named arg0, so a swap
       * still reads plausibly but hands the presenter the wrong objects.
       */
      private LinkerQuestionPresenter linkerQuestionPresenter() {
        return new LinkerQuestionPresenter(
            coroutineScope(),
            arg0,
            ElementViewerActivitySubcomponentImpl.this.arg0,
            ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(),
            sendUserAnswerInteractor(),
            descriptionAndMediaUiModelMapper(),
            DaggerAppComponent.this.bindAnalyticsProvider.get(),
            new LinkerAbTestLogger(),
            courseElementErrorViewMapper());
      }

      /**
       * The android injector is set before the presenter. The presenter and its whole mapper tree
       * are constructed during this call, so each inject creates a new presenter with its own
       * scope and mappers.
       */
      private SwipeLinkerQuestionFragment injectSwipeLinkerQuestionFragment(SwipeLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SwipeLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }

      private SwipeLinkerQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          SwipeLinkerQuestionFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(SwipeLinkerQuestionFragment fragment) {
        injectSwipeLinkerQuestionFragment(fragment);
      }
    }

    private final class SwipeLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent create(
          SwipeLinkerQuestionFragment fragment) {
        // A null fragment throws NullPointerException here, before any module is created.
        Preconditions.checkNotNull(fragment);
        // A new LifecycleBoundScopeModule on every create call keeps one fragment's scope from
        // being reused by another.
        return new SwipeLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Builds the same LinkerQuestionPresenter as the swipe graph. When the presenter's constructor
     * changes, both graphs need the same change.
     */
    private final class SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final SelectLinkerQuestionFragment arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(
            new NoOpQuestionsRepository(),
            DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(),
            ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * Fragment first, activity second, as in the swipe graph.
       */
      private LinkerQuestionPresenter linkerQuestionPresenter() {
        return new LinkerQuestionPresenter(
            coroutineScope(),
            arg0,
            ElementViewerActivitySubcomponentImpl.this.arg0,
            ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(),
            sendUserAnswerInteractor(),
            descriptionAndMediaUiModelMapper(),
            DaggerAppComponent.this.bindAnalyticsProvider.get(),
            new LinkerAbTestLogger(),
            courseElementErrorViewMapper());
      }

      private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(SelectLinkerQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
        return instance;
      }

      private SelectLinkerQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          SelectLinkerQuestionFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(SelectLinkerQuestionFragment fragment) {
        injectSelectLinkerQuestionFragment(fragment);
      }
    }

    private final class SelectLinkerQuestionFragmentSubcomponentFactory implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent create(
          SelectLinkerQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectLinkerQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
      }
    }

    /**
     * Graph for one ScreencastQuestionFragment. Besides the scope module, it owns a
     * CompanyIdModule that only the attachment mapper uses.
     */
    private final class ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final CompanyIdModule companyIdModule;

      private final ScreencastQuestionFragment arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * Reads the company id from the account repository on each call, so the value reflects the
       * account at injection time.
       */
      private String namedString() {
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, DaggerAppComponent.this.bindAccountRepositoryProvider.get());
      }

      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        // Takes two String arguments. The first is this graph's company id and the last is the
        // app-wide namedString(). Because both are plain strings, the compiler cannot catch a swap
        // between them.
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), DaggerAppComponent.this.application, DaggerAppComponent.this.namedString());
      }

      private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
        return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      /**
       * Unlike LinkerQuestionPresenter, this presenter takes the fragment before the coroutine
       * scope.
       */
      private ScreencastQuestionPresenter screencastQuestionPresenter() {
        return new ScreencastQuestionPresenter(
            arg0,
            coroutineScope(),
            ElementViewerActivitySubcomponentImpl.this.arg0,
            ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(),
            screencastQuestionUiModelMapper(),
            courseElementErrorViewMapper(),
            DaggerAppComponent.this.bindAnalyticsProvider.get());
      }

      /**
       * As with the linker fragments, the presenter and its mappers are built during this call,
       * with the injector set first.
       */
      private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ScreencastQuestionFragment_MembersInjector.injectPresenter(instance, screencastQuestionPresenter());
        return instance;
      }

      private ScreencastQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          CompanyIdModule companyIdModuleParam, ScreencastQuestionFragment fragmentParam) {
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
        this.arg0 = fragmentParam;
      }

      @Override
      public void inject(ScreencastQuestionFragment fragment) {
        injectScreencastQuestionFragment(fragment);
      }
    }

    private final class ScreencastQuestionFragmentSubcomponentFactory implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent create(
          ScreencastQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Every screencast fragment gets a fresh CompanyIdModule together with its scope module.
        return new ScreencastQuestionFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), new CompanyIdModule(),
            fragment);
      }
    }

    private final class VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
      /**
       * Analytics is a new NoOpVideoPitchAnalytics for each fragment, so this fragment's own
       * analytics field does not go through bindAnalyticsProvider.
       */
      private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        VideoPitchQuestionFragment_MembersInjector.injectPresenter(instance, videoPitchQuestionPresenter());
        VideoPitchQuestionFragment_MembersInjector.injectAnalytics(instance, new NoOpVideoPitchAnalytics());
        return instance;
      }
    }

    private final class VideoPitchQuestionFragmentSubcomponentFactory implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent create(
          VideoPitchQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoPitchQuestionFragmentSubcomponentImpl(new CompanyIdModule(), new LifecycleBoundScopeModule(),
            new ActivityStarterFragmentModule(), fragment);
      }
    }

    /**
     * Graph for one AreaQuestionFragment. Its mappers take the resources repository and the media
     * handler factory from the app-wide graph.
     */
    private final class AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
      private final AreaQuestionFragment arg0;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(DaggerAppComponent.this.provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * Fetches the resources repository from its provider for this mapper. errorViewMapper()
       * below fetches it again separately.
       */
      private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
        return new AreaQuestionUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper(), DaggerAppComponent.this.mediaHandlerFactory());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private AreaQuestionFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          AreaQuestionFragment fragmentParam) {
        this.arg0 = fragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }
    }

    /**
     * The dialog passed in is not stored. This graph only supplies the activity's dispatching
     * injector.
     */
    private final class SwipeLinkerTutorialDialogSubcomponentImpl implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent {
      private SwipeLinkerTutorialDialogSubcomponentImpl(SwipeLinkerTutorialDialog dialog) {}

      /**
       * Only the android injector is set. The dialog receives nothing else from this graph.
       */
      private SwipeLinkerTutorialDialog injectSwipeLinkerTutorialDialog(SwipeLinkerTutorialDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SwipeLinkerTutorialDialog dialog) {
        injectSwipeLinkerTutorialDialog(dialog);
      }
    }

    private final class SwipeLinkerTutorialDialogSubcomponentFactory implements CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent create(
          SwipeLinkerTutorialDialog dialog) {
        // A null dialog throws NullPointerException here rather than later during injection.
        Preconditions.checkNotNull(dialog);
        return new SwipeLinkerTutorialDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Same shape as the tutorial dialog graph: the argument is discarded and only the injector is
     * wired.
     */
    private final class SwipeLinkerDetailsDialogSubcomponentImpl implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent {
      private SwipeLinkerDetailsDialogSubcomponentImpl(SwipeLinkerDetailsDialog dialog) {}

      private SwipeLinkerDetailsDialog injectSwipeLinkerDetailsDialog(SwipeLinkerDetailsDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SwipeLinkerDetailsDialog dialog) {
        injectSwipeLinkerDetailsDialog(dialog);
      }
    }

    private final class SwipeLinkerDetailsDialogSubcomponentFactory implements CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent create(
          SwipeLinkerDetailsDialog dialog) {
        // A null dialog fails here, before the subcomponent exists.
        Preconditions.checkNotNull(dialog);
        return new SwipeLinkerDetailsDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Same shape as the other dialog graphs: it keeps no reference to the dialog.
     */
    private final class SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
      private SelectLinkerDialogSubcomponentImpl(SelectLinkerDialog dialog) {}

      private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SelectLinkerDialog dialog) {
        injectSelectLinkerDialog(dialog);
      }
    }

    private final class SelectLinkerDialogSubcomponentFactory implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent create(
          SelectLinkerDialog dialog) {
        // A null dialog throws NullPointerException here.
        Preconditions.checkNotNull(dialog);
        return new SelectLinkerDialogSubcomponentImpl(dialog);
      }
    }
  }
}
