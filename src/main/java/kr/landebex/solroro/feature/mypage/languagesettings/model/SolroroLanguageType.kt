package kr.landebex.solroro.feature.mypage.languagesettings.model

/**
 * The app's languages, in the order the settings list them (app/locale2/LocaleMapper's codes);
 * [languageTag] is what AppCompatDelegate.setApplicationLocales takes, empty for the device's own.
 */
enum class SolroroLanguageType(val languageTag: String) {
    Default(""),
    Korean("ko"),
    English("en"),
    Japanese("ja"),
    ChineseSimplified("zh-Hans"),
    ChineseTraditional("zh-Hant"),
    Indonesian("id"),
    Spanish("es"),
    Portuguese("pt");

    /** The language's name in itself (the other version's language list shows it). */
    val displayName: String get() = java.util.Locale.forLanguageTag(languageTag).let { it.getDisplayName(it) }
}
