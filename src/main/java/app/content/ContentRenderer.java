/*
 * Three shared composable bodies selected by classId. Values 0 and 1 both draw the truck drawable
 * with TintedImage, and any other value shows the order_details string through TextBridge.text.
 * The static instances back the TruckIconHolder, TruckIconAltHolder and OrderDetailsHolder
 * lambdas, and each branch can skip its work when the runtime allows it.
 */
package app.content;

import kr.landebex.solroro.R;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose5.TextBridge;

import app.ui.rewards.TintedImageKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2<Composer, Integer, Unit> {
    public final int $r8$classId;
    public static final ContentRenderer truckIconBlock = new ContentRenderer(0);
    public static final ContentRenderer truckIconAltBlock = new ContentRenderer(1);
    public static final ContentRenderer orderDetailsBlock = new ContentRenderer(2);

    public ContentRenderer(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        switch (this.$r8$classId) {
            case 0:
                // Compose skip check: if the low two bits of the flags are 2 and the composer
                // reports it is skipping, skipToGroupEnd keeps the earlier output. For example,
                // flags 2 skip when allowed, while flags 1 or 0 draw the image.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TintedImageKt.TintedImage(R.drawable.ic_truck_medium_normal, null, null, composer2, 0, 6);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TintedImageKt.TintedImage(R.drawable.ic_truck_medium_normal, null, null, composer2, 0, 6);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.order_details, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
