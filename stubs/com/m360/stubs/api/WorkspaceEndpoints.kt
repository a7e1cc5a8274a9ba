// Stand-in for the learning platform's workspace endpoints: the program sessions and the paths of the caller.
package com.m360.stubs.api

import com.m360.stubs.api.PathEndpoints.assignedLearners
import com.m360.stubs.api.PathEndpoints.selfEnrolledLearners
import com.m360.stubs.api.ProgramEndpoints.members
import com.m360.stubs.api.ProgramEndpoints.openUsers
import java.time.Instant

object WorkspaceEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // Sessions the caller is a member of are assigned, those they joined as open users open to them; a
        // completed status makes a session completed, an ended one that is not completed is no longer actionable.
        get("programSessions/workspace") { call ->
            val userId = call.userId
            val programs = call.store.all(Collections.PROGRAMS)
            val completed = call.store.filter(ProgramEndpoints.PROGRAM_STATUSES) {
                it[ProgramEndpoints.USER] == userId && it["isCompleted"] == true
            }.map { it[ProgramEndpoints.PROGRAM] as String }.toSet()
            val joined = programs.filter { userId in it.members() || userId in it.openUsers() }
            Replies.ok(
                mapOf(
                    "assigned" to programs.filter { userId in it.members() }.ids(),
                    "openAccess" to programs.filter { userId in it.openUsers() }.ids(),
                    "completed" to completed.toList(),
                    "notActionable" to joined.filter { it.hasEnded() && it[Store.ID] !in completed }.ids(),
                )
            )
        }

        get("paths/workspace") { call ->
            val paths = call.store.all(PathEndpoints.PATHS)
            Replies.ok(
                mapOf(
                    "assigned" to paths.filter { call.userId in it.assignedLearners() }.ids(),
                    "openAccess" to paths.filter { call.userId in it.selfEnrolledLearners() }.ids(),
                )
            )
        }
    }

    private fun List<Document>.ids(): List<Any?> = map { it[Store.ID] }

    private fun Document.hasEnded(): Boolean =
        (this["endDate"] as? String)?.let { Instant.parse(it).isBefore(Instant.now()) } ?: false
}
