package com.m360.android.di;

import com.m360.android.core.scorm.M360ScormUserNameProvider;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerDetailsDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerTutorialDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ReactionCommentDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.scorm.core.boundary.ScormAttemptRepository;
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository;
import com.m360.android.scorm.core.boundary.ScormRepository;
import com.m360.android.scorm.core.boundary.ScormServer;
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository;
import com.m360.android.scorm.data.resource.OfflineScormRepository;
import com.m360.android.scorm.data.resource.OnlineScormRepository;
import com.m360.android.scorm.di.ScormModule_ScormPlayerActivity;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideDownloadListenerFactoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideOfflineFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormRepository$lib_releaseFactory;
import com.m360.android.scorm.di.ScormPlayerModule_ProvideScormServerFactory;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity;
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity_MembersInjector;
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory;
import com.m360.android.util.file.MediaFolderProvider;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The $lib_release names are Kotlin internal members reached from Java, which these suppressions
 * allow.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // App-wide providers shared by every activity subcomponent. They must be assigned before any
  // subcomponent is created, because initialize copies the references as they stand at that
  // moment.
  private Provider<M360ScormUserNameProvider> m360ScormUserNameProvider;
  private Provider<MediaFolderProvider> mediaFolderProvider;
  private Provider<NetworkScormAttemptRepository> networkScormAttemptRepositoryProvider;
  private Provider<OfflineScormRepository.FileProvider> provideFileProvider;
  private Provider<String> provideScormBaseUrlProvider;

  // One instance per ScormPlayerActivity. Every DoubleCheck binding below is cached for the life
  // of this object, so two activities never share a repository or an offline flag.
  private final class ScormPlayerActivitySubcomponentImpl implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent {
    private Provider<ScormPlayerActivity> arg0Provider;
    private Provider<DownloadListenerFactory> provideDownloadListenerFactoryProvider;
    private Provider<Boolean> provideOfflineProvider;
    private Provider<OfflineScormRepository> provideOfflineScormRepository$lib_releaseProvider;
    private Provider<OnlineScormRepository> provideOnlineScormRepository$lib_releaseProvider;
    private Provider<ScormAttemptRepository> provideScormAttemptRepository$lib_releaseProvider;
    private Provider<ScormAttemptTemplateRepository> provideScormAttemptTemplateRepositoryProvider;
    private Provider<ScormRepository> provideScormRepository$lib_releaseProvider;
    private Provider<ScormServer> provideScormServerProvider;

    private ScormPlayerActivitySubcomponentImpl(AttemptRepositoryModule attemptRepositoryModuleParam, ScormPlayerActivity arg0Param) {

      initialize(attemptRepositoryModuleParam, arg0Param);

    }

    /**
     * Order matters. Each factory captures the provider objects it is given when it is created, so
     * a field passed in before it is assigned is kept as null and fails later on get().
     * arg0Provider comes first, and provideOfflineProvider and the offline repository come before
     * the bindings that use them.
     */
    private void initialize(final AttemptRepositoryModule attemptRepositoryModuleParam, final ScormPlayerActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // The offline flag is read from the activity once and cached. Every binding that takes it
      // sees the same value for this activity, even if whatever it is based on changes later.
      this.provideOfflineProvider = DoubleCheck.provider(ScormPlayerModule_ProvideOfflineFactory.create(arg0Provider));
      this.provideOnlineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideOnlineScormRepository$lib_releaseFactory.create(DaggerAppComponent.this.provideScormBaseUrlProvider));
      this.provideOfflineScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideOfflineScormRepository$lib_releaseFactory.create(DaggerAppComponent.this.provideFileProvider));
      // This takes the online repository, the offline repository and the offline flag. Both
      // repositories are handed over as providers.
      this.provideScormRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormRepository$lib_releaseFactory.create(provideOnlineScormRepository$lib_releaseProvider, provideOfflineScormRepository$lib_releaseProvider, provideOfflineProvider));
      // The Realm attempt repository factory is not wrapped in DoubleCheck here. Only the combined
      // attempt repository is cached.
      this.provideScormAttemptRepository$lib_releaseProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormAttemptRepository$lib_releaseFactory.create(DaggerAppComponent.this.networkScormAttemptRepositoryProvider, ScormAppModule_ProvideScormAttemptRealmRepositoryFactory.create(), provideOfflineProvider));
      this.provideScormAttemptTemplateRepositoryProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormAttemptTemplateRepositoryFactory.create(DaggerAppComponent.this.m360ScormUserNameProvider));
      // This receives the same cached OfflineScormRepository instance as the scorm repository
      // above, so both work on one object.
      this.provideScormServerProvider = DoubleCheck.provider(ScormPlayerModule_ProvideScormServerFactory.create(provideOfflineProvider, provideOfflineScormRepository$lib_releaseProvider));
      this.provideDownloadListenerFactoryProvider = DoubleCheck.provider(ScormPlayerModule_ProvideDownloadListenerFactoryFactory.create(provideOfflineProvider));
    }

    @Override
    public void inject(ScormPlayerActivity activity) {
      injectScormPlayerActivity(activity);
    }

    private ScormPlayerActivity injectScormPlayerActivity(ScormPlayerActivity instance) {
      // Android injector first, as for any DaggerAppCompatActivity, before the activity-specific
      // members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      ScormPlayerActivity_MembersInjector.injectPresenter(instance, scormPlayerPresenter());
      // get() returns the cached instance, so injecting the same activity twice reuses one
      // DownloadListenerFactory.
      ScormPlayerActivity_MembersInjector.injectDownloadListenerFactory(instance, provideDownloadListenerFactoryProvider.get());
      ScormPlayerActivity_MembersInjector.injectMediaFolderProvider(instance, DaggerAppComponent.this.mediaFolderProvider());
      return instance;
    }
  }

  // Builds a fresh subcomponent, and so fresh cached bindings, for each activity passed in.
  private final class ScormPlayerActivitySubcomponentFactory implements ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent.Factory {
    @Override
    public ScormModule_ScormPlayerActivity.ScormPlayerActivitySubcomponent create(ScormPlayerActivity activity) {
      // A null activity throws here, before any provider is built.
      Preconditions.checkNotNull(activity);
      // A new AttemptRepositoryModule for every subcomponent.
      return new ScormPlayerActivitySubcomponentImpl(new AttemptRepositoryModule(), activity);
    }
  }

  // Holds one subcomponent factory provider per fragment or dialog type hosted by
  // ElementViewerActivity.
  private final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;
    private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory> reactionCommentDialogSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory> swipeLinkerDetailsDialogSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory> swipeLinkerQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory> swipeLinkerTutorialDialogSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;
    private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;
    /**
     * Kept as a plain field instead of an InstanceFactory provider.
     */
    private final ElementViewerActivity arg0;

    private ElementViewerActivitySubcomponentImpl(ElementViewerActivity arg0Param) {
      // Assigned before initialize, so the field is already set when initialize runs.
      this.arg0 = arg0Param;

      initialize(arg0Param);

    }

  }
}
