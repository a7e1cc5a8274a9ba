package com.m360.android.offline.download.downloadManager;

import com.m360.android.offline.download.downloaders.Tracker;
import com.m360.android.offline.download.utils.DownloadCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The downloads running, by the id of what is downloaded (program, course, element, media), each
 * with the tracker that follows it; and the callbacks told how the download of an id goes. The
 * downloaders share one instance (see OfflineModule).
 */
public class DownloadManager {

    private final Map<String, Tracker> currentDownloads = new ConcurrentHashMap<>();

    private final Map<String, List<DownloadCallback>> callbacks = new ConcurrentHashMap<>();

    public Map<String, Tracker> getCurrentDownloads() {
        return currentDownloads;
    }

    public boolean isAlreadyDownloading(String id) {
        return currentDownloads.containsKey(id);
    }

    /**
     * When id is already downloading, the parent tracker waits for that download too, as one of
     * its children.
     */
    public synchronized boolean isAlreadyDownloading(String id, Tracker parentTracker) {
        Tracker tracker = currentDownloads.get(id);
        if (tracker == null) {
            return false;
        }
        tracker.addFatherTracker(parentTracker);
        return true;
    }

    public synchronized void addDownloadTrackerSynchronized(String id, Tracker tracker) {
        currentDownloads.put(id, tracker);
    }

    public void startDownload(String id, Tracker tracker, DownloadCallback callback) {
        addDownloadTrackerSynchronized(id, tracker);
        subscribe(id, callback);
        for (DownloadCallback subscriber : callbacksOf(id)) {
            subscriber.started(id);
        }
    }

    public void subscribe(String id, DownloadCallback callback) {
        List<DownloadCallback> subscribers = callbacks.computeIfAbsent(id, key -> new CopyOnWriteArrayList<>());
        if (!subscribers.contains(callback)) {
            subscribers.add(callback);
        }
    }

    public void hasFinished(String id) {
        currentDownloads.remove(id);
        for (DownloadCallback subscriber : removeCallbacksOf(id)) {
            subscriber.finished(id);
        }
    }

    public void hasFailed(String id, Exception e) {
        currentDownloads.remove(id);
        for (DownloadCallback subscriber : removeCallbacksOf(id)) {
            subscriber.error(e, id);
        }
    }

    /**
     * The tracker of id stops: what its children report later no longer ends the download.
     */
    public void hasBeenCancelled(String id) {
        Tracker tracker = currentDownloads.remove(id);
        if (tracker != null) {
            tracker.cancel();
        }
        for (DownloadCallback subscriber : removeCallbacksOf(id)) {
            subscriber.cancel(id);
        }
    }

    private List<DownloadCallback> callbacksOf(String id) {
        List<DownloadCallback> subscribers = callbacks.get(id);
        return subscribers != null ? subscribers : java.util.Collections.<DownloadCallback>emptyList();
    }

    private List<DownloadCallback> removeCallbacksOf(String id) {
        List<DownloadCallback> subscribers = callbacks.remove(id);
        return subscribers != null ? subscribers : java.util.Collections.<DownloadCallback>emptyList();
    }
}
