/*
 * Defines the three roles of the program-modules screen. The presenter receives user actions and
 * asks the view to confirm before leaving the app for a webinar or classroom. Only after that
 * confirmation does it hand the target to the navigator, which launches external activities.
 */
package com.m360.android.navigation.program.modules

import com.m360.android.core.program.core.entity.Geocode
import com.m360.android.navigation.program.modules.model.CalendarEvent
import com.m360.android.navigation.program.modules.model.ModuleUiModel
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel

interface ProgramModulesContract {

    interface Presenter {
        fun start(programId: String, initialCourseId: String, currentItem: Int?)
        fun onStartModule(uiModel: ModuleUiModel.NonCourse)
        fun onRedirectionToWebinarConfirmed(url: String)
        /**
         * Geocode and address are both nullable, and the presenter routes only when at least one
         * of them is present.
         */
        fun onRedirectionToClassroomConfirmed(geocode: Geocode?, address: String?)
        fun onAddToCalendar(uiModel: ModuleUiModel.NonCourse)
    }

    interface View {
        fun setUiModel(uiModel: ProgramModulesUiModel)
        fun askForRedirectionToWebinar(url: String)
        fun askForRedirectionToClassroom(geocode: Geocode?, address: String?)
        fun showError(error: String)
    }

    interface Navigator {
        fun routeToAddCalendarEvent(calendarEvent: CalendarEvent)
        fun routeToWebinar(url: String)
        fun routeToClassroom(geocode: Geocode?, address: String?)
    }
}
