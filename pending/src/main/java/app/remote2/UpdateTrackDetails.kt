/*
 * Creates a question through localService as QuizRepository, passing date as no, description as
 * id, order as title and duration as examinerNickName.
 */
package app.remote2

import app.quiz.QuizRepository

/**
 * content is passed by position among named arguments, so it must stay the fifth parameter of
 * createQuestion.
 */
internal suspend fun RemoteMusicRepository.updateTrackDetails(
    date: String,
    description: String,
    order: String,
    duration: String,
    content: String,
    tracks: List<QuizAnswer>,
    ids: List<NetworkAnswer>,
    correctCount: Int,
) = (localService as QuizRepository)
    .createQuestion(
        no = date,
        id = description,
        title = order,
        examinerNickName = duration,
        content,
        tracks = tracks,
        ids = ids,
        correctCount = correctCount,
    )
