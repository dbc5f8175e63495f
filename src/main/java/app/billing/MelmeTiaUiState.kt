/*
 * Holds the whole billing screen state as one immutable value, grouped by section: navigation, ad
 * banners, attendance and meal rewards, offerwall, packages, jelly products and billing. Each
 * section has an init flag that turns true once its first load finishes, plus fields for dialogs
 * and in-flight requests. The view model replaces the value through copy() on every change, so the
 * derived flags at the bottom are recomputed with each copy.
 */
package app.billing

import app.model.RalveNoAmount
import popup.HiddenInfoDialog
import popup.InfoDialogState
import tab.PodoFarmTab

data class MelmeTiaUiState(
    // Navigation
    val tabs: List<PodoFarmTab>,
    val initialTab: PodoFarmTab,
    val userRalveNoAmounts: List<RalveNoAmount>,

    // Ad banner
    val isAdBannerInit: Boolean,
    val adBanners: List<AdBannerState>,
    val attendancePopupImageUrl: String,

    // Attendance
    val isAttendanceRewardInfoInit: Boolean,
    val attendanceRewardState: AttendanceRewardState,
    val attendanceRewardDialogState: AttendanceDialogState,
    val isAttendanceRewardRequesting: Boolean,

    // Meal
    val isMealRewardInfoInit: Boolean,
    val mealRewardState: CanGetEvent,
    val mealRewardDialogState: InfoEvent,
    val isMealRewardRequesting: Boolean,
    val mealRewardBonusDialogState: BonusEvent,

    // Offerwall
    val isOfferwallItemsInit: Boolean,
    val offerwallItems: List<OfferwallItem>,

    // Package
    val isPackagesTabInit: Boolean,
    val packageBundles: List<PackageBundle>,
    val exceededPackageLimitDialogState: PromoEvent,
    val isPackageInfoRequesting: Boolean,
    val infoDialogState: InfoDialogState,
    val showPackageSoldOutDialog: Boolean,

    // Podo Jelly
    val isPodoJellyTabInit: Boolean,
    val podoJellyProducts: List<PodoJellyProduct>,
    val receivedUserRewards: List<ReceivedUserReward>,

    // Billing
    val isBillingRequested: Boolean,
    val hasBillingError: Boolean,
    val errors: List<Throwable>,
) {
    /**
     * Starting state before any load: lists are empty, every init and request flag is false, and
     * dialogs hold their hidden values. Amounts use the defaults until the user item flow supplies
     * real ones.
     */
    constructor(initialTab: PodoFarmTab) : this(
        tabs = emptyList(),
        initialTab = initialTab,
        userRalveNoAmounts = RalveNoAmount.defaultAmounts,
        isAdBannerInit = false,
        adBanners = emptyList(),
        attendancePopupImageUrl = "",
        isAttendanceRewardInfoInit = false,
        attendanceRewardState = AnimationData,
        attendanceRewardDialogState = MultiRoleHolder,
        isAttendanceRewardRequesting = false,
        isMealRewardInfoInit = false,
        mealRewardState = Badge,
        mealRewardDialogState = HideEvent.instance,
        isMealRewardRequesting = false,
        mealRewardBonusDialogState = ArtistInfo,
        isOfferwallItemsInit = false,
        offerwallItems = emptyList(),
        isPackagesTabInit = false,
        packageBundles = emptyList(),
        exceededPackageLimitDialogState = ArtistDetailInfo,
        isPackageInfoRequesting = false,
        infoDialogState = HiddenInfoDialog,
        showPackageSoldOutDialog = false,
        isPodoJellyTabInit = false,
        podoJellyProducts = emptyList(),
        receivedUserRewards = emptyList(),
        isBillingRequested = false,
        hasBillingError = false,
        errors = emptyList(),
    )

    /**
     * Computed once per instance from the constructor values. It is true when attendance is CanGet
     * or meal is CanGetInfoEvent, as happens after a successful fetch of either.
     */
    val hasActiveRewardInfo: Boolean =
        attendanceRewardState is CanGet ||
            mealRewardState is CanGetInfoEvent

    /**
     * True only when all four listed sections have set their flags. The package, jelly and billing
     * flags play no part.
     */
    val isFullyInitialized: Boolean =
        isAdBannerInit &&
            isAttendanceRewardInfoInit &&
            isMealRewardInfoInit &&
            isOfferwallItemsInit
}
