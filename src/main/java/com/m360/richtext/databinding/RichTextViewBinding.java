/*
 * Binds the progress view, text view and RichTextWebView of the rich_text_view layout to typed
 * fields. inflate adds the layout's views to parent and binds parent itself as the root, so
 * getRoot returns the parent. bind looks each view up by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.m360.richtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.m360.android.richtext.RichTextWebView;
import com.m360.richtext.R;
import java.util.Objects;

public final class RichTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RichTextWebView webView;

  private RichTextViewBinding(@NonNull View rootView, @NonNull View progressView,
      @NonNull TextView textView, @NonNull RichTextWebView webView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent directly, so its views are looked up under parent, which is
    // why bind receives it.
    inflater.inflate(R.layout.rich_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RichTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view and breaks out; for a missing textView,
    // the message ends with the full resource name of R.id.textView.
    missingId: {
      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      RichTextWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new RichTextViewBinding(rootView, progressView, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
