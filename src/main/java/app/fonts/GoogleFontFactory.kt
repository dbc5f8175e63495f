package app.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import kr.landebex.solroro.R

/**
 * The game theme's Google-font families (ui-text-google-fonts is not on the class path): each named
 * family is read from its file in res/font.
 */
object GoogleFontFactory {
    @JvmStatic
    fun createFont(name: String, loader: GoogleFontFactory, weight: FontWeight): Font = Font(
        when (name) {
            "Noto Sans KR" -> R.font.noto_sans_kr
            "Noto Sans TC" -> R.font.noto_sans_tc
            "Noto Sans SC" -> R.font.noto_sans_sc
            "Noto Sans JP" -> R.font.noto_sans_jp
            "Press Start 2P" -> R.font.press_start_2p
            else -> R.font.noto_sans
        },
        weight,
    )

    @JvmStatic
    fun fallbackFont(weight: FontWeight): Font = Font(R.font.noto_sans, weight)
}
