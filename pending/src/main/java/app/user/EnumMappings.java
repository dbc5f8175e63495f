/*
 * Builds two static int tables once, at class load, sized by the arrays returned from c1.b_2.c(5)
 * and c1.b_2.c(4). Slots 1 to 3 of the first table and 0 to 2 of the second receive the values 1,
 * 2 and 3.
 */
package app.user;

public abstract class EnumMappings {
    public static final int[] firstMap;
    public static final int[] secondMap;
    static {
        int[] first = new int[c1.b_2.c(5).length];
        // Each store is caught on its own, so a NoSuchFieldError in one slot leaves the others set
        // and does not stop class initialisation.
        try { first[1] = 1; } catch (NoSuchFieldError e) { }
        try { first[2] = 2; } catch (NoSuchFieldError e) { }
        try { first[3] = 3; } catch (NoSuchFieldError e) { }
        firstMap = first;
        int[] second = new int[c1.b_2.c(4).length];
        try { second[0] = 1; } catch (NoSuchFieldError e) { }
        try { second[1] = 2; } catch (NoSuchFieldError e) { }
        try { second[2] = 3; } catch (NoSuchFieldError e) { }
        secondMap = second;
    }
}
