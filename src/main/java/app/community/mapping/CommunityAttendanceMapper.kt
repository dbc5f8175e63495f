/*
 * Wraps asCommunityAttendance as a suspend function value turning a stored attendance entity into
 * CommunityAttendance.
 */
package app.community.mapping

import app.community2.CommunityAttendanceEntity
import community.CommunityAttendance
import mapper.asCommunityAttendance

object CommunityAttendanceMapper {
    val instance: suspend (CommunityAttendanceEntity) -> CommunityAttendance = { item ->
        item.asCommunityAttendance()
    }
}
