/*
 * Gson model of a present-address state: nullable id and name.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class PresentStateData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("state") var state: String? = null
)
