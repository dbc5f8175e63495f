/*
 * Request body that sends a messaging token, with the property messagingToken written under the
 * key "fcmId" and equality, hashing and toString using only that string. Renaming the property
 * does not change the key.
 */
package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.main.model.request.RequestMessagingToken")
class RequestMessagingToken(@SerialName("fcmId") public val messagingToken: kotlin.String) {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is RequestMessagingToken) return false
        return messagingToken == other.messagingToken
    }

    public override fun hashCode(): kotlin.Int = messagingToken.hashCode()

    public override fun toString(): kotlin.String = "RequestMessagingToken(messagingToken=" + messagingToken + ")"
}
