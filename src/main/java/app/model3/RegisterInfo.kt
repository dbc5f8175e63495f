/*
 * Registration data: two List<Any> fields plus a nullable nickname and a nullable recommend code.
 */
package app.model3

data class RegisterInfo(
    val favoriteArtists: List<Any>,
    val nickName: String?,
    val recommendCode: String?,
    val termsAgreementList: List<Any>
)
