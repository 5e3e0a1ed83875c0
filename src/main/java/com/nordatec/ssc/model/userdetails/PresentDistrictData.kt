/*
 * Gson model of a present-address district: nullable id and name.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class PresentDistrictData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("districtName") var districtName: String? = null
)
