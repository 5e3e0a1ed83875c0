/*
 * Nationality record read by Gson; isActive is a String rather than a Boolean, and absent keys
 * stay null.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class NationalityData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("nationality")
    var nationality: String? = null,
    @SerializedName("isActive")
    var isActive: String? = null
)
