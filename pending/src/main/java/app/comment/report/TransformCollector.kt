/*
 * A FlowCollector that reshapes each upstream value according to an operator index fixed at
 * construction, then forwards the result to a downstream collector. Each branch casts the incoming
 * value to the type it expects, so a value of the wrong type for the chosen index throws a
 * ClassCastException instead of being skipped. Some branches forward one field, some filter and
 * may forward nothing, and indices from 27 upward emit two values per input, in order.
 */
package app.comment.report

import app.artist.EditKeyword
import app.artist.IdleState
import app.artist.Nullable
import app.artist.SearchArtistUiState
import app.countryselect.CountrySelectUiState
import app.countryselect.EditAction
import app.countryselect.StartAction
import app.community2.CommunityPostItem
import kr.landebex.solroro.MainActivity
import app.goods.notices.GoodsNoticesUiState
import app.home.HomeTabUiState
import app.model.ArtistTheme
import app.model.ProportionConfig
import app.model.ProportionSettings
import app.model2.PageType
import app.model2.UserCurrency
import app.model2.UserProfile
import app.news.NewsViewData
import app.news.SectionType
import app.nickname.EditNickname
import app.nickname.StartNickname
import app.qualania.callbacks.GalnenorHistoryUiState
import galnenor.notice.comments.CommentsUiState
import galnenor.notice.comments.RefreshState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps or filters each value according to [operatorIndex]
 * before passing the result on to [downstream].
 */
class TransformCollector(
    val downstream: FlowCollector<Any?>,
    val operatorIndex: Int
) :
    FlowCollector<Any?> {

    /**
     * Each downstream.emit suspends until the downstream collector has handled the value, so the
     * two-value branches deliver their outputs one after the other.
     */
    override suspend fun emit(value: Any?) {
        when (operatorIndex) {
            0 -> downstream.emit((value as QualaNiaCommentsUiState).event)
            1 -> {
                // Only a value equal to RefreshState passes through, and every other value is
                // dropped.
                if (value == RefreshState) {
                    downstream.emit(value)
                }
            }
            2 -> downstream.emit((value as CommentsUiState).event)
            3 -> {
                // Empty strings are dropped, and a null value fails the cast.
                if ((value as String).length > 0) {
                    downstream.emit(value)
                }
            }
            4 -> downstream.emit((value as GoodsNoticesUiState).selectedCategory)
            5 -> downstream.emit((value as GoodsNoticesUiState).keyword)

            6 -> downstream.emit((value as List<ArtistTheme>).map {
                it.id
            })
            7 -> downstream.emit((value as HomeTabUiState).isLiveGalnenorRefreshing)
            8 -> downstream.emit((value as HomeTabUiState).isEventBannerRefreshing)
            9 -> downstream.emit((value as List<CommunityPostItem>).filter {
                // A post is kept only if its writer is not in MainActivity.openedScreens, it is
                // not deleted, and it is not both reported by the user and under review. A null
                // myReport or reviewing keeps the post.
                !MainActivity.openedScreens.contains((it.writerId)) && !it.deleted && !(it.myReport == true && it.reviewing == true)
            })
            // Star news in chunks of 7, with special and favor sections placed in front when they have news
            10 -> downstream.emit((value as ArrayList<NewsViewData>).filter {
                it.newsViewType == SectionType.STAR
            }.chunked(7).flatten().toMutableList()
                .apply {
                    // These flags are set on the STAR items before the other sections are
                    // inserted, so after insertion the list's first element may not be the one
                    // marked first. The flags are changed on the NewsViewData objects themselves,
                    // which the upstream list also holds.
                    firstOrNull()?.isFirstItem = true
                    lastOrNull()?.isLastItem = true
                }
                .also {
                    val specialNews =
                        value.firstOrNull { news -> news.newsViewType == SectionType.SPECIAL }
                    if (specialNews?.newsList?.isNotEmpty() == true) {
                        it.add(0, specialNews)
                    }
                    // Favor is inserted at index 0 after special, so with both present the result
                    // is [FAVOR, SPECIAL, STAR...]. Only the first section of each type is used,
                    // and a section with an empty or null newsList is left out.
                    val favor = value.firstOrNull { news -> news.newsViewType == SectionType.FAVOR }
                    if (favor?.newsList?.isNotEmpty() == true) {
                        it.add(0, favor)
                    }

                }.toList())
            // toList copies the elements into a new list, so later changes to the upstream
            // ArrayList do not change what was emitted.
            11 -> downstream.emit((value as ArrayList<*>).toList())

            12 -> downstream.emit((value as ArrayList<*>).toList())
            13 -> downstream.emit((value as GalnenorHistoryUiState).filter)
            14 -> downstream.emit(
                (value as UserProfile?).let {
                    // A null profile becomes Pair("", null).
                    Pair(it?.nickName.orEmpty(), it?.changeNickInfo)
                }
            )

            15 -> downstream.emit((value as ArrayList<*>).toList())
            // Emits the first currency whose ralveNo is of this type, or null when none matches.
            16 -> downstream.emit((value as List<UserCurrency>).firstOrNull { it.ralveNo is ProportionSettings })
            17 -> downstream.emit((value as List<UserCurrency>).firstOrNull { it.ralveNo is ProportionConfig })
            18 -> downstream.emit((value as List<UserCurrency>).firstOrNull { it.ralveNo is ProportionConfig })
            19 -> downstream.emit((value as UserCurrency).freeAmount)
            // The when covers every PageType, so no else branch is needed; for example,
            // LIVE_GALNENOR emits 60.
            20 -> downstream.emit(
                when ((value as PageType)) {
                    PageType.CHART -> 0
                    PageType.LIVE_GALNENOR -> 60
                    PageType.HOT_DEALS_EVENTS -> 80
                }
            )
            // Emits a new list with a default ArtistTheme appended at the end, leaving the input
            // list unchanged.
            21 ->
                downstream.emit(
                    (value as List<ArtistTheme>) + listOf(ArtistTheme())
                )
            22 ->
                downstream.emit(
                    EditKeyword((value as SearchArtistUiState).keyword)
                )

            23 ->
                downstream.emit(
                    when (val keyword = value as Nullable) {
                        // IdleState maps to the empty string, so downstream cannot tell it apart
                        // from an empty edit keyword.
                        IdleState -> ""
                        is EditKeyword -> keyword.keyword
                    }
                )

            24 ->
                downstream.emit(
                    (value as SearchArtistUiState).selectedTheme
                )

            25 ->
                downstream.emit(
                    (value as SearchArtistUiState).useUserArtistsIfKeywordEmpty
                )
            26 ->
                downstream.emit(
                    (value as CountrySelectUiState).keyword
                )
            // StartAction always reaches downstream before the EditAction carrying the text.
            27 -> {
                downstream.emit(
                    StartAction
                )
                downstream.emit(
                    EditAction(value as String)
                )

            }
            else -> {
                // Every index not matched above, including negative ones, takes this branch.
                downstream.emit(
                    StartNickname
                )
                downstream.emit(
                    EditNickname(value as String)
                )

            }
        }
    }
}
