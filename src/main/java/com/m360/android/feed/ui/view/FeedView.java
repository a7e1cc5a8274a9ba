/*
 * Ties a screen's swipe layout, list and placeholder to a FeedRecyclerAdapter. Each setUiModel
 * call pushes the entries, the loading-row and spinner state, and picks a placeholder. Reaching
 * the last row, pulling to refresh and tapping the error placeholder's retry all report to one
 * listener, which is read at each event. Feed positions are shifted to list positions before
 * scrolling.
 */
package com.m360.android.feed.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.m360.android.design.LastItemScrollListener;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.list.PlaceholderViewUiModel;
import com.m360.android.feed.R;
import com.m360.android.feed.core.entity.fat.FatFeedItem;
import com.m360.android.feed.ui.model.FeedUiModel;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;

import kotlin.Unit;

/**
 * Draws a feed in a screen's list: its entries, the refresh spinner, the placeholder of an empty
 * or failed feed, and tells its listener when the user refreshes or reaches the end.
 */
public class FeedView {

    private final FeedRecyclerAdapter feedAdapter;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final PlaceholderView emptyView;

    /**
     * Null until it is set. Every callback checks it, so events that come before setListener are
     * dropped.
     */
    @Nullable
    private Listener listener;

    /**
     * The feed adapter is also the list's adapter, so list positions and feed positions match.
     */
    public FeedView(@NonNull FeedRecyclerAdapter feedAdapter,
                    @NonNull SwipeRefreshLayout swipeRefreshLayout,
                    @NonNull RecyclerView recyclerView,
                    @NonNull PlaceholderView emptyView) {
        this(feedAdapter, swipeRefreshLayout, recyclerView, emptyView, feedAdapter);
    }

    /**
     * The list shows {@code adapter}, which holds the feed adapter among other rows.
     */
    public FeedView(@NonNull FeedRecyclerAdapter feedAdapter,
                    @NonNull SwipeRefreshLayout swipeRefreshLayout,
                    @NonNull RecyclerView recyclerView,
                    @NonNull PlaceholderView emptyView,
                    @NonNull RecyclerView.Adapter<?> adapter) {
        this.feedAdapter = feedAdapter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The scroll listener reports through this callback, which returns Unit as the Kotlin
        // function type requires.
        recyclerView.addOnScrollListener(new LastItemScrollListener(layoutManager, () -> {
            if (listener != null) listener.onEndOfFeedReached();
            return Unit.INSTANCE;
        }));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (listener != null) listener.onFeedRefresh();
        });
    }

    @Nullable
    public Listener getListener() {
        return listener;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setUiModel(@NonNull FeedUiModel uiModel) {
        feedAdapter.setFeed(uiModel.getFeed());
        // While more is loading the adapter keeps its loading row; otherwise it drops it.
        feedAdapter.setNoMore(!uiModel.getLoadingMore());
        swipeRefreshLayout.setRefreshing(uiModel.getRefreshing());

        // The placeholder shows only when there is nothing to show and nothing is coming. An empty
        // feed that is refreshing keeps the spinner and hides the placeholder.
        boolean empty = uiModel.getFeed().isEmpty() && !uiModel.getLoadingMore() && !uiModel.getRefreshing();
        emptyView.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
        if (empty) {
            // The error flag picks the retry placeholder over the plain empty one. While the
            // placeholder is hidden, its content is left unchanged.
            emptyView.setContent(uiModel.getError() ? getErrorPlaceholder() : getEmptyPlaceholder());
        }
    }

    /**
     * An item that is not in the feed is ignored.
     */
    public void highlightItem(@NonNull FatFeedItem item) {
        Integer position = feedAdapter.getFeedItemPosition(item);
        if (position != null) recyclerView.smoothScrollToPosition(toListPosition(position));
    }

    /**
     * For example, a wrapper with 6 rows around a feed adapter with 5 rows (4 entries plus the
     * loading row) shifts feed position 2 to list position 3.
     */
    private int toListPosition(int feedPosition) {
        // A wrapping adapter puts its own rows (a group's welcome message) before the feed's.
        return recyclerView.getAdapter().getItemCount() - feedAdapter.getItemCount() + feedPosition;
    }

    private PlaceholderViewUiModel getEmptyPlaceholder() {
        return new PlaceholderViewUiModel(R.drawable.ic_placeholder_feed_empty, R.string.feed_empty_title,
            R.string.feed_empty_description, null, null);
    }

    /**
     * The retry button asks the listener for a refresh, just as a pull does.
     */
    private PlaceholderViewUiModel getErrorPlaceholder() {
        return new PlaceholderViewUiModel(R.drawable.ic_placeholder_feed_error, R.string.feed_error_title,
            R.string.feed_error_description, R.string.feed_retry, view -> {
                if (listener != null) listener.onFeedRefresh();
                return Unit.INSTANCE;
            });
    }

    /**
     * onFeedRefresh comes from both the pull and the error placeholder's retry.
     */
    public interface Listener {
        void onFeedRefresh();

        void onEndOfFeedReached();
    }
}
