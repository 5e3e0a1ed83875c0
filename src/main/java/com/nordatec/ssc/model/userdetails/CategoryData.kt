/*
 * Carries a category's id, code and name as nullable strings, which Gson maps to the annotated
 * JSON keys.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null
)
