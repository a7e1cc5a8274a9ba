/*
 * Wires PdfViewerActivity into Dagger's Android injection. The class-keyed map entry points to
 * this subcomponent's factory, which builds one subcomponent per activity from PdfViewerModule and
 * LifecycleBoundScopeModule.
 */
package com.m360.android.di;

import com.m360.android.media.ui.viewer.pdf.di.PdfViewerModule;
import com.m360.android.media.ui.viewer.pdf.view.PdfViewerActivity;
import com.m360.android.util.di.FragmentScoped;
import com.m360.android.util.di.LifecycleBoundScopeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_PdfViewerActivity.PdfViewerActivitySubcomponent.class
)
public abstract class ActivityBindingModule_PdfViewerActivity {
  private ActivityBindingModule_PdfViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PdfViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfViewerActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {PdfViewerModule.class, LifecycleBoundScopeModule.class}
  )
  @FragmentScoped
  public interface PdfViewerActivitySubcomponent extends AndroidInjector<PdfViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerActivity> {}
  }
}
