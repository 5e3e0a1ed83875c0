/*
 * Gson fills each nullable field from its matching JSON key, and an absent key leaves it null.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class LevelOfEducationData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("levelOfEducation")
    var levelOfEducation: String? = null,
    @SerializedName("isActive")
    var isActive: String? = null
)
