package com.nordatec.ssc.model.userApplications

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class ExamData(
        @b_2("id")
        var id: String? = null,
        @b_2("examName")
        var examName: String? = null,
        @b_2("examCode")
        var examCode: String? = null,
        @b_2("description")
        var description: String? = null
)
