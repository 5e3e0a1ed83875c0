/*
 * Wraps a status code and message around one Data record, which defaults to an empty Data rather
 * than null.
 */
package com.nordatec.ssc.model.applicationDetails.userProfile

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(
    @field:SerializedName("statusCode")
    var statusCode: String? = null,
    @field:SerializedName("statusMessage")
    var statusMessage: String? = null,
    @field:SerializedName("data")
    var data: Data? = Data()
)
