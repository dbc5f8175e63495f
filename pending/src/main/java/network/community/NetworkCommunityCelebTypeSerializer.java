package network.community;

/**
 * Writes the enum as its int code and reads it back by matching that code.
 */
public final class NetworkCommunityCelebTypeSerializer implements xj.b_2 {
    public static final NetworkCommunityCelebTypeSerializer instance = new NetworkCommunityCelebTypeSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkCommunityCelebType", yj.e_2.f);

    @Override
    public yj.g_2 a() {
        return descriptor;
    }

    @Override
    public void b(zj.d_2 encoder, Object obj) {
        NetworkCommunityCelebType value = (NetworkCommunityCelebType) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(value, "value");
        // Only the code is written, so each constant needs a distinct code or decoding cannot tell
        // them apart.
        encoder.n(value.code);
    }

    @Override
    public Object c(zj.c_2 decoder) {
        mb.j0_2.W(decoder, "decoder");
        int value = decoder.f();
        NetworkCommunityCelebType[] values = NetworkCommunityCelebType.values();
        int length = values.length;
        int i = 0;
        NetworkCommunityCelebType found;
        // Linear search in declaration order. If codes repeat, the first constant in values()
        // wins.
        while (true) {
            if (i >= length) {
                // No constant has this code. Decoding does not throw and takes the fallback below.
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
