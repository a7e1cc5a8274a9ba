package com.m360.android.di;
import androidx.lifecycle.Lifecycle;
import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.debug.core.boundary.DebugRepository;
import com.m360.android.core.program.core.boundary.ParentProgramRepository;
import com.m360.android.core.resources.core.boundary.ResourcesRepository;
import com.m360.android.core.upload.data.api.UploadManagerImpl;
import com.m360.android.player.analytics.PlayerVideoPitchAnalytics;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.android.player.courseelements.data.OnlineQuestionsRepository;
import com.m360.android.player.courseelements.data.api.SendAnswerRequestFactory;
import com.m360.android.player.courseelements.data.dao.QuestionsDao;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.linker.question.LinkerAbTestLogger;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.android.player.courseplayer.core.interactor.HeartbeatInteractor;
import com.m360.android.player.courseplayer.core.interactor.LoadCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StartCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.StopCoursePlayerInteractor;
import com.m360.android.player.courseplayer.core.interactor.helper.HeartbeatHelper;
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule;
import com.m360.android.player.courseplayer.di.AttemptRepositoryModule_ProvideAttemptRepositoryFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideCourseIdFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideLifecycleFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideProgressParamsFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_Companion_ProvideUploadInteractorFactory;
import com.m360.android.player.courseplayer.ui.CoursePlayerContract;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter;
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerUiModelMapper;
import com.m360.android.player.courseplayer.ui.presenter.Heartbeater;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import com.m360.android.player.di.PlayerModule_CoursePlayerActivity;

import javax.inject.Provider;

/**
 * App-wide providers live here; the course player subcomponent reads them through
 * DaggerAppComponent.this, which is why that class is inner rather than static.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> bindAccountRepositoryProvider;
  private Provider<ParentProgramRepository> bindParentProgramRepositoryProvider;
  private Provider<DebugRepository> bindDebugRepositoryProvider;
  private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;
  private Provider<ResourcesRepository> bindResourcesRepositoryProvider;
  private Provider<PlayerAnalytics> bindAnalyticsProvider;

  /**
   * Nothing is cached in this subcomponent. Every method below constructs a fresh object graph on
   * each call, so two callers never share an instance built here.
   */
  private final class CoursePlayerActivitySubcomponentImpl
      implements PlayerModule_CoursePlayerActivity.CoursePlayerActivitySubcomponent {
    /**
     * This is the activity the subcomponent serves. The lifecycle, start params, highlights params
     * and course id are all read from it.
     */
    private final CoursePlayerActivity arg0;

    private final AttemptRepositoryModule attemptRepositoryModule;

    private com.m360.android.player.courseplayer.core.boundary.AttemptRepository attemptRepository() {
      // Java evaluates every argument before the call, so both the online and the offline
      // repository are constructed on each call, even though namedBoolean() leads the factory to
      // use only one. Keep both constructors cheap and free of side effects.
      return AttemptRepositoryModule_ProvideAttemptRepositoryFactory.provideAttemptRepository(attemptRepositoryModule, namedBoolean(), onlineAttemptRepository(), offlineAttemptRepository());
    }

    private HeartbeatHelper heartbeatHelper() {
      return new HeartbeatHelper(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), attemptRepository());
    }

    private StartCoursePlayerInteractor startCoursePlayerInteractor() {
      // attemptRepository() runs once here and again inside heartbeatHelper(), so this interactor
      // and its helper hold two separate attempt repositories.
      return new StartCoursePlayerInteractor(attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), DaggerAppComponent.this.bindAccountRepositoryProvider.get(), DaggerAppComponent.this.bindParentProgramRepositoryProvider.get(), heartbeatHelper(), DaggerAppComponent.this.bindAnalyticsProvider.get());
    }

    private StopCoursePlayerInteractor stopCoursePlayerInteractor() {
      return new StopCoursePlayerInteractor(attemptRepository(), DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
    }

    private SendAnswerRequestFactory sendAnswerRequestFactory() {
      return new SendAnswerRequestFactory(DaggerAppComponent.this.questionsApi());
    }

    private OnlineQuestionsRepository onlineQuestionsRepository() {
      return new OnlineQuestionsRepository(sendAnswerRequestFactory(), new QuestionsDao());
    }

    private QuestionsRepository questionsRepository() {
      // As with attempts, both question repositories are built every time, before the factory
      // picks between them using the flag.
      return CoursePlayerModule_Companion_ProvideQuestionsRepositoryFactory.provideQuestionsRepository(namedBoolean(), onlineQuestionsRepository(), offlineQuestionsRepository());
    }

    private RandomErrorPicker randomErrorPicker() {
      return new RandomErrorPicker(DaggerAppComponent.this.bindDebugRepositoryProvider.get());
    }

    private LoadCoursePlayerInteractor loadCoursePlayerInteractor() {
      // This interactor gets its own questions, attempt and heartbeat objects.
      // heartbeatInteractor() builds yet another helper and error picker, so state kept in one is
      // not seen by the other.
      return new LoadCoursePlayerInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), questionsRepository(), attemptRepository(), DaggerAppComponent.this.updateAchievementHelper(), heartbeatHelper(), randomErrorPicker(), DaggerAppComponent.this.bindAnalyticsProvider.get());
    }

    private Lifecycle lifecycle() {
      // The activity's lifecycle is what bounds the Heartbeater built below.
      return CoursePlayerModule_Companion_ProvideLifecycleFactory.provideLifecycle(arg0);
    }

    private HeartbeatInteractor heartbeatInteractor() {
      return new HeartbeatInteractor(DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), heartbeatHelper(), randomErrorPicker());
    }

    private Heartbeater heartbeater() {
      return new Heartbeater(namedCoroutineScope(), lifecycle(), heartbeatInteractor());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get());
    }

    private CoursePlayerUiModelMapper coursePlayerUiModelMapper() {
      return new CoursePlayerUiModelMapper(DaggerAppComponent.this.bindResourcesRepositoryProvider.get(), errorViewMapper());
    }

    private CoursePlayerContract.StartParams startParams() {
      return CoursePlayerModule_Companion_ProvideProgressParamsFactory.provideProgressParams(arg0);
    }

    private CoursePlayerPresenter coursePlayerPresenter() {
      // errorViewMapper() is called here and again inside coursePlayerUiModelMapper(), giving the
      // presenter and its UI mapper distinct mapper instances.
      return new CoursePlayerPresenter(arg0, namedCoroutineScope(), startCoursePlayerInteractor(), stopCoursePlayerInteractor(), loadCoursePlayerInteractor(), heartbeater(), coursePlayerUiModelMapper(), errorViewMapper(), startParams(), new LinkerAbTestLogger());
    }

    private ForumHighlightsNavigator.Params params() {
      return CoursePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams(arg0);
    }

    private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
      // The same flag is passed here, with a new UploadManagerImpl on every call.
      return CoursePlayerModule_Companion_ProvideUploadInteractorFactory.provideUploadInteractor(namedBoolean(), new UploadManagerImpl());
    }

    private String namedString() {
      return CoursePlayerModule_Companion_ProvideCourseIdFactory.provideCourseId(arg0);
    }

    private PlayerVideoPitchAnalytics playerVideoPitchAnalytics() {
      // The course id is read from the activity again on each call rather than being stored.
      return new PlayerVideoPitchAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager(), namedString());
    }
  }

}
