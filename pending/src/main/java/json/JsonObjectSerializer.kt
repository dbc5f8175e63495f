package json

import com.bumptech.glide.d_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import serializers.MapSerializer
import serializers.StringSerializer

/**
 * Treats a JsonObject as a map from string keys to JSON elements, in both directions.
 */
object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = ChatState

    override fun deserialize(decoder: Decoder): JsonObject {
        // Requires a JSON decoder; the result itself is not used
        d_2.k(decoder)
        // Decoding and encoding build the map serializer with the same arguments, so a written
        // object reads back unchanged.
        return JsonObject(MapSerializer(StringSerializer, JsonElementSerializer, 1).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder,  value: JsonObject) {
        // Requires a JSON encoder; the result itself is not used
        d_2.i(encoder)
        MapSerializer(StringSerializer, JsonElementSerializer, 1).serialize(encoder, value)
    }
}
