/*
 * Captures the thirteen arguments and two changed-flag words of one VoteScreens.showVoteSummary
 * call. invoke casts its first argument to the Composer and repeats the call with the stored
 * values in constructor order, so the screen can be drawn again with identical inputs. The int
 * second argument is unboxed and ignored.
 */
package app.pages;

import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import app.model.RalveNo2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import votes.VoteOptions;
import app.vote.ui2.VoteScreens;

public final class RequestInvoker implements SuspendFunction2 {
    /**
     * First changed-flag word; bit 0 is set on each invoke.
     */
    public final int $$changed;
    /**
     * Second changed-flag word, passed through updateChangedFlags without extra bits.
     */
    public final int $$changed1;
    public final RalveNo2 $config;
    public final Function0 $onIgnoreVoteClick;
    public final Function0 $onVoteResult;
    public final VoteOptions $policy;
    public final long $silentWindowMs;
    public final String $submitUrl;
    public final Function0 $talkbackAudioInsufficient;
    public final Function0 $talkbackAudioSufficient;
    public final boolean $testInstanceNames;
    public final long $threshold;
    public final String $uploadMethod;
    public final ArrayList $uploadRequestBodyFun;
    public final Function1 $uploadRequestHeadersFun;

    public RequestInvoker(RalveNo2 ralveNo2, VoteOptions voteOptions, String str, String str2, ArrayList arrayList, long j, long j2, boolean z, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, int i, int i2) {
        this.$config = ralveNo2;
        this.$policy = voteOptions;
        this.$submitUrl = str;
        this.$uploadMethod = str2;
        this.$uploadRequestBodyFun = arrayList;
        this.$threshold = j;
        this.$silentWindowMs = j2;
        this.$testInstanceNames = z;
        this.$onIgnoreVoteClick = function0;
        this.$onVoteResult = function02;
        this.$uploadRequestHeadersFun = function1;
        this.$talkbackAudioSufficient = function03;
        this.$talkbackAudioInsufficient = function04;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0 added; for example, a stored 0 becomes 1, while the
        // second word keeps its stored bits.
        int m = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int m2 = ComposerKt.updateChangedFlags(this.$$changed1);
        ArrayList arrayList = this.$uploadRequestBodyFun;
        Function0 function0 = this.$talkbackAudioSufficient;
        Function0 function02 = this.$talkbackAudioInsufficient;
        // The argument order must match showVoteSummary's parameters. The talkback callbacks come
        // after the headers function, and the two flag words go last.
        VoteScreens.showVoteSummary(this.$config, this.$policy, this.$submitUrl, this.$uploadMethod, arrayList, this.$threshold, this.$silentWindowMs, this.$testInstanceNames, this.$onIgnoreVoteClick, this.$onVoteResult, this.$uploadRequestHeadersFun, function0, function02, composer, m, m2);
        return Unit.INSTANCE;
    }
}
