/*
 * Saves progress through dataService as QuizService, sending date as no and the answer results
 * grouped by groupByRoundDetailed.
 */
package app.remote2

import app.quiz.QuizService
import app.school.AnswerResult
import punch.navroute.groupByRoundDetailed

internal suspend fun RemoteMusicRepository.uploadLabels(
    date: String,
    examinerNickName: String,
    ids: ArrayList<AnswerResult>,
) = (dataService as QuizService)
    .saveProgress(
        no = date,
        examinerNickName = examinerNickName,
        answers = ids.groupByRoundDetailed(),
    )
