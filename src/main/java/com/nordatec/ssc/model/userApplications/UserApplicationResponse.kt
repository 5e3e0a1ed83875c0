package com.nordatec.ssc.model.userApplications

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

/**
 * statusCode and statusMessage have no default; data starts as an empty list but is nullable.
 */
@Keep
data class UserApplicationResponse(@b_2("statusCode") val statusCode: String,
                                     @b_2("statusMessage") val statusMessage: String,
                                     @b_2("error") val error: String?,
                               @b_2("data") var data: ArrayList<Data>? = arrayListOf()) {

}
