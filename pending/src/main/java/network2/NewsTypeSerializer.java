/*
 * Converts a news type to and from a bare int for kotlinx serialization. serialize writes the
 * constant's code field, and deserialize matches a decoded int against every constant's code. One
 * shared INSTANCE and descriptor serve all callers.
 */
package network2;

/**
 * Serializes {@link NetworkNewsType} as its int code; unknown codes decode to {@link NetworkNewsType#Normal}.
 */
public final class NewsTypeSerializer implements xj.KSerializer {

    public static final NewsTypeSerializer INSTANCE = new NewsTypeSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkNewsType", yj.e_2.f);

    @Override
    public final app.navigation7.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zj.Encoder encoder, Object obj) {
        NetworkNewsType newsType = (NetworkNewsType) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(newsType, "value");
        // Writes the code field only, so the wire value is independent of constant names and
        // ordinals.
        encoder.encodeInt(newsType.code);
    }

    @Override
    public final Object deserialize(zj.Decoder decoder) {
        Object obj;
        mb.j0_2.W(decoder, "decoder");
        int code = decoder.decodeInt();
        NetworkNewsType[] values = NetworkNewsType.values();
        int length = values.length;
        int i = 0;
        // Walks the constants in declaration order and stops at the first equal code, so
        // duplicates resolve to the earlier constant; running off the end leaves obj null.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = values[i];
            if (((NetworkNewsType) obj).code == code) {
                break;
            }
            i++;
        }
        NetworkNewsType newsType = (NetworkNewsType) obj;
        return newsType != null ? newsType : NetworkNewsType.Normal;
    }
}
