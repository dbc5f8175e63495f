/*
 * Pairs a subject id and name, zero and empty by default, via NetworkQuizSubjectSerializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuizSubjectSerializer::class)
data class NetworkQuizSubject(
    val id: Long = 0L,
    val name: String = "",
)
