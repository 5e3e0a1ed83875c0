package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as LevelOfEducationData: every field is nullable, and isActive is held as a String.
 */
data class NationalityData(
    @b_2("id")
    var id: String? = null,
    @b_2("nationality")
    var nationality: String? = null,
    @b_2("isActive")
    var isActive: String? = null
)
