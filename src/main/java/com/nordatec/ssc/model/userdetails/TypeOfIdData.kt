/*
 * Gson model of an ID type, holding only its nullable id.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class TypeOfIdData(
    @SerializedName("id") var id: String? = null
)
