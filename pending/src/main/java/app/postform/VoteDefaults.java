/*
 * Holds one shared a1_2 built from fixed constants at class load.
 */
package app.postform;

import s0.a1_2;

public abstract class VoteDefaults {
    public static final a1_2 DefaultStyle = new a1_2(4, 7, 115);
}
