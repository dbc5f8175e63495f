package alarm

/** A page of the notification box: the click target its AlarmAdapter hands each row to. */
interface AlarmTab
