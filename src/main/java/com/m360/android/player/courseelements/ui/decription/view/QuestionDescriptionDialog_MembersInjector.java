package com.m360.android.player.courseelements.ui.decription.view;

import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract;
import com.m360.android.richtext.RichTextView;

/**
 * Fills the injectable fields of a QuestionDescriptionDialog that already exists; it never
 * constructs the dialog.
 */
public final class QuestionDescriptionDialog_MembersInjector {

  public static void injectPresenter(QuestionDescriptionDialog instance,
      QuestionDescriptionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRichTextViewOnClickListener(QuestionDescriptionDialog instance,
      RichTextView.OnClickListener richTextViewOnClickListener) {
    instance.richTextViewOnClickListener = richTextViewOnClickListener;
  }
}
