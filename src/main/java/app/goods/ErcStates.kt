package app.goods

/** The state of an exchange or return request (ERC), as its steps name it: requested, held, withdrawn, rejected, completed. */
interface ErcState

/** Where an exchange or return stands on its way back: requested, in progress, held, finished, delivered. */
interface ErcResultState

/** An order's state as its actions read it: confirmed, completed, cancelled. */
interface LoadCommentsAction
