/*
 * Builds ForumHighlightsNavigator.Params from the course and program ids in the activity's intent.
 * A new Params object is created on every get() through the companion's provideHighlightsParams.
 */
package com.m360.android.player.courseplayer.di;

import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursePlayerModule_Companion_ProvideHighlightsParamsFactory implements Factory<ForumHighlightsNavigator.Params> {
  private final Provider<CoursePlayerActivity> activityProvider;

  public CoursePlayerModule_Companion_ProvideHighlightsParamsFactory(Provider<CoursePlayerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ForumHighlightsNavigator.Params get() {
    return provideHighlightsParams(activityProvider.get());
  }

  public static CoursePlayerModule_Companion_ProvideHighlightsParamsFactory create(Provider<CoursePlayerActivity> activityProvider) {
    return new CoursePlayerModule_Companion_ProvideHighlightsParamsFactory(activityProvider);
  }

  public static ForumHighlightsNavigator.Params provideHighlightsParams(CoursePlayerActivity activity) {
    // The checkNotNullFromProvides wrapper stops a null from reaching the injection site.
    return Preconditions.checkNotNullFromProvides(CoursePlayerModule.Companion.provideHighlightsParams(activity));
  }
}
