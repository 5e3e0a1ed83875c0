/*
 * Maps the JSON keys describing one stored file (path, name, extension, size, type) onto nullable
 * fields, each defaulting to null so a missing key stays null.
 */
package com.nordatec.ssc.model.applicationDetails.userProfile

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("path")
    var path: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("fileName")
    var fileName: String? = null,
    @field:SerializedName("attIdentifierId")
    var attIdentifierId: String? = null,
    @field:SerializedName("extension")
    var extension: String? = null,
    @field:SerializedName("size")
    var size: Int? = null,
    @field:SerializedName("documentType")
    var documentType: String? = null
)
