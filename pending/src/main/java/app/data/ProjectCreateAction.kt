/*
 * Overwrites a stored project with the values of a ProjectDetail. run looks the entity up in
 * projectDao by stateProvider, builds an updated copy through updateValues and writes it back with
 * update.
 */
package app.data

import app.community2.PunchProjectEntity
import network.punch.model.ProjectDetail
import app.util.toPeriodType

class ProjectCreateAction(
    private val service: DataRepository,
    private val stateProvider: String,
    private val newProjectParameter: ProjectDetail,
) {

    suspend fun run(): Unit? {
        // With no stored row nothing is written and null is returned, so callers can tell a
        // missing project from a successful update.
        val current = service.projectDao.getProject(stateProvider) ?: return null
        // updateValues keeps the stored projectId, stores enums by their name and the start and
        // end times via toString.
        service.projectDao.update(current.updateValues(input = newProjectParameter))
        return Unit
    }

    /**
     * 既存のエンティティのコピーを作成して返す
     */
    private fun PunchProjectEntity.updateValues(input: ProjectDetail): PunchProjectEntity =
        copy(
            projectId = projectId,
            userCount = input.notificationInfo.userCount,
            isNotificationOn = input.notificationInfo.isNotificationOn,
            title = input.title,
            subTitle = input.subTitle,
            thumbnailUrl = input.thumbnailUrl,
            state = input.state.name,
            startDateTime = input.startDateTime.toString(),
            endDateTime = input.endDateTime.toString(),
            endType = input.endType.toPeriodType().name,
            progressRate = input.progressRate,
            goalType = input.goalType.name,
            currencyCode = input.goalProgress.currencyCode,
            goalDeadline = input.goalProgress.goalDeadline,
            goalDateProgressRate = input.goalProgress.goalDateProgressRate,
            isFreeDelivery = input.isFreeDelivery,
            isSoldOut = input.isSoldOut,
        )
}
