/*
 * Lets one co.o_2 class stand in for nineteen different composable calls. Each instance stores an
 * int kind and three untyped slots; invoke(composer, changed) switches on kind, casts the slots to
 * the types that case needs and calls the matching view function with the composer and a flag
 * computed from a fixed constant. Kinds 0 to 17 have their own cases, and any other value runs the
 * default, the theme-mode selector. The changed argument passed to invoke is never read, and every
 * case returns the same b0_2.a.
 */
package app.ui.profile;

import androidx.lifecycle.y_2;
import app.farm.ui.FarmViews;
import app.lifecycle.LifecycleEffects;
import app.model.data.ItemData;
import app.model.data.ListData;
import app.model.data.SectionData;
import app.model.data.SheetData;
import app.model.entries.EntryDetail;
import app.model.entries.EntryInfo;
import app.model.state.ContentState;
import app.model.state.HeaderState;
import app.theme.mode.ThemeModeOption;
import app.theme.mode.ThemeModeSettings;
import app.theme.mode.ThemeModeViews;
import app.ui.badges.BadgeViews;
import app.ui.bars.BarViews;
import app.ui.blocks.BlockViews;
import app.ui.cards.CardViews;
import app.ui.details.DetailViews;
import app.ui.dialogs.DialogViews;
import app.ui.entries.EntryViews;
import app.ui.headers.HeaderViews;
import app.ui.input.InputViews;
import app.ui.lists.ListViews;
import app.ui.pickers.PickerViews;
import app.ui.sections.SectionViews;
import app.ui.sheets.SheetViews;
import app.ui.summary.SummaryViews;
import app.ui.time.TimeViews;
import kotlin.jvm.functions.Function1;
import mn.b0_2;
import app.modifier.s_2;

// Restarts one of several composables, chosen by kind, with three captured arguments
public final class DispatchLambda implements co.o_2 {
    /**
     * Picks the branch in invoke. Nothing validates it, so an out-of-range value such as 42
     * silently runs the default case.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind. For example, kind 2 expects a
     * p1.p_2, an EntryInfo and a Function1, while kind 4 expects an action, a String and an
     * action. A wrong type fails with ClassCastException only when invoke runs, not when the
     * object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The leading int is accepted but not stored; the other arguments go straight into the fields
     * in declaration order.
     */
    public DispatchLambda(int ignored, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        d1.n_2 composer = (d1.n_2) composerObject;
        switch (kind) {
            case 0:
                {
                    // The constant given to d1.b_2.t differs per case: 385 here and in case 15, 7
                    // in cases 1, 7 and 17, 49 in the default, and 1 in every other case. Changing
                    // it changes the flag value the callee receives.
                    int changed = d1.b_2.t(385);
                    l1.b_2 content = (l1.b_2) this.third;
                    // Slots are passed in stored order here: first is cast to s_2, second is the
                    // title String and third is the l1.b_2 content.
                    FarmViews.TitledSection((s_2) this.first, (String) this.second, content, composer, changed);
                    return b0_2.a;
                }
            case 1:
                {
                    int changed = d1.b_2.t(7);
                    y_2 event = (y_2) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    LifecycleEffects.LifecycleEventEffect((androidx.lifecycle.o_2) this.first, event, action, composer,
                            changed);
                    return b0_2.a;
                }
            case 2:
                {
                    int changed = d1.b_2.t(1);
                    EntryInfo entry = (EntryInfo) this.second;
                    Function1 callback = (Function1) this.third;
                    EntryViews.EntryItem((p1.p_2) this.first, entry, callback, composer, changed);
                    return b0_2.a;
                }
            case 3:
                {
                    int changed = d1.b_2.t(1);
                    zo.q_2 instant = (zo.q_2) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    TimeViews.DateRow((p1.p_2) this.first, instant, action, composer, changed);
                    return b0_2.a;
                }
            case 4:
                {
                    int changed = d1.b_2.t(1);
                    co.a_2 firstAction = (co.a_2) this.first;
                    co.a_2 secondAction = (co.a_2) this.third;
                    // Here the order changes: the String from second is passed first, followed by
                    // first and then third. Cases 10 and 11 do the same, so a caller must put the
                    // leading String in second, not first.
                    DialogViews.MessageDialog((String) this.second, firstAction, secondAction, composer, changed);
                    return b0_2.a;
                }
            case 5:
                {
                    int changed = d1.b_2.t(1);
                    ContentState state = (ContentState) this.second;
                    co.o_2 content = (co.o_2) this.third;
                    SectionViews.ContentSection((p1.p_2) this.first, state, content, composer, changed);
                    return b0_2.a;
                }
            case 6:
                {
                    int changed = d1.b_2.t(1);
                    String text = (String) this.second;
                    SectionData data = (SectionData) this.third;
                    SectionViews.DataSection((s_2) this.first, text, data, composer, changed);
                    return b0_2.a;
                }
            case 7:
                {
                    int changed = d1.b_2.t(7);
                    ListData data = (ListData) this.second;
                    Function1 callback = (Function1) this.third;
                    ListViews.SelectableList((s_2) this.first, data, callback, composer, changed);
                    return b0_2.a;
                }
            case 8:
                {
                    int changed = d1.b_2.t(1);
                    Function1 callback = (Function1) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    InputViews.InputField((p1.p_2) this.first, callback, action, composer, changed);
                    return b0_2.a;
                }
            case 9:
                {
                    int changed = d1.b_2.t(1);
                    ItemData data = (ItemData) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    CardViews.DataCard((p1.p_2) this.first, data, action, composer, changed);
                    return b0_2.a;
                }
            case 10:
                {
                    int changed = d1.b_2.t(1);
                    // Unlike most cases, first holds the data object (a HeaderState) and second
                    // holds the String.
                    HeaderState state = (HeaderState) this.first;
                    co.a_2 action = (co.a_2) this.third;
                    HeaderViews.StateHeader((String) this.second, state, action, composer, changed);
                    return b0_2.a;
                }
            case 11:
                {
                    int changed = d1.b_2.t(1);
                    ItemData data = (ItemData) this.first;
                    Function1 callback = (Function1) this.third;
                    PickerViews.DataPicker((String) this.second, data, callback, composer, changed);
                    return b0_2.a;
                }
            case 12:
                {
                    int changed = d1.b_2.t(1);
                    // Both second and third are cast to co.a_2, so this kind needs two action
                    // callbacks besides the SheetData.
                    SheetViews.ActionSheet((SheetData) this.first, (co.a_2) this.second, (co.a_2) this.third, composer,
                            changed);
                    return b0_2.a;
                }
            case 13:
                {
                    int changed = d1.b_2.t(1);
                    // second must be an Integer or null; a Long or any other Number makes the cast
                    // fail.
                    Integer count = (Integer) this.second;
                    co.o_2 content = (co.o_2) this.third;
                    BadgeViews.CountBadge((s_2) this.first, count, content, composer, changed);
                    return b0_2.a;
                }
            case 14:
                {
                    int changed = d1.b_2.t(1);
                    co.a_2 secondAction = (co.a_2) this.second;
                    co.a_2 thirdAction = (co.a_2) this.third;
                    // All three slots are actions here, passed in stored order.
                    BarViews.ActionBar((co.a_2) this.first, secondAction, thirdAction, composer, changed);
                    return b0_2.a;
                }
            case 15:
                {
                    int changed = d1.b_2.t(385);
                    l1.b_2 content = (l1.b_2) this.third;
                    BlockViews.TitledBlock((p1.p_2) this.first, (String) this.second, content, composer, changed);
                    return b0_2.a;
                }
            case 16:
                {
                    int changed = d1.b_2.t(1);
                    EntryDetail detail = (EntryDetail) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    DetailViews.DetailItem((p1.p_2) this.first, detail, action, composer, changed);
                    return b0_2.a;
                }
            case 17:
                {
                    int changed = d1.b_2.t(7);
                    EntryDetail detail = (EntryDetail) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    SummaryViews.SummaryItem((s_2) this.first, detail, action, composer, changed);
                    return b0_2.a;
                }
            default:
                {
                    // Reached for kind 18 and for every value not listed above, including
                    // negatives. It expects ThemeModeSettings, ThemeModeOption and an action.
                    int changed = d1.b_2.t(49);
                    ThemeModeOption option = (ThemeModeOption) this.second;
                    co.a_2 action = (co.a_2) this.third;
                    ThemeModeViews.ThemeModeSelector((ThemeModeSettings) this.first, option, action, composer,
                            changed);
                    return b0_2.a;
                }
        }
    }

    /**
     * Same fields, different parameter order: the String goes to second, the Object to first and
     * the mn.e_2 to third, and the int before kind is not stored. When switching constructors,
     * arguments must be matched by name, not by position.
     */
    public DispatchLambda(String second, Object first, mn.e_2 third, int ignored, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
