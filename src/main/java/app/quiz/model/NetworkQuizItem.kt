/*
 * Holds one quiz question with its title, text, image, examiner nickname, type and choices. Its
 * wire format comes from quiz.serializers.NetworkQuizItemSerializer rather than from a generated
 * serializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = quiz.serializers.NetworkQuizItemSerializer::class)
data class NetworkQuizItem(
    val no: Long = 0,
    val title: String = "",

    val content: String = "",
    val contentImage: String = "",
    val examinerNickName: String = "",

    val type: NetworkQuizTypeInfo = NetworkQuizTypeInfo(),
    val choices: List<NetworkQuizChoice> = listOf()
) {
    @Suppress("ConstPropertyName", "PropertyName")
    companion object
}
