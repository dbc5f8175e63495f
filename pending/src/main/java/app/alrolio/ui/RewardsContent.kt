/*
 * Renders one of seven small composable bodies from a single Long and one data value. Kinds cast
 * data to their own types (l1.b_2, Achievement, co.a_2, VoteSchedule, d1.w0_2, String or a
 * nullable LastActivity), so a kind paired with the wrong data can throw ClassCastException. The
 * Long is formatted by CountFormatter in kinds 1 and 5 and in the default body. It is compared
 * with 0 in kind 3 and passed on unchanged in kinds 0, 2 and 4. The secondary constructor only
 * swaps the first two arguments.
 */
package app.alrolio.ui

import achievements.Achievement
import activity.LastActivity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.room.g0_2
import buttons.InfoButtons
import cards.CardContainers
import chart.ChartContents
import dates.DateTexts
import datetime.DateFormatType
import format.CountFormatter
import icons.AppIcons
import kr.landebex.solroro.R
import modifiers.ModifierStyles
import res.Strings
import style.AppTheme
import texts.AchievementTexts
import theme.AppTypography
import theme.Palette
import theme.ThemeLocals
import votes.VoteSchedule
import app.ui.compose5.t3_2
import text.ranges.n0_2

// Several composable bodies share this class; kind selects the one that runs.
internal class RewardsContent(
    private val endTime: Long,
    private val data: Any?,
    private val kind: Int,
) : (d1.n_2, Int) -> Unit {

    constructor(data: Any?, endTime: Long, kind: Int) : this(endTime, data, kind)

    override fun invoke(composer: d1.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Every kind starts with this guard: when changed masked with 0b11 equals 0b10
                // (changed = 2, but not 0 or 3) and composer.A() returns true, only composer.Q()
                // runs and the body is skipped.
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                // Kind 0 draws nothing itself: data must be an l1.b_2, and it is invoked with
                // n3.h_2(endTime), this composer and 0.
                val leftInfo = n3.h_2(this.endTime)
                (this.data as l1.b_2).invoke(leftInfo, composer, 0)
            }
            1 -> {
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                val marginModifier = p1.p_2.a
                // The count and the title share the base modifier, but the count gets 8f as the
                // first float and the title gets 2f.
                val countModifier = androidx.compose.foundation.layout.a_2.q(marginModifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                val periodKo = CountFormatter.format(endTime)
                // Each composer.W call in this class is followed by exactly one composer.r(false)
                // on the same path, including both branches of kind 3, so keep each pair around
                // its theme read or remember block when editing.
                composer.W(1476397810)
                val rewardTitleLargeStyle = (composer.l(ThemeLocals.LocalTypography) as AppTypography).countStyle
                composer.r(false)
                t3_2.b(
                    periodKo, countModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n0_2.b(rewardTitleLargeStyle, 0L, 0L, d3.b0_2.i, null, null, 0L, null, null, null, 0, 0L, null, null, 16777211),
                    composer, 48, 0, 65532,
                )
                val titleModifier = androidx.compose.foundation.layout.a_2.q(marginModifier, 2f, 0.0f, 0.0f, 0.0f, 14)
                val title = AchievementTexts.title(this.data as Achievement, composer)
                composer.W(1476397810)
                val rewardTitleNoticeStyle = (composer.l(ThemeLocals.LocalTypography) as AppTypography).titleStyle
                composer.r(false)
                t3_2.b(
                    title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n0_2.b(rewardTitleNoticeStyle, 0L, 0L, d3.b0_2.g, null, null, 0L, null, null, null, 0, 0L, null, null, 16777211),
                    composer, 48, 0, 65532,
                )
            }
            2 -> {
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                composer.W(5004770)
                val action = this.data as co.a_2
                val actionChanged = composer.h(action)
                // A new g0_2(11, action) is built and handed to composer.h0 only when
                // composer.h(action) is true or composer.K() returned d1.k_2.a; otherwise whatever
                // composer.K() returned is reused as layerBlock. The cast below checks only that
                // the object is a Function1, not its argument or result types.
                var remembered = composer.K()
                if (actionChanged || remembered == d1.k_2.a) {
                    remembered = g0_2(11, action)
                    composer.h0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val layerBlock = remembered as Function1<Any?, Unit>
                composer.r(false)
                InfoButtons.infoButton(androidx.compose.ui.graphics.a_2.a(p1.p_2.a, layerBlock), this.endTime, composer, 0)
            }
            3 -> {
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                val calendarImageRes = R.drawable.ic_calendar_medium_normal
                AppIcons.icon(null, calendarImageRes, null, composer, 0, 5)
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 4f))
                val labelModifier = ModifierStyles.applyStyle(p1.p_2.a, 0L, 3)
                val deadlineText: String
                // The sign of mo.a_2.d(endTime, 0L) picks the text. A result of 0 or -1 shows
                // popup_galnenor_end_already, while a result of 1 shows the schedule date, one
                // space and awards_closed_vote. data is cast to VoteSchedule only on the second
                // path, so on the first path it may be any value.
                if (mo.a_2.d(endTime, 0L) <= 0) {
                    composer.W(363831611)
                    deadlineText = Strings.text(R.string.popup_galnenor_end_already, composer)
                    composer.r(false)
                } else {
                    composer.W(-542447826)
                    // The printed date comes from the schedule's endsAt rather than endTime, so
                    // the branch choice and the shown date rest on two separate inputs.
                    val voteDateTime = DateTexts.format((this.data as VoteSchedule).endsAt, DateFormatType.DateHourMinute, composer)
                    val closedLabel = Strings.text(R.string.awards_closed_vote, composer)
                    deadlineText = voteDateTime + " " + closedLabel
                    composer.r(false)
                }
                composer.W(1476397810)
                val deadlineLabelStyle = (composer.l(ThemeLocals.LocalTypography) as AppTypography).labelStyle
                composer.r(false)
                t3_2.b(
                    deadlineText, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    deadlineLabelStyle, composer, 0, 3072, 57340,
                )
            }
            4 -> {
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                // data must be a d1.w0_2; it goes with endTime into ChartContents, and the
                // l1.c_2.e wrapper built from that becomes the card's second argument.
                CardContainers.card(
                    null,
                    l1.c_2.e(587252978, composer, ChartContents(endTime, this.data as d1.w0_2, 2)),
                    composer,
                    0b110000
                )
            }
            5 -> {
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                // The value 10f is reused three times: in the i0.e_2.d call before the box, as the
                // r0.e_2.a argument of the background, and as the second float of layout.a_2.n
                // next to 16f, so changing it changes all three.
                val verticalPadding = 10.0f
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(p1.p_2.a, verticalPadding))
                val boxModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(p1.p_2.a, Palette.panelBackground, r0.e_2.a(verticalPadding)),
                    16f, verticalPadding
                )
                // Kind 5 builds three nested nodes by hand, and each follows the same steps. It
                // reads the policy, composer.P and composer.n(), builds the modifier and calls
                // composer.a0(). It then calls composer.m(nodeFactory) when composer.O is true, or
                // composer.k0() otherwise, and sets policy, locals, key hash and modifier through
                // o2.j_2. Each a0 is matched by one composer.r(true): the first ends the nickname
                // part, and the last two end the count part and then the outer part.
                val columnPolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = p1.a_2.c(composer, boxModifier)
                val nodeFactory = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = o2.j_2.g
                d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
                val setLocals = o2.j_2.f
                d1.b_2.r(setLocals, composer, columnLocals)
                val setKeyHash = o2.j_2.j
                // The key hash is written through j6.a_2.v only when composer.O is true or
                // composer.K() differs from the composer.P value read earlier; both inner nodes
                // repeat this check.
                if (composer.O || composer.K() != columnKeyHash) {
                    j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = o2.j_2.d
                d1.b_2.r(setModifier, composer, columnModifier)

                val centerVertically = p1.c_2.k
                val arrangeStart = i0.k_2.a
                val nicknameRowPolicy = i0.n1_2.a(arrangeStart, centerVertically, composer, 48)
                val nicknameRowKeyHash = composer.P
                val nicknameRowLocals = composer.n()
                val nicknameRowModifier = p1.a_2.c(composer, p1.p_2.a)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, nicknameRowPolicy)
                d1.b_2.r(setLocals, composer, nicknameRowLocals)
                if (composer.O || composer.K() != nicknameRowKeyHash) {
                    j6.a_2.v(nicknameRowKeyHash, composer, nicknameRowKeyHash, setKeyHash)
                }
                d1.b_2.r(setModifier, composer, nicknameRowModifier)
                val nicknameLabel = Strings.text(R.string.nickname, composer)
                val nicknameLabelStyle = AppTheme.typography(composer).labelStyle
                // The label passes labelColor as the third argument, while the value passes 0L
                // there and uses valueStyle in place of labelStyle.
                t3_2.b(
                    nicknameLabel, null, AppTheme.colors(composer).labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nicknameLabelStyle, composer, 0, 0, 65530,
                )
                // i0.e_2.d receives LayoutWeightElement(1.0f, true) between the label and the
                // value, and the count row below does the same.
                i0.e_2.d(composer, LayoutWeightElement(1.0f, true))
                val nicknameStyle = AppTheme.typography(composer).valueStyle
                val nickname = this.data as String
                t3_2.b(
                    nickname, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nicknameStyle, composer, 0, 0, 65534,
                )
                composer.r(true)

                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(p1.p_2.a, 6f))
                val countRowPolicy = i0.n1_2.a(arrangeStart, centerVertically, composer, 48)
                val countRowKeyHash = composer.P
                val countRowLocals = composer.n()
                val countRowModifier = p1.a_2.c(composer, p1.p_2.a)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, countRowPolicy)
                d1.b_2.r(setLocals, composer, countRowLocals)
                if (composer.O || composer.K() != countRowKeyHash) {
                    j6.a_2.v(countRowKeyHash, composer, countRowKeyHash, setKeyHash)
                }
                d1.b_2.r(setModifier, composer, countRowModifier)
                val countLabel = Strings.text(R.string.solroro, composer)
                val countLabelStyle = AppTheme.typography(composer).labelStyle
                t3_2.b(
                    countLabel, null, AppTheme.colors(composer).labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countLabelStyle, composer, 0, 0, 65530,
                )
                i0.e_2.d(composer, LayoutWeightElement(1.0f, true))
                // Unlike the nickname, the count is not shown bare: CountFormatter.format(endTime)
                // is the only format argument of R.string.n_al.
                t3_2.b(
                    Strings.formatted(R.string.n_al, arrayOf<Any?>(CountFormatter.format(endTime)), composer),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composer).valueStyle, composer, 0, 0, 65534,
                )
                composer.r(true)
                composer.r(true)
            }
            else -> {
                if ((changed and 0b11) == 0b10 && composer.A()) {
                    composer.Q()
                    return
                }
                // Runs for kind 6 and any other value outside 0–5, including negative ones. The
                // people icon and the formatted count always appear, and the last-activity part
                // appears only when data is non-null.
                val peopleImageRes = R.drawable.ic_people_small_normal
                AppIcons.icon(null, peopleImageRes, null, composer, 0, 5)
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 2f))
                val totalCountText = CountFormatter.format(endTime)
                t3_2.b(
                    totalCountText, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 0, 3120, 120830,
                )
                // The cast to a nullable LastActivity accepts null, which leaves out the dotColor
                // element and the last_activity text; any other non-LastActivity value throws.
                val latestActivity = this.data as LastActivity?
                if (latestActivity != null) {
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 3.0f))
                    val dividerModifier = androidx.compose.foundation.layout.d_2.m(p1.p_2.a, 3.0f)
                    i0.p_2.a(androidx.compose.foundation.a_2.b(dividerModifier, Palette.dotColor, r0.e_2.a), composer, 0)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 3.0f))
                    val lastActivityLabel = Strings.text(R.string.last_activity, composer)
                    val timeAgo = DateTexts.elapsedSince(latestActivity, composer)
                    t3_2.b(
                        lastActivityLabel + " " + timeAgo, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, composer, 0, 3120, 120830,
                    )
                }
            }
        }
    }
}
