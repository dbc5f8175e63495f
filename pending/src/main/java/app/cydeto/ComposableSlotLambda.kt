/*
 * Holds the arguments for one of three composables and replays that call when invoked with a
 * Composer, so it can serve as a restartable content lambda. The kind field picks the target: 0
 * calls Track, 1 calls deltaState, and any other value calls GenderFilterSection. The fields are
 * stored as Any or bare function types and cast back inside content, so the stored values must
 * match the types the chosen target expects. A mismatch fails at call time with a
 * ClassCastException.
 */
package app.cydeto

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.FilterType
import app.model.Gender
import app.checkout.ui.GenderFilterSection
import app.checkout.ui.Track
import app.payment.ui.deltaState
import app.artist.TeldeVexState

// Recomposes the captured composable with its original arguments.
class ComposableSlotLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val label: String,
    private val payload: Any,
    private val enabled: Boolean,
    private val extra: Any,
    private val data: Any,
    private val onAction: () -> Unit,
    private val onSelect: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val leadingIcon: Function<*>,
    private val trailingIcon: Function<*>,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Always sets kind to 0, so this constructor carries the String payload and TeldeVexState data
     * that the Track branch casts to.
     */
    constructor(
        modifier: Modifier,
        label: String,
        payload: String,
        enabled: Boolean,
        extra: i4.e_2,
        data: TeldeVexState,
        onAction: () -> Unit,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        leadingIcon: Function1<*, *>,
        trailingIcon: Function1<*, *>,
        changedFlags: Int,
        changedFlags2: Int,
        defaultMask: Int,
    ) : this(0, modifier, label, payload, enabled, extra, data, onAction, onSelect, onChange, leadingIcon, trailingIcon, changedFlags, changedFlags2, defaultMask)

    /**
     * The caller supplies kind. Only non-zero kinds suit these list-shaped arguments, because kind
     * 0 casts payload to String.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        payload: List<String>,
        extra: List<String>,
        label: String,
        data: Enum<*>,
        onAction: () -> Unit,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        leadingIcon: () -> Unit,
        trailingIcon: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int,
        defaultMask: Int,
        kind: Int,
    ) : this(kind, modifier, label, payload, enabled, extra, data, onAction, onSelect, onChange, leadingIcon, trailingIcon, changedFlags, changedFlags2, defaultMask)

    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Composer, changed: Int) {
        // Every branch passes changedFlags with its lowest bit set (6 becomes 7, 7 stays 7), and
        // never forwards the incoming changed value.
        when (kind) {
            0 -> Track(modifier, label, payload as String, enabled, extra as i4.e_2, data as TeldeVexState, onAction, onSelect as (Any?) -> Unit, onChange as (Any?) -> Unit, leadingIcon as (Any?) -> Unit, trailingIcon as (Any?) -> Unit, composer, changedFlags or 1, changedFlags2, defaultMask)
            // For kind 1, data must be a FilterType. Other kinds need a Gender here, since both
            // use the same Enum-typed constructor field.
            1 -> deltaState(modifier, enabled, payload as List<String>, extra as List<String>, label, data as FilterType, onAction, onSelect as (Any?) -> Unit, onChange as (Any?) -> Unit, leadingIcon as () -> Unit, trailingIcon as () -> Unit, composer, changedFlags or 1, changedFlags2, defaultMask)
            else -> GenderFilterSection(modifier, enabled, payload as List<String>, extra as List<String>, label, data as Gender, onAction, onSelect as (Any?) -> Unit, onChange as (Any?) -> Unit, leadingIcon as () -> Unit, trailingIcon as () -> Unit, composer, changedFlags or 1, changedFlags2, defaultMask)
        }
    }

    /**
     * The composer supplied here drives the replayed call. Every other argument comes from the
     * values captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }
}
