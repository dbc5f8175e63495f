/*
 * Two string lambdas do nothing, and the third maps an entry's value.
 */
package app.webview

import app.entry.EntryCatalog
import app.entry.ResultEntry
import app.mapper.ValueMapper

val PLAIN_STRING_VALUE = { _: String -> }
 val PLAIN_STRING_TEXT = { _: String -> }
val ENTRY_VALUE = { found: ResultEntry ->
    EntryCatalog.entryType
    ValueMapper.map(found.value)
}
