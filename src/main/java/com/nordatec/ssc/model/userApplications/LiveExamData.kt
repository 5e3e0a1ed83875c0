package com.nordatec.ssc.model.userApplications

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field, dates included, is a nullable String defaulting to null. Nothing here parses or
 * checks them, so callers must handle missing or malformed values.
 */
data class LiveExamData(
        @b_2("id")
        var id: String? = null,
        @b_2("examId")
        var examId: String? = null,
        @b_2("applicationStartDate")
        var applicationStartDate: String? = null,
        @b_2("applicationEndDate")
        var applicationEndDate: String? = null,
        @b_2("lastDateForFee")
        var lastDateForFee: String? = null,
        @b_2("correctionStartDate")
        var correctionStartDate: String? = null,
        @b_2("correctionEndDate")
        var correctionEndDate: String? = null,
        @b_2("fileServer")
        var fileServer: String? = null,
        @b_2("examDescription")
        var examDescription: String? = null
)
