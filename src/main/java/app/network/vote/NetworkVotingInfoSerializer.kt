/*
 * Converts NetworkVotingInfo to and from fifteen optional keys. They cover the candidate, vote
 * totals, the currency and its daily limit, display strings, today's counts, two ad flags and a
 * nested NetworkVoteCurrencyUnitData. The descriptor, childSerializers, the decode cases and the
 * encode steps all use one index per key, so adding or moving a key means editing all four
 * together. Deserialize keeps one local per key, seeded with a fallback, and passes them in order
 * to the constructor once the decoder reports the end. Serialize leaves out each value equal to
 * that fallback unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.vote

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

@OptIn(InternalSerializationApi::class)
public object NetworkVotingInfoSerializer : GeneratedSerializer<NetworkVotingInfo> {
    /**
     * Every element is optional, so a payload missing any key still decodes. Several wire keys
     * differ from the property names: galnenorId feeds voteId, image feeds imageUrl, currencyId
     * feeds ralveNo and useADBenefit feeds hasAdBonus. Changing a string here changes the wire
     * format, but renaming a property does not.
     */
    override public val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.vote.model.NetworkVotingInfo", this, 15).apply{
        addElement("candidateId", isOptional = true)
        addElement("candidateTotalVoteAmount", isOptional = true)
        addElement("currencyId", isOptional = true)
        addElement("currencyLimitType", isOptional = true)
        addElement("dailyCurrencyLimit", isOptional = true)
        addElement("galnenorId", isOptional = true)
        addElement("image", isOptional = true)
        addElement("myVoteAmount", isOptional = true)
        addElement("title", isOptional = true)
        addElement("subTitle", isOptional = true)
        addElement("todayMyVoteAmount", isOptional = true)
        addElement("todayMyVoteCount", isOptional = true)
        addElement("useADBenefit", isOptional = true)
        addElement("hasAdPass", isOptional = true)
        addElement("voteCurrencyUnitData", isOptional = true)
    }

    /**
     * Entry i must serve descriptor element i, because PluginGeneratedSerialDescriptor takes its
     * element descriptors from here. So index 3 must stay NetworkVoteCurrencyLimitTypeSerializer
     * and index 14 NetworkVoteCurrencyUnitData.serializer(), to match the reads below.
     */
    override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        RalveNo.serializer(),
        NetworkVoteCurrencyLimitTypeSerializer,
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        NetworkVoteCurrencyUnitData.serializer(),
    )

    override public fun deserialize(decoder: Decoder): NetworkVotingInfo {
        // Fallbacks for absent keys are -1 for candidateId and galnenorId, 0 for amounts, limits
        // and counts, and false for both flags. The object and string locals start as null and are
        // resolved when the result is built.
        var candidateId_mutable_305_key = -1L
        var candidateTotalVoteAmount_mutable_306_key = 0L
        var ralveNo_mutable_307_key: RalveNo? = null
        var currencyLimitType_mutable_308_key: CurrencyLimitType? = null
        var dailyCurrencyLimit_mutable_309_key = 0L
        // This local holds the galnenorId key and becomes voteId, the sixth constructor argument.
        var galnenorId_mutable_310_key = -1L
        var image_mutable_311_key: String? = null
        var myVoteAmount_mutable_312_key = 0L
        var title_mutable_313_key: String? = null
        var subTitle_mutable_314_key: String? = null
        var todayMyVoteAmount_mutable_315_key = 0L
        var todayMyVoteCount_mutable_316_key = 0L
        var useADBenefit_mutable_317_key = false
        var hasAdPass_mutable_318_key = false
        var voteCurrencyUnitData_mutable_319_key: NetworkVoteCurrencyUnitData? = null

        // Every read between beginStructure and endStructure goes through _input.
        val _input = decoder.beginStructure(descriptor)
        var _flags_0: Int = 0

        var _loop_guard = true
        while (_loop_guard) {
            // Indices come in whatever order the format reads keys. DECODE_DONE stops the loop,
            // and any value outside 0 to 14, including an unknown-key marker, throws
            // UnknownFieldException before any object is built.
            val _index = _input.decodeElementIndex(descriptor)
            when (_index) {
                CompositeDecoder.DECODE_DONE -> {
                    _loop_guard = false
                }
                0 ->  {
                    candidateId_mutable_305_key = _input.decodeLongElement(descriptor, 0)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }
                1 ->  {
                    candidateTotalVoteAmount_mutable_306_key = _input.decodeLongElement(descriptor, 1)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }
                2 ->  {
                    // The current local is passed as the previous value, so a repeated currencyId
                    // key is decoded with what the earlier read stored.
                    ralveNo_mutable_307_key = _input.decodeSerializableElement(descriptor, 2, RalveNo.serializer(), ralveNo_mutable_307_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }
                3 ->  {
                    // NetworkVoteCurrencyLimitTypeSerializer maps currencyLimitType; if the key is
                    // absent, the local stays null and CurrencyLimitType.None is used.
                    currencyLimitType_mutable_308_key = _input.decodeSerializableElement(descriptor, 3, NetworkVoteCurrencyLimitTypeSerializer, currencyLimitType_mutable_308_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }
                4 ->  {
                    dailyCurrencyLimit_mutable_309_key = _input.decodeLongElement(descriptor, 4)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }
                5 ->  {
                    galnenorId_mutable_310_key = _input.decodeLongElement(descriptor, 5)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                }
                6 ->  {
                    // The image key ends up in imageUrl; if absent, it becomes "".
                    image_mutable_311_key = _input.decodeStringElement(descriptor, 6)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                }
                7 ->  {
                    myVoteAmount_mutable_312_key = _input.decodeLongElement(descriptor, 7)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0000_1000_0000
                }
                8 ->  {
                    title_mutable_313_key = _input.decodeStringElement(descriptor, 8)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0001_0000_0000
                }
                9 ->  {
                    subTitle_mutable_314_key = _input.decodeStringElement(descriptor, 9)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0010_0000_0000
                }
                10 ->  {
                    // todayMyVoteAmount and todayMyVoteCount are separate keys, and nothing here
                    // relates them to myVoteAmount or dailyCurrencyLimit.
                    todayMyVoteAmount_mutable_315_key = _input.decodeLongElement(descriptor, 10)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_0100_0000_0000
                }
                11 ->  {
                    todayMyVoteCount_mutable_316_key = _input.decodeLongElement(descriptor, 11)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0000_1000_0000_0000
                }
                12 ->  {
                    // useADBenefit is read as a plain Boolean and later passed as hasAdBonus; if
                    // absent, it stays false.
                    useADBenefit_mutable_317_key = _input.decodeBooleanElement(descriptor, 12)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0001_0000_0000_0000
                }
                13 ->  {
                    hasAdPass_mutable_318_key = _input.decodeBooleanElement(descriptor, 13)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0010_0000_0000_0000
                }
                14 ->  {
                    // The nested object is read with NetworkVoteCurrencyUnitData's own serializer;
                    // if absent, a NetworkVoteCurrencyUnitData() with no arguments is used.
                    voteCurrencyUnitData_mutable_319_key = _input.decodeSerializableElement(descriptor, 14, NetworkVoteCurrencyUnitData.serializer(), voteCurrencyUnitData_mutable_319_key)
                    _flags_0 = _flags_0 or 0b0000_0000_0000_0000_0100_0000_0000_0000
                }
                else -> throw UnknownFieldException(_index)
            }
        }
        // endStructure comes after the loop so the decoder can close the object before the result
        // is built.
        _input.endStructure(descriptor)
        // Arguments are positional and many share the Long type, so swapping two here would still
        // compile but mix up values. A payload with only candidateId = 7 and hasAdPass = true
        // gives candidateId 7 and voteId -1, with RalveNo.Solroro, CurrencyLimitType.None, empty
        // strings, zero counts, hasAdBonus false and hasAdPass true.
        return NetworkVotingInfo(
            candidateId_mutable_305_key,
            candidateTotalVoteAmount_mutable_306_key,
            ralveNo_mutable_307_key ?: RalveNo.Solroro,
            currencyLimitType_mutable_308_key ?: CurrencyLimitType.None,
            dailyCurrencyLimit_mutable_309_key,
            galnenorId_mutable_310_key,
            image_mutable_311_key ?: "",
            myVoteAmount_mutable_312_key,
            title_mutable_313_key ?: "",
            subTitle_mutable_314_key ?: "",
            todayMyVoteAmount_mutable_315_key,
            todayMyVoteCount_mutable_316_key,
            useADBenefit_mutable_317_key,
            hasAdPass_mutable_318_key,
            voteCurrencyUnitData_mutable_319_key ?: NetworkVoteCurrencyUnitData(),
        )
    }

    override public fun serialize(encoder: Encoder, value: NetworkVotingInfo) {
        val _output = encoder.beginStructure(descriptor)
        // Each step writes its key only if the format asks for defaults or the value differs from
        // its decode fallback. For example, a candidateId of -1 is left out and read back as -1.
        if (_output.shouldEncodeElementDefault(descriptor, 0) || value.candidateId != -1L) {
            _output.encodeLongElement(descriptor, 0, value.candidateId)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 1) || value.candidateTotalVoteAmount != 0L) {
            _output.encodeLongElement(descriptor, 1, value.candidateTotalVoteAmount)
        }
        // The value is compared with RalveNo.Solroro, the fallback used when currencyId is absent.
        if (_output.shouldEncodeElementDefault(descriptor, 2) || value.ralveNo != RalveNo.Solroro) {
            _output.encodeSerializableElement(descriptor, 2, RalveNo.serializer(), value.ralveNo)
        }
        // CurrencyLimitType.None is skipped, matching the decode fallback.
        if (_output.shouldEncodeElementDefault(descriptor, 3) || value.currencyLimitType != CurrencyLimitType.None) {
            _output.encodeSerializableElement(descriptor, 3, NetworkVoteCurrencyLimitTypeSerializer, value.currencyLimitType)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 4) || value.dailyCurrencyLimit != 0L) {
            _output.encodeLongElement(descriptor, 4, value.dailyCurrencyLimit)
        }
        // voteId goes out under the key galnenorId at index 5, matching the decode side.
        if (_output.shouldEncodeElementDefault(descriptor, 5) || value.voteId != -1L) {
            _output.encodeLongElement(descriptor, 5, value.voteId)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 6) || value.imageUrl != "") {
            _output.encodeStringElement(descriptor, 6, value.imageUrl)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 7) || value.myVoteAmount != 0L) {
            _output.encodeLongElement(descriptor, 7, value.myVoteAmount)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 8) || value.title != "") {
            _output.encodeStringElement(descriptor, 8, value.title)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 9) || value.subTitle != "") {
            _output.encodeStringElement(descriptor, 9, value.subTitle)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 10) || value.todayMyVoteAmount != 0L) {
            _output.encodeLongElement(descriptor, 10, value.todayMyVoteAmount)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 11) || value.todayMyVoteCount != 0L) {
            _output.encodeLongElement(descriptor, 11, value.todayMyVoteCount)
        }
        // Booleans are written only when true, or when the format encodes defaults. A false
        // hasAdBonus sends no useADBenefit key and decodes back to false.
        if (_output.shouldEncodeElementDefault(descriptor, 12) || value.hasAdBonus) {
            _output.encodeBooleanElement(descriptor, 12, value.hasAdBonus)
        }
        if (_output.shouldEncodeElementDefault(descriptor, 13) || value.hasAdPass) {
            _output.encodeBooleanElement(descriptor, 13, value.hasAdPass)
        }
        // The value is compared against a newly built NetworkVoteCurrencyUnitData(), so whether it is
        // skipped depends on that type's equals.
        if (_output.shouldEncodeElementDefault(descriptor, 14) || value.voteCurrencyUnitData != NetworkVoteCurrencyUnitData()) {
            _output.encodeSerializableElement(descriptor, 14, NetworkVoteCurrencyUnitData.serializer(), value.voteCurrencyUnitData)
        }
        // This closes the object opened above, so all fifteen optional writes must come before it.
        _output.endStructure(descriptor)
    }

    /**
     * NetworkVotingInfo takes no type parameters, so the interface default is kept.
     */
    override public fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
