package app.school

/** The weekly quiz's entry: free, retry, .... */
interface EntryState
