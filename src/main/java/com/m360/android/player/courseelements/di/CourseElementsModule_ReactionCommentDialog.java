/*
 * Registers ReactionCommentDialog, a class from the course player's reactions package, with this
 * module's injector map, so injecting the dialog by its class builds this subcomponent.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.class
)
public abstract class CourseElementsModule_ReactionCommentDialog {
  private CourseElementsModule_ReactionCommentDialog() {}

  /**
   * The class key must be the concrete dialog class, because the map is looked up by the injected
   * object's class.
   */
  @Binds
  @ClassKey(ReactionCommentDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactionCommentDialogSubcomponent.Factory builder);

  /**
   * Each dialog gets its own subcomponent, so LifecycleBoundScopeModule's FragmentScoped bindings
   * are not shared across dialogs.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface ReactionCommentDialogSubcomponent extends AndroidInjector<ReactionCommentDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactionCommentDialog> {}
  }
}
