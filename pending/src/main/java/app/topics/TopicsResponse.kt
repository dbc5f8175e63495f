/*
 * Holds plain and encrypted topic lists and compares them without regard to order: equals and
 * hashCode both work on the lists as sets, so they stay consistent.
 */
package app.topics

import java.util.Objects

class TopicsResponse(
    val topics: List<AnimationData>,
    val encryptedTopics: List<EncryptedTopic>,
) {
    constructor(topics: List<AnimationData>) : this(topics, listOf())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TopicsResponse) {
            return false
        }

        val that = other

        // Sizes are checked as well as sets. So [a, a, b] equals [a, b, b], because both hold
        // three items and the set {a, b}.
        return this.topics.size == that.topics.size &&
                this.encryptedTopics.size == that.encryptedTopics.size &&
                HashSet(this.topics) == HashSet(that.topics) &&
                HashSet(
                    this.encryptedTopics
                ) == HashSet(that.encryptedTopics)
    }

    override fun hashCode(): Int = Objects.hash(HashSet(topics), HashSet(encryptedTopics))

    override fun toString(): String = "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
}
