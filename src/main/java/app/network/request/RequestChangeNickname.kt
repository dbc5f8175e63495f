/*
 * Request body holding a new nickname; equals, hashCode and toString depend only on that one
 * string.
 */
package app.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("kr.landebex.solroro.core.network.main.model.request.RequestChangeNickname")
class RequestChangeNickname(@SerialName("nickName") public val nickname: kotlin.String) {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is RequestChangeNickname) return false
        return nickname == other.nickname
    }

    public override fun hashCode(): kotlin.Int = nickname.hashCode()

    public override fun toString(): kotlin.String = "RequestChangeNickname(nickname=" + nickname + ")"
}
