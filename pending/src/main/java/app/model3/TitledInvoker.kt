/*
 * Captures the eleven arguments for ArtistHeaderKt.ArtistHeader and replays them, with the
 * Composer passed in, whenever the lambda is invoked.
 */
package app.model3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.artist.ArtistHeaderKt
import app.model.ProportionInfo
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class TitledInvoker(
    val theme: Modifier,
    val uri: String,
    val description: String,
    val text: Float,
    val extra: ProportionInfo,
    val details: Long,
    val loading: Boolean,
    val error: Boolean,
    val type: TimeSpan,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The caller's int is not used, and the stored changed value goes through
        // updateChangedFlags after or 1, so 0 becomes 1.
        ArtistHeaderKt.ArtistHeader(
            theme,
            uri,
            description,
            text,
            extra,
            details,
            loading,
            error,
            type,
            p1,
            UiExtensionsKt.updateChangedFlags(
                changed or 1
            ),
            flags
        )
    }
}
