package ep;

/**
 * Stateless h_2 with a fixed message; the single shared instance a can be reused everywhere.
 */
public final class g_2 implements h_2 {
    public static final g_2 a = new g_2();

    @Override
    public final String b() {
        return "expected an Int value";
    }
}
