/*
 * Wraps a list of possibly null artist members. NetworkSolroroManagersSerializer reads and writes
 * the list using the serializer held in the companion below.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable(with = NetworkSolroroManagersSerializer::class)
data class NetworkSolroroManagers(
    val solroroManagers: List<NetworkArtistMember?> = emptyList()
) {
    /**
     * The element serializer is marked nullable so that null entries inside the list decode and
     * encode instead of failing.
     */
    companion object {
        // Element serializers, created on first use
        @JvmField
        internal val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(NetworkArtistMember.serializer().nullable) }
        )
    }
}
