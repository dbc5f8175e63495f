/*
 * Applies one observed value to the gift box fragment's views, and id decides how the value is
 * read. A Boolean toggles the title badge; otherwise, a list drives the notice card, the empty
 * placeholder, the badge and the adapter contents. An empty list also starts an alarm refresh in
 * the view model's scope, and any failure goes to reportError.
 */
package app.giftbox

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.present.GiftBoxFragment

/**
 * Observers of [GiftBoxFragment]: [id] 0 shows or hides the title badge from a Boolean,
 * any other id renders the received gift list.
 */
internal class GiftBoxStateObserver(
    private val fragment: GiftBoxFragment,
    private val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // A non-Boolean value throws ClassCastException, and a null value throws
                // NullPointerException.
                val visible = value as Boolean
                fragment.binding.title.titleBadge.visibility =
                    if (!visible) View.GONE else View.VISIBLE
            }

            else -> {
                val list = value as List<*>
                val binding = fragment.binding
                val isEmpty = list.isEmpty()
                // The notice card and the empty view are always opposite: with an empty list, only
                // llEmpty shows.
                binding.cvNotice.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.title.titleBadge.visibility =
                    if (!isEmpty) View.VISIBLE else View.GONE

                fragment.adapter.submitList(list)

                // With nothing to show, refresh the alarms.
                if (isEmpty) {
                    val vm = fragment.viewModel
                    vm.viewModelScope.launch {
                        vm.giftBoxRepository.refreshAlarms()
                            .onFailure { vm.reportError(it) }
                    }
                }
            }
        }
    }
}
