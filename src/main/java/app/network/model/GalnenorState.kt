package app.network.model

import kotlinx.serialization.Serializable

/** A vote's state as the vote list sends and filters it (by its code); All asks for every state. */
@Serializable(with = NetworkGalnenorStateSerializer::class)
enum class GalnenorState(val code: Int) {
    All(-1),
    Waiting(0),
    InProgress(1),
    End(2)
}
