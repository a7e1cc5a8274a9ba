/*
 * Turns presenter requests into Android intents and starts them on the injected activity context:
 * a pre-filled calendar insert form, a browser view of a webinar URL, or a maps directions link
 * for a classroom. Each route builds one intent and starts it immediately, and nothing is returned
 * to the caller.
 */
package com.m360.android.navigation.program.modules.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.CalendarEvent

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject
import javax.inject.Named

internal class ProgramModulesNavigator @Inject constructor(
    @Named("activity_context") private val context: Context
) : ProgramModulesContract.Navigator {

    override fun routeToAddCalendarEvent(calendarEvent: CalendarEvent) {
        // DTSTART and DTEND take epoch milliseconds, so the event dates are passed as their millis
        // values. ACTION_INSERT opens the calendar editor pre-filled rather than inserting
        // silently.
        val addToCalendarIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, calendarEvent.title)
            .putExtra(
                CalendarContract.Events.DTSTART,
                calendarEvent.startDate.millis
            )
            .putExtra(
                CalendarContract.Events.DTEND,
                calendarEvent.endDate.millis
            )
            .putExtra(CalendarContract.Events.DESCRIPTION, calendarEvent.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, calendarEvent.location)

        context.startActivity(addToCalendarIntent)
    }

    override fun routeToWebinar(url: String) {
        // URLs without a scheme are opened over http
        val uri: Uri = Uri.parse(url).takeIf { it.scheme != null }
            ?: Uri.parse("http://$url")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    override fun routeToClassroom(geocode: Geocode?, address: String?) {
        val intent = getClassroomIntent(geocode, address)
        context.startActivity(intent)
    }

    private fun getClassroomIntent(geocode: Geocode?, address: String?): Intent {
        // A geocode takes precedence over the address: for lat 48.85 and lng 2.35 the destination
        // becomes "48.85,2.35".
        val navigateArgument: String? = geocode?.let { "${it.lat},${it.lng}" }

        // Without a geocode the address is URL-encoded so that spaces and commas survive in the
        // query; for example, "1 Main St" becomes "1+Main+St". The catch falls back to an empty
        // destination.
        val parsedNavigateArgument: String = navigateArgument ?: try {
            URLEncoder.encode(address, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }

        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=$parsedNavigateArgument")
        return Intent(Intent.ACTION_VIEW, gmmIntentUri)
    }
}
