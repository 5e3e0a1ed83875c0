/*
 * Login reply whose nested Data holds a token; error and data may be null.
 */
package com.nordatec.ssc.model.login

data class LoginResponse(
    val statusCode: String,
    val statusMessage: String,
    val error: String?,
    val data: Data?
) {
    data class Data(
        val token: String
    )
}
