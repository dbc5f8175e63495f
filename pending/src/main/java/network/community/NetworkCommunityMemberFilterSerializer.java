package network.community;

/**
 * Encodes the filter as its int code and decodes by matching that code.
 */
public final class NetworkCommunityMemberFilterSerializer implements xj.b_2 {
    public static final NetworkCommunityMemberFilterSerializer instance = new NetworkCommunityMemberFilterSerializer();
    public static final ak.a1_2 descriptor = nu.a_2.j("NetworkCommunityMemberFilter", yj.e_2.f);

    @Override
    public yj.g_2 a() {
        return descriptor;
    }

    @Override
    public void b(zj.d_2 encoder, Object obj) {
        NetworkCommunityMemberFilter value = (NetworkCommunityMemberFilter) obj;
        mb.j0_2.W(encoder, "encoder");
        mb.j0_2.W(value, "value");
        // Only the code is written, so constants need distinct codes to round-trip.
        encoder.n(value.code);
    }

    @Override
    public Object c(zj.c_2 decoder) {
        mb.j0_2.W(decoder, "decoder");
        int value = decoder.f();
        NetworkCommunityMemberFilter[] values = NetworkCommunityMemberFilter.values();
        int length = values.length;
        int i = 0;
        NetworkCommunityMemberFilter found;
        // Searches in declaration order. With duplicate codes the earliest constant in values() is
        // returned.
        while (true) {
            if (i >= length) {
                // An unmatched code does not throw. It reaches the fallback below.
                found = null;
                break;
            }
            NetworkCommunityMemberFilter next = values[i];
            if (next.code == value) {
                found = next;
                break;
            }
            i++;
        }
        // Unknown codes fall back to Member
        return found == null ? NetworkCommunityMemberFilter.Member : found;
    }
}
