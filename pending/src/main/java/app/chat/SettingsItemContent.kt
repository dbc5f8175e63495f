/*
 * Draws one PostDetailContent entry, marking it selected when selectedId is in selectedIds and
 * otherwise forwarding its fields by name.
 */
package app.chat

import app.actions2.PostDetailContent
import app.model.PostType
import app.model.ProfileBadge
import app.time.DateTime

/**
 * Carries the same leading fields as AnimatedPanelContent up to content, without state, mode, the
 * extra callbacks or overlay.
 */
class SettingsItemContent(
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
    @JvmField val content: co.a_2<Unit>
) : co.p_2<k0.d_2, d1.n_2, Int, Unit> {
    /**
     * The skip test matches PullRefreshContent: only a changed value whose 0x11 bits equal 16 can
     * skip, and only when composer.A() agrees. scope is not used.
     */
    override fun invoke(scope: k0.d_2, composer: d1.n_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.Q()
        } else {
            // Set membership decides selection, matching on the whole string; with an empty
            // selectedIds no entry is selected.
            val selected = selectedId in selectedIds
            // title is always null, loading is passed as visible, and changed is fixed at 0, so
            // PostDetailContent gets no change information from this call.
            PostDetailContent(
                title = null,
                expanded = expanded,
                subtitle = subtitle,
                style = style,
                label = label,
                hint = hint,
                description = description,
                icon = icon,
                shape = shape,
                showIcon = showIcon,
                showBadge = showBadge,
                showDivider = showDivider,
                showArrow = showArrow,
                elevation = elevation,
                items = items,
                tag = tag,
                visible = loading,
                durationMillis = durationMillis,
                selected = selected,
                slotStart = slotStart,
                slotEnd = slotEnd,
                slotTop = slotTop,
                slotBottom = slotBottom,
                slotExtra = slotExtra,
                onSelect = onSelect,
                onChange = onChange,
                content = content,
                composer = composer,
                changed = 0
            )
        }
    }
}
