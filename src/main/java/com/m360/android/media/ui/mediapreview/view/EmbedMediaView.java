/*
 * A composite view whose layout is inflated into itself. Its web view and title are looked up
 * once, in the constructor.
 */
package com.m360.android.media.ui.mediapreview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.m360.android.media.ui.R;
import com.m360.android.media.ui.mediapreview.model.MediaPreview;

/** A media played in place in a web view (an embedded player), under the media's title. */
public class EmbedMediaView extends FrameLayout {

    private final WebView webView;
    private final TextView title;

    @SuppressLint("SetJavaScriptEnabled")
    public EmbedMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_embed_media, this, true);
        webView = findViewById(R.id.embedWebView);
        title = findViewById(R.id.embedTitle);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void setMediaPreview(@NonNull MediaPreview mediaPreview) {
        // Only the title is used; the preview's image, loading flag and error are ignored, and the
        // web view changes only through loadUrl.
        title.setText(mediaPreview.getTitle());
    }

    public void loadUrl(@NonNull String url) {
        webView.loadUrl(url);
    }
}
