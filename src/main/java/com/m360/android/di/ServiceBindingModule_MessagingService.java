/*
 * Declares the subcomponent that injects MessagingService and puts its factory into Dagger's
 * class-keyed map of injector factories, which is where dagger.android looks it up.
 */
package com.m360.android.di;

import com.m360.android.push.MessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ServiceBindingModule_MessagingService.MessagingServiceSubcomponent.class
)
public abstract class ServiceBindingModule_MessagingService {
  private ServiceBindingModule_MessagingService() {}

  /**
   * Without this map entry, injecting MessagingService finds no factory under its class key and
   * fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingService> {}
  }
}
