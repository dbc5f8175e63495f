package app.goods

/** The state of an exchange or return request (ERC), as its steps name it: requested, held, withdrawn, rejected, completed. */
interface ErcState

/** An ordered item's state: processing, in delivery, delivered, an exchange's or a return's steps; the server's OrderState is one. */
interface ErcResultState

/** An order's state as its actions read it: confirmed, completed, cancelled. */
interface LoadCommentsAction
