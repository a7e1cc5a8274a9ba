package com.m360.android.offline.download.downloaders;

import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.mobile.util.log.Logger;

/**
 * What a NotificationTracker follows: a program, a course or an element. The notification itself
 * shows the bytes of the files as the downloaders write them (GlobalDownloadNotificationHandler, which
 * the constructors are handed); the start and end of each entity are logged under its kind and id.
 */
public abstract class NotificationTypeWrapper {
    protected final String id;

    protected NotificationTypeWrapper(GlobalDownloadNotificationHandler notificationHandler, String id) {
        this.id = id;
    }

    protected abstract String kind();

    public void start() {
        Logger.INSTANCE.i(this, "Download started: " + this);
    }

    public void end() {
        Logger.INSTANCE.i(this, "Download ended: " + this);
    }

    @Override
    public String toString() {
        return kind() + " " + id;
    }

    public static class ProgramNotificationWrapper extends NotificationTypeWrapper {
        public ProgramNotificationWrapper(GlobalDownloadNotificationHandler notificationHandler, String id) {
            super(notificationHandler, id);
        }

        @Override
        protected String kind() {
            return "program";
        }
    }

    public static class CourseNotificationWrapper extends NotificationTypeWrapper {
        public CourseNotificationWrapper(GlobalDownloadNotificationHandler notificationHandler, String id) {
            super(notificationHandler, id);
        }

        @Override
        protected String kind() {
            return "course";
        }
    }

    public static class ElementNotificationWrapper extends NotificationTypeWrapper {
        public ElementNotificationWrapper(GlobalDownloadNotificationHandler notificationHandler, String id) {
            super(notificationHandler, id);
        }

        @Override
        protected String kind() {
            return "element";
        }
    }
}
