package com.m360.android.offline.download.downloaders;

import com.m360.android.offline.download.downloadManager.DownloadManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the download of one entity made of children (its elements, medias, courses, thumbnail):
 * it finishes when its running children have all finished, and fails when one of them fails. Its
 * end is told to the download manager and to the trackers waiting for it, once.
 */
public class Tracker {
    protected final String entityId;
    protected final DownloadManager downloadManager;
    /**
     * The trackers waiting for this one, as many times as they count it among their children.
     */
    protected final List<Tracker> guysToBeNotified = new CopyOnWriteArrayList<>();

    private int runningChildNumber;
    private boolean ended;
    private boolean hasFailed;
    private Exception failure;

    public Tracker(String entityId, DownloadManager downloadManager) {
        this.entityId = entityId;
        this.downloadManager = downloadManager;
    }

    public synchronized void setRunningChildNumber(int runningChildNumber) {
        this.runningChildNumber = runningChildNumber;
    }

    /**
     * A father added once this tracker has ended is told of the end at once.
     */
    public void addFatherTracker(Tracker father) {
        if (father == null) {
            return;
        }
        synchronized (this) {
            if (!ended) {
                guysToBeNotified.add(father);
                return;
            }
        }
        if (hasFailed) {
            father.oneHasFailed(failure);
        } else {
            father.childHasFinished();
        }
    }

    public void childHasFinished() {
        synchronized (this) {
            if (ended || --runningChildNumber > 0) {
                return;
            }
        }
        finished();
    }

    public void oneHasFailed(Exception e) {
        failed(e);
    }

    /**
     * Ends the tracker without telling anyone, as when its download is cancelled.
     */
    public void cancel() {
        end(null, false);
    }

    protected void finished() {
        if (!end(null, false)) {
            return;
        }
        downloadManager.hasFinished(entityId);
        for (Tracker father : guysToBeNotified) {
            father.childHasFinished();
        }
    }

    protected void failed(Exception e) {
        if (!end(e, true)) {
            return;
        }
        downloadManager.hasFailed(entityId, e);
        for (Tracker father : guysToBeNotified) {
            father.oneHasFailed(e);
        }
    }

    /** False when the tracker had already ended. */
    private synchronized boolean end(Exception e, boolean hasFailed) {
        if (ended) {
            return false;
        }
        ended = true;
        this.hasFailed = hasFailed;
        failure = e;
        return true;
    }
}
