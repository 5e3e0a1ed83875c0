package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields default to null, so an empty instance can be built; isActive is a String, not a
 * Boolean.
 */
data class LevelOfEducationData(
    @b_2("id")
    var id: String? = null,
    @b_2("levelOfEducation")
    var levelOfEducation: String? = null,
    @b_2("isActive")
    var isActive: String? = null
)
