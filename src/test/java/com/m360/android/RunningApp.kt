package com.m360.android

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.stubs.api.ApiServer
import io.realm.Realm
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as a phone runs it, for the jobs' tests and the start command: the API stand-in on a free
 * localhost port, the debug API port setting pointed at it before the application is made (the test
 * class carries `@LazyApplication(LazyLoad.ON)`), then the manifest's application with its own Dagger
 * and Koin graph. Screens open from intents the app builds or from links, and are read by their texts.
 */
class RunningApp {

    val server: ApiServer = ApiServer().serve()

    /**
     * The app, on a phone whose user has already let it show notifications (the home asks otherwise),
     * and which, as a phone does, starts no activity that neither the manifest nor another app declares.
     */
    val context: M360Application by lazy {
        writeApiPort()
        (RuntimeEnvironment.getApplication() as M360Application).also {
            shadowOf(it).grantPermissions(POST_NOTIFICATIONS)
            shadowOf(it).checkActivities(true)
            installOtherApps(it)
        }
    }

    /** Lets the screens' background work end first: Realm keeps a store that is still open. */
    fun stop() {
        settle()
        server.stop()
        Realm.getDefaultConfiguration()?.let { Realm.deleteRealm(it) }
    }

    /** Signs in as the app does from a sign-in link of a session the stand-in opens for that user. */
    fun signIn(mail: String): String {
        val user = server.store.filter("users") { it["mail"] == mail }.single()
        val userId = user["_id"] as String
        open(link("/login?token=" + server.sessions.open(userId)))
        return userId
    }

    /** The app's deep link screen opening the given link of the app's host. */
    fun link(path: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://lms.example$path")).setClass(context, DeepLinkActivity::class.java)

    fun <T : Activity> open(type: Class<T>): T = open(Intent(context, type), type)

    fun open(intent: Intent): Activity = open(intent, Activity::class.java)

    fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val activityType = Class.forName(intent.component!!.className) as Class<T>
        return type.cast(Robolectric.buildActivity(activityType, intent).setup().get()).also { settle() }
    }

    /** The activity that this one started, opened in turn. */
    fun next(from: Activity): Activity = open(shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing"))

    /** Lets background work (API calls, database) answer and the main thread run what it posts. */
    fun settle(rounds: Int = 10) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] as on a phone, where an exception that nothing catches on the main thread ends the app: such a crash fails it. */
    fun withoutCrash(block: () -> Unit) {
        val main = Thread.currentThread()
        val phone = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.setUncaughtExceptionHandler { _, e -> crash = crash ?: e }
        try { block() } finally { main.uncaughtExceptionHandler = phone }
        crash?.let { throw AssertionError("the app crashed: $it", it) }
    }

    /** Waits until the screen shows the text, and fails if it never does. */
    fun await(activity: Activity, text: String, timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (texts(activity).none { text in it } && System.currentTimeMillis() < end) settle(1)
        assertTrue("\"$text\" not in ${texts(activity)}", texts(activity).any { text in it })
    }

    /** Taps the shown view whose text (or, for a view without text, content description) holds the given one. */
    fun tap(activity: Activity, text: String) {
        val view = views(activity.window.decorView).firstOrNull { it.isShown && text in label(it) }
            ?: error("no \"$text\" in ${texts(activity)}")
        assertTrue("\"$text\" can't be tapped", view.performClick() || clickableParent(view)?.performClick() == true)
        settle()
    }

    /** The texts the screen shows, in the order of its views. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it.isShown && it is TextView }.map { label(it) }.filter { it.isNotBlank() }

    private fun label(view: View): String =
        (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription?.toString().orEmpty()

    private fun clickableParent(view: View): View? =
        generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    }

    /** The phone's other apps that the app hands on to: a browser, a file picker and the permission screen. */
    private fun installOtherApps(app: Application) = mapOf(
        "com.example.browser" to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addDataScheme("https") },
        "com.example.files" to IntentFilter(Intent.ACTION_GET_CONTENT, "*/*").apply { addCategory(Intent.CATEGORY_OPENABLE) },
        "org.robolectric.permissioncontroller" to IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"),
    ).forEach { (name, filter) ->
        val activity = ComponentName(name, "$name.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The setting lives in the app's shared preferences, read when the API client is first made. */
    private fun writeApiPort() {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.m360.android-dataDir").toFile()
        File(dataDir, "shared_prefs").apply { mkdirs() }.resolve("debug.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
                "<map>\n    <int name=\"api_port\" value=\"${server.port}\" />\n</map>\n"
        )
    }

    /** The activity that this one starts once its background work answers, opened in turn. */
    fun awaitNext(from: Activity, timeoutMs: Long = 10_000): Activity {
        val end = System.currentTimeMillis() + timeoutMs
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) settle(1)
        return next(from)
    }
}
