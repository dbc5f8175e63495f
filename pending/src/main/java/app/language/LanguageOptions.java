/*
 * Builds, once at class load, the list of selectable languages from ThemeMode.entries, and leaves
 * out ChineseTraditional on older Android versions.
 */
package app.language;

import android.os.Build;

import app.enums.EnumEntriesList;
import app.deeplink.ThemeMode;
import marker.AnimateEffect;

import java.util.ArrayList;

public abstract class LanguageOptions {

    /**
     * Holds either ThemeMode.entries itself or a new filtered ArrayList, typed as Object, so
     * readers cast it to List.
     */
    public static final Object availableLanguages;

    static {
        Object languages;
        // API 24 미만에서는 번체 중국어를 뺀다
        if (Build.VERSION.SDK_INT < 24) {
            EnumEntriesList entries = ThemeMode.entries;
            ArrayList filtered = new ArrayList<>();
            languages = filtered;
            AnimateEffect iterator = new AnimateEffect(entries, 6);
            while (iterator.hasNext()) {
                Object language = iterator.next();
                if ((ThemeMode) language != ThemeMode.ChineseTraditional) {
                    filtered.add(language);
                }
            }
        } else {
            languages = ThemeMode.entries;
        }
        availableLanguages = languages;
    }
}
