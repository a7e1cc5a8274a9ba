/*
 * Makes SelectLinkerDialog injectable: its class is the map key under which the dialog's
 * subcomponent factory is found, and that factory creates the subcomponent that injects the
 * dialog's members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.linker.question.select.SelectLinkerDialog;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.class
)
public abstract class CourseElementsModule_LinkerQuestionDialog {
  /**
   * Never instantiated; the module only declares abstract bindings.
   */
  private CourseElementsModule_LinkerQuestionDialog() {}

  @Binds
  @ClassKey(SelectLinkerDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectLinkerDialogSubcomponent.Factory builder);

  /**
   * Lists no modules, so the dialog gets only what the parent graph already provides.
   */
  @FragmentScoped
  @Subcomponent
  public interface SelectLinkerDialogSubcomponent extends AndroidInjector<SelectLinkerDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLinkerDialog> {}
  }
}
