/*
 * Lets QuestionDescriptionDialog be injected: its class is the key to this subcomponent's factory,
 * which builds a subcomponent per dialog and injects the dialog's members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.class
)
public abstract class CourseElementsModule_QuestionDescriptionDialog {
  private CourseElementsModule_QuestionDescriptionDialog() {}

  /**
   * The wildcard value type lets factories for different classes share one map.
   */
  @Binds
  @ClassKey(QuestionDescriptionDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionDescriptionDialogSubcomponent.Factory builder);

  /**
   * Bindings of LifecycleBoundScopeModule become available to the dialog; FragmentScoped ones are
   * not shared with other dialogs or fragments.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface QuestionDescriptionDialogSubcomponent extends AndroidInjector<QuestionDescriptionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionDescriptionDialog> {}
  }
}
