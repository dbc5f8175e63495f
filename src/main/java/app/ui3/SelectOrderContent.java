/*
 * A stateless singleton function. invoke reads the changed flags from p1 and calls skipToGroupEnd
 * only when their low two bits equal 2 and composer.getSkipping() returns true. In every other
 * case, such as low bits of 0, 1 or 3, the label is emitted.
 */
package app.ui3;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

// Draws the "select order" label unless the composer can skip this group.
public final class SelectOrderContent implements Function2 {
    public static final SelectOrderContent INSTANCE = new SelectOrderContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The text comes from stringResource(R.string.select_order) each time the group runs.
            // Every other TextBridge.text argument is null, zero or false, and the trailing int
            // constants are passed as given.
            app.ui.compose5.TextBridge.text(
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_order, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 0x1FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
