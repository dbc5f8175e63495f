/*
 * Resolves the app's current locale: a per-app language set through AppCompatDelegate wins,
 * otherwise the first system locale is used.
 */
package kr.landebex.solroro.util

import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

object AppCompatUtils {

    fun getAppLocale(): Locale {
        val defaultLocale = AppCompatDelegate.getApplicationLocales()[0]
        if (defaultLocale != null) {
            return defaultLocale
        }

        // Below API 24 there is no LocaleList, so the single default Locale is wrapped as a
        // one-entry list.
        val systemLocale = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LocaleListCompat.create(Locale.getDefault())[0]
        } else {
            LocaleListCompat.wrap(LocaleList.getDefault())[0]
        }
        return systemLocale ?: throw IllegalStateException("시스템 기본 언어는 반드시 존재")
    }

}
