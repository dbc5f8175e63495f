package app.quiz.model

import kotlinx.serialization.Serializable

/** How an entry is paid for, sent as its code (NetworkQuizCostTypeSerializer). */
@Serializable(with = NetworkQuizCostTypeSerializer::class)
enum class NetworkQuizCostType(val code: Int) {
    Free(0),
    Paid(1),
}
