/*
 * Fills the injected fields of a ProgramActivity from ten providers: the Android injector, the
 * page presenter, the agenda and feed adapters, the feed flow controller, the player intent
 * factory, the create-post-bar presenter, the media viewer launcher, the media handler factory and
 * the analytics. The providers are kept at construction. injectMembers() resolves each one and
 * writes it into the activity through the static inject methods, which assign the fields directly.
 * Those static methods can also set a single field on its own.
 */
package com.m360.android.navigation.program.main.view;

import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.utils.image.MediaHandler;
import com.m360.android.feed.ui.FeedContract;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.PlayerIntentFactory;
import com.m360.android.navigation.program.main.ProgramMainContract;
import com.m360.android.navigation.utils.createpostbar.CreatePostBarContract;
import com.m360.android.richtext.MediaViewerLauncher;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class ProgramActivity_MembersInjector implements MembersInjector<ProgramActivity> {
  /**
   * Its value goes into the activity through DaggerAppCompatActivity_MembersInjector rather than a
   * method of this class. ProgramActivity therefore has to remain a DaggerAppCompatActivity for
   * that call to compile.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProgramMainContract.Presenter> presenterProvider;

  private final Provider<ProgramModulesAdapter> moduleAdapterProvider;

  private final Provider<FeedRecyclerAdapter> feedAdapterProvider;

  private final Provider<FeedContract.FlowController> flowControllerProvider;

  private final Provider<PlayerIntentFactory> playerIntentFactoryProvider;

  private final Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider;

  private final Provider<MediaViewerLauncher> mediaViewerLauncherProvider;

  private final Provider<MediaHandler.Factory> mediaHandlerFactoryProvider;

  private final Provider<FeatureAnalytics> analyticsProvider;

  /**
   * Stores the ten providers without resolving them, in the same parameter order create() uses.
   */
  public ProgramActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ProgramMainContract.Presenter> presenterProvider, Provider<ProgramModulesAdapter> moduleAdapterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider, Provider<PlayerIntentFactory> playerIntentFactoryProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider, Provider<MediaViewerLauncher> mediaViewerLauncherProvider, Provider<MediaHandler.Factory> mediaHandlerFactoryProvider, Provider<FeatureAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.playerIntentFactoryProvider = playerIntentFactoryProvider;
    this.createPostBarPresenterProvider = createPostBarPresenterProvider;
    this.mediaViewerLauncherProvider = mediaViewerLauncherProvider;
    this.mediaHandlerFactoryProvider = mediaHandlerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ProgramActivity>, so callers depend only on that
   * interface.
   */
  public static MembersInjector<ProgramActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ProgramMainContract.Presenter> presenterProvider, Provider<ProgramModulesAdapter> moduleAdapterProvider, Provider<FeedRecyclerAdapter> feedAdapterProvider, Provider<FeedContract.FlowController> flowControllerProvider, Provider<PlayerIntentFactory> playerIntentFactoryProvider, Provider<CreatePostBarContract.Presenter> createPostBarPresenterProvider, Provider<MediaViewerLauncher> mediaViewerLauncherProvider, Provider<MediaHandler.Factory> mediaHandlerFactoryProvider, Provider<FeatureAnalytics> analyticsProvider) {
    return new ProgramActivity_MembersInjector(androidInjectorProvider, presenterProvider, moduleAdapterProvider, feedAdapterProvider, flowControllerProvider, playerIntentFactoryProvider, createPostBarPresenterProvider, mediaViewerLauncherProvider, mediaHandlerFactoryProvider, analyticsProvider);
  }

  /**
   * Must run before the activity reads any of these fields, because they stay unset until then.
   * Each call asks every provider again, so a second call replaces the fields with whatever the
   * providers yield at that moment.
   */
  @Override
  public void injectMembers(ProgramActivity instance) {
    // The Android injector is set first, through the base activity's own injector, before the
    // page's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each remaining line resolves one provider and passes the result to the matching static
    // method. If a provider throws, every field after it stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectFlowController(instance, flowControllerProvider.get());
    injectPlayerIntentFactory(instance, playerIntentFactoryProvider.get());
    injectCreatePostBarPresenter(instance, createPostBarPresenterProvider.get());
    injectMediaViewerLauncher(instance, mediaViewerLauncherProvider.get());
    injectMediaHandlerFactory(instance, mediaHandlerFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the activity's presenter field must
   * stay reachable from this package. The same holds for each inject method below.
   */
  public static void injectPresenter(ProgramActivity instance, ProgramMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModuleAdapter(ProgramActivity instance, ProgramModulesAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }

  public static void injectFeedAdapter(ProgramActivity instance, FeedRecyclerAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectFlowController(ProgramActivity instance, FeedContract.FlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectPlayerIntentFactory(ProgramActivity instance, PlayerIntentFactory playerIntentFactory) {
    instance.playerIntentFactory = playerIntentFactory;
  }

  public static void injectCreatePostBarPresenter(ProgramActivity instance, CreatePostBarContract.Presenter createPostBarPresenter) {
    instance.createPostBarPresenter = createPostBarPresenter;
  }

  public static void injectMediaViewerLauncher(ProgramActivity instance, MediaViewerLauncher mediaViewerLauncher) {
    instance.mediaViewerLauncher = mediaViewerLauncher;
  }

  public static void injectMediaHandlerFactory(ProgramActivity instance, MediaHandler.Factory mediaHandlerFactory) {
    instance.mediaHandlerFactory = mediaHandlerFactory;
  }

  public static void injectAnalytics(ProgramActivity instance, FeatureAnalytics analytics) {
    instance.analytics = analytics;
  }
}
