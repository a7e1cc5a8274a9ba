/*
 * Stand-in for CameraKit's CameraKitEvent (com.wonderkiln:camerakit, not served): what the camera
 * view reports to its listeners.
 */
package com.wonderkiln.camerakit;

public class CameraKitEvent {
}
