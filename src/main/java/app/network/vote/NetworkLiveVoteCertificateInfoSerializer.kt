/*
 * Converts NetworkLiveVoteCertificateInfo to and from a twelve-element structure for
 * kotlinx.serialization formats. The descriptor fixes each key and its index, and childSerializers
 * gives the serializer for that same index. Deserialize and serialize both branch on those
 * indices, so all four must keep one order. Decoding starts each field at a fallback, overwrites
 * it for every key the decoder reports, and builds the object after the decoder signals the end.
 * Encoding writes a key only when its value differs from that fallback or the format asks for
 * defaults, so a skipped key decodes back to the value it had.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.model.RalveNo
import serialization.InstantSerializer
import kotlinx.datetime.Instant as DateTime

@OptIn(InternalSerializationApi::class)
public object NetworkLiveVoteCertificateInfoSerializer :
    GeneratedSerializer<NetworkLiveVoteCertificateInfo> {
    /**
     * Several wire keys differ from the property names. galnenorId maps to voteId, galnenorTitle to
     * title, candidateImage to candidateImageUrl and myNickName to nickname. currencyId maps to
     * ralveNo, createTime to createDateTime, galnenorType to type and claimableTicketCount to
     * raffleTicketCount. Editing a string here changes the wire format; renaming the property does
     * not.
     */
    override public val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkLiveVoteCertificateInfo", this, 12).apply{
        // Index 0. Each element is marked optional, so a payload that lacks a key still decodes
        // and the matching property keeps its fallback; for example, voteId stays -1.
        addElement("galnenorId", isOptional = true)
        addElement("candidateId", isOptional = true)
        addElement("candidateSubTitle", isOptional = true)
        addElement("candidateTitle", isOptional = true)
        addElement("galnenorTitle", isOptional = true)
        addElement("candidateImage", isOptional = true)
        addElement("myNickName", isOptional = true)
        addElement("currencyId", isOptional = true)
        addElement("amount", isOptional = true)
        addElement("createTime", isOptional = true)
        addElement("galnenorType", isOptional = true)
        addElement("claimableTicketCount", isOptional = true)
    }

    /**
     * Entry i must be the serializer for descriptor element i, because
     * PluginGeneratedSerialDescriptor, built with this object, takes its element descriptors from
     * this array. So index 9 must stay InstantSerializer for createTime and index 10
     * NetworkVoteTypeSerializer for galnenorType.
     */
    override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        RalveNo.serializer(),
        Long.serializer(),
        InstantSerializer,
        NetworkVoteTypeSerializer,
        Long.serializer(),
    )

    override public fun deserialize(decoder: Decoder): NetworkLiveVoteCertificateInfo {
        // Each local starts at the value the property gets when its key is missing: -1 for the two
        // ids and 0 for amount and the ticket count. The nullable locals are resolved to their
        // fallbacks when the result is built.
        var voteId_mutable_108_key = -1L
        var candidateId_mutable_109_key = -1L
        var candidateSubTitle_mutable_110_key: String? = null
        var candidateTitle_mutable_111_key: String? = null
        var title_mutable_112_key: String? = null
        var candidateImageUrl_mutable_113_key: String? = null
        var nickname_mutable_114_key: String? = null
        var ralveNo_mutable_115_key: RalveNo? = null
        var amount_mutable_116_key = 0L
        var createDateTime_mutable_117_key: DateTime? = null
        var type_mutable_118_key: VoteType? = null
        var raffleTicketCount_mutable_119_key = 0L

        // beginStructure opens the object and must be matched by endStructure after the loop;
        // every read in between goes through _input, not decoder.
        val _input = decoder.beginStructure(descriptor)
        // Bit i marks element i as read. A payload with only galnenorId and claimableTicketCount
        // gives 0b1000_0000_0001 (0x801).
        var _flags_0: Int = 0

        var _loop_guard = true
        while (_loop_guard) {
            // The format chooses the order of indices, so keys may arrive in any order and each
            // case stands alone. DECODE_DONE ends the loop, and any other value outside 0 to 11,
            // such as an unknown-key marker, throws UnknownFieldException.
            val _index = _input.decodeElementIndex(descriptor)
            when (_index) {
                CompositeDecoder.DECODE_DONE -> {
                    _loop_guard = false
                }
                0 ->  {
                    voteId_mutable_108_key = _input.decodeLongElement(descriptor, 0)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }
                1 ->  {
                    candidateId_mutable_109_key = _input.decodeLongElement(descriptor, 1)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }
                2 ->  {
                    candidateSubTitle_mutable_110_key = _input.decodeStringElement(descriptor, 2)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }
                3 ->  {
                    candidateTitle_mutable_111_key = _input.decodeStringElement(descriptor, 3)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }
                4 ->  {
                    title_mutable_112_key = _input.decodeStringElement(descriptor, 4)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }
                5 ->  {
                    candidateImageUrl_mutable_113_key = _input.decodeStringElement(descriptor, 5)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                }
                6 ->  {
                    nickname_mutable_114_key = _input.decodeStringElement(descriptor, 6)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                }
                7 ->  {
                    // The current value is passed in as the previous one, so a key that appears
                    // twice is handed what the first read stored. RalveNo's own serializer reads
                    // the currencyId value.
                    ralveNo_mutable_115_key = _input.decodeSerializableElement(descriptor, 7, RalveNo.serializer(), ralveNo_mutable_115_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_1000_0000
                }
                8 ->  {
                    amount_mutable_116_key = _input.decodeLongElement(descriptor, 8)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0001_0000_0000
                }
                9 ->  {
                    // createTime goes through InstantSerializer, so its wire shape is whatever
                    // that serializer reads into a kotlinx.datetime Instant.
                    createDateTime_mutable_117_key = _input.decodeSerializableElement(descriptor, 9, InstantSerializer, createDateTime_mutable_117_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0010_0000_0000
                }
                10 ->  {
                    // NetworkVoteTypeSerializer maps galnenorType to a VoteType; if the key is
                    // missing, the local stays null and VoteType.Official is used.
                    type_mutable_118_key = _input.decodeSerializableElement(descriptor, 10, NetworkVoteTypeSerializer, type_mutable_118_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0100_0000_0000
                }
                11 ->  {
                    raffleTicketCount_mutable_119_key = _input.decodeLongElement(descriptor, 11)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_1000_0000_0000
                }
                else -> throw UnknownFieldException(_index)
            }
        }
        // endStructure comes after the loop so the decoder can finish the object before the result
        // is built.
        _input.endStructure(descriptor)
        // Arguments are positional, so their order must match the constructor. A payload holding
        // only galnenorId = 5 gives voteId 5 and candidateId -1, with empty strings,
        // RalveNo.Solroro, amount 0, ZeroIds.zeroId, VoteType.Official and 0 tickets.
        return NetworkLiveVoteCertificateInfo(
            voteId_mutable_108_key,
            candidateId_mutable_109_key,
            candidateSubTitle_mutable_110_key ?: "",
            candidateTitle_mutable_111_key ?: "",
            title_mutable_112_key ?: "",
            candidateImageUrl_mutable_113_key ?: "",
            nickname_mutable_114_key ?: "",
            ralveNo_mutable_115_key ?: RalveNo.Solroro,
            amount_mutable_116_key,
            createDateTime_mutable_117_key ?: ZeroIds.zeroId,
            type_mutable_118_key ?: VoteType.Official,
            raffleTicketCount_mutable_119_key,
        )
    }

    override public fun serialize(encoder: Encoder, value: NetworkLiveVoteCertificateInfo) {
        val _output = encoder.beginStructure(descriptor)
        // An element is written only if the format asks for defaults or the value differs from the
        // fallback deserialize uses. With voteId = -1 and a format that skips defaults, no
        // galnenorId key is sent, and reading the output back gives -1 again.
        if (_output.shouldEncodeElementDefault(descriptor, 0) || value.voteId != -1L) {
            _output.encodeLongElement(descriptor, 0, value.voteId)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 1) || value.candidateId != -1L) {
            _output.encodeLongElement(descriptor, 1, value.candidateId)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 2) || value.candidateSubTitle != "") {
            _output.encodeStringElement(descriptor, 2, value.candidateSubTitle)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 3) || value.candidateTitle != "") {
            _output.encodeStringElement(descriptor, 3, value.candidateTitle)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
            _output.encodeStringElement(descriptor, 4, value.title)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 5) || value.candidateImageUrl != "") {
            _output.encodeStringElement(descriptor, 5, value.candidateImageUrl)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 6) || value.nickname != "") {
            _output.encodeStringElement(descriptor, 6, value.nickname)
        }
        // The value is compared with RalveNo.Solroro, the same fallback deserialize applies when
        // currencyId is missing.
        if (_output.shouldEncodeElementDefault(descriptor, 7) || value.ralveNo != RalveNo.Solroro) {
            _output.encodeSerializableElement(descriptor, 7, RalveNo.serializer(), value.ralveNo)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 8) || value.amount != 0L) {
            _output.encodeLongElement(descriptor, 8, value.amount)
        }
        // A createDateTime equal to ZeroIds.zeroId is left out and restored from that same value
        // on decode.
        if (_output.shouldEncodeElementDefault(descriptor, 9) || value.createDateTime != ZeroIds.zeroId) {
            _output.encodeSerializableElement(descriptor, 9, InstantSerializer, value.createDateTime)
        }
        // VoteType.Official is the skipped type, so an official vote sends no galnenorType key
        // unless defaults are encoded.
        if (_output.shouldEncodeElementDefault(descriptor, 10) || value.type != VoteType.Official) {
            _output.encodeSerializableElement(descriptor, 10, NetworkVoteTypeSerializer, value.type)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 11) || value.raffleTicketCount != 0L) {
            _output.encodeLongElement(descriptor, 11, value.raffleTicketCount)
        }
        // endStructure closes the object opened by beginStructure, so every element must be
        // written before it.
        _output.endStructure(descriptor)
    }

    /**
     * NetworkLiveVoteCertificateInfo takes no type parameters, so the interface default is kept.
     */
    override public fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
