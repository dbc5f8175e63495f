/*
 * Returns NetworkCommunityMemberStateSerializer on every invocation, typed as Any.
 */
package network.community

import network.community.model.*

object SerializerProvider : () -> Any {
    override fun invoke(): Any = NetworkCommunityMemberStateSerializer
}
