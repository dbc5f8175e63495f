/*
 * Describes an info popup with an id, a title and two lists, serialized through
 * NetworkInfoPopupSerializer, which reads the list serializers from typeSerializers by index.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = NetworkInfoPopupSerializer::class)
data class NetworkInfoPopup(
    val id: Long = -1L,
    val title: String = "",
    val contents: List<Any> = emptyList(),
    val descriptions: List<Any> = emptyList()
) {
    companion object {
        // Serializers for the list properties, created on first use; other slots have none
        @Suppress("UNCHECKED_CAST")
        internal val typeSerializers = arrayOf<Lazy<KSerializer<List<Any>>>?>(
            null,
            null,
            lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
                // Slot 2 lines up with the contents element; in PUBLICATION mode concurrent first
                // reads may each build a serializer, but only one result is kept and returned from
                // then on.
                ListSerializer(NetworkInfoPopupContentMessage.serializer()) as KSerializer<List<Any>>
            },
            lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
                ListSerializer(NetworkInfoPopupContentDescription.serializer()) as KSerializer<List<Any>>
            }
        )
    }
}
