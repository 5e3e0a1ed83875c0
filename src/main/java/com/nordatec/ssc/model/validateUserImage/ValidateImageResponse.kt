/*
 * Gson maps the reply keys MESSAGE, OUTPUT and statusCode onto these properties; only output may
 * be null.
 */
package com.nordatec.ssc.model.validateUserImage

import com.google.gson.annotations.SerializedName

data class ValidateImageResponse(
    @SerializedName("MESSAGE")
    val status : String,
    @SerializedName("OUTPUT")
    val output : String?,
    @SerializedName("statusCode")
    val statusCode : String
)
