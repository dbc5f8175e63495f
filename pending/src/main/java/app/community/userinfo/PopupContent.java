/*
 * Supplies two fixed popup content functions chosen by kind: 0 for the popup_check_block string,
 * and any other value for popup_hide_members_activity followed by block_warning. Each invocation
 * casts its arguments to a d1.n_2 composer and an int of flags. It then either makes its t3_2.b
 * calls or, when the low two bits of the flags equal 2 and composer.A() is true, calls
 * composer.Q() instead.
 */
package app.community.userinfo;

import kr.landebex.solroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme3.ThemeColors;
import theme.ThemeLocals;

import app.ui.compose5.t3_2;

public final class PopupContent implements Function2 {
    public static final PopupContent BLOCK_CONTENT = new PopupContent(0);
    public static final PopupContent HIDE_MEMBERS_CONTENT = new PopupContent(1);

    public final int kind;

    public PopupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                d1.n_2 composer = (d1.n_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Flags with 2 in the low bits, such as 2 or 6, take the else branch only when A()
                // is true. Values with 0, 1 or 3 there always run the body.
                if ((changed & 3) != 2 || !composer.A()) {
                    t3_2.b(h00.d_2.y(R.string.popup_check_block, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                d1.n_2 composer = (d1.n_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) != 2 || !composer.A()) {
                    t3_2.b(h00.d_2.y(R.string.popup_hide_members_activity, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(p1.p_2.a, 16));
                    String text = h00.d_2.y(R.string.block_warning, composer);
                    // The W call and r(false) bracket the read of ThemeLocals.colors. That value's
                    // primary field goes into the third slot of the next text call, where the
                    // first call passes 0L, and its last argument is 131066 rather than 131070.
                    composer.W(-555618389);
                    ThemeColors colors = (ThemeColors) composer.l(ThemeLocals.colors);
                    composer.r(false);
                    t3_2.b(text, null, colors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
