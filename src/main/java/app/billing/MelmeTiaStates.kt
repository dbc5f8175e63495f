package app.billing

import app.model3.InAppStorePackageBundle

// The farm screen's section states (MelmeTiaUiState), written from its fields and the events
// beside it (CanGet, Show, CanGetInfoEvent, ShowInfoEvent, HideEvent, ShowBonusEvent). The
// objects are each section's starting value, under the names MelmeTiaUiState gives them.

/** One ad banner of the farm's header: its image, the app link it opens, its title. */
data class AdBannerState(val imageUrl: String, val linkUrl: String, val title: String)

/** Attendance reward: CanGet once its info has loaded. */
interface AttendanceRewardState

/** Attendance reward before any info: nothing to get. */
object AnimationData : AttendanceRewardState

/** Attendance dialog: Show with its info. */
interface AttendanceDialogState

/** Attendance dialog hidden. */
object MultiRoleHolder : AttendanceDialogState

/** Meal reward: CanGetInfoEvent once its info has loaded. */
interface CanGetEvent

/** Meal reward before any info: nothing to get. */
object Badge : CanGetEvent

/** Meal reward dialog: ShowInfoEvent or HideEvent. */
interface InfoEvent

/** Meal reward bonus dialog: ShowBonusEvent. */
interface BonusEvent

/** Meal reward bonus dialog hidden. */
object ArtistInfo : BonusEvent

/** The exceeded package limit dialog. */
interface PromoEvent

/** The exceeded package limit dialog hidden. */
object ArtistDetailInfo : PromoEvent

/** The packages tab's bundles are the store's (InAppStoreRepository). */
typealias PackageBundle = InAppStorePackageBundle

/** The farm's offerwall rows are the store's offerwall items. */
typealias OfferwallItem = app.model2.OfferwallItem

/** One PodoJelly product of the billing store, with its price as the store gives it. */
data class PodoJellyProduct(val productId: String, val price: String)

/** A reward the user has received (MelmeTiaUiState.receivedUserRewards; nothing fills it yet). */
data class ReceivedUserReward(val rewardId: String)
