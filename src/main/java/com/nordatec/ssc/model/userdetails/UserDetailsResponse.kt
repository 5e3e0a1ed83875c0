/*
 * Gson envelope for user details: status code, message, and data defaulting to an empty Data.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("statusCode") var statusCode: String? = null,
    @SerializedName("statusMessage") var statusMessage: String? = null,
    @SerializedName("data") var data: Data? = Data()
)
