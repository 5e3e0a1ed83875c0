package com.nordatec.ssc.model.applicationDetails.userProfile

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Built without arguments, data starts as an empty Data instead of null.
 */
data class UserProfileResponse(
    @field:JsonField("statusCode")
    var statusCode: String? = null,
    @field:JsonField("statusMessage")
    var statusMessage: String? = null,
    @field:JsonField("data")
    var data: Data? = Data()
)
