package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName as b_2

/**
 * address defaults to a new Address rather than null, built fresh per instance. The flags are
 * nullable Booleans, so null stays distinct from false.
 */
data class OtrAdditional(
    @b_2("id")
    var id: String? = null,
    @b_2("categoryId")
    var categoryId: String? = null,
    @b_2("nationalityId")
    var nationalityId: String? = null,
    @b_2("registrationNo")
    var registrationNo: String? = null,
    @b_2("identificationMarks")
    var identificationMarks: String? = null,
    @b_2("isPhysicalDisability")
    var isPhysicalDisability: Boolean? = null,
    @b_2("typeOfDisabilityId")
    var typeOfDisabilityId: String? = null,
    @b_2("disabilityCertificateNumber")
    var disabilityCertificateNumber: String? = null,
    @b_2("declaration")
    var declaration: Boolean? = null,
    @b_2("otherNationals")
    var otherNationals: String? = null,
    @b_2("address")
    var address: Address? = Address()
)
