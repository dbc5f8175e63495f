/*
 * Returns summary text computed for a given androidx Preference.
 */
package app.prefs.attrs;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
