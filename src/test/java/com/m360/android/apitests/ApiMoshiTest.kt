package com.m360.android.apitests

import com.m360.android.core.attempt.data.api.entity.offline.ApiTimeLogElement
import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttempt
import com.m360.android.core.attempt.data.api.entity.offline.OfflineAttemptElement
import com.m360.android.core.attempt.data.api.entity.offline.answer.BooleanOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.CoordinateOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.IntListOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.MediaOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.OpenOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.offline.answer.StringListOfflineAnswer
import com.m360.android.core.attempt.data.api.entity.online.answer.PostResponseMediasSelf
import com.m360.android.core.course.data.api.entity.ApiCourseElementType
import com.m360.android.core.program.core.entity.ApiCourseMode
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.api.entity.ApiProgram
import com.squareup.moshi.JsonDataException
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiMoshiTest {

    private val moshi = ApiModule().provideMoshi(emptySet())

    private val programJson = """
        {"_id":"p1","author":"u1","company":"c1","name":"Onboarding","running":true,
         "startDate":"2024-01-08T09:00:00.000Z","endDate":"2024-03-29T18:00:00.000Z",
         "openSubscription":{"validationRequired":true},"unknownServerField":{"a":[1,2]},
         "modules":[
           {"_id":"m1","type":"course","course":"c9","mode":"examination","canBeOffline":true,"medias":["md1"]},
           {"_id":"m2","type":"classroom","synchronousEvent":"slot1","geocode":{"lat":"48.85","lng":"2.35"},
            "startDate":"2024-02-01T08:30:00.000+01:00","team":["u2"],"somethingNew":3}
         ]}
    """.trimIndent()

    @Test
    fun `a program with its modules is parsed as the server sends it, unknown keys skipped, and written back`() {
        val adapter = moshi.adapter(ApiProgram::class.java)
        val program = adapter.fromJson(programJson)!!

        assertEquals(DateTime.parse("2024-01-08T09:00:00.000Z"), program.startDate)
        assertEquals(true, program.isRunning)
        assertEquals(true, program.openRegistrationConstraints?.validationRequired)
        assertFalse(program.isMember)
        val (course, classroom) = program.apiModules
        assertEquals(ApiModuleType.COURSE, course.type)
        assertEquals(ApiCourseMode.EXAMINATION, course.mode)
        assertTrue(course.canBeOffline)
        assertEquals(listOf("md1"), course.medias)
        assertEquals(ApiModuleType.CLASSROOM, classroom.type)
        assertEquals("slot1", classroom.classroomSlotId)
        assertEquals("48.85", classroom.geocode?.lat)
        assertEquals(emptyList<String>(), classroom.medias)
        assertEquals(DateTime.parse("2024-02-01T07:30:00.000Z").millis, classroom.startDate?.millis)

        val written = adapter.toJson(program)
        assertTrue(written, written.contains(""""synchronousEvent":"slot1""""))
        assertTrue(written, written.contains(""""startDate":"2024-02-01T08:30:00.000+01:00""""))
        assertFalse(written, written.contains("unknownServerField") || written.contains("somethingNew"))
        assertEquals(program, adapter.fromJson(written))
    }

    @Test
    fun `a required key missing or null fails`() {
        val module = moshi.adapter(ApiModule::class.java)
        val program = moshi.adapter(ApiProgram::class.java)

        assertFails("Required value 'type' missing") { module.fromJson("""{"_id":"m1"}""") }
        assertFails("Non-null value 'type' was null") { module.fromJson("""{"_id":"m1","type":null}""") }
        assertFails("Required value 'startDate' missing") { program.fromJson(programJson.replace(""""startDate":"2024-01-08T09:00:00.000Z",""", "")) }
        assertFails("Required value 'author' missing") {
            moshi.adapter(OfflineAttempt::class.java).fromJson("""{"course":"c1","responses":[],"timelog":[]}""")
        }
    }

    @Test
    fun `an offline attempt with answers of each kind is written as the server reads it`() {
        val date = DateTime.parse("2024-02-01T10:00:00.000Z")
        val attempt = OfflineAttempt(
            "u1", "c1", "p1",
            responses = listOf(
                BooleanOfflineAnswer("q1", date, true, 1200),
                CoordinateOfflineAnswer("q2", date, mapOf("x" to 0.25, "y" to 0.5), 900),
                IntListOfflineAnswer("q3", null, date, listOf(2, 0, 1), 1500),
                StringListOfflineAnswer("q4", date, listOf("Paris", "Lyon"), 3000),
                OpenOfflineAnswer("q5", null, date, PostResponseMediasSelf("My answer", listOf("md9")), 60000),
                MediaOfflineAnswer(null, "poll1", date, PostResponseMediasSelf(null, listOf("md8")), 5000),
            ),
            timelog = listOf(ApiTimeLogElement(date, date.plusMinutes(2))),
            subsetElements = listOf(OfflineAttemptElement("e1", ApiCourseElementType.QUESTIONS)),
        )
        val d = """"date":"2024-02-01T10:00:00.000Z""""
        val expected = """{"author":"u1","course":"c1","programSession":"p1","responses":[""" +
            """{"question":"q1",$d,"self":true,"responseTime":1200},""" +
            """{"question":"q2",$d,"self":{"x":0.25,"y":0.5},"responseTime":900},""" +
            """{"question":"q3",$d,"self":[2,0,1],"responseTime":1500},""" +
            """{"question":"q4",$d,"self":["Paris","Lyon"],"responseTime":3000},""" +
            """{"question":"q5",$d,"self":{"text":"My answer","medias":["md9"]},"responseTime":60000},""" +
            """{"poll":"poll1",$d,"self":{"medias":["md8"]},"responseTime":5000}],""" +
            """"timelog":[{"started":"2024-02-01T10:00:00.000Z","ended":"2024-02-01T10:02:00.000Z"}],""" +
            """"subsetElements":[{"_id":"e1","collection":"questions"}],"scorm":false}"""
        val adapter = moshi.adapter(OfflineAttempt::class.java)

        assertEquals(expected, adapter.toJson(attempt))
        val scorm = """{"author":"u1","course":"c1","responses":[],"timelog":[],"scorm":true,"score":80,"sharedData":{"k":"v"}}"""
        assertEquals(scorm, adapter.toJson(adapter.fromJson(scorm)))
    }

    private fun assertFails(message: String, block: () -> Unit) {
        val error = runCatching(block).exceptionOrNull()
        assertTrue("$error", error is JsonDataException && error.message!!.startsWith(message))
    }
}
