package com.m360.android.offline.download.utils;

/**
 * Told how the download of one element or file goes; id names what is downloaded. A Java interface,
 * so that its Kotlin implementations may take the exception as nullable or not.
 */
public interface DownloadCallback {
    void started(String id);

    void finished(String id);

    void error(Exception e, String id);

    void cancel(String id);
}
