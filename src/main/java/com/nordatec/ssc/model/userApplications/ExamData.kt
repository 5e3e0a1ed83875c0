/*
 * Carries one exam's id, name, code and description, filled from JSON by Gson.
 */
package com.nordatec.ssc.model.userApplications

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a JSON key that is missing leaves that field null.
 */
data class ExamData(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("examName")
        var examName: String? = null,
        @SerializedName("examCode")
        var examCode: String? = null,
        @SerializedName("description")
        var description: String? = null
)
