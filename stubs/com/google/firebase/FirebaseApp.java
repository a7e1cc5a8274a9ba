/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), with the members the
 * app calls. The whole of com.google.firebase is stood in here, not only the unserved parts: the
 * registry serves firebase-common, but a real FirebaseApp starts only with the project settings
 * of the maker's console (google_app_id, api key); without them initializeApp returns null and
 * getInstance throws, so remote config could never reach the app's context and defaults. The
 * other Firebase libraries the app uses (analytics, crashlytics, remote config, the ktx helpers)
 * are not served, and messaging needs the installations, transport and Play services' cloud
 * messaging libraries and the maker's servers.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Starts the default app once; later calls return the app already started. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
