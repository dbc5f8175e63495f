/*
 * Holds a state flow of AnimationData that starts with empty lists, also exposed through a
 * MutableFlow wrapper, and lets callers pop the head of its items list.
 */
package app.registration;

import androidx.lifecycle.ViewModel;

import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.ui5.CollectionUtils;
import app.ui5.EmptyList;

import json.JsonCodec;

public final class RecipientSearchViewModel extends ViewModel {
   public final JsonCodec jsonCodec;
   public final MutableStateFlow state;
   public final MutableFlow uiState;

   public RecipientSearchViewModel(JsonCodec jsonCodec) {
      this.jsonCodec = jsonCodec;
      EmptyList empty;
      // The same EmptyList.INSTANCE fills both lists of the initial AnimationData.
      this.state = FlowOps.createStateFlow(new AnimationData(empty = EmptyList.INSTANCE, empty));
      this.uiState = new MutableFlow(this.state);
   }

   // Removes the first entry from the state's items.
   public final void consumeFirst() {
      MutableStateFlow flow;
      Object current;
      AnimationData data;
      // Rereads and retries whenever compareAndSet loses to another writer; items [x, y, z] become
      // [y, z].
      do {
         flow = this.state;
         current = flow.getValue();
         data = (AnimationData)current;
      } while(!flow.compareAndSet(current, AnimationData.copy(data, null, CollectionUtils.drop((Iterable)(data.items), 1), 1)));

   }
}
