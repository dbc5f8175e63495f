/*
 * Draws one artist header by passing the five stored values to ArtistComposables.showArtistHeader.
 * If changed masked by 0x11 equals 16 and composer.A() is true, composer.Q() runs instead.
 */
package app.ui.compose

import app.model2.ArtistComposables

class SummaryItemContent(
    private val title: String,
    private val subtitle: String,
    private val highlighted: Boolean,
    private val enabled: Boolean,
    private val timestamp: Long,
) : (k0.d_2, d1.n_2, Int) -> Unit {
    override fun invoke(scope: k0.d_2, composer: d1.n_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.Q()
        } else {
            ArtistComposables.showArtistHeader(
                null,
                title,
                subtitle,
                highlighted,
                enabled,
                timestamp,
                composer,
                0,
            )
        }
    }
}
