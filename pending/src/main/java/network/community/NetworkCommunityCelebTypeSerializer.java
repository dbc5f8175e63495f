/*
 * Encodes NetworkCommunityCelebType as a single int taken from its code field, and decodes an int
 * back by scanning the enum constants. The descriptor is a primitive INT descriptor named
 * NetworkCommunityCelebType, held in a static field next to the shared instance.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCommunityCelebTypeSerializer implements kotlinx.serialization.KSerializer {
    public static final NetworkCommunityCelebTypeSerializer instance = new NetworkCommunityCelebTypeSerializer();
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("NetworkCommunityCelebType", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public yj.g_2 a() {
        return descriptor;
    }

    @Override
    public void b(zj.d_2 encoder, Object obj) {
        // The cast runs before the null check: a value of another type throws ClassCastException,
        // while null passes the cast and is rejected by checkNotNullParameter.
        NetworkCommunityCelebType value = (NetworkCommunityCelebType) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.n(value.code);
    }

    @Override
    public Object c(zj.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        int value = decoder.f();
        NetworkCommunityCelebType[] values = NetworkCommunityCelebType.values();
        int length = values.length;
        int i = 0;
        NetworkCommunityCelebType found;
        // The scan runs in declaration order, so if two constants shared a code, the first one
        // declared would win.
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            NetworkCommunityCelebType next = values[i];
            if (next.code == value) {
                found = next;
                break;
            }
            i++;
        }
        // Unknown codes fall back to Solo
        return found == null ? NetworkCommunityCelebType.Solo : found;
    }
}
