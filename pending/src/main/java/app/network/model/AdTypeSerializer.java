/*
 * Writes an AdType as its int code and reads it back, using a descriptor built from the name
 * NetworkAdType and PrimitiveKind.INT. b casts the value to AdType and hands item.code to
 * encoder.n; c matches the int from decoder.f against AdType.values().
 */
package app.network.model;

public final class AdTypeSerializer implements kotlinx.serialization.KSerializer {
    public static final AdTypeSerializer INSTANCE = new AdTypeSerializer();
    public static final ak.a1_2 descriptor =
            nu.a_2.j("NetworkAdType",
                    kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public final void b(zj.d_2 encoder, Object value) {
        AdType item = (AdType) value;
        encoder.n(item.code);
    }

    @Override
    public final Object c(zj.c_2 decoder) {
        int code = decoder.f();
        AdType item;
        AdType[] values = AdType.values();
        int index = 0, len = values.length;
        AdType result;
        // Scans in declaration order and stops at the first constant with that code; when none
        // matches, item ends as null.
        do {
            if (index < len) {
                AdType candidate = values[index++];
                if (candidate.code == code) {
                    item = candidate;
                } else {
                    continue;
                }
            } else {
                item = null;
            }
            break;
        } while (true);
        result = item;
        // An unknown code decodes as AdType.Replaced rather than null.
        if (result != null) {
            return result;
        } else {
            return AdType.Replaced;
        }
    }
}
