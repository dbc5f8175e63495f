/*
 * Converts NetworkReportReasonType constants to an int on the wire and back, through the shared
 * INSTANCE and a primitive INT descriptor named NetworkReportReasonType. serialize writes the
 * constant's code. deserialize reads one int and scans the constants in declaration order,
 * returning the first whose code equals it.
 */
package app.network.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkReportReasonTypeSerializer implements KSerializer {
    public static final NetworkReportReasonTypeSerializer INSTANCE = new NetworkReportReasonTypeSerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkReportReasonType", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Object obj;
        // checkNotNullParameter throws at once for a null decoder, before any input is read.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int decodeInt = decoder.decodeInt();
        // values() gives a fresh copy of the constants on each call, so the scan allocates one
        // array per decoded value.
        NetworkReportReasonType[] values = NetworkReportReasonType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            NetworkReportReasonType networkReportReasonType = values[i];
            if (networkReportReasonType.code == decodeInt) {
                obj = networkReportReasonType;
                break;
            }
            i++;
        }
        // obj is null only when no constant matched. Casting null is allowed here and leads to the
        // fallback below.
        NetworkReportReasonType networkReportReasonType2 = (NetworkReportReasonType) obj;
        // Unknown codes fall back to Ad
        if (networkReportReasonType2 == null) {
            return NetworkReportReasonType.Ad;
        }
        return networkReportReasonType2;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        NetworkReportReasonType networkReportReasonType = (NetworkReportReasonType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(networkReportReasonType, "value");
        // Only the code is written, so an unmatched code that decoded to Ad is written back as
        // Ad's code.
        encoder.encodeInt(networkReportReasonType.code);
    }
}
