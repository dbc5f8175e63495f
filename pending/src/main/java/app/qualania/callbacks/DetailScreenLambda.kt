/*
 * Holds the arguments of one TeldeVexButton call so the composer can run it again, and the
 * incoming Int is unused.
 */
package app.qualania.callbacks

import app.checkout.ui.TeldeVexButton
import app.galnenor.model.Value
import app.sets.Composer
import collect.Artist
import kr.landebex.solroro.extension.ui.updateChangedFlags

/**
 * Recomposition callback that calls [TeldeVexButton] again with the captured arguments.
 */
class DetailScreenLambda(
    private val changed: Int,
    private val first: Long,
    private val second: Long,
    private val third: Long,
    private val artist: Artist,
    private val onClick: () -> Unit,
    private val onSelect: (Any) -> Any,
    private val value: Value
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // Arguments follow TeldeVexButton's order, not the field order: value goes fourth and
        // artist sixth. Bit 0 of changed is set before updateChangedFlags.
        TeldeVexButton(this@DetailScreenLambda.first, this@DetailScreenLambda.second, this@DetailScreenLambda.third, this@DetailScreenLambda.value, this@DetailScreenLambda.onClick, this@DetailScreenLambda.artist, this@DetailScreenLambda.onSelect, composer, updateChangedFlags(this@DetailScreenLambda.changed or 1))
    }
}
