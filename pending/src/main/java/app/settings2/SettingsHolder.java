/*
 * Holds one shared ArrayUtils, built once from the arguments 7 and false.
 */
package app.settings2;

import app.util.ArrayUtils;

public abstract class SettingsHolder {
    public static final ArrayUtils defaultOptions = new ArrayUtils(7, false);
}
