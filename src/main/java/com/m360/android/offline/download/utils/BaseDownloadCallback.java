package com.m360.android.offline.download.utils;

/**
 * A DownloadCallback that ignores every event its subclass does not override.
 */
public abstract class BaseDownloadCallback implements DownloadCallback {
    @Override
    public void started(String id) {}

    @Override
    public void finished(String id) {}

    @Override
    public void error(Exception e, String id) {}

    @Override
    public void cancel(String id) {}
}
