/*
 * Holds one user application record for JSON handling with Gson, each property tied by
 * @SerializedName to a key of the same spelling. It carries identifiers, a status string, stage
 * flags and timestamps kept as raw strings, with no logic of its own.
 */
package com.nordatec.ssc.model.userApplications

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor Gson can use. A
 * key missing from the JSON leaves its property null, so each Boolean flag has three states (true,
 * false, null), and callers must not read null as false.
 */
data class Doc(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("notificationId")
    var notificationId: String? = null,
    @SerializedName("examId")
    var examId: String? = null,
    @SerializedName("examYear")
    var examYear: String? = null,
    @SerializedName("applicationId")
    var applicationId: String? = null,
    @SerializedName("currentStatus")
    var currentStatus: String? = null,
    @SerializedName("registrationNo")
    var registrationNo: String? = null,
    @SerializedName("isAppFormSubmitted")
    var isAppFormSubmitted: Boolean? = null,
    @SerializedName("isCorrectionWindowFilled")
    var isCorrectionWindowFilled: Boolean? = null,
    @SerializedName("isAppPaymentDone")
    var isAppPaymentDone: Boolean? = null,
    @SerializedName("isExempted")
    var isExempted: Boolean? = null,
    @SerializedName("isFirstCorrPaymentDone")
    var isFirstCorrPaymentDone: Boolean? = null,
    @SerializedName("isSecondCorrPaymentDone")
    var isSecondCorrPaymentDone: Boolean? = null,
    @SerializedName("isAdmitCardDownloaded")
    var isAdmitCardDownloaded: Boolean? = null,
    @SerializedName("isOptedAnswerKey")
    var isOptedAnswerKey: Boolean? = null,
    @SerializedName("isAnswerKeyPayment")
    var isAnswerKeyPayment: Boolean? = null,
    @SerializedName("isResultOut")
    var isResultOut: Boolean? = null,
    @SerializedName("isOptionPreferenceForm")
    var isOptionPreferenceForm: Boolean? = null,
    @SerializedName("isDocUploaded")
    var isDocUploaded: Boolean? = null,
    @SerializedName("isPhotoUploaded")
    var isPhotoUploaded: Boolean? = null,
    @SerializedName("tableRefName")
    var tableRefName: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
)
