/*
 * Gson model of a tenth-class education board: nullable id and board name.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class TenthEducationBoardData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("educationBoardName") var educationBoardName: String? = null
)
