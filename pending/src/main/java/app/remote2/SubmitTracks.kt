/*
 * Finishes an entry through apiService as QuizRemoteDataSource, sending no as the date and a
 * RequestDailyQuizFinish built from the results.
 */
package app.remote2

import app.nav.serializers.RequestDailyQuizFinish
import app.quiz.QuizRemoteDataSource
import app.school.AnswerResult
import punch.navroute.groupByRoundCorrect
import punch.navroute.toQuizResult

/**
 * The quiz result is taken from the first track only, so an empty tracks list throws
 * NoSuchElementException before any request is sent.
 */
internal suspend fun RemoteMusicRepository.submitTracks(
    no: String,
    id: String,
    title: String,
    tracks: List<AnswerResult>,
) = (apiService as QuizRemoteDataSource)
    .finishEntry(
        date = no,
        id = id,
        title = title,
        request = RequestDailyQuizFinish(
            quizResult = tracks.first().toQuizResult(),
            answers = tracks.groupByRoundCorrect(),
        ),
    )
