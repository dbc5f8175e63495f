package melvodex.coroutines

/** The state of the weekly test: in progress, retry, cancel or result. */
interface MelvoDexState
