/*
 * Holds a person's permanent and present address, each with its own state id, district id and
 * pincode as strings. Gson reads it from JSON, or writes it to JSON, under the annotated keys.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON stays
 * null. The SerializedName keys keep the JSON names fixed if a property is renamed.
 */
data class Address(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("additionalDetailId")
    var additionalDetailId: String? = null,
    @SerializedName("permanentAddress")
    var permanentAddress: String? = null,
    @SerializedName("permanentStateId")
    var permanentStateId: String? = null,
    @SerializedName("permanentDistrictId")
    var permanentDistrictId: String? = null,
    @SerializedName("permanentPincode")
    var permanentPincode: String? = null,
    @SerializedName("isPresentAndPermanentSame")
    var isPresentAndPermanentSame: Boolean? = null,
    @SerializedName("presentAddress")
    var presentAddress: String? = null,
    @SerializedName("presentStateId")
    var presentStateId: String? = null,
    @SerializedName("presentDistrictId")
    var presentDistrictId: String? = null,
    @SerializedName("presentPincode")
    var presentPincode: String? = null,
    @SerializedName("contactDetailsForOtherNationals")
    var contactDetailsForOtherNationals: String? = null
)
