package com.m360.android.forum.ui.forum.view;

import com.m360.android.attachments.AttachmentPicker;
import com.m360.android.forum.ui.createpost.CreatePostContract;
import com.m360.android.forum.ui.forum.ForumContract;
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForumContract.Presenter> forumPresenterProvider;

  private final Provider<CreatePostContract.Presenter> createPostPresenterProvider;

  private final Provider<AttachmentPicker> attachmentPickerProvider;

  private final Provider<ForumRecyclerAdapter> adapterProvider;

  private final Provider<ForumAdapterListener> adapterListenerProvider;

  public ForumFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ForumContract.Presenter> forumPresenterProvider, Provider<CreatePostContract.Presenter> createPostPresenterProvider, Provider<AttachmentPicker> attachmentPickerProvider, Provider<ForumRecyclerAdapter> adapterProvider, Provider<ForumAdapterListener> adapterListenerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.forumPresenterProvider = forumPresenterProvider;
    this.createPostPresenterProvider = createPostPresenterProvider;
    this.attachmentPickerProvider = attachmentPickerProvider;
    this.adapterProvider = adapterProvider;
    this.adapterListenerProvider = adapterListenerProvider;
  }

  public static MembersInjector<ForumFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ForumContract.Presenter> forumPresenterProvider, Provider<CreatePostContract.Presenter> createPostPresenterProvider, Provider<AttachmentPicker> attachmentPickerProvider, Provider<ForumRecyclerAdapter> adapterProvider, Provider<ForumAdapterListener> adapterListenerProvider) {
    return new ForumFragment_MembersInjector(androidInjectorProvider, forumPresenterProvider, createPostPresenterProvider, attachmentPickerProvider, adapterProvider, adapterListenerProvider);
  }

  @Override
  public void injectMembers(ForumFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectForumPresenter(instance, forumPresenterProvider.get());
    injectCreatePostPresenter(instance, createPostPresenterProvider.get());
    injectAttachmentPicker(instance, attachmentPickerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdapterListener(instance, adapterListenerProvider.get());
  }

  public static void injectForumPresenter(ForumFragment instance, ForumContract.Presenter forumPresenter) {
    instance.forumPresenter = forumPresenter;
  }

  public static void injectCreatePostPresenter(ForumFragment instance, CreatePostContract.Presenter createPostPresenter) {
    instance.createPostPresenter = createPostPresenter;
  }

  public static void injectAttachmentPicker(ForumFragment instance, AttachmentPicker attachmentPicker) {
    instance.attachmentPicker = attachmentPicker;
  }

  public static void injectAdapter(ForumFragment instance, ForumRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterListener(ForumFragment instance, ForumAdapterListener adapterListener) {
    instance.adapterListener = adapterListener;
  }
}
