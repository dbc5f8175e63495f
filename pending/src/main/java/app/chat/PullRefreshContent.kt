/*
 * Shows or hides the chat panel with enter and exit transitions driven by visible. invoke passes
 * every other field, in the same order, to a new AnimatedPanelContent. It wraps that object with
 * l1.c_2.e under a fixed key and hands it to the animation call together with visible.
 */
package app.chat

import app.model.PostType
import app.model.ProfileBadge
import app.time.DateTime
import community.Grade

/**
 * visible is the only field that is not forwarded to AnimatedPanelContent; it is used only here.
 */
class PullRefreshContent(
    @JvmField val visible: Boolean,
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
) : co.p_2<i0.s_2, d1.n_2, Int, Unit> {
    // Only the 0x11 bits of changed count. A changed value of 0x10 gives 16 and skips if
    // composer.A() is true, while 0x11 or 0x01 gives 17 or 1 and always runs the body.
    override fun invoke(scope: i0.s_2, composer: d1.n_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.Q()
        } else {
            // enter and exit come from a0.t0_2.b and c with the same (null, 3) arguments, and both
            // are rebuilt on each pass that is not skipped.
            val enter = a0.t0_2.b(null, 3)
            val exit = a0.t0_2.c(null, 3)
            // A new AnimatedPanelContent is built on each pass. Its arguments match that
            // constructor position by position, ending with overlay.
            val panel = l1.c_2.e(
                -1258941953, composer,
                AnimatedPanelContent(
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
                    state,
                    mode,
                    onPageChange,
                    onRefresh,
                    onError,
                    onCancel,
                    onAction,
                    overlay
                )
            )
            // visible is the only field read directly here, passed as the first argument alongside
            // enter, exit and panel.
            androidx.compose.animation.b_2.b(visible, null, enter, exit, null, panel, composer, 200064, 18)
        }
    }
}
