package app.quiz.model

import kotlinx.serialization.Serializable

/** A weekly quiz's state, sent as its code (NetworkWeeklyQuizStateSerializer): waiting, open, ended. */
@Serializable(with = NetworkWeeklyQuizStateSerializer::class)
enum class NetworkQuizState(val code: Int) {
    Wait(0),
    Progress(1),
    End(2),
}
