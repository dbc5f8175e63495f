package app.ui3;

import app.community.ui4.CommunityScreensKt;

import app.functions.SuspendFunction2;

import kotlin.Unit;

import app.ui.compose5.AppText;

import compose.runtime.internal.Composer;

import kr.landebex.solroro.R;

// Draws the "select order" label unless the composer can skip this group.
public final class SelectOrderContent implements SuspendFunction2 {
    public static final SelectOrderContent INSTANCE = new SelectOrderContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // When the low two bits of changed are 2, the label is redrawn only if the composer is not
        // skipping; otherwise the group is skipped whole.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppText.text(
                    CommunityScreensKt.stringResource(R.string.select_order, composer),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 0x1FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
