package luckyspin

/** What the lucky spin's button does now: a free spin, a spin paid in goods, or nothing until tomorrow. */
sealed interface SpinState

class FreeSpinning : SpinState

class GoodsSpinning : SpinState

data object DayEnded : SpinState
