/*
 * Carries an error as a numeric code paired with a message.
 */
package com.tnkfactory.ad

data class RwdError(
    val code: Int,
    val message: String,
)
