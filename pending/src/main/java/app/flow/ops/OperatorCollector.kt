/*
 * A FlowCollector that picks one of many per-value steps by the integer kind and sends the results
 * to downstream. Depending on the branch, a step maps the value to a field or flag, passes it
 * through a filter, or emits two values for one input. Each branch casts the incoming value to the
 * type it expects, so a value of another type throws ClassCastException. The kind is fixed at
 * construction, so every value through one instance takes the same branch.
 */
package app.flow.ops

import app.error2.Maintenance
import app.error2.NotFound
import app.feed2.HomeTabUiState
import app.invite.model.SolroroComposables
import app.login.singletonListOf
import app.model.ArtistTheme
import app.model3.UserStatus
import app.navigation.solroro.PageKind
import app.orderhistory.PunchProjectOrderHistoriesUiState
import app.popup.AddressHolder
import app.searchartist.CompleteText
import app.searchartist.NameTag
import app.searchartist.SearchArtistUiState
import app.share.PredicateInput
import app.share.PredicateMatch
import app.vote.model.CertificateType
import app.vote.model.VoteCertificate
import countryselect.CompleteEvent
import countryselect.CountrySelectUiState
import countryselect.TextNameTag
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import search.CompleteState
import search.KeyNameTag
import search.SearchUserUiState

/**
 * Collector that applies the transformation selected by [kind] to each value
 * before forwarding it to [downstream].
 */
class OperatorCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * downstream.emit suspends, so in the two-emit branches the second value is sent only after
     * the first has been handled downstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as String
                // The fixed instance always reaches downstream before the CompleteQuery built from
                // the same string.
                downstream.emit(AnimationData.instance)
                downstream.emit(CompleteQuery(s))
            }
            // Kinds 1 and 2 produce the same output.
            1 -> downstream.emit((value as PunchProjectOrderHistoriesUiState).clampedDate)
            2 -> downstream.emit((value as PunchProjectOrderHistoriesUiState).clampedDate)
            // Emits true only when the input is a PredicateMatch, and false for any other
            // PredicateInput.
            3 -> downstream.emit((value as PredicateInput) is PredicateMatch)
            // An empty collection emits false, as does one holding only other throwable types.
            4 -> downstream.emit(
                (value as Collection<Throwable>).any { it is Maintenance || it is NotFound },
            )
            // Appends one default ArtistTheme at the end, so an empty list becomes a list of one.
            5 -> downstream.emit(
                (value as List<ArtistTheme>) + singletonListOf(ArtistTheme()),
            )
            6 -> downstream.emit((value as SearchArtistUiState).keyword)
            7 -> downstream.emit((value as SearchArtistUiState).selectedTheme)
            8 -> {
                val s = value as String
                downstream.emit(NameTag.instance)
                downstream.emit(CompleteText(s))
            }
            9 -> downstream.emit((value as CountrySelectUiState).keyword)
            10 -> downstream.emit((value as CountrySelectUiState).countries)
            11 -> {
                val s = value as String
                downstream.emit(TextNameTag.instance)
                downstream.emit(CompleteEvent(s))
            }
            12 -> {
                // Only false is forwarded, and true is dropped. Kind 13 behaves the same way.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            13 -> {
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            14 -> downstream.emit((value as UserStatus).hasAdPass)
            15 -> {
                val userStatus = value as UserStatus
                // Emits true when either reward flag is set.
                downstream.emit(userStatus.currentCanGetMealReward || userStatus.currentCanGetAttendanceReward)
            }
            16 -> {
                val userStatus = value as UserStatus
                downstream.emit(
                    if (userStatus.canLevelUp || userStatus.hasNewProfileBadge) {
                        SolroroComposables.singletonSet(PageKind.MyPage)
                    } else {
                        emptySet<PageKind>()
                    },
                )
            }
            17 -> {
                // The original Number is forwarded, not the truncated Int. For example, -1 is
                // dropped, while -0.5 truncates to 0 and passes.
                if ((value as Number).toInt() > -1) {
                    downstream.emit(value)
                }
            }
            18 -> downstream.emit((value as SearchUserUiState).keyword)
            19 -> {
                val s = value as String
                downstream.emit(KeyNameTag.instance)
                downstream.emit(CompleteState(s))
            }
            20 -> downstream.emit((value as HomeTabUiState).communityPostTypes)
            21 -> downstream.emit((value as HomeTabUiState).confirmedEventPopups)
            22 -> downstream.emit((value as HomeTabUiState).isPunchEnabled)
            23 -> downstream.emit(
                (value as List<ArtistTheme>).mapTo(mutableListOf()) {
                    it.id
                },
            )
            24 -> {
                // Throws CancellationException instead of forwarding if the collecting coroutine
                // has been cancelled.
                coroutineContext.ensureActive()
                downstream.emit(value)
            }
            25 -> {
                // Null values are dropped, and everything else passes unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            26 -> downstream.emit((value as AddressHolder).date)
            27 -> {
                val pair = value as AddressHolder
                // Builds a Pair of the type and the certificates, the same shape that kind 28
                // takes apart.
                downstream.emit(pair.certificateType to pair.certificates)
            }
            28 -> {
                val pair = value as Pair<*, *>
                val selectedFilter = pair.first as CertificateType
                downstream.emit(
                    (pair.second as List<VoteCertificate>).filter {
                        // CertificateType.All keeps every certificate. Any other filter keeps only
                        // those whose type maps to it through toBoardCategory.
                        selectedFilter == CertificateType.All || it.type.toBoardCategory() == selectedFilter
                    },
                )
            }
            else -> {
                // Any kind outside 0 to 28, including negative kinds, lands here and forwards the
                // UserStatus only when newTerms is non-empty.
                if (!(value as UserStatus).newTerms.isEmpty()) {
                    downstream.emit(value)
                }
            }
        }
    }
}
