package com.m360.android.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.m360.android.RunningApp
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.stubs.api.ApiServer
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The app's start (README, "Start"), not a test: surefire runs it only when named.
 *
 *     mvn -q test -Dtest=StartApp [-Dstart.activity=CLASS] [-Dstart.extras=k=v,k=v] [-Dstart.data=URI]
 *         [-Dstart.user=MAIL] [-Dstart.tap=VIEW_ID]
 *
 * Runs the app with the API stand-in ([RunningApp]), opens the launcher activity (or the one named,
 * with its string extras and data; data alone opens the deep link screen), follows the activities
 * it starts, and prints what each screen shows: its visible texts, then its view tree. With a user's
 * mail, the app first opens the sign-in link of a session the stand-in opens for that user (the
 * app's deep link), so that the user starts signed in, then the screen asked for, if any. With a view
 * id's name, the first screen that starts nothing has that view tapped, and what it starts is followed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        val app = RunningApp()
        println("API stand-in on http://${ApiServer.HOST}:${app.server.port}/api/")
        println("Application: ${app.context.javaClass.name}")
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { mail ->
            val user = app.server.store.filter("users") { it["mail"] == mail }.firstOrNull()
                ?: return println("The stand-in knows no user $mail.")
            follow(app, app.link("/login?token=" + app.server.sessions.open(user["_id"] as String)), tap = false)
            if (System.getProperty("start.activity").isNullOrBlank() && System.getProperty("start.data").isNullOrBlank()) return
        }
        follow(app, firstIntent(app.context) ?: return)
        app.stop()
    }

    /** Opens the screen, prints it, and does the same for each activity it starts in turn. */
    private fun follow(app: RunningApp, first: Intent, tap: Boolean = true) {
        var intent: Intent? = first
        var hops = 0
        while (intent != null && hops++ < MAX_SCREENS) {
            val activity = open(app, intent) ?: return
            print(activity)
            intent = shadowOf(activity).nextStartedActivity ?: if (tap) tap(app, activity) else null
            if (intent != null) println("-> starts ${intent.component?.className ?: intent}")
        }
    }

    private var tapped = false

    /** Taps the view named by start.tap, once; what the screen then starts, if anything. */
    private fun tap(app: RunningApp, activity: Activity): Intent? {
        val name = System.getProperty("start.tap")?.takeIf { it.isNotBlank() && !tapped } ?: return null
        tapped = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.settle(SETTLE_ROUNDS)
        val view = activity.findViewById<View>(activity.resources.getIdentifier(name, "id", activity.packageName))
            ?: return null.also { println("No view #$name to tap") }
        println("-> taps #$name")
        view.performClick()
        app.settle(SETTLE_ROUNDS)
        return shadowOf(activity).nextStartedActivity
    }

    private fun firstIntent(app: android.app.Application): Intent? {
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val data = System.getProperty("start.data")?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        val intent = when {
            name != null -> Intent().setClassName(app, name)
            data != null -> Intent(Intent.ACTION_VIEW).setClass(app, DeepLinkActivity::class.java)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: return null.also { println("The manifest names no launcher activity.") }
        }
        data?.let { intent.data = it }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('=').trim(), it.substringAfter('='))
        }
        return intent
    }

    private fun open(app: RunningApp, intent: Intent): Activity? {
        val name = intent.component?.className ?: return null.also { println("No activity for $intent") }
        println("\n=== ${name.substringAfterLast('.')} ($name)")
        return try {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            Robolectric.buildActivity(type, intent).setup().get().also { app.settle(SETTLE_ROUNDS) }
        } catch (e: Throwable) {
            println("Could not open $name:")
            generateSequence(e) { it.cause }.forEach { println("  ${it.javaClass.name}: ${it.message}") }
            null
        }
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
        const val SETTLE_ROUNDS = 40
    }
}
