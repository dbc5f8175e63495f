/*
 * Writes a LinkType as its int code and reads it back, using a descriptor built from the name
 * NetworkLinkType and PrimitiveKind.INT. b casts the value to LinkType and hands item.code to
 * encoder.n; c matches the int from decoder.f against LinkType.values().
 */
package app.network.model;

public final class LinkTypeSerializer implements kotlinx.serialization.KSerializer {
    public static final LinkTypeSerializer INSTANCE = new LinkTypeSerializer();
    public static final ak.a1_2 descriptor =
            nu.a_2.j("NetworkLinkType",
                    kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public final void b(zj.d_2 encoder, Object value) {
        LinkType item = (LinkType) value;
        encoder.n(item.code);
    }

    @Override
    public final Object c(zj.c_2 decoder) {
        int code = decoder.f();
        LinkType item;
        LinkType[] values = LinkType.values();
        int index = 0, len = values.length;
        LinkType result;
        // Scans in declaration order and stops at the first constant with that code; when none
        // matches, item ends as null.
        do {
            if (index < len) {
                LinkType candidate = values[index++];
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
        // An unknown code decodes as LinkType.App rather than null.
        if (result != null) {
            return result;
        } else {
            return LinkType.App;
        }
    }
}
