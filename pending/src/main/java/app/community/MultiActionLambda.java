/*
 * Packs the arguments of thirteen different composables into one object so that each can be called
 * later as a composer-plus-flags callback. Six constructors fill the same five slots in different
 * orders, and a selector fixed at construction picks which composable invoke calls. The meaning of
 * each slot shifts from branch to branch, and each branch casts the slots to its own types. An
 * instance whose slots do not match its selector's casts therefore throws ClassCastException only
 * when invoke runs, not when it is built.
 */
package app.community;

import java.util.List;

import app.buttons.ButtonComponents;
import app.cards.CardComponents;
import app.common.FunctionBase;
import app.common.Unit;
import app.compose.screens.UiComposables;
import app.compose.util.ComposableLambda;
import app.details.DetailComponents;
import app.feed.FeedComponents;
import app.forms.FormComponents;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.icons.IconSource;
import app.items.ItemGroup;
import app.layout.ContentPadding;
import app.lists.ListComponents;
import app.models.ItemModel;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.notices.NoticeComponents;
import app.options.Option;
import app.posts.PostContent;
import app.posts.PostItem;
import app.posts.PostUser;
import app.profile.ProfileComponents;
import app.rows.RowComponents;
import app.search.SearchComponents;
import app.shapes.ShapeStyle;
import app.text.TextValue;
import app.users.UserItem;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.jvm.functions.Function1;
import kr.landebex.solroro.core.designsystem.component.DesignComponents;

public final class MultiActionLambda implements SuspendFunction2 {

    public final int $id$;
    /**
     * These slots are untyped and their roles are set per branch; for example, callback carries a
     * Function0 in branch 0, a PostUser in branch 1 and a String in branch 2.
     */
    public final Object $modifier;
    public final Object $value;
    public final Object $extra;
    public final boolean $flag;
    public final Object $callback;

    /**
     * The first int is unused and i2 is the selector. modifier is stored as a plain Modifier, so
     * branches that cast it to ModifierCompanion need one passed in.
     */
    public MultiActionLambda(int i, int i2, Object value, Object extra, FunctionBase callback, Modifier modifier, boolean flag) {
        this.$id$ = i2;
        this.$modifier = modifier;
        this.$value = value;
        this.$extra = extra;
        this.$flag = flag;
        this.$callback = callback;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch first dereferences the Integer, so a null second argument throws before
        // anything is drawn; the Integer's value never reaches the composable.
        switch (this.$id$) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches pass a fixed constant to changedFlags rather than a stored mask: 1 in
                // most branches, and 24577 or 49 in a few.
                int flags = ComposerKt.changedFlags(1);
                Function1 extra = (Function1) this.$extra;
                Function0 callback = (Function0) this.$callback;
                CardComponents.itemCard((ModifierCompanion) this.$modifier, (ItemGroup) this.$value, this.$flag, extra, callback, composer, flags);
                return Unit.instance;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(24577);
                boolean flag = this.$flag;
                Function1 extra = (Function1) this.$extra;
                // Here the value slot holds a String and the callback slot a PostUser, unlike
                // branch 0, where callback is a Function0.
                ProfileComponents.profileRow((ModifierCompanion) this.$modifier, (String) this.$value, (PostUser) this.$callback, flag, extra, composer, flags);
                return Unit.instance;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                Modifier modifier = (Modifier) this.$modifier;
                PostUser value = (PostUser) this.$value;
                boolean flag = this.$flag;
                Function1 extra = (Function1) this.$extra;
                // Branches 2, 9 and 10 accept a plain Modifier. In this branch the callback slot
                // carries a String and extra carries a Function1.
                FeedComponents.feedHeader(modifier, value, (String) this.$callback, flag, extra, composer, flags);
                return Unit.instance;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                IconSource extra = (IconSource) this.$extra;
                Function0 callback = (Function0) this.$callback;
                SearchComponents.searchField((ModifierCompanion) this.$modifier, (String) this.$value, this.$flag, extra, callback, composer, flags);
                return Unit.instance;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                boolean flag = this.$flag;
                Function1 callback = (Function1) this.$callback;
                // The extra slot holds one Function1 and callback holds a second one, so both
                // function slots are one-argument callbacks here.
                UiComposables.inputField((ModifierCompanion) this.$modifier, (String) this.$value, (Function1) this.$extra, flag, callback, composer, flags);
                return Unit.instance;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                boolean flag = this.$flag;
                Function1 extra = (Function1) this.$extra;
                // value must be a List and callback an Option; extra is the one-argument selection
                // callback.
                ListComponents.selectionList((ModifierCompanion) this.$modifier, (List) this.$value, (Option) this.$callback, flag, extra, composer, flags);
                return Unit.instance;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                boolean flag = this.$flag;
                Function0 callback = (Function0) this.$callback;
                FormComponents.formField((ModifierCompanion) this.$modifier, (String) this.$value, (TextValue) this.$extra, flag, callback, composer, flags);
                return Unit.instance;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                String extra = (String) this.$extra;
                Function0 callback = (Function0) this.$callback;
                // The argument order changes here: the flag comes before the value and extra
                // strings.
                NoticeComponents.noticeBanner((ModifierCompanion) this.$modifier, this.$flag, (String) this.$value, extra, callback, composer, flags);
                return Unit.instance;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(24577);
                ComposableLambda extra = (ComposableLambda) this.$extra;
                // Selector 8 comes from the last constructor, which stores a ContentPadding as
                // value and a ComposableLambda as extra; the flag leads the argument list.
                ButtonComponents.button(this.$flag, (Function0) this.$callback, (ModifierCompanion) this.$modifier, (ContentPadding) this.$value, extra, composer, flags);
                return Unit.instance;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                ItemModel value = (ItemModel) this.$value;
                ShapeStyle extra = (ShapeStyle) this.$extra;
                IconSource callback = (IconSource) this.$callback;
                // Here extra and callback hold styling objects, a ShapeStyle and an IconSource,
                // rather than functions.
                DesignComponents.selectableItem((Modifier) this.$modifier, this.$flag, value, extra, callback, composer, flags);
                return Unit.instance;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(49);
                ComposableLambda value = (ComposableLambda) this.$value;
                boolean flag = this.$flag;
                Function0 callback = (Function0) this.$callback;
                RowComponents.iconRow((Modifier) this.$modifier, value, (String) this.$extra, flag, callback, composer, flags);
                return Unit.instance;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                Function0 value = (Function0) this.$value;
                SuspendFunction2 extra = (SuspendFunction2) this.$extra;
                // Only the UserItem constructor sets selector 11. In this branch the modifier slot
                // holds that UserItem, and extra is a SuspendFunction2 passed through as row
                // content.
                ListComponents.itemRow((UserItem) this.$modifier, this.$flag, (Function0) this.$callback, value, extra, composer, flags);
                return Unit.instance;
            }
            // Any selector above 11 or below 0 draws detailRow, with value cast to PostContent and
            // extra to PostItem.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                PostItem extra = (PostItem) this.$extra;
                Function0 callback = (Function0) this.$callback;
                DetailComponents.detailRow((ModifierCompanion) this.$modifier, (PostContent) this.$value, this.$flag, extra, callback, composer, flags);
                return Unit.instance;
            }
        }
    }

    /**
     * Fixes the selector at 11 for the item-row branch; i is unused.
     */
    public MultiActionLambda(UserItem modifier, boolean flag, Function0 callback, Function0 value, SuspendFunction2 extra, int i) {
        this.$id$ = 11;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$callback = callback;
        this.$value = value;
        this.$extra = extra;
    }

    /**
     * Takes a ModifierCompanion, so branches that cast the modifier succeed; i is ignored and i2
     * selects the branch.
     */
    public MultiActionLambda(ModifierCompanion modifier, Object value, boolean flag, Object extra, Function0 callback, int i, int i2) {
        this.$id$ = i2;
        this.$modifier = modifier;
        this.$value = value;
        this.$flag = flag;
        this.$extra = extra;
        this.$callback = callback;
    }

    /**
     * The parameter order fits branches that take a value, a callback-slot object, a flag and a
     * Function1, such as branches 1, 2 and 5; i is ignored.
     */
    public MultiActionLambda(Modifier modifier, Object value, Object callback, boolean flag, Function1 extra, int i, int i2) {
        this.$id$ = i2;
        this.$modifier = modifier;
        this.$value = value;
        this.$callback = callback;
        this.$flag = flag;
        this.$extra = extra;
    }

    /**
     * Stores all three object slots untyped, with the flag second; i is ignored and i2 selects the
     * branch.
     */
    public MultiActionLambda(Modifier modifier, boolean flag, Object value, Object extra, Object callback, int i, int i2) {
        this.$id$ = i2;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$value = value;
        this.$extra = extra;
        this.$callback = callback;
    }

    /**
     * Fixes the selector at 8 for the button branch; i is unused.
     */
    public MultiActionLambda(boolean flag, Function0 callback, ModifierCompanion modifier, ContentPadding value, ComposableLambda extra, int i) {
        this.$id$ = 8;
        this.$flag = flag;
        this.$callback = callback;
        this.$modifier = modifier;
        this.$value = value;
        this.$extra = extra;
    }
}
