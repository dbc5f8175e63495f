/*
 * Holds five shared dn.g_2 constants, each created once at class load from a name string and the
 * number 3.
 */
package wo;

import dn.g_2;

public abstract class k_2 {
    public static final g_2 a = new g_2("STATE_REG", 3);
    public static final g_2 b = new g_2("STATE_COMPLETED", 3);
    public static final g_2 c = new g_2("STATE_CANCELLED", 3);
    public static final g_2 d = new g_2("NO_RESULT", 3);
    public static final g_2 e = new g_2("PARAM_CLAUSE_0", 3);
}
