package com.nordatec.ssc.model.applicationDetails.uploadedDocuments

import com.google.gson.annotations.SerializedName
import com.nordatec.ssc.model.applicationDetails.userProfile.Data

/**
 * The uploaded files: entry 0 is the photo, entry 1 the signature.
 */
data class ApplicationDocUploaded(
    @SerializedName("statusCode") var statusCode: String? = null,
    @SerializedName("statusMessage") var statusMessage: String? = null,
    @SerializedName("data") var data: ArrayList<Data> = arrayListOf()
)
