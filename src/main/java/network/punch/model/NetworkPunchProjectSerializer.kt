/*
 * Converts NetworkPunchProject to and from sixteen optional elements covering notification info,
 * names, titles, start and end times, end type, goal type, state, goal progress, two flags, id,
 * progress rate, thumbnail and a cursor string. The descriptor gives each element an index, and
 * deserialize and serialize both use those indices, naming each element's serializer inline rather
 * than reading it from childSerializers. Decoding starts each field at the value that encoding
 * treats as its default, so omitted elements round-trip. Renaming or reordering an element means
 * changing the descriptor, childSerializers, both methods and the constructor call together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class)
object NetworkPunchProjectSerializer : GeneratedSerializer<NetworkPunchProject> {
    /**
     * The wire names are the strings here, and several differ from the properties they carry:
     * alarmUserInfo for notificationInfo, celebName for artistName, endTime and startTime for
     * endDateTime and startDateTime, and thumbnail for thumbnailUrl.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProject", this, 16).apply {
        addElement("alarmUserInfo", true)
        addElement("celebName", true)
        addElement("title", true)
        addElement("subTitle", true)
        addElement("endTime", true)
        addElement("endType", true)
        addElement("goalProgress", true)
        addElement("goalType", true)
        addElement("id", true)
        addElement("isFreeDelivery", true)
        addElement("isSoldOut", true)
        addElement("progressRate", true)
        addElement("startTime", true)
        addElement("state", true)
        addElement("thumbnail", true)
        addElement("cursor", true)
    }

    /**
     * Entry i is the serializer for descriptor element i. endTime uses InstantSerializer and
     * startTime uses InstantSerializer, so the two times are not read or written the
     * same way.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        NetworkPunchProjectNotificationInfoSerializer,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        InstantSerializer,
        EndTypeSerializer,
        PunchProjectGoalProgressSerializer,
        NetworkPunchProjectGoalTypeSerializer,
        Long.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Long.serializer(),
        InstantSerializer,
        PunchProjectStateSerializer,
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): NetworkPunchProject {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        // Start values are the defaults: a freshly built NetworkPunchProjectNotificationInfo and
        // NetworkPunchProjectGoalProgress, ZeroIds.zeroId for both times, EndType.Fund,
        // GoalType.Quantity, ProjectState.Waiting, -1 for id, 0 for progress rate, false for both
        // flags and empty strings. Each must equal the value serialize compares against at the
        // same index, or an omitted field would decode to something other than what was written.
        var option0: NetworkPunchProjectNotificationInfo = NetworkPunchProjectNotificationInfo()
        var option1: String = ""
        var option2: String = ""
        var option3: String = ""
        var option4: DateTime = ZeroIds.zeroId
        var option5: EndType = EndType.Fund
        var option6: NetworkPunchProjectGoalProgress = NetworkPunchProjectGoalProgress()
        var option7: GoalType = GoalType.Quantity
        var option8: Long = -1
        var option9: Boolean = false
        var option10: Boolean = false
        var option11: Long = 0
        var option12: DateTime = ZeroIds.zeroId
        var option13: ProjectState = ProjectState.Waiting
        var option14: String = ""
        var option15: String = ""
        run {
            mutables@ while (true) {
                // Reads indices until -1, in whatever order the input supplies them; a long,
                // boolean or string element seen twice keeps the last value, and any index above
                // 15 raises UnknownFieldException.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        break@mutables
                    }
                    0 -> {
                        // Passing option0 as the previous value lets the library hand the nested
                        // serializer the current value when this element repeats; on the first
                        // read it is the default instance.
                        option0 = decoder.decodeSerializableElement(descriptor, 0, NetworkPunchProjectNotificationInfoSerializer, option0)
                    }
                    1 -> {
                        option1 = decoder.decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        option2 = decoder.decodeStringElement(descriptor, 2)
                    }
                    3 -> {
                        option3 = decoder.decodeStringElement(descriptor, 3)
                    }
                    4 -> {
                        option4 = decoder.decodeSerializableElement(descriptor, 4, InstantSerializer, option4)
                    }
                    5 -> {
                        // Index 5 decodes with EndTypeSerializer and index 7 with
                        // NetworkPunchProjectGoalTypeSerializer; these must match entries 5 and 7
                        // of childSerializers, since the two lists are kept separately.
                        option5 = decoder.decodeSerializableElement(descriptor, 5, EndTypeSerializer, option5)
                    }
                    6 -> {
                        option6 = decoder.decodeSerializableElement(descriptor, 6, PunchProjectGoalProgressSerializer, option6)
                    }
                    7 -> {
                        option7 = decoder.decodeSerializableElement(descriptor, 7, NetworkPunchProjectGoalTypeSerializer, option7)
                    }
                    8 -> {
                        option8 = decoder.decodeLongElement(descriptor, 8)
                    }
                    9 -> {
                        option9 = decoder.decodeBooleanElement(descriptor, 9)
                    }
                    10 -> {
                        option10 = decoder.decodeBooleanElement(descriptor, 10)
                    }
                    11 -> {
                        option11 = decoder.decodeLongElement(descriptor, 11)
                    }
                    12 -> {
                        option12 = decoder.decodeSerializableElement(descriptor, 12, InstantSerializer, option12)
                    }
                    13 -> {
                        option13 = decoder.decodeSerializableElement(descriptor, 13, PunchProjectStateSerializer, option13)
                    }
                    14 -> {
                        option14 = decoder.decodeStringElement(descriptor, 14)
                    }
                    15 -> {
                        option15 = decoder.decodeStringElement(descriptor, 15)
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        // endStructure runs only after the loop ends on -1; if an element fails to decode, the
        // exception leaves before it is reached.
        decoder.endStructure(descriptor)
        // The sixteen values are passed positionally in descriptor index order, so the
        // constructor's parameters must be declared in that same order.
        return NetworkPunchProject(option0, option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, option13, option14, option15)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProject) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Structured defaults are detected by comparing with a newly built instance using equals,
        // so a value equal to NetworkPunchProjectNotificationInfo() is omitted unless the format
        // encodes defaults.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.notificationInfo != NetworkPunchProjectNotificationInfo())
            encoder.encodeSerializableElement(descriptor, 0, NetworkPunchProjectNotificationInfoSerializer, value.notificationInfo)
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.artistName != "")
            encoder.encodeStringElement(descriptor, 1, value.artistName)
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.title != "")
            encoder.encodeStringElement(descriptor, 2, value.title)
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.subTitle != "")
            encoder.encodeStringElement(descriptor, 3, value.subTitle)
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.endDateTime != ZeroIds.zeroId)
            encoder.encodeSerializableElement(descriptor, 4, InstantSerializer, value.endDateTime)
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.endType != EndType.Fund)
            encoder.encodeSerializableElement(descriptor, 5, EndTypeSerializer, value.endType)
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || value.goalProgress != NetworkPunchProjectGoalProgress())
            encoder.encodeSerializableElement(descriptor, 6, PunchProjectGoalProgressSerializer, value.goalProgress)
        if (encoder.shouldEncodeElementDefault(descriptor, 7) || value.goalType != GoalType.Quantity)
            encoder.encodeSerializableElement(descriptor, 7, NetworkPunchProjectGoalTypeSerializer, value.goalType)
        if (encoder.shouldEncodeElementDefault(descriptor, 8) || value.id != -1L)
            encoder.encodeLongElement(descriptor, 8, value.id)
        // Booleans need no comparison because the default is false: isFreeDelivery is written only
        // when it is true or when defaults are requested, and an omitted flag decodes to false.
        if (encoder.shouldEncodeElementDefault(descriptor, 9) || value.isFreeDelivery)
            encoder.encodeBooleanElement(descriptor, 9, value.isFreeDelivery)
        if (encoder.shouldEncodeElementDefault(descriptor, 10) || value.isSoldOut)
            encoder.encodeBooleanElement(descriptor, 10, value.isSoldOut)
        if (encoder.shouldEncodeElementDefault(descriptor, 11) || value.progressRate != 0L)
            encoder.encodeLongElement(descriptor, 11, value.progressRate)
        if (encoder.shouldEncodeElementDefault(descriptor, 12) || value.startDateTime != ZeroIds.zeroId)
            encoder.encodeSerializableElement(descriptor, 12, InstantSerializer, value.startDateTime)
        // Example: a project in ProjectState.Waiting with defaults off writes no state element,
        // and deserialize restores Waiting from its start value.
        if (encoder.shouldEncodeElementDefault(descriptor, 13) || value.state != ProjectState.Waiting)
            encoder.encodeSerializableElement(descriptor, 13, PunchProjectStateSerializer, value.state)
        if (encoder.shouldEncodeElementDefault(descriptor, 14) || value.thumbnailUrl != "")
            encoder.encodeStringElement(descriptor, 14, value.thumbnailUrl)
        // The cursor is the last element, at index 15; with an empty cursor and defaults off,
        // nothing is written for it.
        if (encoder.shouldEncodeElementDefault(descriptor, 15) || value.cursor != "")
            encoder.encodeStringElement(descriptor, 15, value.cursor)
        // endStructure closes the composite opened by beginStructure and must come after every
        // element is written.
        encoder.endStructure(descriptor)
    }
}
