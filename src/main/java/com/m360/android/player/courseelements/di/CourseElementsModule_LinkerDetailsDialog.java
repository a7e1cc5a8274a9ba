/*
 * Makes SwipeLinkerDetailsDialog injectable by its class: the dialog's class keys a map of
 * injector factories, and the factory found under that key builds a new subcomponent that fills
 * the dialog's injectable members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.swipe.SwipeLinkerDetailsDialog;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.class
)
public abstract class CourseElementsModule_LinkerDetailsDialog {
  private CourseElementsModule_LinkerDetailsDialog() {}

  /**
   * Puts the subcomponent factory into the class-keyed map; Dagger rejects a second entry with the
   * same class key when it builds the graph.
   */
  @Binds
  @ClassKey(SwipeLinkerDetailsDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwipeLinkerDetailsDialogSubcomponent.Factory builder);

  /**
   * Each injected dialog gets its own subcomponent, so FragmentScoped bindings live once per
   * dialog.
   */
  @FragmentScoped
  @Subcomponent
  public interface SwipeLinkerDetailsDialogSubcomponent extends AndroidInjector<SwipeLinkerDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwipeLinkerDetailsDialog> {}
  }
}
