/*
 * Lays out a column whose first child is a list drawn by drawTabbedContent and whose second is
 * CommentInputBar. invoke first writes the column's measure policy, local map, modifier and key
 * hash. The list's item lambda is a PostListContent built from 34 of the 35 fields, and it is kept
 * across passes until one of those inputs changes. overlay goes only to the input bar, while
 * content and loading reach both children.
 */
package app.chat

import app.model.PostType
import app.model.ProfileBadge
import app.navroute.favorites.CommentInputBar
import app.time.DateTime
import app.ui2.drawTabbedContent
import community.Grade

/**
 * Holds the inputs that PullRefreshContent forwards for one panel; each field is only read here,
 * never reassigned.
 */
class AnimatedPanelContent(
    @JvmField val selectedIds: Set<String>,
    @JvmField val selectedId: String,
    @JvmField val expanded: Boolean,
    @JvmField val subtitle: String,
    @JvmField val style: PostType,
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val description: String,
    @JvmField val icon: ProfileBadge,
    @JvmField val shape: DateTime,
    @JvmField val showIcon: Boolean,
    @JvmField val showBadge: Boolean,
    @JvmField val showDivider: Boolean,
    @JvmField val showArrow: Boolean,
    @JvmField val elevation: Float,
    @JvmField val items: List<Any>,
    @JvmField val tag: String,
    @JvmField val loading: Boolean,
    @JvmField val durationMillis: Long,
    @JvmField val slotStart: co.a_2<Unit>,
    @JvmField val slotEnd: co.a_2<Unit>,
    @JvmField val slotTop: co.a_2<Unit>,
    @JvmField val slotBottom: co.a_2<Unit>,
    @JvmField val slotExtra: co.a_2<Unit>,
    @JvmField val onSelect: Function1<Any, Unit>,
    @JvmField val onChange: Function1<Any, Unit>,
    @JvmField val content: co.a_2<Unit>,
    @JvmField val state: f6.c_2<*>,
    @JvmField val mode: Grade,
    @JvmField val onPageChange: Function1<Any, Unit>,
    @JvmField val onRefresh: Function1<Any, Unit>,
    @JvmField val onError: Function1<Any, Unit>,
    @JvmField val onCancel: Function1<Any, Unit>,
    @JvmField val onAction: Function1<Any, Unit>,
    @JvmField val overlay: co.a_2<Unit>
) : co.p_2<a0.f0_2, d1.n_2, Int, Unit> {
    /**
     * changed is never read, so this body runs in full on every call, unlike the skip test in
     * PullRefreshContent and SettingsItemContent.
     */
    override fun invoke(scope: a0.f0_2, composer: d1.n_2, changed: Int) {
        // Column node holding the list and the input bar
        val modifier = p1.p_2.a
        val measurePolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        // The hash is read before a0 is called and is compared with composer.K() further down to
        // decide whether j6.a_2.v must run.
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val columnModifier = p1.a_2.c(composer, modifier)
        val factory = o2.j_2.b
        composer.a0()
        // composer.O picks between handing factory to m and calling k0; the property writes that
        // follow run in both cases.
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(o2.j_2.g, composer, measurePolicy)
        d1.b_2.r(o2.j_2.f, composer, localMap)
        val setKeyHash = o2.j_2.j
        // The key hash is written when composer.O is set or the stored value differs from it, so
        // an unchanged hash skips the write.
        if (composer.O || composer.K() != compositeKeyHash) {
            j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        d1.b_2.r(o2.j_2.d, composer, columnModifier)
        val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        // Per its message, the weight used on the list must be greater than zero; the 1.0f passed
        // to lk.b_2.J meets this, so the message is not raised.
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val listModifier = lk.b_2.J(1.0f, fullWidth, true)
        val listState = k0.e0_2.a(composer)
        composer.W(-1224400529)
        // The list content is rebuilt only when one of its inputs changed
        var invalid = composer.j(selectedIds)
        invalid = invalid or composer.h(selectedId)
        invalid = invalid or composer.i(expanded)
        invalid = invalid or composer.h(subtitle)
        invalid = invalid or composer.f(style.ordinal)
        invalid = invalid or composer.h(label)
        invalid = invalid or composer.h(hint)
        invalid = invalid or composer.h(description)
        invalid = invalid or composer.h(icon)
        invalid = invalid or composer.h(shape)
        invalid = invalid or composer.i(showIcon)
        invalid = invalid or composer.i(showBadge)
        invalid = invalid or composer.i(showDivider)
        invalid = invalid or composer.i(showArrow)
        invalid = invalid or composer.e(elevation)
        invalid = invalid or composer.j(items)
        invalid = invalid or composer.h(tag)
        invalid = invalid or composer.i(loading)
        invalid = invalid or composer.g(durationMillis)
        invalid = invalid or composer.h(slotStart)
        invalid = invalid or composer.h(slotEnd)
        invalid = invalid or composer.h(slotTop)
        invalid = invalid or composer.h(slotBottom)
        invalid = invalid or composer.h(slotExtra)
        invalid = invalid or composer.h(onSelect)
        invalid = invalid or composer.h(onChange)
        invalid = invalid or composer.h(content)
        invalid = invalid or composer.h(state)
        invalid = invalid or composer.f(mode.ordinal)
        invalid = invalid or composer.h(onPageChange)
        invalid = invalid or composer.h(onRefresh)
        invalid = invalid or composer.h(onError)
        invalid = invalid or composer.h(onCancel)
        invalid = invalid or composer.h(onAction)
        var listContent = composer.K()
        // A new PostListContent is also built when the stored value is identical to d1.k_2.a, even
        // when invalid is false.
        if (invalid || listContent === d1.k_2.a) {
            // The arguments are positional and ordered differently from this class: state comes
            // first and mode last. Any change to PostListContent's constructor must be mirrored
            // here.
            val created = PostListContent(
                state,
                selectedIds,
                selectedId,
                expanded,
                subtitle,
                style,
                label,
                hint,
                description,
                icon,
                shape,
                showIcon,
                showBadge,
                showDivider,
                showArrow,
                elevation,
                items,
                tag,
                loading,
                durationMillis,
                slotStart,
                slotEnd,
                slotTop,
                slotBottom,
                slotExtra,
                onSelect,
                onChange,
                content,
                onPageChange,
                onRefresh,
                onError,
                onCancel,
                onAction,
                mode
            )
            composer.h0(created)
            listContent = created
        }
        // A stored value that is not a Function1 throws ClassCastException here.
        val itemsContent = listContent as Function1<*, *>
        composer.r(false)
        drawTabbedContent(listModifier, listState, null, null, null, null, false, itemsContent, composer, 0, 252)
        // The bar follows the list inside the column and gets the same content and loading values
        // that the list content holds, plus overlay.
        CommentInputBar(null, loading, overlay, content, composer, 0)
        // Both children are emitted before r(true), so they stay inside the column started above.
        composer.r(true)
    }
}
