/*
 * Declares the offline download operations, with parallel methods for programs and courses. They
 * cover starting or resuming a download with a Tracker, reading a DownloadState, refreshing,
 * cancelling, and starting shared-mode sync for a user id. Only programs can be deleted through
 * this interface. A DownloadCallback is registered against a string id through subscribe.
 */
package com.m360.android.offline.download;

import com.m360.android.core.offline.core.entity.DownloadState;
import com.m360.android.core.utils.exception.CannotBeDeletedException;
import com.m360.android.offline.download.downloaders.Tracker;
import com.m360.android.offline.download.utils.DownloadCallback;
import com.m360.android.offline.download.utils.NotEnoughSpaceException;

import java.io.IOException;

public interface DownloadCenter {
    /**
     * Failures to start are reported as checked exceptions, IOException or
     * NotEnoughSpaceException, thrown from this call itself.
     */
    void downloadProgram(final String programId,
                         Tracker tracker,
                         boolean resume) throws IOException, NotEnoughSpaceException;

    void downloadCourse(final String courseId,
                        final Tracker tracker,
                        boolean resume) throws IOException, NotEnoughSpaceException;

    void subscribe(String tasId, DownloadCallback callback);

    DownloadState getProgramDownloadStatus(String programId);

    DownloadState getCourseDownloadStatus(String trainingId);

    void refreshProgram(final String programId);

    void refreshCourse(final String courseId);

    void cancelProgramDownload(String programId);

    void cancelCourseDownload(String trainingId);

    /**
     * This may refuse with CannotBeDeletedException, which callers must handle.
     */
    void deleteProgram(String programId) throws CannotBeDeletedException;

    @Deprecated
    void subscribeProgramSharedModeCallback(String programId);

    @Deprecated
    void subscribeCourseSharedModeCallback(String courseId);

    void beginProgramSharedModeSync(int userId);

    void beginCourseSharedModeSync(int userId);
}
