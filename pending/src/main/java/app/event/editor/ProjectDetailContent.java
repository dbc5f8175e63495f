/*
 * Captures every argument of one MainScreenKt.MainScaffold call so the call can be replayed later
 * as a two-argument function of a Composer and an int. The constructor stores 28 values plus two
 * int masks. invoke ignores its int argument, derives two flag ints from the stored masks, and
 * forwards all captured values in the order the constructor received them, followed by the
 * composer and the two flags.
 */
package app.event.editor;

import app.artist.navigation.MainScreenKt;
import app.modifier.ModifierCompanion;
import base.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import datetime.DateTime;
import function.Function0;
import function.SuspendFunction2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.punch2.DateRangeFilter;
import app.punch2.ProjectType;
import app.punch2.Progress;
import app.punch2.PunchProjectDetailSectionLabelAndTexts;

public final class ProjectDetailContent implements SuspendFunction2 {

    /**
     * Order matters here. invoke forwards the fields by position, and several slots share a type:
     * String, List, boolean and Function0. Two swapped values of the same type would still compile
     * but would reach the wrong MainScaffold parameter.
     */
    public ProjectDetailContent(ModifierCompanion modifierCompanion, boolean z, boolean z2, DateRangeFilter dateRangeFilter, String str, List list, ProjectType projectType, boolean z3, String str2, String str3, String str4, Progress progress, long j3, DateTime dateTime, boolean z4, String str5, PunchProjectDetailSectionLabelAndTexts punchProjectDetailSectionLabelAndTexts, List list2, List list3, List list4, List list5, boolean z5, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function1 function12, int i7, int i8) {
        this.modifier = modifierCompanion;
        this.isLoading = z;
        this.isInit = z2;
        this.dateRangeFilter = dateRangeFilter;
        this.shareLink = str;
        this.imageUrls = list;
        this.projectType = projectType;
        this.isFreeDelivery = z3;
        this.artistName = str2;
        this.description = str3;
        this.goalType = str4;
        this.progressPercent = progress;
        this.timeMillis = j3;
        this.endDateTime = dateTime;
        this.hasUpdateBadge = z4;
        this.detailInfoHtml = str5;
        this.detailInfoLabelAndTexts = punchProjectDetailSectionLabelAndTexts;
        this.detailInfos = list2;
        this.rewards = list3;
        this.faqs = list4;
        this.updates = list5;
        this.isNotificationSetting = z5;
        this.onNoticeClick = function0;
        this.onPayment = function02;
        this.onShare = function03;
        this.onSelect = function1;
        this.onBack = function04;
        this.onCancel = function12;
        // The two masks are kept as given and turned into flags only when invoke runs, so every
        // replay starts from the same values.
        this.changed = i7;
        this.changed1 = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the only caller-supplied input that is used. The int second argument is
        // unboxed and discarded, so the flags come from the stored masks alone.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the first stored mask is set before changedFlags; a stored 6, for example,
        // becomes 7. The second mask goes through changedFlags as stored. The two results become
        // the last two arguments of MainScaffold.
        int truncateTimeOfDay = ComposerKt.changedFlags(this.changed | 1);
        int truncateTimeOfDay2 = ComposerKt.changedFlags(this.changed1);
        String str = this.shareLink;
        String str2 = this.artistName;
        String str3 = this.description;
        String str4 = this.goalType;
        Progress progress = this.progressPercent;
        String str5 = this.detailInfoHtml;
        PunchProjectDetailSectionLabelAndTexts punchProjectDetailSectionLabelAndTexts = this.detailInfoLabelAndTexts;
        Function0 function0 = this.onBack;
        Function1 function1 = this.onCancel;
        // The composer comes right after the 28 captured values and just before the two flag ints.
        // The stored shareLink, onBack and the other values are passed unchanged.
        MainScreenKt.MainScaffold(this.modifier, this.isLoading, this.isInit, this.dateRangeFilter, str, this.imageUrls, this.projectType, this.isFreeDelivery, str2, str3, str4, progress, this.timeMillis, this.endDateTime, this.hasUpdateBadge, str5, punchProjectDetailSectionLabelAndTexts, this.detailInfos, this.rewards, this.faqs, this.updates, this.isNotificationSetting, this.onNoticeClick, this.onPayment, this.onShare, this.onSelect, function0, function1, composer, truncateTimeOfDay, truncateTimeOfDay2);
        return Unit.INSTANCE;
    }

    /**
     * All fields are final and set only in the constructor, so each invoke call repeats exactly
     * the same MainScaffold call.
     */
    public final ModifierCompanion modifier;
    public final boolean isLoading;
    public final boolean isInit;
    public final DateRangeFilter dateRangeFilter;
    public final String shareLink;
    public final List imageUrls;
    public final ProjectType projectType;
    public final boolean isFreeDelivery;
    public final String artistName;
    public final String description;
    public final String goalType;
    public final Progress progressPercent;
    public final long timeMillis;
    public final DateTime endDateTime;
    public final boolean hasUpdateBadge;
    public final String detailInfoHtml;
    public final PunchProjectDetailSectionLabelAndTexts detailInfoLabelAndTexts;
    public final List detailInfos;
    public final List rewards;
    public final List faqs;
    public final List updates;
    public final boolean isNotificationSetting;
    public final Function0 onNoticeClick;
    public final Function0 onPayment;
    public final Function0 onShare;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function1 onCancel;
    public final int changed;
    public final int changed1;
}
