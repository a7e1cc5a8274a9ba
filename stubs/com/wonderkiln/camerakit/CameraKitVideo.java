/*
 * Stand-in for CameraKit's CameraKitVideo (com.wonderkiln:camerakit, not served): a recorded video
 * and its file.
 */
package com.wonderkiln.camerakit;

import java.io.File;

public class CameraKitVideo extends CameraKitEvent {

    private final File videoFile;

    public CameraKitVideo(File videoFile) {
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
