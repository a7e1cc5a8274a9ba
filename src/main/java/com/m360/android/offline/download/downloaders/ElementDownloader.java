/*
 * Downloads one course element (media, question, poll or sheet) for offline use, and deletes
 * elements again together with media that nothing else needs. A download fetches the element
 * through the repository and gathers the media ids it depends on. It records those ids both on the
 * element and as offline content, then downloads each media file and its thumbnail. Progress flows
 * through a tree of trackers: each element or media gets its own NotificationTracker linked to the
 * caller's tracker, is registered with the download manager, and is told how many children to wait
 * for. Work on one id is serialized through the lock the inherited locker returns for that id.
 */
package com.m360.android.offline.download.downloaders;

import com.m360.android.core.attempt.core.boundary.QuestionAnswerRepository;
import com.m360.android.core.course.data.realm.entity.RealmCourse;
import com.m360.android.core.courseelement.core.boundary.CourseElementRepository;
import com.m360.android.core.courseelement.core.entity.ApiMedia360Type;
import com.m360.android.core.courseelement.core.entity.ApiQuestionType;
import com.m360.android.core.courseelement.core.entity.CourseElement;
import com.m360.android.core.courseelement.core.entity.CourseElementType;
import com.m360.android.core.courseelement.core.entity.Media;
import com.m360.android.core.courseelement.core.entity.Question;
import com.m360.android.core.courseelement.core.entity.Sheet;
import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement;
import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElementKt;
import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.offline.core.boundary.OfflineRepository;
import com.m360.android.core.offline.core.entity.Dependencies;
import com.m360.android.core.offline.core.entity.OfflineContent;
import com.m360.android.core.program.data.realm.entity.RealmProgram;
import com.m360.android.core.utils.file.MediaPathProvider;
import com.m360.android.core.utils.image.ImageManagerFactory;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.BaseDownloadCallback;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DownloadCallback;
import com.m360.android.offline.download.utils.InvalidServerResponseException;
import com.m360.android.offline.download.utils.NotEnoughSpaceException;
import com.m360.android.richtext.RichTextParser;
import com.m360.mobile.util.log.Logger;
import com.m360.mobile.util.network.NetworkChecker;

import io.realm.Realm;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Download an element and deal with its dependencies
 */
public class ElementDownloader extends Downloader {

    public static final String TAG = "ElementDownloader";

    /**
     * Repositories used to fetch elements, media and corrections, to save dependency lists and to
     * record offline content; they are set only in the constructor.
     */
    private CourseElementRepository courseElementRepository;
    private QuestionAnswerRepository questionAnswerRepository;
    private OfflineRepository offlineRepository;
    /**
     * Fetches and deletes the SCORM attempt template kept alongside SCORM media.
     */
    private final ScormAttemptTemplateDownloader scormDownloader;


    @Inject
    public ElementDownloader (Api api,
                              CourseElementRepository courseElementRepository,
                              QuestionAnswerRepository questionAnswerRepository,
                              OfflineRepository offlineRepository,
                              ImageManagerFactory imageManagerFactory,
                              FileManager fileManager,
                              DownloadManager downloadManager,
                              ScormAttemptTemplateDownloader scormDownloader,
                              GlobalDownloadNotificationHandler notificationHandler,
                              MediaPathProvider pathProvider,
                              NetworkChecker networkChecker,
                              DiskSpaceWatcher diskSpaceWatcher) {

        // The rich-text parser handed to the base class is built here from the path provider and
        // network checker, which are not kept as fields of this class.
        super(api, imageManagerFactory, new RichTextParser(pathProvider, networkChecker), downloadManager, notificationHandler, fileManager, diskSpaceWatcher);
        this.courseElementRepository = courseElementRepository;
        this.questionAnswerRepository = questionAnswerRepository;
        this.offlineRepository = offlineRepository;
        this.scormDownloader = scormDownloader;
    }

    /**
     * Adapts file download callbacks to a media tracker: a finished file counts as one finished
     * child, while an error and a cancel both report a failure, the cancel with a null exception.
     */
    private DownloadCallback getMediaCallback (final Tracker tracker) {
        return new BaseDownloadCallback() {

            @Override
            public void error (Exception e, String mediaId) {
                tracker.oneHasFailed(e);
            }

            /**
             * One media has been downloaded and saved, increase global load
             *
             * @param mediaId for debugging purpose only
             */
            @Override
            public void finished (String mediaId) {
                tracker.childHasFinished();
            }

            @Override
            public void cancel (String mediaId) {
                tracker.oneHasFailed(null);
            }
        };
    }

    /**
     * Downloads one element of the given type and its media under the element's lock, attaching
     * its tracker to parentTracker. It returns at once if the download manager already has this
     * element in progress. Disk space is checked before any tracker is created, so a
     * NotEnoughSpaceException leaves no tracker or notification behind.
     */
    public void download (final String elementId, final String courseId, CourseElementType type, final Tracker parentTracker) throws IOException, NotEnoughSpaceException {

        synchronized (locker.getLocker(elementId)) {

            if (downloadManager.isAlreadyDownloading(elementId, parentTracker)) {
                return;
            }

            checkDiskSpaceBefore();
            // Creating a NotificationTracker starts its notification; finished or failed ends it.
            Tracker tracker = new NotificationTracker(elementId, downloadManager, new NotificationTypeWrapper.ElementNotificationWrapper(notificationHandler, elementId));
            tracker.addFatherTracker(parentTracker);

            try {
                // A null element is turned into an InvalidServerResponseException instead of being
                // passed on.
                CourseElement courseElement = courseElementRepository.getCourseElement(type, elementId, courseId, true);
                if (courseElement == null) {
                    throw new InvalidServerResponseException("Element not downloaded");
                }

                // The casts rely on the repository returning the subtype that matches type; any
                // other type matches no case and starts nothing.
                switch (type) {
                    case MEDIAS:
                        downloadMediaElement((Media) courseElement, tracker);
                        break;
                    case QUESTIONS:
                    case POLLS:
                        downloadQuestionElement((Question) courseElement, courseId, tracker);
                        break;
                    case SHEETS:
                        downloadSheetElement((Sheet) courseElement, tracker);
                        break;
                }
            }
            catch (IOException e) {
                // The element tracker is marked failed, which ends its notification, before the
                // exception is rethrown to the caller.
                tracker.failed(e);
                throw e;
            }
        }
    }

    //region Element Leaves

    private void downloadSheetElement (final Sheet element, Tracker elementTracker) throws IOException {
        // Sheets need no extra fetch: their dependencies come from the linked media and the media
        // referenced in the body, are saved on the element and as offline content, and are then
        // downloaded.
        Logger.INSTANCE.w(TAG, "downloadSheet");

        // 1 : Saving Dependencies
        Set<String> dependencies = getSheetDependencies(element);
        courseElementRepository.saveDependencies(element.getId(), dependencies);
        OfflineContent content = OfflineContent.Companion.createElementOfflineContent(element.getId(), dependencies);
        offlineRepository.storeOfflineContent(content);

        downloadDependencies(dependencies, element.getId(), elementTracker);
    }

    /**
     * Questions and polls also need their correction, fetched with the question type; its text can
     * reference media, so it is loaded before dependencies are collected. A null correction fails
     * the tracker and throws before anything is saved.
     */
    private void downloadQuestionElement (final Question element, String courseId, Tracker elementTracker) throws IOException {
        Logger.INSTANCE.w(TAG, "downloadQuestion");

        RealmCorrection response = questionAnswerRepository.getCorrection(
                element.getId(),
                courseId,
                element.getQuestionType(),
                true);
        if (response == null) {
            InvalidServerResponseException exception = new InvalidServerResponseException("ApiQuestionResponse not downloaded");
            elementTracker.failed(exception);
            throw exception;
        }

        // 1 : Saving Dependencies
        Set<String> dependencies = getQuestionDependencies(element, response);
        courseElementRepository.saveDependencies(element.getId(), dependencies);
        offlineRepository.storeOfflineContent(OfflineContent.Companion.createElementOfflineContent(element.getId(), dependencies));

        downloadDependencies(dependencies, element.getId(), elementTracker);
    }

    /**
     * A media element has no dependency set; the element itself is the file to download, reported
     * directly on the element tracker.
     */
    private void downloadMediaElement (final Media element, Tracker elementTracker) throws IOException {
        Logger.INSTANCE.w(TAG, "downloadMediaElement " + element.getId());

        //1: save SCORM attempt template if Scorm
        if (element.getMediaType() == ApiMedia360Type.SCORM) {
            // The SCORM template is fetched first; if that fails, the exception leaves the method
            // before the file download starts.
            saveScormAttemptTemplate(element, elementTracker);
        }

        //2: download file
        downloadMedia(element.getId(), elementTracker);
    }

    /**
     * Turns a false result from the SCORM downloader into a tracker failure plus an exception.
     */
    private void saveScormAttemptTemplate (CourseElement element, Tracker elementTracker) throws IOException {
        boolean isOK = scormDownloader.saveScormAttemptTemplate(element.getId());
        if (!isOK) {
            InvalidServerResponseException exception = new InvalidServerResponseException("SCORM template is not fetched");
            elementTracker.failed(exception);
            throw exception;
        }
    }


    //region Dependencies
    private void downloadDependencies (Set<String> dependencies, String elementId, Tracker elementTracker) throws IOException {
        // With no dependencies there is nothing to wait for, so the element finishes at once; for
        // example, a sheet with no linked media and no media in its body.
        if (dependencies == null || dependencies.isEmpty()) {
            elementTracker.finished();
        }
        else {
            // Otherwise the tracker waits for one child per media id; for example, dependencies
            // {m1, m2} give a count of 2. It is registered under the element id before its media
            // start.
            elementTracker.setRunningChildNumber(dependencies.size());
            downloadManager.addDownloadTrackerSynchronized(elementId, elementTracker);
            downloadMedias(dependencies, elementTracker);
        }
    }
    //endregion Dependencies

    //endregion Element Leaves

    //region Element Medias Management

    public void downloadMedias (Collection<String> mediasIds, Tracker parentTracker) throws IOException {
        // Each id is handled under its own lock; ids the download manager reports as already
        // downloading for parentTracker are skipped, and every other id gets a fresh tracker
        // linked to parentTracker.
        for (String id : mediasIds) {
            synchronized (locker.getLocker(id)) {
                if (!downloadManager.isAlreadyDownloading(id, parentTracker)) {
                    Tracker mediaTracker = new NotificationTracker(id, downloadManager, new NotificationTypeWrapper.ElementNotificationWrapper(notificationHandler, id));
                    mediaTracker.addFatherTracker(parentTracker);
                    downloadMedia(id, mediaTracker);
                }
            }
        }
    }

    /**
     * Registers the tracker first, then fetches the media record and records it as offline content
     * with an empty dependency set.
     */
    private void downloadMedia (String mediaId, Tracker mediaTracker) throws IOException {
        try {
            downloadManager.addDownloadTrackerSynchronized(mediaId, mediaTracker);
            Media media = courseElementRepository.getMediaObject(mediaId, true);

            if (media == null) {
                InvalidServerResponseException exception = new InvalidServerResponseException("Media not downloaded");
                mediaTracker.failed(exception);
                throw exception;
            }
            offlineRepository.storeOfflineContent(OfflineContent.Companion.createElementOfflineContent(mediaId, new HashSet<String>()));

            String url = imageManagerFactory.media(media).getFullMediaUrl(media);
            if (url == null) {
                //if there is no url, the media is not offlinable
                Logger.INSTANCE.i(TAG, "Media " + mediaId + " not offlinable");
                // One expected child, completed at once, so the tracker finishes without any file
                // transfer.
                mediaTracker.setRunningChildNumber(1);
                mediaTracker.childHasFinished();
            }
            else {
                // Two children: the thumbnail and the media file, both reporting to mediaTracker.
                mediaTracker.setRunningChildNumber(2);

                String mediaThumbnail = imageManagerFactory.media(media).getThumbUrlString(media);
                downloadThumbnail(media.getId(), mediaThumbnail, mediaTracker);

                fileManager.downloadMedia(media,
                        url,
                        getMediaCallback(mediaTracker),
                        fileCallback);
            }
        }
        catch (IOException e) {
            // Any IOException, including one from the repository fetch, fails this media's tracker
            // and is rethrown, which stops the loop in downloadMedias before the remaining ids.
            mediaTracker.failed(e);
            throw e;
        }
    }

    //region Dependencies

    //Collects the media ids the question depends on from its entities
    private Set<String> getQuestionDependencies (Question question, RealmCorrection response) {

        // A set, so media referenced in several places is downloaded once: linked media m1 plus a
        // description citing m1 and m2 yields {m1, m2}.
        Set<String> dependenciesSet = new HashSet<>();
        //Add main question image
        if (question.getLinkedMedia() != null) {
            dependenciesSet.add(question.getLinkedMedia());
        }

        //Add each image in question correction & question description
        dependenciesSet.addAll(this.getMediasInRichText(response.getCorrectionText()));
        dependenciesSet.addAll(this.getMediasInRichText(question.getDescription()));

        //special for ApiQuestionType.AREA, answer image is saved on question level
        if (question.getQuestionType() == ApiQuestionType.AREA && question.getImage() != null) {
            dependenciesSet.add(question.getImage().getId());
        }

        return dependenciesSet;
    }

    //Collects the media ids the sheet depends on from its entity
    private Set<String> getSheetDependencies (Sheet apiSheet) {
        Set<String> dependenciesSet = new HashSet<>();
        //Add main sheet image
        if (apiSheet.getLinkedMedia() != null) {
            dependenciesSet.add(apiSheet.getLinkedMedia());
        }

        //Add each image in sheet body
        dependenciesSet.addAll(this.getMediasInRichText(apiSheet.getBody()));

        return dependenciesSet;
    }

    //endregion

    //region Delete
    @Override
    public boolean delete (final String elementId) {
        // Deletes an element only when nothing else references it, then tries each of its
        // dependent media the same way. It returns false if the element is missing, still needed,
        // or any removal fails.
        Logger.INSTANCE.i(TAG, "deleteElement : " + elementId);

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmCourseElement realmElement = realm
                    .where(RealmCourseElement.class).equalTo("id", elementId)
                    .findFirst();

            if (realmElement != null && elementCanBeDeleted(elementId)) {
                // The element is copied out of Realm first so its dependent media list stays
                // readable after the stored row is deleted.
                List<String> dependantMedia = RealmCourseElementKt.toCourseElement(realm.copyFromRealm(realmElement)).getDependentMedia();
                // Removing the element first drops it from the dependentMedia counts, so each
                // media below can pass elementCanBeDeleted unless another owner still lists it.
                boolean removed = removeFromStorage(elementId);
                for (String mediaId : dependantMedia) {
                    // Because &= always evaluates its right side, delete is still called for every
                    // media after a false, and the result is false if any removal failed.
                    removed &= this.delete(mediaId);
                }

                return removed;
            }
            else {
                Logger.INSTANCE.e(TAG, "trying to remove something that doesn't exist or cannot be deleted");
                return false;
            }
        }
        finally {
            realm.close();
        }
    }

    /**
     * Removes the stored row, and for questions and polls their correction, in one transaction.
     * For media it then deletes the thumbnail, cancels any running download, deletes the file and
     * drops the SCORM template. It returns true when nothing is stored under the id; for media the
     * result is that of deleteMedia alone.
     */
    protected boolean removeFromStorage (final String elementId) {
        Logger.INSTANCE.i(TAG, "removeElementFromStorage " + elementId);

        Realm realm = Realm.getDefaultInstance();
        try {
            final RealmCourseElement realmElement = realm
                    .where(RealmCourseElement.class)
                    .equalTo("id", elementId)
                    .findFirst();
            if (realmElement != null) {
                // Copied before the transaction because realmElement is no longer valid once
                // deleted, while the type check and media fields are needed afterwards.
                CourseElement courseElement = RealmCourseElementKt.toCourseElement(realm.copyFromRealm(realmElement));

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute (Realm realm) {
                        // A question's or poll's stored correction is removed in the same
                        // transaction as the element.
                        if (CourseElementType.QUESTIONS.name().equals(realmElement.getChildType())
                                || CourseElementType.POLLS.name().equals(realmElement.getChildType())) {
                            RealmCorrection correction = realm.where(RealmCorrection.class).equalTo("questionId", realmElement.getId()).findFirst();
                            if (correction != null) {
                                correction.deleteFromRealm();
                            }
                        }
                        realmElement.deleteFromRealm();
                    }
                });

                boolean success = true;

                if (courseElement instanceof Media) {
                    Media media = (Media) courseElement;
                    fileManager.deleteThumbnail(media.getId());
                    fileManager.cancelDownload(courseElement.getId());
                    success = fileManager.deleteMedia(media);
                    if (media.getMediaType() == ApiMedia360Type.SCORM) {
                        scormDownloader.deleteScormAttemptTemplate(courseElement.getId());
                    }
                }
                return success;
            }
            else {
                return true;
            }
        }
        finally {
            realm.close();
        }
    }

    /**
     * Counts every reference to the id: element dependentMedia lists, course media lists, elements
     * of downloaded courses and program media dependencies. Any nonzero count blocks deletion; for
     * example, one element listing the id gives a sum of 1 and returns false.
     */
    private boolean elementCanBeDeleted (String elementId) {
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            long nbElementNeedingIt = defaultInstance.where(RealmCourseElement.class).contains("dependentMedia.val", elementId).count();
            long nbCoursesNeedingIt = defaultInstance.where(RealmCourse.class).contains("mediaList.val", elementId).count();
            long nbCoursesNeedingElement = defaultInstance.where(RealmCourse.class).equalTo("downloaded", Boolean.valueOf(true)).contains("elements.id", elementId).count();
            long nbProgramsNeedingIt = defaultInstance.where(RealmProgram.class).contains(RealmProgram.ARG_MEDIA_DEPENDENCY_IDS, elementId).count();

            return nbCoursesNeedingElement + nbCoursesNeedingIt + nbElementNeedingIt + nbProgramsNeedingIt == 0;
        }
        finally {
            defaultInstance.close();
        }
    }
    //endregion

    //region Utils
    public void downloadElements (List<Dependencies.Element> dependencies, String courseId, Tracker courseTracker) throws IOException, NotEnoughSpaceException {
        // Elements download one after another; an exception from one stops the loop, so the later
        // elements are not started.
        for (Dependencies.Element element : dependencies) {
            this.download(element.id, courseId, element.type, courseTracker);
        }
    }

    @Override
    public void cancel (String id) throws IOException {
        // Cancellation is delegated entirely to the download manager under the given id.
        downloadManager.hasBeenCancelled(id);
    }
    //endregion

}
