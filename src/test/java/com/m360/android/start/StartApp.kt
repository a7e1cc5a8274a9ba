package com.m360.android.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.m360.stubs.api.ApiServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The app's start (README, "Start"), not a test: surefire runs it only when named.
 *
 *     mvn -q test -Dtest=StartApp [-Dstart.activity=CLASS] [-Dstart.extras=k=v,k=v] [-Dstart.data=URI]
 *         [-Dstart.user=MAIL]
 *
 * Starts the API stand-in on a free localhost port, points the debug API port setting at it, lets
 * Robolectric make the manifest's application, opens the launcher activity (or the one named, with
 * its string extras and data), follows the activities it starts, and prints what each screen shows:
 * its visible texts, then its view tree. With a user's mail, the app first opens the sign-in link
 * of a session the stand-in opens for that user (the app's deep link), so that the user starts
 * signed in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        val server = ApiServer().serve()
        println("API stand-in on http://${ApiServer.HOST}:${server.port}/api/")
        writeApiPort(server.port)

        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = firstIntent(app, server)
        var hops = 0
        while (intent != null && hops++ < MAX_SCREENS) {
            val activity = open(intent) ?: return
            print(activity)
            intent = shadowOf(activity).nextStartedActivity
            if (intent != null) println("-> starts ${intent.component?.className ?: intent}")
        }
        server.stop()
    }

    /**
     * The setting lives in the app's shared preferences, read when the application is made: the
     * file is written before Robolectric makes the (lazy) application.
     */
    private fun writeApiPort(port: Int) {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.m360.android-dataDir").toFile()
        File(dataDir, "shared_prefs").apply { mkdirs() }.resolve("debug.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
                "<map>\n    <int name=\"api_port\" value=\"$port\" />\n</map>\n"
        )
    }

    private fun firstIntent(app: android.app.Application, server: ApiServer): Intent? {
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { mail ->
            val user = server.store.filter("users") { it["mail"] == mail }.firstOrNull()
                ?: return null.also { println("The stand-in knows no user $mail.") }
            val link = "https://lms.example/login?token=" + server.sessions.open(user["_id"] as String)
            return Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName).let { view ->
                val target = app.packageManager.resolveActivity(view, 0)?.activityInfo?.name
                    ?: return null.also { println("No activity of the app opens $link") }
                view.setClassName(app, target)
            }
        }
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val intent = if (name != null) {
            Intent().setClassName(app, name)
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: return null.also { println("The manifest names no launcher activity.") }
        }
        System.getProperty("start.data")?.takeIf { it.isNotBlank() }?.let { intent.data = Uri.parse(it) }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('=').trim(), it.substringAfter('='))
        }
        return intent
    }

    private fun open(intent: Intent): Activity? {
        val name = intent.component?.className ?: return null.also { println("No activity for $intent") }
        println("\n=== ${name.substringAfterLast('.')} ($name)")
        return try {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            Robolectric.buildActivity(type, intent).setup().get().also { settle() }
        } catch (e: Throwable) {
            println("Could not open $name:")
            generateSequence(e) { it.cause }.forEach { println("  ${it.javaClass.name}: ${it.message}") }
            null
        }
    }

    /** Lets the screen's background work (the API calls) answer and the main thread run it. */
    private fun settle() {
        repeat(SETTLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(SETTLE_MS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun print(activity: Activity) {
        val root = activity.window.decorView
        println("--- visible texts")
        texts(root).forEach { println("  $it") }
        println("--- view tree")
        tree(root, "  ")
        if (activity.isFinishing) println("(the activity finished)")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        else -> emptyList()
    }

    private fun tree(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) {
            runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        } else ""
        val state = when (view.visibility) {
            View.GONE -> " (gone)"
            View.INVISIBLE -> " (invisible)"
            else -> ""
        }
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$state$text")
        if (view is ViewGroup && view.visibility != View.GONE) {
            (0 until view.childCount).forEach { tree(view.getChildAt(it), "$indent  ") }
        }
    }

    private companion object {
        const val MAX_SCREENS = 4
        const val SETTLE_ROUNDS = 20
        const val SETTLE_MS = 100L
    }
}
