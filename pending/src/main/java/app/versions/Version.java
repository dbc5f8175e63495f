/*
 * Represents a version as a list of integer parts handed to fi.a_2. CURRENT is the version with
 * parts 1, 0 and 7.
 */
package app.versions;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;


public final class Version extends fi.a_2 {
    public static final Version CURRENT;

    static {
        CURRENT = new Version(1, 0, 7);
        new Version();
    }

    public Version(int... numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
