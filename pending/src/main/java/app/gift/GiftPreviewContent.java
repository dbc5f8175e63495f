/*
 * Three shared composable bodies, picked by kind. Kind 0 shows the notification title. Kinds 1 and
 * 2 build gift-tagged and friend-tagged copies of the NotificationChannelList notifications and
 * render NotificationContent with five remembered callbacks. Each body is skipped when the change
 * bits in p have low two bits equal to 2 and the composer allows skipping. Kinds 1 and 2 differ in
 * the first list they pass, the SwitchFunction codes of two callbacks, and the first flag word.
 */
package app.gift;

import app.community.ui3.SwitchFunction;

import app.community.ui4.CommunityScreensKt;

import app.layout.measure.LayoutMeasureHelpers;

import app.model3.ItemGroup;
import app.model3.Notification2;

import app.navigation3.NavRouteProvider;

import app.notification.NotificationChannelList;

import app.punch.orderdetail.ScreenComponents;

import app.ui.compose5.SolroroText;

import app.ui5.CollectionUtils2;
import app.ui5.EmptyList;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import compose.runtime.internal.EmptyMarker;

import functions.Function0;
import functions.SuspendFunction2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kr.landebex.solroro.R;

import lang.Unit;

public final class GiftPreviewContent implements SuspendFunction2 {
    /**
     * Shared instances, referenced from GiftComposables. kind is their only state, so each
     * instance can be reused across any number of compositions.
     */
    public static final GiftPreviewContent notificationPreview = new GiftPreviewContent(0);
    public static final GiftPreviewContent giftPreview = new GiftPreviewContent(1);
    public static final GiftPreviewContent friendPreview = new GiftPreviewContent(2);
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 runs the default branch.
     */
    public final int kind;

    public GiftPreviewContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object p) {
        switch (kind) {
            case 0:
                {
                    Composer composer1 = (Composer) composer;
                    // When the low two bits of p equal 2 and getSkipping is true, the whole group
                    // is skipped and the previous output stays. For example, p = 6 gives 6 & 3 =
                    // 2. Any other bit pattern recomposes.
                    if ((((Number) p).intValue() & 3) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // The title comes from R.string.notification, resolved through the
                        // composer. All other Text arguments are fixed placeholders, and the
                        // trailing ints are forwarded unchanged.
                        SolroroText.Text(CommunityScreensKt.stringResource(R.string.notification, composer1), null, 0L, 0L,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer1 = (Composer) composer;
                    if ((((Number) p).intValue() & 3) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // The empty list takes the first list slot of NotificationContent, so kind
                        // 1 leaves that slot empty while the gift and friend lists are filled.
                        EmptyList emptyList = EmptyList.INSTANCE;
                        Iterable notifications = (Iterable) NotificationChannelList.notifications;
                        // The target list is presized with collectionSizeOrDefault, falling back
                        // to 10. Each notification is added as a copy tagged ItemGroup.Gift,
                        // giving one entry per source item in the same order.
                        ArrayList gifts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(notifications, 10));
                        for (Notification2 item : (Iterable<Notification2>) notifications) {
                            gifts.add(Notification2.copy(item, ItemGroup.Gift, 959));
                        }
                        Iterable notifications2 = (Iterable) NotificationChannelList.notifications;
                        // The source is read a second time to build the friend list. Each copy is
                        // tagged ItemGroup.Friend the same way.
                        ArrayList friends = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(notifications2, 10));
                        for (Notification2 item : (Iterable<Notification2>) notifications2) {
                            friends.add(Notification2.copy(item, ItemGroup.Friend, 959));
                        }
                        // Opens a replace group for five remembered slots. Each slot returns its
                        // stored callback, or EMPTY on the first composition, in which case a new
                        // callback is created and stored. The slots must be read in the same order
                        // on every composition, because the composer matches remembered values by
                        // position.
                        composer1.startReplaceGroup(1849434622);
                        Object remembered = composer1.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (remembered == empty) {
                            remembered = new NavRouteProvider(27);
                            composer1.updateRememberedValue(remembered);
                        }
                        Function0 onGiftClick = (Function0) remembered;
                        // The next slot is read under the same group key. A SwitchFunction with
                        // code 26 is created only if the slot is still empty.
                        Object remembered2 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered2 == empty) {
                            remembered2 = new SwitchFunction(26);
                            composer1.updateRememberedValue(remembered2);
                        }
                        Function1 onSelect = (Function1) remembered2;
                        // The onFriendClick and onBack slots are filled the same way, each with
                        // its own NavRouteProvider(27) instance.
                        Object remembered3 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered3 == empty) {
                            remembered3 = new NavRouteProvider(27);
                            composer1.updateRememberedValue(remembered3);
                        }
                        Function0 onFriendClick = (Function0) remembered3;
                        Object remembered4 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered4 == empty) {
                            remembered4 = new NavRouteProvider(27);
                            composer1.updateRememberedValue(remembered4);
                        }
                        Function0 onBack = (Function0) remembered4;
                        Object remembered5 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered5 == empty) {
                            // The last slot stores SwitchFunction(27) for onDismiss.
                            remembered5 = new SwitchFunction(27);
                            composer1.updateRememberedValue(remembered5);
                        }
                        Function1 onDismiss = (Function1) remembered5;
                        // end(false) closes the group before NotificationContent runs, so the
                        // composable's own slots fall outside this group.
                        composer1.end(false);
                        // Called with a null modifier and all four booleans false. The lists are
                        // passed in the order empty, gifts, friends, followed by the five
                        // callbacks and three flag words.
                        ScreenComponents.NotificationContent(null, false, false, false, false, emptyList, gifts, friends,
                                onGiftClick, onSelect, onFriendClick, onBack, onDismiss, composer1, 906194352, 438, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer1 = (Composer) composer;
                    if ((((Number) p).intValue() & 3) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // This kind passes the raw notifications list itself in the first list
                        // slot, where kind 1 passes the empty list.
                        List notifications = NotificationChannelList.notifications;
                        Iterable iterable = (Iterable) notifications;
                        ArrayList gifts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        for (Notification2 item : (Iterable<Notification2>) iterable) {
                            gifts.add(Notification2.copy(item, ItemGroup.Gift, 959));
                        }
                        Iterable notifications2 = (Iterable) NotificationChannelList.notifications;
                        ArrayList friends = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(notifications2, 10));
                        for (Notification2 item : (Iterable<Notification2>) notifications2) {
                            friends.add(Notification2.copy(item, ItemGroup.Friend, 959));
                        }
                        // Same five-slot remember pattern as kind 1, under the same group key.
                        composer1.startReplaceGroup(1849434622);
                        Object remembered = composer1.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (remembered == empty) {
                            remembered = new NavRouteProvider(27);
                            composer1.updateRememberedValue(remembered);
                        }
                        Function0 onGiftClick = (Function0) remembered;
                        Object remembered2 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered2 == empty) {
                            // SwitchFunction codes 28 and 29 are used here, where kind 1 uses 26
                            // and 27. The NavRouteProvider slots are identical.
                            remembered2 = new SwitchFunction(28);
                            composer1.updateRememberedValue(remembered2);
                        }
                        Function1 onSelect = (Function1) remembered2;
                        Object remembered3 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered3 == empty) {
                            remembered3 = new NavRouteProvider(27);
                            composer1.updateRememberedValue(remembered3);
                        }
                        Function0 onFriendClick = (Function0) remembered3;
                        Object remembered4 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered4 == empty) {
                            remembered4 = new NavRouteProvider(27);
                            composer1.updateRememberedValue(remembered4);
                        }
                        Function0 onBack = (Function0) remembered4;
                        Object remembered5 = LayoutMeasureHelpers.nextGroupRememberedValue(1849434622, composer1, false);
                        if (remembered5 == empty) {
                            remembered5 = new SwitchFunction(29);
                            composer1.updateRememberedValue(remembered5);
                        }
                        Function1 onDismiss = (Function1) remembered5;
                        composer1.end(false);
                        // Apart from the lists, the call differs from kind 1 only in its first
                        // flag word.
                        ScreenComponents.NotificationContent(null, false, false, false, false, notifications, gifts, friends,
                                onGiftClick, onSelect, onFriendClick, onBack, onDismiss, composer1, 905997744, 438, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
