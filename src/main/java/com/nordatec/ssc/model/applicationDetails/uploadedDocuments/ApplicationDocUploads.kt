package com.nordatec.ssc.model.applicationDetails.uploadedDocuments

import com.google.gson.annotations.SerializedName

/**
 * The application's own details, flat in one Datas.
 */
data class ApplicationDocUploads(
    @SerializedName("statusCode") var statusCode: String? = null,
    @SerializedName("statusMessage") var statusMessage: String? = null,
    @SerializedName("data") var data: Datas? = Datas()
)
