package com.m360.android.di;
import android.app.Application;
import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.attachments.AttachmentPickerNavigator;
import com.m360.android.attachments.AttachmentValidator;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.account.core.interactor.GetAccountUserInteractor;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.media.core.interactor.LoadMediaInteractor;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.core.interactor.SaveUserAnswerInteractor;
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ReactionCommentDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment;
import com.m360.android.player.courseelements.ui.MockCourseElementFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.open.question.presenter.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionPresenter;
import com.m360.android.player.courseelements.ui.open.question.presenter.OpenQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment;
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionPresenter;
import com.m360.android.player.courseelements.ui.videopitch.question.presenter.VideoPitchQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.PostCommentOnPlayerElementInteractor;
import com.m360.android.player.courseplayer.ui.reactions.comment.presenter.ReactionCommentPresenter;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog_MembersInjector;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.data.NoOpQuestionsRepository;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.util.ActivityForResultStarter;
import com.m360.android.util.PermissionChecker;
import com.m360.android.util.di.ActivityStarterFragmentModule;
import com.m360.android.util.di.ActivityStarterFragmentModule_ProvidesActivityStarterFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.android.util.navigator.SettingsNavigator;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide component. Fields declared as Provider are fetched with get() at each use, so
 * whether two consumers share one instance depends on how that binding is scoped, not on this
 * class.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;

  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

  private Provider<Api> provideApiProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  /**
   * Per-activity subcomponent. Its own arg0 is the hosting ElementViewerActivity. The nested
   * fragment and dialog subcomponents each have an arg0 of their own, so
   * "ElementViewerActivitySubcomponentImpl.this.arg0" is the only way they reach the activity.
   */
  private final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
    private final ElementViewerActivity arg0;

    private final class MockCourseElementFragmentSubcomponentFactory implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent create(MockCourseElementFragment mockCourseElementFragment) {
        // A null fragment fails here, before any subcomponent exists.
        Preconditions.checkNotNull(mockCourseElementFragment);
        return new MockCourseElementFragmentSubcomponentImpl(mockCourseElementFragment);
      }
    }

    private final class MockCourseElementFragmentSubcomponentImpl implements CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. inject() works only on the instance it is
       * handed.
       */
      private MockCourseElementFragmentSubcomponentImpl(MockCourseElementFragment mockCourseElementFragment) {
      }

      @Override
      public void inject(MockCourseElementFragment mockCourseElementFragment) {
        injectMockCourseElementFragment(mockCourseElementFragment);
      }

      private MockCourseElementFragment injectMockCourseElementFragment(MockCourseElementFragment instance) {
        // The child-injector is set before the navigator, so the fragment can inject its own
        // children. The same activity-level dispatching injector is reused for every fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The navigator is the hosting activity itself, not a separate object.
        MockCourseElementFragment_MembersInjector.injectNavigator(instance, ElementViewerActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }

    private final class QuestionDescriptionDialogSubcomponentFactory implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent create(QuestionDescriptionDialog questionDescriptionDialog) {
        Preconditions.checkNotNull(questionDescriptionDialog);
        // Each dialog gets a fresh LifecycleBoundScopeModule, so scope modules are never shared
        // between two dialog instances.
        return new QuestionDescriptionDialogSubcomponentImpl(new LifecycleBoundScopeModule(), questionDescriptionDialog);
      }
    }

    private final class QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
      private final QuestionDescriptionDialog arg0;

      /**
       * The module is asked again on every call. Whether callers in one graph share a scope
       * depends on provideUiScope.
       */
      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(provideApiProvider.get());
      }

      private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
        // The media preview mapper takes the activity, not this dialog, as its second argument.
        return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
        return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper());
      }

      private LoadMediaInteractor loadMediaInteractor() {
        return new LoadMediaInteractor(DaggerAppComponent.this.cachedMediaRepository());
      }

      private MediaViewerStarter mediaViewerStarter() {
        // Media viewers are started from the activity and read from the app-wide cached media
        // content repository.
        return new MediaViewerStarter(ElementViewerActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.cachedMediaContentRepository());
      }

      private QuestionDescriptionPresenter questionDescriptionPresenter() {
        // Every call builds a new presenter with new mappers and interactors. Only the dialog, the
        // activity and app-level providers are shared.
        return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), loadMediaInteractor(), mediaViewerStarter());
      }

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private QuestionDescriptionDialogSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          QuestionDescriptionDialog questionDescriptionDialogParam) {
        this.arg0 = questionDescriptionDialogParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(QuestionDescriptionDialog questionDescriptionDialog) {
        injectQuestionDescriptionDialog(questionDescriptionDialog);
      }

      private QuestionDescriptionDialog injectQuestionDescriptionDialog(QuestionDescriptionDialog instance) {
        // Unlike the reaction dialog, this dialog gets no AndroidInjector here, only the click
        // listener and presenter.
        QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, DaggerAppComponent.this.richTextViewOnClickListener());
        QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
        return instance;
      }
    }

    private final class ReactionCommentDialogSubcomponentFactory implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory {
      @Override
      public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent create(ReactionCommentDialog reactionCommentDialog) {
        Preconditions.checkNotNull(reactionCommentDialog);
        return new ReactionCommentDialogSubcomponentImpl(new LifecycleBoundScopeModule(), reactionCommentDialog);
      }
    }

    private final class ReactionCommentDialogSubcomponentImpl implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent {
      private final ReactionCommentDialog arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private PostCommentOnPlayerElementInteractor postCommentOnPlayerElementInteractor() {
        // The forum repository comes from the app component on each call, while the course player
        // repository goes through its provider.
        return new PostCommentOnPlayerElementInteractor(DaggerAppComponent.this.forumNetworkRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private ReactionCommentPresenter reactionCommentPresenter() {
        return new ReactionCommentPresenter(arg0, coroutineScope(), postCommentOnPlayerElementInteractor());
      }

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private ReactionCommentDialogSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          ReactionCommentDialog reactionCommentDialogParam) {
        this.arg0 = reactionCommentDialogParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      }

      @Override
      public void inject(ReactionCommentDialog reactionCommentDialog) {
        injectReactionCommentDialog(reactionCommentDialog);
      }

      private ReactionCommentDialog injectReactionCommentDialog(ReactionCommentDialog instance) {
        // The AndroidInjector is set before the presenter, matching the fragment injection order
        // used elsewhere in this class.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ReactionCommentDialog_MembersInjector.injectPresenter(instance, reactionCommentPresenter());
        return instance;
      }
    }

    private final class OpenQuestionFragmentSubcomponentFactory implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory {
      @Override
      public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent create(OpenQuestionFragment openQuestionFragment) {
        Preconditions.checkNotNull(openQuestionFragment);
        // ActivityStarterFragmentModule and LifecycleBoundScopeModule are both new per fragment.
        // The constructor takes them in that order.
        return new OpenQuestionFragmentSubcomponentImpl(new ActivityStarterFragmentModule(), new LifecycleBoundScopeModule(), openQuestionFragment);
      }
    }

    private final class OpenQuestionFragmentSubcomponentImpl implements CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent {
      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final OpenQuestionFragment arg0;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private GetAccountUserInteractor getAccountUserInteractor() {
        return new GetAccountUserInteractor(bindAccountRepositoryProvider.get());
      }

      private SaveUserAnswerInteractor saveUserAnswerInteractor() {
        // A new NoOpQuestionsRepository is built for every interactor. Save and send never share
        // one.
        return new SaveUserAnswerInteractor(new NoOpQuestionsRepository(), bindCoursePlayerRepositoryProvider.get());
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        // The random error picker comes from the activity subcomponent, so fragments in one
        // activity use the same picker source.
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      private UserImageFactory userImageFactory() {
        return new UserImageFactory(provideApiProvider.get());
      }

      private OpenQuestionUiModelMapper openQuestionUiModelMapper() {
        return new OpenQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), new AttachmentUiModelMapper(), userImageFactory(), bindResourcesRepositoryProvider.get());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private PermissionChecker permissionChecker() {
        // Permission checks go through the activity, while activity-for-result launches go through
        // the fragment's own module.
        return new PermissionChecker(ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        // coroutineScope() is requested here and again in openQuestionPresenter(), so the picker
        // and the presenter each make a separate provideUiScope call.
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private OpenQuestionPresenter openQuestionPresenter() {
        // Argument order is scope, this fragment, then the hosting activity. Swapping the two arg0
        // values still compiles if the parameter types allow it, so keep the qualified reference.
        return new OpenQuestionPresenter(coroutineScope(), arg0, ElementViewerActivitySubcomponentImpl.this.arg0, ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), getAccountUserInteractor(), ElementViewerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), saveUserAnswerInteractor(), sendUserAnswerInteractor(), openQuestionUiModelMapper(), courseElementErrorViewMapper(), attachmentPicker(), bindAnalyticsProvider.get());
      }

      private OpenQuestionFragmentSubcomponentImpl(ActivityStarterFragmentModule activityStarterFragmentModuleParam,
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, OpenQuestionFragment openQuestionFragmentParam) {
        // Field assignment order is irrelevant. All fields are final and are set before any
        // provision method can run.
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.arg0 = openQuestionFragmentParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(OpenQuestionFragment openQuestionFragment) {
        injectOpenQuestionFragment(openQuestionFragment);
      }

      private OpenQuestionFragment injectOpenQuestionFragment(OpenQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ElementViewerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OpenQuestionFragment_MembersInjector.injectPresenter(instance, openQuestionPresenter());
        return instance;
      }
    }

    /**
     * Needs a CompanyIdModule on top of the scope and activity-starter modules, because its
     * attachment mapper takes a company id.
     */
    private final class VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
      private final VideoPitchQuestionFragment arg0;

      private final CompanyIdModule companyIdModule;

      private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

      private final ActivityStarterFragmentModule activityStarterFragmentModule;

      private CoroutineScope coroutineScope() {
        return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
      }

      private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
        return new DescriptionAndMediaUiModelMapper(provideApiProvider.get(), DaggerAppComponent.this.richTextParser());
      }

      /**
       * This String comes from the per-fragment CompanyIdModule and the account repository. It is
       * distinct from DaggerAppComponent.this.namedString(). Both are passed to the mapper, and
       * their order there matters.
       */
      private String namedString() {
        return CompanyIdModule_ProvideCompanyIdFactory.provideCompanyId(companyIdModule, bindAccountRepositoryProvider.get());
      }

      /**
       * Fully qualified because another AttachmentUiModelMapper, from the open-question package,
       * is imported by simple name.
       */
      private com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper attachmentUiModelMapper() {
        // The first String is the local company id and the last is the app-level named String.
        // Both have type String, so swapping them still compiles.
        return new com.m360.android.player.courseelements.ui.videopitch.question.presenter.AttachmentUiModelMapper(namedString(), application, DaggerAppComponent.this.namedString());
      }

      private VideoPitchQuestionUiModelMapper videoPitchQuestionUiModelMapper() {
        // This builds its own attachment mapper. The presenter therefore ends up holding two
        // separate AttachmentUiModelMapper instances, this one and the one passed directly.
        return new VideoPitchQuestionUiModelMapper(bindResourcesRepositoryProvider.get(), descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
      }

      private ErrorViewMapper errorViewMapper() {
        return new ErrorViewMapper(bindResourcesRepositoryProvider.get());
      }

      private CourseElementErrorViewMapper courseElementErrorViewMapper() {
        return new CourseElementErrorViewMapper(errorViewMapper());
      }

      private SettingsNavigator settingsNavigator() {
        // Settings navigation is built from the Application, not the activity, unlike the
        // permission checker.
        return new SettingsNavigator(application);
      }

      private SendUserAnswerInteractor sendUserAnswerInteractor() {
        return new SendUserAnswerInteractor(new NoOpQuestionsRepository(), bindCoursePlayerRepositoryProvider.get(), ElementViewerActivitySubcomponentImpl.this.randomErrorPicker());
      }

      private PermissionChecker permissionChecker() {
        // Same pattern as the open-question fragment: permissions via the activity, result
        // launches via this fragment's module.
        return new PermissionChecker(ElementViewerActivitySubcomponentImpl.this.arg0);
      }

      private ActivityForResultStarter activityForResultStarter() {
        return ActivityStarterFragmentModule_ProvidesActivityStarterFactory.providesActivityStarter(activityStarterFragmentModule, arg0);
      }

      private AttachmentPickerNavigator attachmentPickerNavigator() {
        return new AttachmentPickerNavigator(DaggerAppComponent.this.contentResolver(), activityForResultStarter());
      }

      private AttachmentPicker attachmentPicker() {
        return new AttachmentPicker(coroutineScope(), permissionChecker(), attachmentPickerNavigator());
      }

      private VideoPitchQuestionPresenter videoPitchQuestionPresenter() {
        // The video pitch analytics are always a new NoOpVideoPitchAnalytics, while player
        // analytics come from bindAnalyticsProvider. coroutineScope() is requested here and again
        // inside attachmentPicker().
        return new VideoPitchQuestionPresenter(arg0, coroutineScope(), videoPitchQuestionUiModelMapper(), attachmentUiModelMapper(), courseElementErrorViewMapper(), ElementViewerActivitySubcomponentImpl.this.arg0, settingsNavigator(), ElementViewerActivitySubcomponentImpl.this.getCourseElementInteractor(), sendUserAnswerInteractor(), new AttachmentValidator(), attachmentPicker(), ElementViewerActivitySubcomponentImpl.this.answerAttachmentUploadInteractor(), new NoOpVideoPitchAnalytics(), bindAnalyticsProvider.get());
      }

      private VideoPitchQuestionFragmentSubcomponentImpl(CompanyIdModule companyIdModuleParam,
          LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
          ActivityStarterFragmentModule activityStarterFragmentModuleParam,
          VideoPitchQuestionFragment videoPitchQuestionFragmentParam) {
        // Parameter order is company id, scope, activity starter, then the fragment. Assignment
        // order does not matter because all fields are final and only read after construction.
        this.arg0 = videoPitchQuestionFragmentParam;
        this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
        this.companyIdModule = companyIdModuleParam;
        this.activityStarterFragmentModule = activityStarterFragmentModuleParam;
      }

      @Override
      public void inject(VideoPitchQuestionFragment videoPitchQuestionFragment) {
        injectVideoPitchQuestionFragment(videoPitchQuestionFragment);
      }
    }
  }
}
