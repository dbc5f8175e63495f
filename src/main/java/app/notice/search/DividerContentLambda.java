package app.notice.search;

import androidx.compose.runtime.Composer;

import app.model2.Notice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content of the notice rows, an R8-merged lambda class (owner, kind) in compiled form.
 * Kind 1 (NoticeAdapter, owner the notice) shows the notice's theme image; no other kind is called.
 */
public final class DividerContentLambda implements Function2<Composer, Integer, Unit> {
    public final Object owner;
    public final int kind;

    public DividerContentLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Skips while the composer says nothing read here has changed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoticeThemeImageKt.NoticeThemeImage((Notice) this.owner, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
