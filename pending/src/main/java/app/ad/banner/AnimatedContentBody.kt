/*
 * Renders one frame of animated content in a way fixed by its kind. Kind 0 draws the target as
 * themed text. Every other kind reads the target as a number and draws seven equally weighted
 * monster icons, whose states show how far a seven-step sequence has gone. The shared INSTANCE
 * uses kind 0, so kind-0 callers need no instance of their own.
 */
package app.ad.banner

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.monster.MonsterIcon
import app.theme3.ColorPalette
import app.theme3.FontFamilies

/**
 * AnimatedContent body: kind 0 shows the target text, any other kind shows the row of seven
 * monster icons for the current index.
 */
internal class AnimatedContentBody(private val kind: Int) {
    /**
     * The target's runtime type must match the kind. Kind 0 casts it to String and other kinds
     * cast it to Number, so a mismatched target throws ClassCastException.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, target: Any) {
        when (kind) {
            0 -> Text(target as String, color = ColorPalette.textColor, style = FontFamilies.defaultFont.current.measureConfig)
            else -> {
                // Going through Number accepts Int and Long targets alike before they are compared
                // with the Long icon indexes.
                val current = (target as Number).toLong()
                // Width is capped at 340dp. The six 4dp gaps come out of that, and weight(1f)
                // splits the rest evenly across the seven icons.
                Row(Modifier.widthIn(max = 340.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Icon 1 follows the same rule: current 0, before the first fight, shows
                    // it as Waiting.
                    MonsterIcon(Modifier.weight(1f), 1L, if (current == 1L) MonsterState.Current else if (current > 1L) MonsterState.Defeat else MonsterState.Waiting)
                    // Each icon i is Current when current equals i, Defeat when current is past i,
                    // and Waiting otherwise. For example, current 3 gives icons 1 and 2 Defeat,
                    // icon 3 Current and icons 4 to 7 Waiting, while any current of 8 or more
                    // marks all seven Defeat.
                    MonsterIcon(Modifier.weight(1f), 2L, if (current == 2L) MonsterState.Current else if (current > 2L) MonsterState.Defeat else MonsterState.Waiting)
                    MonsterIcon(Modifier.weight(1f), 3L, if (current == 3L) MonsterState.Current else if (current > 3L) MonsterState.Defeat else MonsterState.Waiting)
                    MonsterIcon(Modifier.weight(1f), 4L, if (current == 4L) MonsterState.Current else if (current > 4L) MonsterState.Defeat else MonsterState.Waiting)
                    MonsterIcon(Modifier.weight(1f), 5L, if (current == 5L) MonsterState.Current else if (current > 5L) MonsterState.Defeat else MonsterState.Waiting)
                    MonsterIcon(Modifier.weight(1f), 6L, if (current == 6L) MonsterState.Current else if (current > 6L) MonsterState.Defeat else MonsterState.Waiting)
                    MonsterIcon(Modifier.weight(1f), 7L, if (current == 7L) MonsterState.Current else if (current > 7L) MonsterState.Defeat else MonsterState.Waiting)
                }
            }
        }
    }

    /**
     * Single shared text-mode body with kind 0; every other kind needs its own instance.
     */
    companion object { val INSTANCE = AnimatedContentBody(0) }
}
