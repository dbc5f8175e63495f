/*
 * Builds a static map from locale tag strings to ThemeMode entries once, when the class is
 * initialised, and uses it to turn the device's first locale into a ThemeMode. A failed lookup, a
 * missing locale or an unknown tag falls back to ThemeMode.SystemDefault.
 */
package app.locale2;

import androidx.fragment.app.g0_2;

import app.community.ui4.CommunityScreens;

import marker.h_2;

import java.util.LinkedHashMap;
import java.util.Locale;

import k.o_2;

import app.deeplink.ThemeMode;

import mn.m_2;

import app.ui5.c0_2;
import app.ui5.p_2;

import app.enums.b_2;

public abstract class LocaleMapper {
    public static final LinkedHashMap localeCodes;

    static {
        b_2 entries = ThemeMode.entries;
        int capacity = c0_2.o(p_2.E(entries, 10));
        // The map capacity is never below 16, even when there are only a few entries.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        h_2 iterator = new h_2(entries, 6);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // Locale tag for each language setting
            String code;
            // Each ordinal from 0 to 8 has its own tag, and any other ordinal throws g0_2 during
            // class initialisation. A new ThemeMode entry therefore needs a case added here.
            switch (((ThemeMode) entry).ordinal()) {
                case 0:
                    code = "default";
                    break;
                case 1:
                    code = "ko";
                    break;
                case 2:
                    code = "en";
                    break;
                case 3:
                    code = "ja";
                    break;
                case 4:
                    code = "zh-Hans";
                    break;
                case 5:
                    code = "zh-Hant";
                    break;
                case 6:
                    code = "id";
                    break;
                case 7:
                    code = "es";
                    break;
                case 8:
                    code = "pt";
                    break;
                default:
                    throw new g0_2(0);
            }
            // LinkedHashMap keeps the tags in entry order. If two ordinals gave the same tag, the
            // later entry would replace the earlier one.
            map.put(code, entry);
        }
        localeCodes = map;
    }

    public static final ThemeMode resolveAppLanguage() {
        Object firstLocale;
        // Any Throwable from o_2.b() or from get(0), including one caused by an empty list, is
        // caught and handed to i50.b_2.i.
        try {
            firstLocale = o_2.b().a.get(0);
        } catch (Throwable e) {
            firstLocale = i50.b_2.i(e);
        }
        // A result of type m_2 is treated as no locale, so the method returns SystemDefault.
        Locale locale = (Locale) (firstLocale instanceof m_2 ? null : firstLocale);
        if (locale == null) {
            return ThemeMode.SystemDefault;
        }
        // The tag must match a key exactly: "ko" gives the ordinal-1 entry, while a tag that is
        // not in the map, such as "fr", gives SystemDefault.
        ThemeMode themeMode = (ThemeMode) localeCodes.get(CommunityScreens.toLocaleTag(locale));
        return themeMode == null ? ThemeMode.SystemDefault : themeMode;
    }
}
