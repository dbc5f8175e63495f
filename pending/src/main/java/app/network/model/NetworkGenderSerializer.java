/*
 * Converts Gender constants to an int on the wire and back, through the shared INSTANCE and a
 * primitive INT descriptor named NetworkGender. serialize writes the code field, and deserialize
 * reads one int and returns the first constant, in declaration order, whose code matches.
 */
package app.network.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkGenderSerializer implements KSerializer {
    public static final NetworkGenderSerializer INSTANCE = new NetworkGenderSerializer();
    /**
     * Declaring the kind as INT tells formats that this type is a bare number rather than an
     * object with named fields.
     */
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkGender", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        Gender[] values = Gender.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            Gender gender = values[i];
            if (gender.code == decodeInt) {
                obj = gender;
                break;
            }
            i++;
        }
        // Null here means the loop ran past the last constant without a match, for example on an
        // int that no Gender code equals.
        Gender gender2 = (Gender) obj;
        // Unknown codes fall back to None
        if (gender2 == null) {
            return Gender.None;
        }
        return gender2;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Gender gender = (Gender) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(gender, "value");
        encoder.encodeInt(gender.code);
    }
}
