/*
 * Passes each value from an upstream flow to a downstream collector after a transformation chosen
 * by the integer mapper, which is fixed at construction. Depending on the branch, one emit call
 * pulls out a field, filters the value, converts the items of a PagingData stream, translates a
 * Country, or emits a loading marker followed by a result. The instance keeps no state besides
 * downstream and mapper, so every value in a collection takes the same branch. Each branch casts
 * the incoming value to the type it expects, so a value of another type fails with a
 * ClassCastException instead of being skipped.
 */
package app.billing

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.data.ArtistDto
import app.data.InquiryDto
import app.data.PunchNoticeDto
import app.data.PunchProjectItemDto
import app.data.PunchProjectOrderHistoryDto
import app.common.toAppConstants
import app.model.ArtistTheme
import app.model.Country
import app.model.OnOption
import app.model3.UserProfile
import app.model3.UserStatus
import app.punch2.PunchStatus
import punch.status.PunchStatusData
import app.cheering.CompleteState
import app.cheering.LoadingStart
import app.cheering.VoteDetailUiState
import app.invite.CompleteEvent
import app.invite.InviteUserUiState
import app.invite.StartLoading
import app.home.SearchCommunityUiState
import app.home.StartToken
import app.home.CompleteState as HomeCompleteState
import app.state5.EditProfileUiState
import app.paging2.e0_2
import app.paging2.f0_2
import app.paging2.h0_2
import app.paging2.n_2
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper<T>(val downstream: FlowCollector<T>, val mapper: Int) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (mapper) {
            0 -> downstream.emit(((value as UserStatus).currentCanGetAttendanceReward) as T)
            1 -> downstream.emit(((value as UserStatus).currentCanGetMealReward) as T)
            2 -> downstream.emit(
                (value as List<ArtistTheme>).map { artist -> artist.id } as T
            )

            // If the profile is null or has no login method, nothing is emitted, so downstream
            // only ever receives present values.
            3 -> {
                (value as UserProfile?)?.loginMethodType?.let {
                    downstream.emit(it as T)
                }
            }

            // This is a filter: the h0_2 value passes through unchanged only when its a property
            // is an e0_2, and branch 5 does the same for n_2 and f0_2.
            4 -> {
                if ((value as h0_2).a is e0_2) downstream.emit(value)
            }

            5 -> {
                if ((value as n_2).a is f0_2) downstream.emit(value)
            }

            // PagingData.map converts items lazily as pages load, and the cast to T is unchecked,
            // so the collector's declared type must match the converted item type.
            6 -> downstream.emit(
                (value as PagingData<ArtistDto>).map { artistDto -> artistDto.toArtist() } as T
            )

            7 -> downstream.emit(
                (value as PagingData<InquiryDto>).map { inquiryDto -> inquiryDto.toInquiry() } as T
            )

            8 -> downstream.emit(
                (value as PagingData<PunchNoticeDto>).map { punchNoticeDto ->
                    punchNoticeDto.toPunchNotice()
                } as T
            )

            9 -> downstream.emit(
                (value as PagingData<PunchProjectOrderHistoryDto>).map { punchProjectOrderHistoryDto ->
                    punchProjectOrderHistoryDto.toPunchProjectOrderHistory()
                } as T
            )

            10 -> downstream.emit(
                (value as PagingData<PunchProjectItemDto>).map { punchProjectItemDto ->
                    punchProjectItemDto.toPunchProjectItem()
                } as T
            )

            11 -> downstream.emit(
                (value as PunchStatusData).run {
                    PunchStatus(
                        canOrderConfirmCount = canOrderConfirmCount,
                        loginUserId = integrationUserId,
                        hasNewAlarm = hasNewAlarm
                    )
                } as T
            )

            // The when is exhaustive over Country, so each entry maps to a fixed Int (Japan gives
            // 60), and adding an entry stops this from compiling until it gets a value.
            12 -> downstream.emit(
                when ((value as Country)) {
                    Country.Korea -> 0
                    Country.Japan -> 60
                    Country.America -> 80
                } as T
            )


            13 -> downstream.emit((value as VoteDetailUiState).voteDetail.content as T)

            14 -> downstream.emit(
                (value as VoteDetailUiState).searchKeyword as T
            )

            // Each input string yields two emissions in this order: the loading marker first, then
            // the completed state that carries the string. Branches 17 and 19 follow the same
            // pattern with their own types.
            15 -> {
                downstream.emit(LoadingStart as T)
                downstream.emit(CompleteState((value as String)) as T)
            }

            16 -> downstream.emit((value as InviteUserUiState).keyword as T)

            17 -> {
                downstream.emit(StartLoading as T)
                downstream.emit(CompleteEvent((value as String)) as T)
            }

            18 -> downstream.emit((value as SearchCommunityUiState).keyword as T)

            19 -> {
                downstream.emit(StartToken as T)
                downstream.emit(HomeCompleteState((value as String)) as T)
            }

            20 -> {
                if ((value as EditProfileUiState).isInit) downstream.emit(value)
            }

            // Unlike the filters above, this emits true or false for every value, and it accepts
            // any type because it performs no cast.
            21 -> downstream.emit((value is OnOption) as T)

            // Null or a non-Country value compares unequal to Korea and yields false.
            22 -> downstream.emit((value == Country.Korea) as T)

            23 -> downstream.emit((value as Country).toAppConstants() as T)

            else -> downstream.emit(
                (value as PagingData<Any>).map {
                    // The identity map keeps every item, and the separator callback returns null
                    // for every pair, so no separators are inserted. Any mapper outside 0 to 23
                    // ends up in this branch.
                    it
                }.insertSeparators { _, _ ->
                    null
                } as T
            )
        }
    }
}
