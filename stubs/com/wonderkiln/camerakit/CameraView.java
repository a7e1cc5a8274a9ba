/*
 * Stand-in for CameraKit's CameraView (com.wonderkiln:camerakit, not served), with the members the
 * app calls. There is no camera here: a frame is what the view itself shows (its background and
 * children), drawn into a bitmap. A picture is one frame as JPEG; a video holds a frame taken at
 * its start and then every 1/FRAMES_PER_SECOND s until stopVideo, written as a Motion-JPEG AVI to
 * the file given. Listeners hear of each on the main thread, as with the library.
 */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private static final int FACING_BACK = 0;
    private static final int FACING_FRONT = 1;

    private static final int FRAMES_PER_SECOND = 10;
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;

    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private final List<byte[]> videoFrames = new ArrayList<>();
    private final Runnable recordFrame = new Runnable() {
        @Override
        public void run() {
            videoFrames.add(captureFrame(videoWidth, videoHeight));
            postDelayed(this, 1000 / FRAMES_PER_SECOND);
        }
    };
    private int facing = FACING_BACK;
    private File videoFile;
    private int videoWidth;
    private int videoHeight;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** There is no camera to open: frames come from the view itself. */
    public void start() {
    }

    /** Closing the camera ends a recording under way. */
    public void stop() {
        if (videoFile != null) {
            stopVideo();
        }
    }

    public int toggleFacing() {
        facing = facing == FACING_BACK ? FACING_FRONT : FACING_BACK;
        return facing;
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void captureImage() {
        CameraKitImage image = new CameraKitImage(captureFrame(frameWidth(), frameHeight()));
        for (CameraKitEventListener listener : new ArrayList<>(listeners)) {
            listener.onImage(image);
        }
    }

    public void captureVideo(File file) {
        videoFile = file;
        videoWidth = frameWidth();
        videoHeight = frameHeight();
        videoFrames.clear();
        recordFrame.run();
    }

    public void stopVideo() {
        if (videoFile == null) {
            return;
        }
        removeCallbacks(recordFrame);
        File file = videoFile;
        videoFile = null;
        videoFrames.add(captureFrame(videoWidth, videoHeight));
        try {
            MjpegAviWriter.write(file, videoWidth, videoHeight, FRAMES_PER_SECOND, videoFrames);
        } catch (IOException e) {
            for (CameraKitEventListener listener : new ArrayList<>(listeners)) {
                listener.onError(new CameraKitError(e));
            }
            return;
        } finally {
            videoFrames.clear();
        }
        CameraKitVideo video = new CameraKitVideo(file);
        for (CameraKitEventListener listener : new ArrayList<>(listeners)) {
            listener.onVideo(video);
        }
    }

    private byte[] captureFrame(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        return jpeg.toByteArray();
    }

    private int frameWidth() {
        return getWidth() > 0 ? getWidth() : DEFAULT_WIDTH;
    }

    private int frameHeight() {
        return getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT;
    }
}
