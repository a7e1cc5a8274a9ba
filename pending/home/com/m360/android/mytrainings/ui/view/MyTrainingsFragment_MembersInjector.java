package com.m360.android.mytrainings.ui.view;

import com.m360.android.mytrainings.ui.MyTrainingsContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class MyTrainingsFragment_MembersInjector implements MembersInjector<MyTrainingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyTrainingsContract.Presenter> presenterProvider;

  public MyTrainingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MyTrainingsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTrainingsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MyTrainingsContract.Presenter> presenterProvider) {
    return new MyTrainingsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyTrainingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTrainingsFragment instance, MyTrainingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
