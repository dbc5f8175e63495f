/*
 * Composable lambda that re-issues a ScheduleHeader call with the arguments it captured, using the
 * composer it is given.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.galnenor.ui.ScheduleHeader
import app.coroutines.m0_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ThemeDefaults

class ThemedContentLambda(
    val modifier: Modifier,
    val style: m0_2,
    val elevation: Float,
    val leading: Function2<Any?, Any?, Any?>,
    val middle: Function2<Any?, Any?, Any?>,
    val trailing: Function2<Any?, Any?, Any?>,
    val changedBits: Int,
    val defaultBits: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(composer: Any?, changed: Any?): Any {
        val j = composer as Composer
        (changed as Number).toInt()
        // The incoming changed argument is ignored. changedBits with its lowest bit set goes
        // through ThemeDefaults.updateChangedFlags, and defaultBits is passed through unchanged.
        ScheduleHeader(
            modifier,
            style,
            elevation,
            leading,
            middle,
            trailing,
            j,
            ThemeDefaults.updateChangedFlags(changedBits or 1),
            defaultBits
        )
        return Unit
    }
}
