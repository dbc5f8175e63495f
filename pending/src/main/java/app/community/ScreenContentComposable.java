/*
 * Draws the community tab by calling CommunityScreenHelpers.CommunityTabContent with a fixed
 * snapshot of its arguments each time the Compose runtime invokes it. The constructor copies
 * forty-eight values into final fields, along with six int flag words. invoke casts the Composer,
 * recomputes five changed masks and forwards every field in constructor order, followed by the
 * Composer and the masks. Nothing is changed after construction, so different screen values need a
 * new object.
 */
package app.community;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import app.event.ScreenEvent;
import app.main.CommunityScreenHelpers;
import app.refresh.RefreshState;
import community.CommunityAttendance;
import community.ScreenCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Composer and an Integer. The Integer is only checked, and the returned value is always
 * Unit.
 */
public final class ScreenContentComposable implements Function2 {
    /**
     * The modifier and the pull-refresh state are the first two arguments of CommunityTabContent.
     * Every field below must stay in the same order in the constructor and in the call in invoke.
     */
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ RefreshState $pullRefreshState;
    public final /* synthetic */ boolean $showUpdateDialog;
    public final /* synthetic */ boolean $showAppInfoDialog;
    public final /* synthetic */ boolean $showAppInfoBar;
    public final /* synthetic */ boolean $isJoined;
    public final /* synthetic */ String $storeUrl;
    public final /* synthetic */ String $appVersion;
    public final /* synthetic */ boolean $isRefreshing;
    public final /* synthetic */ boolean $isLoading;
    public final /* synthetic */ boolean $canWrite;
    public final /* synthetic */ boolean $showAttendance;
    public final /* synthetic */ String $tabName;
    /**
     * postCount, gradeRequirement and, further down, hotPostsUpdateTime are kept as raw longs; no
     * range or unit is checked here.
     */
    public final /* synthetic */ long $postCount;
    public final /* synthetic */ long $gradeRequirement;
    public final /* synthetic */ List $tabNames;
    public final /* synthetic */ List $notices;
    public final /* synthetic */ ScreenEvent $uiEvent;
    public final /* synthetic */ List $grades;
    /**
     * Two LazyPagingItems are held, pagingItems and hotPosts. Both are the same objects given to
     * the constructor, stored by reference.
     */
    public final /* synthetic */ LazyPagingItems $pagingItems;
    public final /* synthetic */ ScreenCallback $screenCallback;
    public final /* synthetic */ boolean $isAttendanceChecked;
    public final /* synthetic */ CommunityAttendance $communityAttendance;
    public final /* synthetic */ long $hotPostsUpdateTime;
    public final /* synthetic */ LazyPagingItems $hotPosts;
    public final /* synthetic */ boolean $isHotPostsExpanded;
    public final /* synthetic */ boolean $isAdmin;
    public final /* synthetic */ boolean $isBlocked;
    public final /* synthetic */ Set $blockedIds;
    /**
     * The fields from here through onBackClick are callbacks, in the order CommunityTabContent
     * expects. There are thirteen Function0, five Function1 and one Function2, which is
     * onPostClick.
     */
    public final /* synthetic */ Function0 $onRefresh;
    public final /* synthetic */ Function0 $onDismissUpdateDialog;
    public final /* synthetic */ Function0 $onUpdateClick;
    public final /* synthetic */ Function0 $onDismissAppInfoDialog;
    public final /* synthetic */ Function0 $onAppInfoClick;
    public final /* synthetic */ Function0 $onCloseAppInfoBar;
    public final /* synthetic */ Function0 $onWriteClick;
    public final /* synthetic */ Function0 $onAttendanceClick;
    public final /* synthetic */ Function2 $onPostClick;
    public final /* synthetic */ Function1 $onTabSelected;
    public final /* synthetic */ Function1 $onUserClick;
    public final /* synthetic */ Function1 $onReportClick;
    public final /* synthetic */ Function1 $onBlockClick;
    public final /* synthetic */ Function0 $onSearchClick;
    public final /* synthetic */ Function0 $onNotificationClick;
    public final /* synthetic */ Function1 $onHotPostClick;
    public final /* synthetic */ Function0 $onGradeInfoClick;
    public final /* synthetic */ Function0 $onScrollToTop;
    public final /* synthetic */ Function0 $onBackClick;
    /**
     * The five changed masks and the one default mask are stored as received and only adjusted in
     * invoke.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$changed2;
    public final /* synthetic */ int $$changed3;
    public final /* synthetic */ int $$changed4;
    public final /* synthetic */ int $$default;

    /**
     * Arguments are taken by position. z through z12 map to the boolean fields in declaration
     * order; str, str2 and str3 map to storeUrl, appVersion and tabName; and i through i6 map to
     * the five changed masks and the default mask. Swapping two parameters of the same type still
     * compiles but sends values to the wrong slot.
     */
    public ScreenContentComposable(Modifier modifier, RefreshState pullRefreshState, boolean z, boolean z2, boolean z3, boolean z4, String str, String str2, boolean z5, boolean z6, boolean z7, boolean z8, String str3, long j, long j2, List list, List list2, ScreenEvent screenEvent, List list3, LazyPagingItems pagingItems, ScreenCallback screenCallback, boolean z9, CommunityAttendance communityAttendance, long j3, LazyPagingItems pagingItems2, boolean z10, boolean z11, boolean z12, Set set, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function09, Function0 function010, Function1 function15, Function0 function011, Function0 function012, Function0 function013, int i, int i2, int i3, int i4, int i5, int i6) {
        this.$modifier = modifier;
        this.$pullRefreshState = pullRefreshState;
        this.$showUpdateDialog = z;
        this.$showAppInfoDialog = z2;
        this.$showAppInfoBar = z3;
        this.$isJoined = z4;
        this.$storeUrl = str;
        this.$appVersion = str2;
        this.$isRefreshing = z5;
        this.$isLoading = z6;
        this.$canWrite = z7;
        this.$showAttendance = z8;
        this.$tabName = str3;
        this.$postCount = j;
        this.$gradeRequirement = j2;
        this.$tabNames = list;
        this.$notices = list2;
        this.$uiEvent = screenEvent;
        this.$grades = list3;
        this.$pagingItems = pagingItems;
        this.$screenCallback = screenCallback;
        this.$isAttendanceChecked = z9;
        this.$communityAttendance = communityAttendance;
        this.$hotPostsUpdateTime = j3;
        this.$hotPosts = pagingItems2;
        this.$isHotPostsExpanded = z10;
        this.$isAdmin = z11;
        this.$isBlocked = z12;
        this.$blockedIds = set;
        this.$onRefresh = function0;
        this.$onDismissUpdateDialog = function02;
        this.$onUpdateClick = function03;
        this.$onDismissAppInfoDialog = function04;
        this.$onAppInfoClick = function05;
        this.$onCloseAppInfoBar = function06;
        this.$onWriteClick = function07;
        this.$onAttendanceClick = function08;
        this.$onPostClick = function2;
        this.$onTabSelected = function1;
        this.$onUserClick = function12;
        this.$onReportClick = function13;
        this.$onBlockClick = function14;
        this.$onSearchClick = function09;
        this.$onNotificationClick = function010;
        this.$onHotPostClick = function15;
        this.$onGradeInfoClick = function011;
        this.$onScrollToTop = function012;
        this.$onBackClick = function013;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
        this.$$changed3 = i4;
        this.$$changed4 = i5;
        this.$$default = i6;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first changed mask has bit 1 ORed in before updateChangedFlags. For example, a
        // stored 0 becomes updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Masks two to five each go through updateChangedFlags as stored, with no bit added.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed3);
        int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed4);
        // onBackClick and the default mask are read into locals first. The values passed are the
        // same as if the fields were read inline.
        Function0 function0 = this.$onBackClick;
        int i = this.$$default;
        // The argument list follows the field order exactly and ends with the Composer, the five
        // recomputed masks and the default mask. Adding a parameter to CommunityTabContent means
        // adding a field, a constructor parameter and a slot here, all at matching positions.
        CommunityScreenHelpers.CommunityTabContent(this.$modifier, this.$pullRefreshState, this.$showUpdateDialog, this.$showAppInfoDialog, this.$showAppInfoBar, this.$isJoined, this.$storeUrl, this.$appVersion, this.$isRefreshing, this.$isLoading, this.$canWrite, this.$showAttendance, this.$tabName, this.$postCount, this.$gradeRequirement, this.$tabNames, this.$notices, this.$uiEvent, this.$grades, this.$pagingItems, this.$screenCallback, this.$isAttendanceChecked, this.$communityAttendance, this.$hotPostsUpdateTime, this.$hotPosts, this.$isHotPostsExpanded, this.$isAdmin, this.$isBlocked, this.$blockedIds, this.$onRefresh, this.$onDismissUpdateDialog, this.$onUpdateClick, this.$onDismissAppInfoDialog, this.$onAppInfoClick, this.$onCloseAppInfoBar, this.$onWriteClick, this.$onAttendanceClick, this.$onPostClick, this.$onTabSelected, this.$onUserClick, this.$onReportClick, this.$onBlockClick, this.$onSearchClick, this.$onNotificationClick, this.$onHotPostClick, this.$onGradeInfoClick, this.$onScrollToTop, function0, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4, updateChangedFlags5, i);
        return Unit.INSTANCE;
    }
}
