/*
 * Finishes an entry through dataService as QuizService with a RequestWeeklyQuizFinish, whose
 * answers are grouped by groupByRoundDetailed.
 */
package app.remote2

import app.nav.serializers.RequestWeeklyQuizFinish
import app.quiz.QuizService
import app.school.AnswerResult
import punch.navroute.groupByRoundDetailed
import punch.navroute.toQuizResult

/**
 * tracks.first() supplies the quiz result, so an empty list throws NoSuchElementException.
 */
internal suspend fun RemoteMusicRepository.updateOrder(
    date: String,
    id: String,
    tracks: List<AnswerResult>,
) = (dataService as QuizService)
    .finishEntry(
        date = date,
        id = id,
        request = RequestWeeklyQuizFinish(
            quizResult = tracks.first().toQuizResult(),
            answers = tracks.groupByRoundDetailed(),
        ),
    )
