/*
 * Creates two composable lambdas, keyed by fixed ints, when the class loads. Only the first is
 * exposed, through noticeComposable.
 */
package app.ui.content;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import r0.b_2;

public abstract class NoticeComposables {
    public static final b_2 noticeComposable = UiExtensionsKt.createComposableLambda(719868677, ScreenSlots.ColumnIconSlot, false);

    static {
        UiExtensionsKt.createComposableLambda(-1099845904, ScreenSlots.DialogBodyPlain, false);
    }
}
