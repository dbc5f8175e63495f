/*
 * Acts as one callback whose behaviour depends on kind: kind 0 fills a LazyListScope with the
 * received rewards, and any other kind takes a chosen Instant2 and writes to a MediaViewModel's
 * state. data, callback and extra are stored untyped and cast inside each branch, so the values
 * passed must match the kind or a cast fails.
 */
package app.giftbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.checkout.ui.toInstant2
import app.community.ui.IndexedListFunction
import app.state5.MediaViewModel
import app.state5.Show
import app.store.ui.SlotContent
import app.time.AppConstants
import app.time.Instant2
import app.ui.compose.ItemContentLambda
import kotlinx.coroutines.flow.update

internal class GiftLazyListLambda(
    @JvmField val kind: Int,
    @JvmField val data: Any,
    @JvmField val callback: Any,
    @JvmField val extra: Any,
) : Function1<Any?, Unit> {
    // kind 0 builds the received rewards list; any other kind handles a selected date-time
    override fun invoke(it: Any?): Unit {
        // For kind 0, it is the LazyListScope, data the reward list, callback a no-argument action
        // and extra a per-reward handler.
        when (kind) { 0 ->{
        val scope = it as LazyListScope
        val receivedUserRewards = data as List<UserTalsaRiaState>
        // An empty list gets one fixed item and no reward rows.
        if (receivedUserRewards.isEmpty()) {
            scope.item(content = ComposableSingletons.lambdaFirst)
        } else {
            val lambdaStateLambda2: @Composable (LazyItemScope.() -> Unit) =
                ItemContentLambda(
                    12,
                    ((callback as () -> Unit)),
                )
            scope.item(null, null, lambdaStateLambda2)
            val slotBiConsumer: IndexedListFunction<List<UserTalsaRiaState>> =
                IndexedListFunction(
                    15,
                    receivedUserRewards,
                )
            val lambdaStateLambda: @Composable (LazyItemScope.(Int) -> Unit) =
                SlotContent(
                    16,
                    receivedUserRewards,
                    (extra as ((UserTalsaRiaState) -> Unit)),
                )
            // One row per reward; slotBiConsumer fills the key parameter of items, so rows are
            // keyed by it rather than by position.
            scope.items(receivedUserRewards.size, slotBiConsumer, itemContent = lambdaStateLambda)
        }
    }; else ->{
        // Here data is the limit, and a value equal to it takes the else branch. A later value
        // sets showDatePickerDialog to a Show carrying the converted limit; an earlier or equal
        // one is converted and stored as countryCode.
        if ((it as Instant2) > (data as Instant2)) {
            val limitDateTime = data.toInstant2((extra as AppConstants))
            val mediaViewModel = (callback as MediaViewModel)
            val _state = mediaViewModel._state
            _state.update { state ->
                state.copy(
                    showDatePickerDialog = Show(limitDateTime = limitDateTime)
                )
            }
        } else {
            val limitDateTime = it.toInstant2((extra as AppConstants))
            val mediaViewModel = (callback as MediaViewModel)
            val _state = mediaViewModel._state
            _state.update { state ->
                state.copy(
                    countryCode = limitDateTime,
                )
            }
        }
    };  }
    }
}
