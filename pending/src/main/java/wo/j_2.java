package wo;

import co.p_2;

public final class j_2 implements p_2 {
    /**
     * Shared stateless instance; invoke ignores all three arguments and always returns null.
     */
    public static final j_2 a = new j_2();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
