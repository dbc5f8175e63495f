package common

/** How a reward card is laid out; its sections take it as it is handed down. */
class DisplayConfig
