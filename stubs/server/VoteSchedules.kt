// Stand-in for the app's backend server: one vote schedule with its body (/v1/fandings/schedules/{scheduleId}); the list is in Votes.kt.
package server

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun Server.voteScheduleRoutes() {
    // A schedule is a vote that has not ended; its body tells when the vote runs.
    route("GET", "fandings/schedules/{scheduleId}") { call ->
        val vote = call.store.vote(call.id("scheduleId"))
        val day = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC)
        mapOf("id" to vote.id, "title" to vote.title,
            "htmlData" to "<p>${vote.title}: ${day.format(vote.start)} - ${day.format(vote.end)}</p>")
    }
}
