/*
 * Wraps a server reply with its status code and message, an optional error and a list of data
 * entries.
 */
package com.nordatec.ssc.model.userApplications

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keep stops code shrinking from removing this class, and data is nullable, so callers must handle
 * null.
 */
@Keep
data class UserApplicationResponse(@SerializedName("statusCode") val statusCode: String,
                                     @SerializedName("statusMessage") val statusMessage: String,
                                     @SerializedName("error") val error: String?,
                               @SerializedName("data") var data: ArrayList<Data>? = arrayListOf()) {

}
