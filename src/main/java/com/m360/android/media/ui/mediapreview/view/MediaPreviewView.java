/*
 * Renders one MediaPreview by applying each of its fields to a separate child widget. It keeps the
 * last preview, so getMediaPreview returns what is shown.
 */
package com.m360.android.media.ui.mediapreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.m360.android.media.ui.R;
import com.m360.android.media.ui.mediapreview.model.MediaPreview;
import com.m360.mobile.util.ui.ImageKt;

/**
 * One media preview: its thumbnail and title, a loader while it loads, or the message of its
 * failure.
 */
public class MediaPreviewView extends FrameLayout {

    private final ImageView thumbnail;
    private final TextView title;
    private final ProgressBar progress;
    private final TextView error;

    @NonNull
    private MediaPreview mediaPreview = MediaPreview.Companion.getLoading();

    public MediaPreviewView(@NonNull Context context) {
        this(context, null);
    }

    public MediaPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_media_preview, this, true);
        thumbnail = findViewById(R.id.mediaPreviewThumbnail);
        title = findViewById(R.id.mediaPreviewTitle);
        progress = findViewById(R.id.mediaPreviewProgress);
        error = findViewById(R.id.mediaPreviewError);
        // Applied only after all four children are found, because setMediaPreview touches each of
        // them.
        setMediaPreview(mediaPreview);
    }

    @NonNull
    public MediaPreview getMediaPreview() {
        return mediaPreview;
    }

    public void setMediaPreview(@NonNull MediaPreview mediaPreview) {
        this.mediaPreview = mediaPreview;
        progress.setVisibility(mediaPreview.isLoading() ? View.VISIBLE : View.GONE);
        error.setVisibility(mediaPreview.getError() != null ? View.VISIBLE : View.GONE);
        error.setText(mediaPreview.getError());
        title.setText(mediaPreview.getTitle());
        // The loading and error presets have an empty title, so the title is hidden for them. For
        // example, MediaPreview.error("x") shows only the error text "x", with the loader and the
        // title gone.
        title.setVisibility(mediaPreview.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        ImageKt.setImage(thumbnail, mediaPreview.getImage());
    }
}
