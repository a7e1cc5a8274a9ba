/*
 * Stand-in for Amplitude's Android SDK client (com.amplitude:android-sdk, not served), with the
 * members the app calls. Events are kept in memory, in the order logged, instead of being sent;
 * foreground tracking starts a new session when an activity resumes after the app stayed in the
 * background longer than the session timeout, as the SDK does.
 */
package com.amplitude.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AmplitudeClient {

    private static final long SESSION_TIMEOUT_MILLIS = 5 * 60 * 1000;

    private final List<Event> events = new ArrayList<>();
    private Context context;
    private String apiKey;
    private String userId;
    private long sessionId = -1;
    private long lastEventTime = -1;

    AmplitudeClient() {
    }

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                startNewSessionIfNeeded(System.currentTimeMillis());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                refreshSessionTime(System.currentTimeMillis());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        long now = System.currentTimeMillis();
        startNewSessionIfNeeded(now);
        events.add(new Event(eventType, eventProperties, userId, sessionId, now));
        refreshSessionTime(now);
    }

    private synchronized void startNewSessionIfNeeded(long now) {
        if (sessionId < 0 || now - lastEventTime > SESSION_TIMEOUT_MILLIS) {
            sessionId = now;
        }
        lastEventTime = now;
    }

    private synchronized void refreshSessionTime(long now) {
        lastEventTime = now;
    }

    /** One logged event: its type, its properties, its user, the session it belongs to and its time. */
    static final class Event {
        final String eventType;
        final JSONObject eventProperties;
        final String userId;
        final long sessionId;
        final long time;

        Event(String eventType, JSONObject eventProperties, String userId, long sessionId, long time) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
            this.userId = userId;
            this.sessionId = sessionId;
            this.time = time;
        }
    }
}
