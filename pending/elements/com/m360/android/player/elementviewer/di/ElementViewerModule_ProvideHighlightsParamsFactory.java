package com.m360.android.player.elementviewer.di;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ElementViewerModule_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  private final Provider<ElementViewerActivity> activityProvider;

  public ElementViewerModule_ProvideHighlightsParamsFactory(Provider<ElementViewerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams(activityProvider.get());
  }

  public static ElementViewerModule_ProvideHighlightsParamsFactory create(Provider<ElementViewerActivity> activityProvider) {
    return new ElementViewerModule_ProvideHighlightsParamsFactory(activityProvider);
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams(ElementViewerActivity activity) {
    return Preconditions.checkNotNullFromProvides(ElementViewerModule.INSTANCE.provideHighlightsParams(activity));
  }
}
