/*
 * Serializes CreateCommunitySearchArtistNavRoute by hand in the kotlinx.serialization
 * generated-serializer pattern, with one optional Boolean element, exceptMainArtistArg.
 * deserialize reads element indices until the decoder signals the end, records in a bitmask
 * whether the element appeared, and falls back to false when it did not. serialize writes the
 * element only when it is true or the format asks for defaults. The file-level suppression lets it
 * reach internal serialization APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.route

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object CreateCommunitySearchArtistNavRouteSerializer :
    GeneratedSerializer<CreateCommunitySearchArtistNavRoute> {
    override val descriptor: SerialDescriptor = run {
            val serialDesc =
                PluginGeneratedSerialDescriptor(
                    "kr.landebex.solroro.feature.community.createcommunitysearchartist.navigation.CreateCommunitySearchArtistNavRoute",
                    this,
                    1,
                )
            serialDesc.addElement("exceptMainArtistArg", true)

            serialDesc
        }

    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Boolean.serializer())

    public override fun deserialize(decoder: Decoder): CreateCommunitySearchArtistNavRoute
    {
        val serialDesc = descriptor
        var input = decoder.beginStructure(serialDesc)
        var isIn = true
        var isIn2 = 0
        var local = false
        while (isIn) {
            val index = input.decodeElementIndex(serialDesc)
            when(index) {
                -1 -> isIn = false
                0 -> {
                    local = input.decodeBooleanElement(serialDesc, 0)
                    // Bit 0 marks element 0 as read, so the false fallback below is skipped.
                    isIn2 = isIn2 or 1
                }
                else -> {
                    // Indices beyond the single declared element fail instead of being skipped.
                    throw
                    UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        return CreateCommunitySearchArtistNavRoute(
            1,
            if (isIn2 and 1 == 0)
                false
            else
                local
        )
    }

    public override fun serialize(encoder: Encoder, value: CreateCommunitySearchArtistNavRoute):
            Unit {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // A false value is left out unless the format encodes defaults, which matches the false
        // fallback in deserialize.
        if (output.shouldEncodeElementDefault(serialDesc, 0) ||
            value.exceptMainArtist
        ) {
            output.encodeBooleanElement(serialDesc, 0, value.exceptMainArtist)
        }
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
