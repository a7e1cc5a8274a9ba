/*
 * Shows one AttachmentUiModel and passes its remove and retry clicks to a Listener. The
 * constructor inflates the layout and wires both buttons once. setUiModel then stores the model
 * and refreshes each child, so the click handlers always report the model last set. A click before
 * any model is set, or with no listener, does nothing.
 */
package com.m360.android.design;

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

import com.m360.mobile.util.ui.ImageKt;

/**
 * An attachment: its preview and name, the progress of its upload, a button to remove it when it
 * may be removed, and one to upload it again while it has no id.
 */
public class AttachmentView extends FrameLayout {

    public interface Listener {
        void onRemoveClick(@NonNull AttachmentUiModel uiModel);

        void onRetryClick(@NonNull AttachmentUiModel uiModel);
    }

    private final ImageView imageView;
    private final TextView nameView;
    private final ProgressBar progressView;
    private final View removeButton;
    private final View retryButton;
    @Nullable
    private Listener listener;
    /**
     * Kept so the button handlers can hand the current model back; null until setUiModel is first
     * called.
     */
    @Nullable
    private AttachmentUiModel uiModel;

    public AttachmentView(@NonNull Context context) {
        this(context, null);
    }

    public AttachmentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_attachment, this, true);
        imageView = findViewById(R.id.attachmentImage);
        nameView = findViewById(R.id.attachmentName);
        progressView = findViewById(R.id.attachmentProgress);
        removeButton = findViewById(R.id.attachmentRemove);
        retryButton = findViewById(R.id.attachmentRetry);
        removeButton.setOnClickListener(view -> {
            if (listener != null && uiModel != null) {
                listener.onRemoveClick(uiModel);
            }
        });
        retryButton.setOnClickListener(view -> {
            if (listener != null && uiModel != null) {
                listener.onRetryClick(uiModel);
            }
        });
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setUiModel(@NonNull AttachmentUiModel uiModel) {
        this.uiModel = uiModel;
        ImageKt.setImage(imageView, uiModel.getImage());
        nameView.setText(uiModel.getName());
        Integer progress = uiModel.getProgress();
        // The bar hides when no progress is known or once it reaches 100: a progress of 40 shows
        // the bar at 40, and 100 hides it even though the value is still set below.
        progressView.setVisibility(progress == null || progress >= 100 ? GONE : VISIBLE);
        if (progress != null) {
            progressView.setProgress(progress);
        }
        removeButton.setVisibility(uiModel.isRemovable() ? VISIBLE : GONE);
        // Retry shows only with no id and no known progress: a model with a null id and a progress
        // of 30 is still uploading, so it shows the bar instead of retry.
        retryButton.setVisibility(uiModel.getId() == null && progress == null ? VISIBLE : GONE);
    }
}
