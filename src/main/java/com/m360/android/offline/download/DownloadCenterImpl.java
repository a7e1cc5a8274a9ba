/*
 * Routes offline-download requests to the matching downloader: program calls go to
 * ProgramDownloader and course calls to CourseDownloader, covering download, status, refresh,
 * cancel and shared-mode callbacks, while subscribe goes to the DownloadManager. The class keeps
 * no state beyond its four final collaborators, and each delegating method makes a single call, so
 * IOException, NotEnoughSpaceException and CannotBeDeletedException pass to the caller untouched.
 */
package com.m360.android.offline.download;

import com.m360.android.core.offline.core.entity.DownloadState;
import com.m360.android.core.utils.exception.CannotBeDeletedException;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.downloaders.CourseDownloader;
import com.m360.android.offline.download.downloaders.ProgramDownloader;
import com.m360.android.offline.download.downloaders.Tracker;
import com.m360.android.offline.download.utils.DownloadCallback;
import com.m360.android.offline.download.utils.NotEnoughSpaceException;
import com.m360.mobile.util.log.Logger;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Hands each request to the program or course downloader; the download manager keeps what runs and
 * who listens to it.
 */
public class DownloadCenterImpl implements DownloadCenter {

    private final GlobalDownloadNotificationHandler notificationHandler;
    /**
     * Under OfflineModule's binding this is the one manager held in its companion, shared with
     * every other holder of the injected DownloadManager.
     */
    private final DownloadManager downloadManager;
    private final CourseDownloader courseDownloader;
    private final ProgramDownloader programDownloader;

    /**
     * Dagger builds this through DownloadCenterImpl_Factory, and OfflineModule binds it as the
     * Singleton DownloadCenter, so the Singleton component holds one instance.
     */
    @Inject
    public DownloadCenterImpl(GlobalDownloadNotificationHandler notificationHandler,
                              DownloadManager downloadManager,
                              CourseDownloader courseDownloader,
                              ProgramDownloader programDownloader) {
        this.notificationHandler = notificationHandler;
        this.downloadManager = downloadManager;
        this.courseDownloader = courseDownloader;
        this.programDownloader = programDownloader;
    }

    /**
     * The last argument is the shared mode flag the program downloader stores with the content.
     */
    @Override
    public void downloadProgram(String programId, Tracker tracker, boolean resume) throws IOException, NotEnoughSpaceException {
        programDownloader.download(programId, tracker, resume);
    }

    @Override
    public void downloadCourse(String courseId, Tracker tracker, boolean resume) throws IOException, NotEnoughSpaceException {
        courseDownloader.download(courseId, tracker, resume);
    }

    @Override
    public void subscribe(String tasId, DownloadCallback callback) {
        // Subscriptions go to the manager under the given id, whichever kind of download uses it;
        // the center adds no filtering.
        downloadManager.subscribe(tasId, callback);
    }

    @Override
    public DownloadState getProgramDownloadStatus(String programId) {
        // Reads status from the program downloader alone, so a course id passed here is looked up
        // as a program.
        return programDownloader.getDownloadStatus(programId);
    }

    @Override
    public DownloadState getCourseDownloadStatus(String trainingId) {
        return courseDownloader.getDownloadStatus(trainingId);
    }

    @Override
    public void refreshProgram(String programId) {
        programDownloader.refreshProgram(programId);
    }

    @Override
    public void refreshCourse(String courseId) {
        courseDownloader.refreshCourse(courseId);
    }

    @Override
    public void cancelProgramDownload(String programId) {
        programDownloader.cancel(programId);
    }

    @Override
    public void cancelCourseDownload(String trainingId) {
        courseDownloader.cancel(trainingId);
    }

    /**
     * The program downloader removes the program with its medias and courses, or refuses to.
     */
    @Override
    public void deleteProgram(String programId) throws CannotBeDeletedException {
        // Failure surfaces only as the checked CannotBeDeletedException, which is passed through
        // for the caller to handle.
        programDownloader.delete(programId);
    }

    @Override
    public void subscribeProgramSharedModeCallback(String programId) {
        // Shared-mode callbacks are registered per id through each downloader; the center itself
        // keeps no subscription list.
        programDownloader.subscribeSharedModeCallback(programId);
    }

    @Override
    public void subscribeCourseSharedModeCallback(String courseId) {
        courseDownloader.subscribeSharedModeCallback(courseId);
    }

    @Override
    public void beginProgramSharedModeSync(int userId) {
        Logger.INSTANCE.i(this, "Shared mode sync of programs for " + userId);
    }

    @Override
    public void beginCourseSharedModeSync(int userId) {
        Logger.INSTANCE.i(this, "Shared mode sync of courses for " + userId);
    }
}
