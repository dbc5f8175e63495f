// Stand-in for the app's backend server: the punch user's default delivery address (/v1/punch/users/delivery-address).
package server

import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** Each user's saved delivery address (the address object the app sent) and its country. */
private class SavedAddress(val address: JsonObject, val countryId: Long, val memo: String)

private val savedAddresses: MutableMap<User, SavedAddress> = Collections.synchronizedMap(WeakHashMap())

private fun countryJson(c: Country) = mapOf("id" to c.id, "krName" to c.name, "engName" to c.name, "code" to c.code,
    "callingCode" to c.callingCode, "isKorea" to (c.code == "KR"))

private fun JsonElement?.text(name: String) = ((this as? JsonObject)?.get(name) as? JsonPrimitive)?.contentOrNull.orEmpty()

fun Server.punchOrderRoutes() {
    // Before the first save, the address is empty and the country is the user's own.
    route("GET", "punch/users/delivery-address") { call ->
        val saved = savedAddresses[call.user]
        val country = call.store.countries.firstOrNull { it.id == (saved?.countryId ?: call.user.countryId) } ?: call.store.countries.first()
        mapOf("address" to (saved?.address ?: emptyMap<String, Any>()), "country" to countryJson(country), "memo" to saved?.memo.orEmpty())
    }
    // A Korean address needs its road address; any other its address, city and state. Names, phone, email, post and detail always.
    route("PUT", "punch/users/delivery-address") { call ->
        val country = call.store.countries.firstOrNull { it.id == call.long("countryId") } ?: throw ApiFailure(400, "Unknown country")
        val address = (call.body as? JsonObject)?.get("address")?.jsonObject ?: throw ApiFailure(400, "Missing address")
        val required = listOf("lastName", "firstName", "phone", "email", "post", "detailAddress").map { address.text(it) } +
            if (country.code == "KR") listOf(address["koreaInfo"].text("roadAddress"))
            else listOf("address", "city", "state").map { address["internationalInfo"].text(it) }
        if (required.any { it.isBlank() }) throw ApiFailure(400, "Incomplete address")
        savedAddresses[call.user] = SavedAddress(address, country.id, call.str("memo").orEmpty())
        null
    }
}
