/*
 * Maps each RequestItem from the source flow to the matching FieldUpdate and emits it here, in
 * source order, until the source completes.
 */
package app.cheering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FieldUpdate>.collectUpdates(
  source: Flow<RequestItem>,
) {
  source.collect {
    when (it) {
      is RequestItem.Document -> emit(FieldUpdate.Document(it.text))
      is RequestItem.Result -> emit(FieldUpdate.Item(it.item))
      is RequestItem.Footer -> emit(FieldUpdate.Footer)
    }
  }
}
