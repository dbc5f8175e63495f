package app.community7;

import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import app.community.ui4.CommunityScreensKt;
import kr.landebex.solroro.R;
import mn.Unit;
import app.ui.compose5.TextKt;

public final class EditInfoContent implements SuspendFunction2 {
    public static final EditInfoContent instance = new EditInfoContent();

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2 mean no input changed, so the text group may be skipped.
        if ((((Number) flagsObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(CommunityScreensKt.stringResource(R.string.info_community_edit, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
