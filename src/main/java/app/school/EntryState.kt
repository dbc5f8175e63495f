package app.school

/** The weekly quiz's entry: free, retry, ... (written from its implementations). */
interface EntryState
