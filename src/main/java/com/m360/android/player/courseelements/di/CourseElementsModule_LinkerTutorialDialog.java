/*
 * Lets SwipeLinkerTutorialDialog request injection: the class-keyed binding below leads to this
 * subcomponent's factory, which builds one subcomponent per dialog and injects into it.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerTutorialDialog;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.class
)
public abstract class CourseElementsModule_LinkerTutorialDialog {
  private CourseElementsModule_LinkerTutorialDialog() {}

  /**
   * The map value is the factory, not a subcomponent, so a new subcomponent is made on each
   * injection.
   */
  @Binds
  @ClassKey(SwipeLinkerTutorialDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwipeLinkerTutorialDialogSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings are shared within one dialog and never across two dialogs.
   */
  @FragmentScoped
  @Subcomponent
  public interface SwipeLinkerTutorialDialogSubcomponent extends AndroidInjector<SwipeLinkerTutorialDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwipeLinkerTutorialDialog> {}
  }
}
