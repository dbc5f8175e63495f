/*
 * Converts a stored project entity, whose state, goal type and end type are kept as strings, into
 * a list item by parsing those strings back into enums. The state decides which dates are kept:
 * Waiting keeps the start, OnGoing keeps the end, and Completed keeps none. Goal type picks an
 * amount progress or a backer-count progress.
 */
package app.data

import app.community2.PunchProjectEntity
import app.model.CurrencyAmount
import app.punch2.Amount2
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.ProjectType
import app.punch2.PunchProjectItem
import app.punch2.TargetProgress
import app.punch2.Waiting
import network.punch.model.GoalType
import network.punch.model.ProjectState
import time.DateTime
import time.parse

object PunchProjectItemMapper {
    fun asPunchProjectItem(project: PunchProjectEntity): PunchProjectItem {
        // valueOf matches the exact constant name, case-sensitively, and throws
        // IllegalArgumentException for any other string, so a malformed stored state fails the
        // whole mapping.
        val state = when (ProjectState.valueOf(project.state)) {
            ProjectState.Waiting -> {
                Waiting(
                    startDateTime = DateTime.parse(project.startDateTime),
                    subscriberCount = project.notificationUserCount,
                    isNotificationOn = project.isNotificationOn
                )
            }

            ProjectState.OnGoing -> {
                InProgress(
                    endDateTime = DateTime.parse(project.endDateTime),
                    isNotificationOn = project.isNotificationOn,
                    isSoldOut = project.isSoldOut
                )
            }

            // Completed projects map to the shared EmptyDateRange object, so their stored dates
            // are never parsed.
            ProjectState.Completed -> EmptyDateRange
        }
        // Parsed the same strict way as the state, so an unknown goal-type string throws here.
        val progress = when (GoalType.valueOf(project.goalType)) {
            GoalType.AMOUNT -> {
                Amount2(
                    goal = CurrencyAmount(
                        code = project.currencyCode,
                        intValue = project.goal.toDouble()
                    ),
                    present = CurrencyAmount(
                        code = project.currencyCode,
                        intValue = project.present.toDouble()
                    )
                )
            }

            GoalType.BACKER -> {
                TargetProgress(
                    target = project.goal,
                    present = project.present
                )
            }
        }
        // ProjectType.valueOf on endType throws the same way if the stored string names no
        // constant.
        return PunchProjectItem(
            id = project.projectId,
            artist = project.artistName,
            title = project.title,
            description = project.subTitle,
            imageUrl = project.thumbnailUrl,
            state = state,
            progress = progress,
            progressRate = project.progressRate,
            projectType = ProjectType.valueOf(project.endType),
            isFreeDelivery = project.isFreeDelivery
        )
    }
}
