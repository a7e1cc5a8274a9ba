/*
 * Fills CreatePostActivity's injected fields: the Android injector used by
 * DaggerAppCompatActivity, the presenter and the attachment picker. injectMembers sets them in
 * that order, taking each from its provider at that moment. The static inject methods write the
 * fields directly, so presenter and attachmentPicker have to stay fields this class can reach.
 */
package com.m360.android.forum.ui.createpost.view;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.forum.ui.createpost.CreatePostContract;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreatePostContract.Presenter> presenterProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until injectMembers runs.
   */
  public CreatePostActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CreatePostContract.Presenter> presenterProvider, Provider<AttachmentPicker> attachmentPickerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
  }

  public static MembersInjector<CreatePostActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CreatePostContract.Presenter> presenterProvider, Provider<AttachmentPicker> attachmentPickerProvider) {
    return new CreatePostActivity_MembersInjector(androidInjectorProvider, presenterProvider, attachmentPickerProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call to injectMembers asks the provider again; whether the activity gets the same
    // presenter depends on how it is bound.
    injectPresenter(instance, presenterProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
  }

  public static void injectPresenter(CreatePostActivity instance, CreatePostContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAttachmentPicker(CreatePostActivity instance, AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }
}
