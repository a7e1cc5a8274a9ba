/*
 * Stand-in for CameraKit's CameraKitError (com.wonderkiln:camerakit, not served): a capture that
 * failed, with its cause.
 */
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {

    private final Exception exception;

    public CameraKitError(Exception exception) {
        this.exception = exception;
    }
}
