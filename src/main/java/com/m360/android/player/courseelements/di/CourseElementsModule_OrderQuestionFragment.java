/*
 * Registers OrderQuestionFragment for injection by class: the class-keyed map entry points to this
 * subcomponent's factory, and each injection builds a new subcomponent that fills the fragment's
 * members.
 */
package com.m360.android.player.courseelements.di;

import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.class
)
public abstract class CourseElementsModule_OrderQuestionFragment {
  private CourseElementsModule_OrderQuestionFragment() {}

  /**
   * Removing this entry leaves the fragment's class with no factory in the map, so injecting it
   * fails at run time.
   */
  @Binds
  @ClassKey(OrderQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderQuestionFragmentSubcomponent.Factory builder);

  /**
   * LifecycleBoundScopeModule is reachable only inside this subcomponent, once for each fragment
   * instance.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
        LifecycleBoundScopeModule.class
      }
  )
  public interface OrderQuestionFragmentSubcomponent extends AndroidInjector<OrderQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderQuestionFragment> {}
  }
}
