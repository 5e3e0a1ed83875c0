package com.nordatec.ssc.model.applicationDetails.userProfile

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments.
 */
data class Data(
    @field:JsonField("path")
    var path: String? = null,
    @field:JsonField("id")
    var id: String? = null,
    @field:JsonField("fileName")
    var fileName: String? = null,
    @field:JsonField("attIdentifierId")
    var attIdentifierId: String? = null,
    @field:JsonField("extension")
    var extension: String? = null,
    @field:JsonField("size")
    var size: Int? = null,
    @field:JsonField("documentType")
    var documentType: String? = null
)
