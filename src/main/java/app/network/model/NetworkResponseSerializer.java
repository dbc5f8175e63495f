/*
 * Reads and writes NetworkResponse as a four-element structure, with the data element handled by a
 * serializer given at construction. deserialize takes elements in whatever order the decoder
 * yields them and records each one it sees in a bitmask. It passes that mask to the
 * NetworkResponse constructor, which fills in defaults for the rest. serialize does the reverse,
 * leaving out elements that still hold their defaults unless the encoder asks for them.
 */
package app.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serialization.InstantSerializer;

public final class NetworkResponseSerializer implements GeneratedSerializer {
    public final PluginGeneratedSerialDescriptor descriptor;
    public final KSerializer typeSerial0Serializer;

    public NetworkResponseSerializer(KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "typeSerial0");
        // Each serializer builds a new descriptor and passes itself in, so serializers for
        // different data types hold separate descriptors with the same name and element list.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkResponse", this, 4);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("method", true);
        pluginGeneratedSerialDescriptor.addElement("path", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.typeSerial0Serializer = kSerializer;
    }

    @Override // xj.KSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // ak.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Exposes the data serializer as the single type-argument serializer.
        return new KSerializer[]{this.typeSerial0Serializer};
    }

    @Override // xj.KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        Instant dateTime = null;
        int i = 0;
        Object data = null;
        String method = null;
        String path = null;
        // z stays true until decodeElementIndex reports the end of the structure by returning -1.
        boolean z = true;
        // Each decoded element sets its bit in i so the constructor knows which defaults to apply
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // The previous dateTime is passed as the old value, which the
                                // element decoder may use if the same element appears twice.
                                dateTime = (Instant) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, InstantSerializer.INSTANCE, dateTime);
                                i |= 8;
                            } else {
                                // Any index outside 0..3 means the decoder met an element that
                                // this descriptor does not list.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            path = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        method = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    // data is decoded as nullable, so an explicit null in the payload still sets
                    // bit 1 and yields data = null.
                    data = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, this.typeSerial0Serializer, data);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure must come after the loop, so the decoder finishes the structure before the
        // object is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For a payload holding only data and path, i ends as 1 | 4 = 5, so the constructor
        // defaults method to "" and timestamp to the current clock time.
        return new NetworkResponse<>(i, data, method, path, dateTime);
    }

    @Override // ak.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The first entry wraps the data serializer as nullable, matching the nullable decode and
        // encode of element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerial0Serializer), StringSerializer.INSTANCE, StringSerializer.INSTANCE, InstantSerializer.INSTANCE};
    }

    @Override // xj.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        NetworkResponse networkResponse = (NetworkResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(networkResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        NetworkResponseCompanion networkResponseCompanion = NetworkResponse.Companion;
        // Fields equal to their defaults are skipped unless the format asks for defaults
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        Object data = networkResponse.data;
        // data is written when the encoder wants defaults or when it is non-null, since its
        // default is null.
        if (shouldEncodeElementDefault || data != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, this.typeSerial0Serializer, data);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String method = networkResponse.method;
        // method and path are written when non-empty, since an empty string is their constructor
        // default.
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(method, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, method);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String path = networkResponse.path;
        if (shouldEncodeElementDefault3 || !Intrinsics.areEqual(path, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, path);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        Instant dateTime = networkResponse.timestamp;
        // The timestamp's default is the clock reading taken at construction, so here it is
        // compared against a fresh reading of Clock.System.
        if (shouldEncodeElementDefault4 || !Intrinsics.areEqual(dateTime, Clock.System.INSTANCE.now())) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, InstantSerializer.INSTANCE, dateTime);
        }
        // endStructure closes the structure opened by beginStructure. Each element was written
        // between the two calls, by index 0 to 3.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
