/*
 * Pairs a non-null username and password as login credentials.
 */
package com.nordatec.ssc.model.login

data class LoginRequest(
    val username: String,
    val password: String
)
