package poolingcontainer

/** What a view keeps under its pooling-container tag (View.poolingContainerListener stores one per view). */
class PoolingContainerListenerHolder
