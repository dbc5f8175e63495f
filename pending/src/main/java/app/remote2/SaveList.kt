/*
 * Groups the answer results with groupByRoundCorrect and saves them through apiService as
 * QuizRemoteDataSource, sending no as the date.
 */
package app.remote2

import app.quiz.QuizRemoteDataSource
import app.school.AnswerResult
import punch.navroute.groupByRoundCorrect

internal suspend fun RemoteMusicRepository.saveList(
    no: String,
    id: String,
    title: String,
    tracks: ArrayList<AnswerResult>,
) = (apiService as QuizRemoteDataSource)
    .saveProgress(
        date = no,
        id = id,
        title = title,
        answers = tracks.groupByRoundCorrect(),
    )
