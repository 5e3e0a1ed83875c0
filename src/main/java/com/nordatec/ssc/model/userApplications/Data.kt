/*
 * One entry of the user's applications, as Gson reads it; SearchTextWatcher matches search text
 * against its examData name and code.
 */
package com.nordatec.ssc.model.userApplications

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("examData")
    var examData: ExamData? = null,
    @SerializedName("liveExamData")
    var liveExamData: LiveExamData? = null,
    @SerializedName("doc")
    var doc: Doc? = null,
    @SerializedName("associatedApplications")
    var associatedApplications: ArrayList<AssociatedApplications> = arrayListOf()
)
