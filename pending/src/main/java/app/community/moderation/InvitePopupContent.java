/*
 * Provides seven shared Function2 instances, each drawing one piece of the invitation popups or
 * the invitation list, chosen by the int $$default given at construction. The ComposableLambda
 * holders in InviteClosedComposables, InvitePopupComposables and InviteListComposables wrap these
 * instances, and invoke receives a Composer as p0 and an int of flags as p1. The text branches
 * resolve a string resource and pass it to AppText.text. Branch 4 and the default branch instead
 * remember three callbacks in the composer and pass them, with a list, to
 * InviteListComposable.CommunityInvitationActions. Every branch returns Unit.INSTANCE.
 */
package app.community.moderation;

import java.util.List;

import app.ui5.EmptyList;
import core.Unit;
import functions.Function0;
import functions.Function2;
import groups.GroupHelpers;
import invitations.InviteListComposable;
import kr.landebex.solroro.R;
import app.navigation3.NavRouteProvider;
import app.community.ui4.CommunityScreensKt;
import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import app.catalog2.CatalogItems;
import text.AppText;
import app.theme3.FontDefaults;
import app.theme3.ThemeColors;

public final class InvitePopupContent implements Function2 {
    public static final InvitePopupContent INSTANCE;
    public static final InvitePopupContent INSTANCE$1;
    public static final InvitePopupContent INSTANCE$2;
    public static final InvitePopupContent INSTANCE$3;
    public static final InvitePopupContent INSTANCE$4;
    public static final InvitePopupContent INSTANCE$5;
    public static final InvitePopupContent INSTANCE$6;
    /**
     * Picks the switch branch in invoke: values 0 to 5 select a case, and any other value runs the
     * default branch, including 6 from INSTANCE$6.
     */
    public final int $$default;

    public InvitePopupContent(int i) {
        this.$$default = i;
    }

    static {
        // Each INSTANCE field gets its own object with a distinct selector, so INSTANCE$n maps to
        // branch n and INSTANCE to branch 0; the holders reference these singletons rather than
        // allocating new ones.
        InvitePopupContent invitePopupContent = new InvitePopupContent(0);
        INSTANCE = invitePopupContent;
        InvitePopupContent invitePopupContent2 = new InvitePopupContent(1);
        INSTANCE$1 = invitePopupContent2;
        InvitePopupContent invitePopupContent3 = new InvitePopupContent(2);
        INSTANCE$2 = invitePopupContent3;
        InvitePopupContent invitePopupContent4 = new InvitePopupContent(3);
        INSTANCE$3 = invitePopupContent4;
        InvitePopupContent invitePopupContent5 = new InvitePopupContent(4);
        INSTANCE$4 = invitePopupContent5;
        InvitePopupContent invitePopupContent6 = new InvitePopupContent(5);
        INSTANCE$5 = invitePopupContent6;
        InvitePopupContent invitePopupContent7 = new InvitePopupContent(6);
        INSTANCE$6 = invitePopupContent7;
    }

    // Each instance renders one part of the invitation popups, selected by $$default.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch casts p0 to Composer and reads p1 as a Number, so a caller passing other
        // types gets a ClassCastException.
        switch (this.$$default) {
            case 0: {
                Composer composer = (Composer)p0;
                // Skip path: when the two low bits of p1 equal 2 and the composer reports it may
                // skip, skipToGroupEnd replaces drawing. For example, p1 = 6 gives 6 & 3 = 2 and
                // skips if getSkipping() is true, while p1 = 7 gives 3 and always draws.
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String body = CommunityScreensKt.stringResource(R.string.invite_popup_cancel_body, composer);
                    // The theme lookup sits in its own replaceable group with a fixed key; start
                    // and end must stay paired, or the composer's group structure becomes
                    // unbalanced.
                    composer.startReplaceableGroup(-555618389);
                    // The value provided for FontDefaults.pixelFont is cast to ThemeColors, and
                    // only its textColor is used below.
                    ThemeColors colors = (ThemeColors)composer.consume(FontDefaults.pixelFont);
                    composer.endReplaceableGroup(false);
                    // Unlike the title branches, this call passes colors.textColor in the color
                    // slot, and its last int is 131066 rather than 131070.
                    AppText.text(
                            body,
                            null,
                            colors.textColor,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131066
                    );
                }
                return Unit.INSTANCE;
            }
            // Cancel-title branch: the same skip check, then it draws invite_popup_cancel_title
            // with 0L in the color slot and no theme lookup.
            case 1: {
                Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(
                            CommunityScreensKt.stringResource(R.string.invite_popup_cancel_title, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            // Closed-body branch: the same shape as branch 0, but it draws
            // invite_popup_closed_body with the themed text color.
            case 2: {
                Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String body = CommunityScreensKt.stringResource(R.string.invite_popup_closed_body, composer);
                    composer.startReplaceableGroup(-555618389);
                    ThemeColors colors = (ThemeColors)composer.consume(FontDefaults.pixelFont);
                    composer.endReplaceableGroup(false);
                    AppText.text(
                            body,
                            null,
                            colors.textColor,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131066
                    );
                }
                return Unit.INSTANCE;
            }
            // Draws the same invite_popup_cancel_title string with the same arguments as branch 1;
            // InviteClosedComposables.cancelTitleComposable wraps this branch rather than the
            // cancel popup holder.
            case 3: {
                Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(
                            CommunityScreensKt.stringResource(R.string.invite_popup_cancel_title, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            // Populated branch: fills the invitation actions with CatalogItems.items, the code
            // 123123L and three remembered callbacks.
            case 4: {
                final Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = CatalogItems.items;
                    // One replaceable group with a fixed key brackets all three remember steps.
                    // Each step reads its slot and, only when the slot holds the
                    // ComposerEmpty.EMPTY sentinel, builds a new object and stores it with
                    // updateRememberedValue, so later recompositions get back the same callback
                    // objects.
                    composer.startReplaceableGroup(1849434622);
                    Object object = composer.rememberedValue();
                    ComposeSnapshotState empty = ComposerEmpty.EMPTY;
                    if (object == empty) {
                        object = new NavRouteProvider(27);
                        composer.updateRememberedValue(object);
                    }
                    Function0 function0 = (Function0)object;
                    // The second and third slots are read through GroupHelpers.rememberInGroup
                    // with the same key and compared against the same EMPTY sentinel, which gives
                    // CompositeFunction2(0) and CompositeFunction2(1) on first composition.
                    Object object2 = GroupHelpers.rememberInGroup(1849434622, composer, false);
                    if (object2 == empty) {
                        object2 = new CompositeFunction2(0);
                        composer.updateRememberedValue(object2);
                    }
                    Function2 function3 = (Function2)object2;
                    Object object3 = GroupHelpers.rememberInGroup(1849434622, composer, false);
                    if (object3 == empty) {
                        object3 = new CompositeFunction2(1);
                        composer.updateRememberedValue(object3);
                    }
                    Function2 function4 = (Function2)object3;
                    // Closes the group opened above before CommunityInvitationActions runs, so the
                    // remembered slots stay outside the groups of that call.
                    composer.endReplaceableGroup(false);
                    // Passes null in the first slot and 1 in the last, together with this branch's
                    // list, code and three remembered callbacks.
                    InviteListComposable.CommunityInvitationActions(null, 123123L, list, function0, function3, function4, composer, 224304, 1);
                }
                return Unit.INSTANCE;
            }
            // Draws the community_invitation string with the plain title arguments;
            // InviteListComposables.communityInvitationComposable wraps this branch.
            case 5: {
                final Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.text(
                            CommunityScreensKt.stringResource(R.string.community_invitation, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            // Empty branch: the same remember pattern as branch 4, but with EmptyList.INSTANCE,
            // the code 0L, CompositeFunction2(2) and CompositeFunction2(3); it also serves any
            // selector above 5.
            default: {
                final Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    composer.startReplaceableGroup(1849434622);
                    Object object = composer.rememberedValue();
                    ComposeSnapshotState empty = ComposerEmpty.EMPTY;
                    if (object == empty) {
                        object = new NavRouteProvider(27);
                        composer.updateRememberedValue(object);
                    }
                    Function0 function02 = (Function0)object;
                    Object object2 = GroupHelpers.rememberInGroup(1849434622, composer, false);
                    if (object2 == empty) {
                        object2 = new CompositeFunction2(2);
                        composer.updateRememberedValue(object2);
                    }
                    Function2 function5 = (Function2)object2;
                    Object object3 = GroupHelpers.rememberInGroup(1849434622, composer, false);
                    if (object3 == empty) {
                        object3 = new CompositeFunction2(3);
                        composer.updateRememberedValue(object3);
                    }
                    Function2 function6 = (Function2)object3;
                    composer.endReplaceableGroup(false);
                    // The changed argument here is 224688, where branch 4 passes 224304.
                    InviteListComposable.CommunityInvitationActions(null, 0L, emptyList, function02, function5, function6, composer, 224688, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
