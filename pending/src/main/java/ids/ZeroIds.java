package ids;

import zo.p_2;
import zo.q_2;

public abstract class ZeroIds {
    public static final q_2 zeroId;

    static {
        // Reading Companion forces q_2 to initialize before zeroId is built.
        q_2.Companion.getClass();
        zeroId = p_2.a(0L);
    }
}
