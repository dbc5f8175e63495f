package app.gift

/** An app link to open (HandleAppLink) or one that can't be (ErrorAppLink), queued as an event of the notification box. */
interface AppLink : EventInfo
