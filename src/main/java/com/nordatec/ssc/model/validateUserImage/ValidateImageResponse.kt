package com.nordatec.ssc.model.validateUserImage

import com.google.gson.annotations.SerializedName as b_2

/**
 * The status property is read from the MESSAGE key, not from a status key.
 */
data class ValidateImageResponse(
    @b_2("MESSAGE")
    val status : String,
    @b_2("OUTPUT")
    val output : String?,
    @b_2("statusCode")
    val statusCode : String
)
