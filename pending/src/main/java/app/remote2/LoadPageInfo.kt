/*
 * Fetches a report from apiService, viewed as QuizRemoteDataSource, for no, examinerNickName and
 * title, and copies it into a LessonReport.
 */
package app.remote2

import app.quiz.QuizRemoteDataSource
import app.school.LessonReport
import app.ui.support.mapToListItems

internal suspend fun RemoteMusicRepository.loadPageInfo(
    no: String,
    examinerNickName: String,
    title: String,
): LessonReport {

    // The report's isComplete becomes isContinue, and its rewards go through mapToListItems.
    return (apiService as QuizRemoteDataSource)
        .fetchReport(
            no = no,
            examinerNickName = examinerNickName,
            title = title,
        )
        .let { report ->
            LessonReport(
                isContinue = report.isComplete,
                stageNo = report.stageNo,
                rewards = report.rewards.mapToListItems(),
            )
        }
}
