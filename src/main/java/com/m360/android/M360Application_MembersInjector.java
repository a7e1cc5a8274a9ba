/*
 * Fills the three injected fields of an M360Application from Dagger providers. The constructor, or
 * create, keeps one provider per field. injectMembers asks each provider for a value and hands it
 * to the matching static setter, which writes the field directly. Because the setters are public
 * and static, a component can also set a single field without going through injectMembers.
 */
package com.m360.android;

import com.m360.android.core.network.api.Api;
import com.m360.android.di.KoinInitializer;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class M360Application_MembersInjector implements MembersInjector<M360Application> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider;

  private final Provider<Api> apiProvider;

  private final Provider<KoinInitializer> koinInitializerProvider;

  public M360Application_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider, Provider<Api> apiProvider, Provider<KoinInitializer> koinInitializerProvider) {
    this.androidInjectorFieldProvider = androidInjectorFieldProvider;
    this.apiProvider = apiProvider;
    this.koinInitializerProvider = koinInitializerProvider;
  }

  public static MembersInjector<M360Application> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorFieldProvider, Provider<Api> apiProvider, Provider<KoinInitializer> koinInitializerProvider) {
    return new M360Application_MembersInjector(androidInjectorFieldProvider, apiProvider, koinInitializerProvider);
  }

  @Override
  public void injectMembers(M360Application instance) {
    // Each call asks every provider afresh. Whether the application gets a shared instance or a
    // new one therefore depends on the binding's scope, not on this class. The fields are written
    // in the order shown, and no setter reads another field.
    injectAndroidInjectorField(instance, androidInjectorFieldProvider.get());
    injectApi(instance, apiProvider.get());
    injectKoinInitializer(instance, koinInitializerProvider.get());
  }

  public static void injectAndroidInjectorField(M360Application instance, DispatchingAndroidInjector<Object> androidInjectorField) {
    instance.androidInjectorField = androidInjectorField;
  }

  public static void injectApi(M360Application instance, Api api) {
    instance.api = api;
  }

  public static void injectKoinInitializer(M360Application instance, KoinInitializer koinInitializer) {
    instance.koinInitializer = koinInitializer;
  }
}
