/*
 * Application entry point: onCreate performs one-time setup in a fixed order: Dagger injection,
 * then Koin, then shared UI context, logging, analytics, Firebase, the Realm database, debug tools
 * and remote config. Dagger supplies the Koin initializer, and Koin in turn supplies the Realm
 * initializer, so injection has to finish before anything Koin-backed is touched. The class also
 * serves as the app's Dagger AndroidInjector host.
 */
package com.m360.android

import androidx.lifecycle.LifecycleObserver
import androidx.multidex.MultiDexApplication
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.network.api.Api
import com.m360.android.di.DaggerAppComponent
import com.m360.android.di.KoinInitializer
import com.m360.android.navigation.debug.DebugToolsInitializer
import com.m360.android.util.CrashlyticsLoggerPrinter
import com.m360.android.util.realm.RealmInitializer
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class M360Application : MultiDexApplication(), HasAndroidInjector, LifecycleObserver,
    KoinComponent {

    @Inject
    lateinit var androidInjectorField: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var api: Api
    @Inject
    lateinit var koinInitializer: KoinInitializer

    /**
     * Resolved from Koin lazily on first access, which only works because injectIfNecessary has
     * already started Koin by the time initDatabase reads it.
     */
    private val realmInitializer: RealmInitializer by inject()

    /**
     * The order matters: injectIfNecessary must run first, since every later step may depend on
     * Dagger- or Koin-provided objects.
     */
    override fun onCreate() {
        super.onCreate()
        injectIfNecessary()
        initKmpUtils()

        initLogger()
        initAnalytics()
        initFirebase()
        initDatabase()
        initDebugConfig()
        initRemoteConfig()
    }

    /**
     * Applies the fetch interval and the XML defaults before fetching, so values read before the
     * fetch completes fall back to those defaults.
     */
    private fun initRemoteConfig(): Task<Boolean> {
        return with(Firebase.remoteConfig) {
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = BuildConfig.REMOTE_CONFIG_MIN_FETCH_INTERVAL_SECONDS
            }
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once injected, and the
     * second check inside the lock stops a second Dagger injection if two threads race past the
     * first.
     */
    private fun injectIfNecessary() {
        if (!this::androidInjectorField.isInitialized) {
            synchronized(this) {
                if (!this::androidInjectorField.isInitialized) {
                    injectWithDagger()
                }
            }
        }

        // Do not parallelize the following 2 calls:
        // Dagger is necessary to initialize Koin, so Dagger inject call must be a blocking call
        koinInitializer.init()
    }

    private fun initKmpUtils() {
        Strings.context = this
        Drawables.context = this
    }

    private fun injectWithDagger() {
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)

        check(this::androidInjectorField.isInitialized) {
            ("The AndroidInjector returned from applicationInjector() did not " +
                    "inject the M360Application")
        }
    }

    /**
     * Reading the lateinit field throws if it is called before onCreate has injected it.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjectorField
    }

    /**
     * Adds the Crashlytics printer to the shared Logger's printers so later log calls also reach
     * Crashlytics.
     */
    private fun initLogger() {
        Logger.printers.add(CrashlyticsLoggerPrinter)
    }

    private fun initAnalytics() {
        with(AmplitudeManager.amplitude) {
            initialize(this@M360Application, "YOUR_AMPLITUDE_API_KEY")
            enableForegroundTracking(this@M360Application)
        }
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this)
    }

    private fun initDatabase() {
        realmInitializer.init(this)
    }

    private fun initDebugConfig() {
        DebugToolsInitializer().initDebugTools(this)
    }
}
