/*
 * Holds the arguments for one call to CommunityScreens.ArtistEditForm so the call can be made
 * later as a two-argument function. The constructor stores fourteen values: twelve objects that
 * are passed straight through, and two ints. invoke copies every field into locals and converts
 * the two ints through d1.b_2.t. It then makes the call with the incoming d1.n_2 argument and
 * returns Unit. Every invoke repeats the same call with the same captured values, so the object
 * can be invoked any number of times.
 */
package app.ui.action;

import app.community.CommunityScreens;

import kotlin.jvm.functions.Function1;

public final class ActionScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $actionButton;
    public final kotlin.jvm.functions.Function0 $bottomBar;
    /**
     * Despite its name, $listState is the p1.s_2 that goes first to ArtistEditForm; the
     * constructor receives it as modifier.
     */
    public final p1.s_2 $listState;
    public final String $subtitle;
    public final String $title;
    /**
     * $topBar$1 carries the CommunityFormUiState that becomes the fourth argument of
     * ArtistEditForm.
     */
    public final CommunityFormUiState $topBar$1;
    public final kotlin.jvm.functions.Function2 $withTrailingSpace;
    public final Function1 $withinScreenPadding;
    public final Function1 $withinScreenPadding$1;
    public final Function1 $withinScreenPadding$2;
    public final Function1 $withinScreenPadding$3;
    public final Function1 $withinScreenPadding$4;
    /**
     * $windowing$1 has bit 1 set and then goes through d1.b_2.t; $withinScreenPadding$5 goes
     * through d1.b_2.t unchanged.
     */
    public final int $windowing$1;
    public final int $withinScreenPadding$5;

    public ActionScreenContentLambda(p1.s_2 modifier, String str, String str2, CommunityFormUiState communityFormUiState, Function1 function1, Function1 function12, kotlin.jvm.functions.Function2 function2, Function1 function13, Function1 function14, Function1 function15, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.$listState = modifier;
        this.$title = str;
        this.$subtitle = str2;
        this.$topBar$1 = communityFormUiState;
        this.$withinScreenPadding = function1;
        this.$withinScreenPadding$1 = function12;
        this.$withTrailingSpace = function2;
        this.$withinScreenPadding$2 = function13;
        this.$withinScreenPadding$3 = function14;
        this.$withinScreenPadding$4 = function15;
        this.$bottomBar = function0;
        this.$actionButton = function02;
        this.$windowing$1 = i;
        this.$withinScreenPadding$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) obj2).intValue();
        p1.s_2 modifier = this.$listState;
        String str = this.$title;
        String str2 = this.$subtitle;
        CommunityFormUiState communityFormUiState = this.$topBar$1;
        Function1 function1 = this.$withinScreenPadding;
        Function1 function12 = this.$withinScreenPadding$1;
        kotlin.jvm.functions.Function2 function2 = this.$withTrailingSpace;
        Function1 function13 = this.$withinScreenPadding$2;
        Function1 function14 = this.$withinScreenPadding$3;
        Function1 function15 = this.$withinScreenPadding$4;
        kotlin.jvm.functions.Function0 function0 = this.$bottomBar;
        kotlin.jvm.functions.Function0 function02 = this.$actionButton;
        // Example: a $windowing$1 of 4 becomes 4 | 1 = 5 before d1.b_2.t.
        int t = d1.b_2.t(this.$windowing$1 | 1);
        int t1 = d1.b_2.t(this.$withinScreenPadding$5);
        // The argument order follows the constructor order, so the Function2 sits between the
        // second and third Function1.
        CommunityScreens.ArtistEditForm(modifier, str, str2, communityFormUiState, function1, function12, function2, function13, function14, function15, function0, function02, composer, t, t1);
        return kotlin.Unit.INSTANCE;
    }
}
