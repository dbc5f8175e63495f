/*
 * Wraps a single cipher text string for serialization by a custom serializer.
 */
package app.nav.serializers

import kotlinx.serialization.Serializable

@Serializable(with = lanratro.request.RequestQuizDataSerializer::class)
data class RequestQuizData(
    val cipherText: String,
)
