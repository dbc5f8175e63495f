/*
 * Writes a NoticeType as its int code and reads it back, using a descriptor built from the name
 * NetworkSlideType and PrimitiveKind.INT. b casts the value to NoticeType and hands item.code to
 * encoder.n; c matches the int from decoder.f against NoticeType.values().
 */
package app.network.model;

public final class SlideTypeSerializer implements kotlinx.serialization.KSerializer {
    public static final SlideTypeSerializer INSTANCE = new SlideTypeSerializer();
    public static final ak.a1_2 descriptor =
            nu.a_2.j("NetworkSlideType",
                    kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public final void b(zj.d_2 encoder, Object value) {
        NoticeType item = (NoticeType) value;
        encoder.n(item.code);
    }

    @Override
    public final Object c(zj.c_2 decoder) {
        int code = decoder.f();
        NoticeType item;
        NoticeType[] values = NoticeType.values();
        int index = 0, len = values.length;
        NoticeType result;
        // Scans in declaration order and stops at the first constant with that code; when none
        // matches, item ends as null.
        do {
            if (index < len) {
                NoticeType candidate = values[index++];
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
        // An unknown code decodes as NoticeType.Notice rather than null.
        if (result != null) {
            return result;
        } else {
            return NoticeType.Notice;
        }
    }
}
