package app.versions;

import java.util.Arrays;

import app.obritec.ui2.j0_2;

public final class Version extends fi.a_2 {
    public static final Version CURRENT;

    static {
        CURRENT = new Version(1, 0, 7);
        new Version();
    }

    public Version(int... numbers) {
        j0_2.W(numbers, "numbers");
        // Copy the array so later writes by the caller cannot change this version.
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
