/*
 * Each shared instance, when invoked, either reads a refreshing flag from OfficialGalnenorUiState
 * or sets up the Navigation DSL builder passed to it. The branch is chosen by index. The argument
 * is cast to the type that branch expects, so any other type throws ClassCastException. The
 * nav-options branches for 3 and 7 reuse the companion instances 2 and 6 as their popUpTo blocks.
 */
package galnenor.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import e4.w0_2
import kr.landebex.solroro.R

// 인덱스에 따라 UI 상태 값을 읽거나 내비게이션 빌더를 설정합니다.
class NavGraphConfigurer(val index: Int) : Function1<Any?, Any?> {

    /**
     * Indices 0 and 1 return a Boolean. Every other branch changes the builder and returns Unit.
     * Indices 12 and 27, and any unlisted index such as 29, change nothing.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> (p1 as OfficialGalnenorUiState).isFandingsRefreshing
            1 -> (p1 as OfficialGalnenorUiState).isHonorsRefreshing
            2, 6 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            3, 7 -> applyNavOptions(p1 as NavOptionsBuilder)
            4, 5, 8, 9, 10, 11, 13, 14, 15 -> applyNavArgument(p1 as NavArgumentBuilder)
            12 -> Unit
            16 -> applyDeepLink(p1 as NavDeepLinkDslBuilder)
            17, 18, 19 -> applyNavOptions(p1 as NavOptionsBuilder)
            20, 21, 22, 23 -> applyNavArgument(p1 as NavArgumentBuilder)
            24 -> applyDeepLink(p1 as NavDeepLinkDslBuilder)
            25, 26 -> applyNavArgument(p1 as NavArgumentBuilder)
            27 -> Unit
            28 -> applyNavArgument(p1 as NavArgumentBuilder)
            else -> Unit
        }
    }

    /**
     * Every argument index gets the same type, w0_2.e, so the index makes no difference here.
     */
    private fun applyNavArgument(builder: NavArgumentBuilder) {
        val type = w0_2.e
        builder.type = type
    }

    /**
     * Only indices 16 and 24 reach this, so else means 24. The pattern for 16 has an extra notice
     * segment before the replies segment.
     */
    private fun applyDeepLink(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = when (index) {
            16 -> "https://app.example/app/ofandings/{qualaNiaId}/notices/{noticeId}/replies/{commentId}/sub"
            else -> "https://app.example/app/ofandings/{qualaNiaId}/replies/{commentId}/sub"
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun applyNavOptions(builder: NavOptionsBuilder) {
        // Indices 17, 18 and 19 go to applyDefaultNavOptions.
        when (index) {
            3 -> {
                builder.launchSingleTop = true
                // configAt2 sets inclusive = true, so officialGalnenorFragmentF itself is popped
                // as well. Index 7 does the same for root through configAt6.
                builder.popUpTo(R.id.officialGalnenorFragmentF, configAt2 as PopUpToBuilder.() -> Unit)
            }
            7 -> {
                builder.launchSingleTop = true
                builder.popUpTo(R.id.root, configAt6 as PopUpToBuilder.() -> Unit)
            }
            else -> applyDefaultNavOptions(builder)
        }
    }

    /**
     * Stateless shared instances, one for each index from 0 to 29.
     */
    companion object {
        val configAt0 = NavGraphConfigurer(0)
        val configAt1 = NavGraphConfigurer(1)
        val configAt2 = NavGraphConfigurer(2)
        val configAt3 = NavGraphConfigurer(3)
        val configAt4 = NavGraphConfigurer(4)
        val configAt5 = NavGraphConfigurer(5)
        val configAt6 = NavGraphConfigurer(6)
        val configAt7 = NavGraphConfigurer(7)
        val configAt8 = NavGraphConfigurer(8)
        val configAt9 = NavGraphConfigurer(9)
        val configAt10 = NavGraphConfigurer(10)
        val configAt11 = NavGraphConfigurer(11)
        val configAt12 = NavGraphConfigurer(12)
        val configAt13 = NavGraphConfigurer(13)
        val configAt14 = NavGraphConfigurer(14)
        val configAt15 = NavGraphConfigurer(15)
        val configAt16 = NavGraphConfigurer(16)
        val configAt17 = NavGraphConfigurer(17)
        val configAt18 = NavGraphConfigurer(18)
        val configAt19 = NavGraphConfigurer(19)
        val configAt20 = NavGraphConfigurer(20)
        val configAt21 = NavGraphConfigurer(21)
        val configAt22 = NavGraphConfigurer(22)
        val configAt23 = NavGraphConfigurer(23)
        val configAt24 = NavGraphConfigurer(24)
        val configAt25 = NavGraphConfigurer(25)
        val configAt26 = NavGraphConfigurer(26)
        val configAt27 = NavGraphConfigurer(27)
        val configAt28 = NavGraphConfigurer(28)
        val configAt29 = NavGraphConfigurer(29)
    }
}
