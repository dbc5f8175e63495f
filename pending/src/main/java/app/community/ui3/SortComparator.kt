/*
 * Gives one Comparator whose rule is picked by an integer kind. The delegate is cast to whatever
 * that rule needs: a Locale, a toggle group, a comparator, a nested SortComparator, a
 * ReverseCountComparator or a LongKeySelector. Each rule also casts both arguments to its own
 * element type, so pairing a kind with the wrong elements throws ClassCastException.
 */
package app.community.ui3

import app.model.AppCountry
import app.serializer2.CommunityScreens
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import community.CommunityTag
import indicator.IndicatorState
import items.ItemEntry
import java.util.Comparator
import java.util.Locale
import selection.LongKeySelector

// The comparison used depends on kind; delegate holds what that comparison needs.
class SortComparator : Comparator<Any?> {

    @JvmField
    val delegate: Any?
    @JvmField
    val kind: Int

    constructor(cmp: Any?, kind: Int) {
        this.kind = kind
        this.delegate = cmp
    }

    /**
     * Fixes kind to 3, which uses the given comparator first and breaks ties by ItemEntry
     * indicator state.
     */
    constructor(cmp: Comparator<*>) {
        kind = 3
        this.delegate = cmp
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            1 -> {
                // Uses Korean names when the locale's tag matches Korean's, and English names
                // otherwise. compareValues sorts null names first.
                val key1 = if (CommunityScreens.toLocaleTag(delegate as Locale?) == CommunityScreens.toLocaleTag(
                        Locale.KOREAN)) (o1 as AppCountry).krName else (o1 as AppCountry).engName
                val key2 = if (CommunityScreens.toLocaleTag(delegate as Locale?) == CommunityScreens.toLocaleTag(
                        Locale.KOREAN)) (o2 as AppCountry).krName else (o2 as AppCountry).engName

                compareValues(key1, key2)
            }
            // Unchecked buttons come before checked ones, since false < true. Then unpressed come
            // before pressed, then buttons are ordered by child index in the group.
            2 -> ((o1 as MaterialButton).isChecked.compareTo((o2 as MaterialButton).isChecked)).let { comparison ->
                if (comparison == 0) {
                    (o1.isPressed.compareTo(o2.isPressed)).let { comparison2 ->
                        if (comparison2 == 0) {
                            (delegate as MaterialButtonToggleGroup).indexOfChild(o1).compareTo((delegate as MaterialButtonToggleGroup).indexOfChild(o2))
                        } else {
                            comparison2
                        }
                    }
                } else {
                    comparison
                }
            }
            3 -> ((delegate as Comparator<Any?>).compare(o1, o2)).let { comparison2 ->
                if (comparison2 == 0) {
                    IndicatorState.COMPARATOR.compare((o1 as ItemEntry).indicatorState, (o2 as ItemEntry).indicatorState)
                } else {
                    comparison2
                }
            }
            // Uses the nested SortComparator first and falls back to ItemEntry.order for ties.
            4 -> ((delegate as SortComparator).compare(o1, o2)).let { result ->
                if (result == 0) {
                    compareValues((o1 as ItemEntry).order, (o2 as ItemEntry).order)
                } else {
                    result
                }
            }
            // The arguments are swapped for the tiebreak, so selected tags come first. For
            // example, o1 selected and o2 not gives compareValues(false, true) = -1.
            0 -> ((delegate as ReverseCountComparator).compare(o1 as CommunityTag, o2 as CommunityTag)).let { result ->
                if (result == 0) {
                    compareValues(o2.isSelected, o1.isSelected)
                } else {
                    result
                }
            }
            else -> {
                // Any kind not listed above, including negative values, turns both numbers into
                // Longs and compares the selector's keys.
                val key1 = (delegate as LongKeySelector).key((o1 as Number).toLong())
                val key2 = (delegate as LongKeySelector).key((o2 as Number).toLong())
                compareValues(key1, key2)
            }
        }
    }

}
