/*
 * Holds extra registration details that Gson reads from JSON, and refers to other records such as
 * category, nationality and disability type through string ids.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable Booleans, so null means no value was given; because every field has a
 * default, Kotlin makes a no-arg constructor, so address starts as a fresh Address when its key is
 * absent.
 */
data class OtrAdditional(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("nationalityId")
    var nationalityId: String? = null,
    @SerializedName("registrationNo")
    var registrationNo: String? = null,
    @SerializedName("identificationMarks")
    var identificationMarks: String? = null,
    @SerializedName("isPhysicalDisability")
    var isPhysicalDisability: Boolean? = null,
    @SerializedName("typeOfDisabilityId")
    var typeOfDisabilityId: String? = null,
    @SerializedName("disabilityCertificateNumber")
    var disabilityCertificateNumber: String? = null,
    @SerializedName("declaration")
    var declaration: Boolean? = null,
    @SerializedName("otherNationals")
    var otherNationals: String? = null,
    @SerializedName("address")
    var address: Address? = Address()
)
