/*
 * Maps a RequestRegisterInfo to four required elements (celebList, nickName, recommendCode and
 * termsList) and back. The two lists are written and read with entries 0 and 3 of
 * RequestRegisterInfo.childSerializers, while the two strings use StringSerializer.
 * childSerializers repeats exactly that mix, so the descriptor's element types agree with the
 * encode and decode calls. Decoding collects up to four values plus a presence mask and hands all
 * five to the RequestRegisterInfo constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object RequestRegisterInfoSerializer : GeneratedSerializer<RequestRegisterInfo> {
    /**
     * The index order here binds every other method: 0 is celebList, 1 is nickName, 2 is
     * recommendCode and 3 is termsList. Inserting an element shifts the indices used in serialize,
     * deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = run {
        val elemDesc = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.request.RequestRegisterInfo", this, 4)
        elemDesc.addElement("celebList", false)
        elemDesc.addElement("nickName", false)
        elemDesc.addElement("recommendCode", false)
        elemDesc.addElement("termsList", false)
        elemDesc
    }

    override fun serialize(encoder: Encoder, value: RequestRegisterInfo) {
        val output = encoder.beginStructure(descriptor)
        // Property names differ from element names: favoriteArtists becomes celebList, nickname
        // becomes nickName, and termsAgreementList becomes termsList.
        output.encodeSerializableElement(descriptor, 0, RequestRegisterInfo.childSerializers[0], value.favoriteArtists)
        output.encodeStringElement(descriptor, 1, value.nickname)
        output.encodeStringElement(descriptor, 2, value.recommendCode)
        output.encodeSerializableElement(descriptor, 3, RequestRegisterInfo.childSerializers[3], value.termsAgreementList)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RequestRegisterInfo {
        var flag = true
        var index = 0
        // All four values stay null until their element is read, and any that never arrive reach
        // the constructor as null.
        var favoriteArtistsValue: List<RequestFavoriteArtist>? = null
        var nicknameValue: String? = null
        var recommendCodeValue: String? = null
        var termsAgreementListValue: List<RequestTermsAgreement>? = null
        val structure = decoder.beginStructure(descriptor)
        structure.decodeSequentially()
        loop@ while (flag) {
            // Elements may come in any order, since each branch writes only its own value and its
            // own bit. Any index outside 0 to 3 other than DECODE_DONE throws
            // UnknownFieldException.
            when (val i = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    favoriteArtistsValue = structure.decodeSerializableElement(descriptor, 0, RequestRegisterInfo.childSerializers[0], favoriteArtistsValue) as List<RequestFavoriteArtist>?
                    index = index or 0x0001
                }
                1 -> {
                    nicknameValue = structure.decodeStringElement(descriptor, 1)
                    index = index or 0x0002
                }
                2 -> {
                    recommendCodeValue = structure.decodeStringElement(descriptor, 2)
                    // Each element owns one bit, 0x1 through 0x8 by index. A payload with every
                    // element gives 15, and one without recommendCode gives 11.
                    index = index or 0x0004
                }
                3 -> {
                    // The list read so far is passed as the previous value, and the cast gives the
                    // result its RequestTermsAgreement element type.
                    termsAgreementListValue = structure.decodeSerializableElement(descriptor, 3, RequestRegisterInfo.childSerializers[3], termsAgreementListValue) as List<RequestTermsAgreement>?
                    index = index or 0x0008
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)
        return RequestRegisterInfo(index, favoriteArtistsValue, nicknameValue, recommendCodeValue, termsAgreementListValue)
    }

    /**
     * Entries 0 and 3 reuse the same companion list serializers that serialize and deserialize
     * call, so the descriptor describes exactly what is written.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            RequestRegisterInfo.childSerializers[0],
            StringSerializer,
            StringSerializer,
            RequestRegisterInfo.childSerializers[3],
        )
    }
}
