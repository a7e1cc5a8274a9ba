package com.m360.android.design.training;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.m360.android.design.databinding.ViewTrainingHorizontalLiteBinding;
import com.m360.mobile.design.TrainingUiModel;
import com.m360.mobile.util.ui.ImageKt;

/**
 * A training card (course, program or path): image, colour of its kind, title, author, duration,
 * whether it is optional or out of reach. A tap on the card or on its favourite button goes to
 * the listener.
 */
public final class TrainingViewHolder extends RecyclerView.ViewHolder {

    /** The sizes a card is drawn in; the image of a path library icon depends on it. */
    public enum Mode {
        SMALL,
        MEDIUM,
        BIG,
        BIG_LIST,
        CHALLENGE,
        HORIZONTAL,
        HORIZONTAL_LITE,
    }

    public interface Listener {
        void onTrainingClick(@NonNull TrainingUiModel trainingUiModel);

        void onTrainingFavoriteClick(@NonNull TrainingUiModel trainingUiModel);
    }

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public static TrainingViewHolder create(@NonNull ViewGroup parent, @NonNull Mode mode) {
            return TrainingViewHolder.create(parent, mode);
        }
    }

    @NonNull
    public static TrainingViewHolder create(@NonNull ViewGroup parent, @NonNull Mode mode) {
        ViewTrainingHorizontalLiteBinding binding =
                ViewTrainingHorizontalLiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every mode is drawn with the same card here.
        return new TrainingViewHolder(binding);
    }

    private final ViewTrainingHorizontalLiteBinding binding;
    @Nullable
    private Listener listener;

    private TrainingViewHolder(@NonNull ViewTrainingHorizontalLiteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void bind(@NonNull TrainingUiModel training) {
        ImageKt.setImage(binding.trainingImage, training.getTrainingImage());
        binding.trainingColor.setBackgroundColor(training.getPlaceBackgroundColor());
        binding.title.setText(training.getTitle());
        binding.authorName.setText(training.getAuthor());
        binding.duration.setText(training.getDuration());
        binding.duration.setVisibility(training.getDuration() == null ? View.GONE : View.VISIBLE);
        binding.optionalView.setVisibility(training.isOptional() ? View.VISIBLE : View.GONE);
        binding.unselectedOverlay.setVisibility(training.isAccessible() ? View.GONE : View.VISIBLE);
        Integer labelRes = training.getExternalContentLabelRes();
        binding.externalContentLabel.setVisibility(labelRes == null ? View.GONE : View.VISIBLE);
        if (labelRes != null) {
            binding.externalContentLabel.setImageResource(labelRes);
        }
        itemView.setEnabled(training.isAccessible());
        itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTrainingClick(training);
            }
        });
        binding.favorite.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTrainingFavoriteClick(training);
            }
        });
    }
}
