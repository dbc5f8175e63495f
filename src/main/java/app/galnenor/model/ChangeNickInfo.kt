package app.galnenor.model

/** A funding's state in an order's detail, as network.GalnenorState gives it. */
enum class ChangeNickInfo { REVIEWING, WAITING }
