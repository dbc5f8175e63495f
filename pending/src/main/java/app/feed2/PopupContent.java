/*
 * Serves three drawing bodies from one class, picked by the kind fixed at construction. Kind 0
 * draws the battery image at size 24, kind 1 calls ComposeUiKt.showSpacedContent, and any other
 * kind shows the popup_terminate_app string through t3_2.b. The static block creates one shared
 * instance of each kind, and PopupLambdas, PopupKindLambdas and DialogLambdas wrap these. Every
 * branch first checks the second argument and composer.A, and may return early through composer.Q
 * without drawing.
 */
package app.feed2;

import app.community.ui4.CommunityScreensKt;
import app.community6.CommunityUi;
import app.ui.compose4.ComposeUiKt;
import kr.landebex.solroro.R;
import app.ui.compose5.t3_2;

public final class PopupContent implements co.o_2 {
    public static final PopupContent batteryContent;
    public static final PopupContent dialogContent;
    public static final PopupContent terminateContent;
    public final int kind;

    public PopupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                final d1.n_2 composer = (d1.n_2)obj;
                // Worked case: with a second argument of 6, 6 & 3 is 2, so A is consulted. With 7,
                // 7 & 3 is 3, and the content is always drawn.
                if ((((Number)obj2).intValue() & 0x3) == 2) {
                    if (composer.A()) {
                        composer.Q();
                        return mn.b0_2.a;
                    }
                }
                s20.c_2.b(CommunityUi.loadVectorPainter(R.drawable.img_battery, 0, composer), null, androidx.compose.foundation.layout.d_2.m(p1.p_2.a, 24), null, null, 0.0f, null, composer, 432, 120);
                return mn.b0_2.a;
            }
            case 1: {
                final d1.n_2 composer = (d1.n_2)obj;
                if ((((Number)obj2).intValue() & 0x3) == 2) {
                    if (composer.A()) {
                        composer.Q();
                        return mn.b0_2.a;
                    }
                }
                ComposeUiKt.showSpacedContent(null, null, composer, 0, 3);
                return mn.b0_2.a;
            }
            // Any kind other than 0 or 1 lands here, not only 2.
            default: {
                final d1.n_2 composer = (d1.n_2)obj;
                if ((((Number)obj2).intValue() & 0x3) == 2) {
                    if (composer.A()) {
                        composer.Q();
                        return mn.b0_2.a;
                    }
                }
                t3_2.b(CommunityScreensKt.resolveString(R.string.popup_terminate_app, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return mn.b0_2.a;
            }
        }
    }

    static {
        batteryContent = new PopupContent(0);
        dialogContent = new PopupContent(1);
        terminateContent = new PopupContent(2);
    }
}
