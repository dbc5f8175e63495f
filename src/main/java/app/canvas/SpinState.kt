package app.canvas

/** The lucky spin's outcome on screen: [None] until a spin pays, then [Rewarded] with its prize. */
internal interface SpinState

internal object None : SpinState
