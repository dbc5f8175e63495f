/*
 * Implements one Function3 with two unrelated composable bodies, and each constructor fixes which
 * one invoke draws. The first constructor stores paging state, query, color, a key set and two
 * callbacks; invoke remembers a PagedListContent built from them and hands it to ry.d_2.c, the
 * same pattern as PullRefreshContent2. The second stores a DateRangeFilter, an optional callback
 * and two strings, and invoke nests a column, a row and an inner column holding a status badge,
 * two texts, a count label, and an image drawn from query. Fields are typed Any? so both shapes
 * fit, and each branch casts them back.
 */
package app.community3

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import app.counter.CountDisplays
import app.progress.ProgressIndicators
import app.punch2.DateRangeFilter
import app.theme3.ColorDefaults
import app.theme3.FontDefaults
import app.theme3.ScreenColors
import app.theme3.ThemeColors
import app.payment.mapping.CommonUtilsKt
import app.ui7.CornerStyle

// kind 0: pull-to-refresh list content; kind 1: project card box content
class PullRefreshOrCardContent : Function3<Any, d1.n_2, Int, Unit> {
    /**
     * invoke sends every value other than 0 to the card branch.
     */
    val kind: Int
    /**
     * In the list branch query goes to PagedListContent and composer.h; in the card branch it goes
     * to CommonUtilsKt.CornerImage.
     */
    val query: String
    /**
     * In the list branch color is checked with composer.g and stored in PagedListContent; in the
     * card branch it is handed to CountDisplays.CountLabel.
     */
    val color: Long
    /**
     * Holds an f6.c_2 for kind 0 and a DateRangeFilter for kind 1. state, extra, label and
     * description are each set only together with kind, so the casts in invoke match the branch
     * taken.
     */
    val state: Any?
    val extra: Any?
    val label: Any?
    val description: Any?

    constructor(state: f6.c_2<*>, query: String, color: Long, extra: Set<Any>, label: (Any) -> Unit, description: (Any) -> Unit) {
        this.kind = 0
        this.state = state
        this.query = query
        this.color = color
        this.extra = extra
        this.label = label
        this.description = description
    }
    /**
     * extra may be null and reaches ProgressIndicators.StatusBadge as a nullable callback; label
     * and description are shown as the two text lines.
     */
    constructor(query: String, color: Long, state: DateRangeFilter, extra: Function0<*>?, label: String, description: String) {
        this.kind = 1
        this.query = query
        this.color = color
        this.state = state
        this.extra = extra
        this.label = label
        this.description = description
    }
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: Any, composer: d1.n_2, flags: Int) {
        val currentColor = color
        val currentDescription = description
        val currentLabel = label
        val currentExtra = extra
        val currentState = state
        when (kind) {
            0 -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val modifier: FillElement = d_2.c
                    val viewMap = i0.a2_2.u
                    val contentPadding = i0.e_2.f(i0.d_2.f(composer).e, composer)
                    composer.W(-1224400529)
                    // Six inputs are checked with non-short-circuit or. If none of them changed
                    // and the slot is not d1.k_2.a, the stored PagedListContent is reused.
                    val stateChanged = composer.h(currentState as f6.c_2<*>)
                    val searchQuery = query
                    val invalid = stateChanged or composer.h(searchQuery) or composer.g(currentColor) or composer.j(currentExtra as Set<*>) or composer.h(currentLabel as Function1<*, *>) or composer.h(currentDescription as Function1<*, *>)
                    var cached = composer.K()
                    if (invalid || cached == d1.k_2.a) {
                        val pagedContent = PagedListContent(currentState, searchQuery, color, currentExtra as Set<Any>, currentLabel as (Any) -> Unit, currentDescription as (Any) -> Unit)
                        composer.h0(pagedContent)
                        cached = pagedContent
                    }
                    val function = cached as (k0.h_2) -> Unit
                    composer.r(false)
                    ry.d_2.c(modifier, null, contentPadding, false, null, null, null, false, null, function, composer, 6, 506)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val companion = p1.p_2.a
                    // The outer column's modifier is built from companion with 4f as the second
                    // float and the other floats at 0.0f.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val verticalArrangement = i0.k_2.c
                    val start = p1.c_2.m
                    val columnPolicy = i0.u_2.a(verticalArrangement, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = p1.a_2.c(composer, paddedModifier)
                    val factory = o2.j_2.b
                    // The three a0 calls (outer column, row, inner column) are matched by three
                    // r(true) calls in reverse order, so every child emitted between them belongs
                    // to the right container. Each a0 is followed by the same steps: m(factory)
                    // when composer.O is true, otherwise k0(); then policy and locals are set
                    // through d1.b_2.r; the hash is written through j6.a_2.v only when O is true
                    // or K() differs; and finally the modifier is set.
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = o2.j_2.g
                    d1.b_2.r(setPolicy, composer, columnPolicy)
                    val setLocals = o2.j_2.f
                    d1.b_2.r(setLocals, composer, columnLocals)
                    val setHash = o2.j_2.j
                    if (composer.O || composer.K() != columnHash) {
                        j6.a_2.v(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, columnModifier)
                    val weight = 1.0f
                    // sign maps weight to 1, 0 or -1. The fixed 1.0f gives 1, so the check here
                    // and the one before the inner column do not call j0.a_2.a.
                    val sign = if (weight > 0.0) 1 else if (weight == 0.0f) 0 else -1
                    if (!(sign > 0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) weights the row inside the outer column. A
                    // second instance weights the inner column inside the row, so CountLabel is
                    // measured first and the inner column takes the space that is left.
                    val element = LayoutWeightElement(1.0f, true)
                    val rowPolicy = i0.n1_2.a(i0.k_2.a, p1.c_2.j, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = p1.a_2.c(composer, element)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, rowPolicy)
                    d1.b_2.r(setLocals, composer, rowLocals)
                    if (composer.O || composer.K() != rowHash) {
                        j6.a_2.v(rowHash, composer, rowHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, rowModifier)
                    if (sign <= 0) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element1 = LayoutWeightElement(1.0f, true)
                    // Children of the inner column are spaced by i0.k_2.g(10f) and aligned with
                    // the same start value as the outer column.
                    val innerPolicy = i0.u_2.a(i0.k_2.g(10f), start, composer, 6)
                    val innerHash = composer.P
                    val innerLocals = composer.n()
                    val innerModifier = p1.a_2.c(composer, element1)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setPolicy, composer, innerPolicy)
                    d1.b_2.r(setLocals, composer, innerLocals)
                    if (composer.O || composer.K() != innerHash) {
                        j6.a_2.v(innerHash, composer, innerHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, innerModifier)
                    // The inner column holds, in order, the badge for the DateRangeFilter and its
                    // optional callback, then the label text, then the description text.
                    ProgressIndicators.StatusBadge(currentState as DateRangeFilter, currentExtra as (() -> Unit)?, composer, 0)
                    composer.W(1476397810)
                    val typographyLocal = FontDefaults.localTypography
                    // Typography is read through FontDefaults.localTypography inside its own
                    // W(1476397810)/r(false) group, once per text, and cast to ScreenColors.
                    val typography = composer.l(typographyLocal) as ScreenColors
                    composer.r(false)
                    val labelStyle = typography.labelStyle
                    // The description call below differs from this one only in its string, in
                    // bodyStyle, in passing secondaryText where this call passes 0L, and in 55290
                    // instead of 55294 as the last argument.
                    z0.t3_2.b(currentLabel as String, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, labelStyle, composer, 0, 3120, 55294)
                    composer.W(1476397810)
                    val typography1 = composer.l(typographyLocal) as ScreenColors
                    composer.r(false)
                    val bodyStyle = typography1.bodyStyle
                    composer.W(-555618389)
                    val colors = composer.l(ColorDefaults.localColors) as ThemeColors
                    composer.r(false)
                    val textColor = colors.secondaryText
                    z0.t3_2.b(currentDescription as String, null, textColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120, 55290)
                    // Closes the inner column, so CountLabel becomes the next child of the row.
                    composer.r(true)
                    CountDisplays.CountLabel(null, currentColor, composer, 0)
                    composer.r(true)
                    // After the row is closed, the outer column gets a 22f call and then
                    // CornerImage. CornerImage receives d_2.d(companion, 1.0f), query and
                    // RoundedCorner14.
                    i0.e_2.d(composer, d_2.e(companion, 22f))
                    val fullWidth = d_2.d(companion, 1.0f)
                    val corner = CornerStyle.RoundedCorner14
                    CommonUtilsKt.CornerImage(fullWidth, query, corner, null, null, false, composer, 390, 56)
                    composer.r(true)
                }
            }
        }
    }
}
