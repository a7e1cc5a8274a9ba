/*
 * Shared base for downloaders that fetch content into local storage, guarding work with free disk
 * space checks and reporting byte progress to a global notification handler. Subclasses call
 * checkDiskSpaceBefore with no item, and checkDiskSpaceAfter with an item id, which removes that
 * item through the subclass's delete when space is below the lower threshold. Thumbnails are
 * stored on background threads that report to an optional Tracker, and Locker hands out one
 * monitor object per id.
 */
package com.m360.android.offline.download.downloaders;

import androidx.collection.ArrayMap;

import com.m360.android.core.network.api.Api;
import com.m360.android.core.utils.exception.CannotBeDeletedException;
import com.m360.android.core.utils.image.ImageManagerFactory;
import com.m360.android.offline.download.FileManager;
import com.m360.android.offline.download.GlobalDownloadNotificationHandler;
import com.m360.android.offline.download.downloadManager.DownloadManager;
import com.m360.android.offline.download.utils.DiskSpaceWatcher;
import com.m360.android.offline.download.utils.DownloadFileCallback;
import com.m360.android.offline.download.utils.NotEnoughSpaceException;
import com.m360.android.richtext.RichTextParser;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class Downloader {

	public static final long MANDATORY_SPACE_BEFORE = 500 * 1024 * 1024; // 500 MB
	/**
	 * Evaluates to 104,857,600 bytes (100 MB); the before value, 524,288,000, is computed in int
	 * arithmetic without overflow and then widened to long.
	 */
	public static final long MANDATORY_SPACE_AFTER = MANDATORY_SPACE_BEFORE / 5; // 1/5 of the above
	protected final DownloadManager downloadManager;
	protected final DiskSpaceWatcher diskSpaceWatcher;
	protected final Api api;
	protected final ImageManagerFactory imageManagerFactory;
	protected final RichTextParser richTextParser;
	protected final DownloadFileCallback fileCallback;
	protected final GlobalDownloadNotificationHandler notificationHandler;
	protected final FileManager fileManager;

	public Downloader(Api api, ImageManagerFactory imageManagerFactory, RichTextParser richTextParser, DownloadManager downloadManager, final GlobalDownloadNotificationHandler notificationHandler, FileManager fileManager, DiskSpaceWatcher diskSpaceWatcher) {
		this.api = api;
		this.diskSpaceWatcher = diskSpaceWatcher;
		this.imageManagerFactory = imageManagerFactory;
		this.richTextParser = richTextParser;
		this.downloadManager = downloadManager;
		this.notificationHandler = notificationHandler;
		this.fileManager = fileManager;
		// One callback shared by all files of this downloader: onStart registers a file's byte
		// count under its absolute path, and both onError and onFinish release that count, so the
		// totals close the same way on failure or success.
		fileCallback = new DownloadFileCallback() {
			@Override
			public void onStart(long byteQuantity, File file) {
				notificationHandler.addLength(byteQuantity, file.getAbsolutePath());
			}

			@Override
			public void onError(long byteQuantity, File file) {
				notificationHandler.endLength(byteQuantity, file.getAbsolutePath());
			}

			@Override
			public void onFinish(long byteQuantity, File file) {
				notificationHandler.endLength(byteQuantity, file.getAbsolutePath());
			}
		};
	}

	/**
	 * Throws an exception if there is not enough free disk space
	 *
	 * @throws IOException
	 * @throws NotEnoughSpaceException
	 */
	protected void checkDiskSpaceBefore() throws IOException, NotEnoughSpaceException {
		checkDiskSpace(MANDATORY_SPACE_BEFORE, null);
	}

	/**
	 * Throws an exception if there is not enough free disk space
	 *
	 * @param id the id of the item being downloaded, deleted if there is not enough space
	 * @throws IOException
	 * @throws NotEnoughSpaceException
	 */
	protected void checkDiskSpaceAfter(String id) throws IOException, NotEnoughSpaceException {
		checkDiskSpace(MANDATORY_SPACE_AFTER, id);
	}

	/**
	 * Returns when free space exceeds the threshold; otherwise it deletes the item if an id was
	 * given, printing and ignoring CannotBeDeletedException, then throws NotEnoughSpaceException.
	 * An IOException from delete propagates instead. Example: with 80 MB free, the after check
	 * deletes the item and throws, while the before check only throws.
	 */
	private void checkDiskSpace(long space, String id) throws NotEnoughSpaceException, IOException {
		if (diskSpaceWatcher.hasMoreSpaceThan(space)) {
			return;
		}
		if (id != null) {
			try {
				delete(id);
			} catch (CannotBeDeletedException e) {
				e.printStackTrace();
			}
		}
		throw new NotEnoughSpaceException(space + "b is needed to perform this operation (" + diskSpaceWatcher.availableSpace() + ") available");
	}

	public abstract void cancel(String id) throws IOException;

	protected abstract boolean delete(String id) throws IOException, CannotBeDeletedException;

	/**
	 * A null rich text yields an empty immutable list without parsing.
	 */
	protected List<String> getMediasInRichText(String richText) {
		if (richText != null) {
			return richTextParser.parseRichText(richText).getMediaIds();
		} else {
			return Collections.emptyList();
		}
	}

	protected boolean deleteThumbnail(String id) {
		return fileManager.deleteThumbnail(id);
	}

	/**
	 * Returns at once; each call stores the thumbnail on a new thread, so the outcome reaches
	 * callers only through the tracker, and a null tracker drops it. Failure is reported with a
	 * null cause.
	 */
	protected void downloadThumbnail(final String id, final String url, final Tracker tracker) {
		new Thread() {
			@Override
			public void run() {
				super.run();
				boolean downloadDone = fileManager.storeThumbnail(id, url, fileCallback);
				if (tracker == null) {
					return;
				}
				if (downloadDone) {
					tracker.childHasFinished();
				} else {
					tracker.oneHasFailed(null);
				}
			}
		}.start();
	}

	protected Locker locker = new Locker();

	public class Locker {

		Map<String, Object> locks = new ArrayMap<String, Object>();

		/**
		 * Synchronized on the Locker so concurrent callers asking for the same id receive the same
		 * Object, created on first request; the ArrayMap itself is not thread safe.
		 */
		synchronized Object getLocker(String id) {
			if (!locks.containsKey(id)) {
				locks.put(id, new Object());
			}
			return locks.get(id);
		}
	}

}
