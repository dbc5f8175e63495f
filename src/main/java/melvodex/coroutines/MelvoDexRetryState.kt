package melvodex.coroutines

/** The weekly test's retry step: none or a retry request. */
interface MelvoDexRetryState
