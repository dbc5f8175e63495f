/*
 * Calls e_2.c with SerializationDefaults.value once, when the class is initialised.
 */
package app.pager2;

public abstract class GlideInitializer {
    public static final int INITIAL_VALUE = 0;

    static {
        com.bumptech.glide.e_2.c(SerializationDefaults.value);
    }
}
