/*
 * Supplies a default LocaleFormat and looks up a Locale by name.
 */
package app.locale;

import java.util.Locale;

public interface LocaleProvider {
    LocaleFormat getDefaultFormat();
    Locale getLocale(String name);
}
