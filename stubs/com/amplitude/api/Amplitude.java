/*
 * Stand-in for Amplitude's Android SDK entry point (com.amplitude:android-sdk, not served): the
 * default client.
 */
package com.amplitude.api;

public class Amplitude {

    private static final AmplitudeClient DEFAULT_CLIENT = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return DEFAULT_CLIENT;
    }
}
