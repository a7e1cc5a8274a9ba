/*
 * Tracker that shows a notification for its entity: the wrapper starts during construction and
 * ends after the base finished or failed handling runs.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.offline.download.downloadManager.DownloadManager;

public class NotificationTracker extends Tracker {
    private final NotificationTypeWrapper wrapper;

    public NotificationTracker(String entityId, DownloadManager downloadCenterImpl, NotificationTypeWrapper wrapper) {
        super(entityId, downloadCenterImpl);
        this.wrapper = wrapper;
        this.wrapper.start();
    }

    @Override
    protected void finished() {
        super.finished();
        wrapper.end();
    }

    @Override
    protected void failed(Exception e) {
        super.failed(e);
        wrapper.end();

    }

    @Override
    public String toString() {
        // Prints the wrapper and the number of trackers held in guysToBeNotified.
        return wrapper +
                "\n      parents :[" + guysToBeNotified.size() + ']';
    }
}
