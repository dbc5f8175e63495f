/*
 * Holds a snapshot list of composable menu entries and draws them in order inside one restartable
 * group. addLambda wraps a SwitchLambda and a Function0 into a tracked composable lambda and
 * appends it. Content calls every stored entry with the colors and the composer.
 */
package ui.contextmenu;

import app.animation.SwitchLambda;
import app.animation.SwitchingLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import app.dispatch.ComposeLambda;

import app.functions.ComposeFunction3;
import kotlin.jvm.functions.Function0;

import app.snapshots.StateList;

import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeScope;

public final class ContextMenuContent {

    public final StateList items = new StateList();

    public static void addLambda(ContextMenuContent content, SwitchLambda switchLambda, Function0 function0) {
        content.items.add(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(262103052, true, new SwitchingLambda(switchLambda, function0)));
    }

    public final void Content(
            ContextMenuColors contextMenuColors,
            Composer composer,
            int i
    ) {
        composer.startRestartGroup(1320309496);
        // Bit 4 or 2 records whether the colors changed, and bit 32 or 16 whether this changed.
        // With i of 0 and neither changed, i2 is 18, the mask 19 keeps 18, and shouldExecute is
        // asked with changed false.
        int colorsBits = composer.changed(contextMenuColors) ? 4 : 2;
        int selfBits = composer.changed(this) ? 32 : 16;
        int i2 = colorsBits | i | selfBits;
        boolean changed = (i2 & 19) != 18;
        if (composer.shouldExecute(i2 & 1, changed)) {
            StateList items = this.items;
            int size = items.size();
            int i3 = 0;
            // Each item receives only the colors' change bits, i2 masked with 14.
            while (i3 < size) {
                ((ComposeFunction3) items.get(i3)).invoke(
                        contextMenuColors,
                        composer,
                        i2 & 14
                );
                i3++;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stored on the scope captures this, the original i and the colors, so a
            // restart can call Content again with them.
            scope.block = new ComposeLambda(
                    this,
                    i,
                    6,
                    contextMenuColors
            );
        }
    }
}
