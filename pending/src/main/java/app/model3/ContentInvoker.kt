/*
 * Captures the arguments for one of two composables and replays them on invocation. Each
 * constructor fixes kind: the first sets kind 0 for RoomBuilderFactory.ActionButton, and the
 * second sets kind 1 for OfferwallContent.Content. The untyped fields are cast back in
 * renderContent, which works only because each constructor stores the types its kind expects.
 */
package app.model3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.Action
import app.offerwall.OfferwallContent
import app.room.RoomBuilderFactory
import app.ui.compose2.ColorTokens
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class ContentInvoker : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val theme: Modifier
    val enabled: Any?
    val selected: Any?
    val name: Any?
    val visible: Boolean
    val loading: Boolean
    val changed: Int
    val flags: Int

    /**
     * Parameter and field names cross here. The Boolean name goes into visible, the Boolean
     * visible goes into loading, and the ColorTokens loading goes into name, which renderContent
     * reads back in that order.
     */
    constructor(theme: Modifier, enabled: String, selected: Action, name: Boolean, visible: Boolean, loading: ColorTokens, changed: Int, flags: Int) : super(2) {
        kind = 0
        this.theme = theme
        this.enabled = enabled
        this.selected = selected
        this.name = loading
        this.visible = name
        this.loading = visible
        this.changed = changed
        this.flags = flags
    }

    /**
     * The Booleans enabled and selected go into visible and loading. The list, the click callback
     * and the item callback go into enabled, selected and name respectively.
     */
    constructor(theme: Modifier, enabled: Boolean, selected: Boolean, name: List<*>, visible: () -> Unit, loading: (Any?) -> Unit, changed: Int, flags: Int) : super(2) {
        kind = 1
        this.theme = theme
        this.visible = enabled
        this.loading = selected
        this.enabled = name
        this.selected = visible
        this.name = loading
        this.changed = changed
        this.flags = flags
    }

    /**
     * The flags parameter is shadowed by the stored flags, and changed is passed with bit 0 forced
     * on.
     */
    fun renderContent(value: Composer, flags: Int) {
        val changed = this.changed
        val flags = this.flags
        when (kind) {
            0 -> RoomBuilderFactory.ActionButton(theme, enabled as String, selected as Action, visible, loading, name as ColorTokens, value, UiExtensionsKt.updateChangedFlags(changed or 1), flags)
            else -> OfferwallContent.Content(theme, visible, loading, enabled as List<*>, selected as () -> Unit, name as (Any?) -> Unit, value, UiExtensionsKt.updateChangedFlags(changed or 1), flags)
        }
    }

    /**
     * Both branches make the same call, and renderContent does the dispatch on kind.
     */
    override fun invoke(p1: Composer, p2: Int) = when (kind) {
        0 -> renderContent(p1, p2)
        else -> renderContent(p1, p2)
    }
}
