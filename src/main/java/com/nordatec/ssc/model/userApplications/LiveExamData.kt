/*
 * Holds one exam session's application, fee and correction dates along with file and description
 * fields, each filled by Gson from the key in its SerializedName.
 */
package com.nordatec.ssc.model.userApplications

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings, so their format is neither checked nor parsed here, and examId is a
 * separate value from this record's own id.
 */
data class LiveExamData(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("examId")
        var examId: String? = null,
        @SerializedName("applicationStartDate")
        var applicationStartDate: String? = null,
        @SerializedName("applicationEndDate")
        var applicationEndDate: String? = null,
        @SerializedName("lastDateForFee")
        var lastDateForFee: String? = null,
        @SerializedName("correctionStartDate")
        var correctionStartDate: String? = null,
        @SerializedName("correctionEndDate")
        var correctionEndDate: String? = null,
        @SerializedName("fileServer")
        var fileServer: String? = null,
        @SerializedName("examDescription")
        var examDescription: String? = null
)
