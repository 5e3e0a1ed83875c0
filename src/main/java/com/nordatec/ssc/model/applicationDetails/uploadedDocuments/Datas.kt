package com.nordatec.ssc.model.applicationDetails.uploadedDocuments

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property reads the JSON key named in its JsonKey annotation, so renaming a Kotlin property
 * is safe only while that value stays the same. Every field is a nullable String defaulting to
 * null, so any field left unset stays null, and numbers and dates such as dob, tenthYearOfPassing
 * and the pincodes arrive as text for callers to check and parse. The data-class equality and hash
 * cover all these mutable vars.
 */
data class Datas(
    @JsonKey(value = "id")
    var id: String? = null,
    @JsonKey(value = "registrationNo")
    var registrationNo: String? = null,
    @JsonKey(value = "emailId")
    var emailId: String? = null,
    @JsonKey(value = "phoneNo")
    var phoneNo: String? = null,
    @JsonKey(value = "name")
    var name: String? = null,
    @JsonKey(value = "newName")
    var newName: String? = null,
    @JsonKey(value = "fathersName")
    var fathersName: String? = null,
    @JsonKey(value = "mothersName")
    var mothersName: String? = null,
    @JsonKey(value = "dob")
    var dob: String? = null,
    @JsonKey(value = "ageAsOnDob")
    var ageAsOnDob: String? = null,
    @JsonKey(value = "gender")
    var gender: String? = null,
    @JsonKey(value = "category")
    var category: String? = null,
    @JsonKey(value = "isPwbd")
    var isPwbd: String? = null,
    @JsonKey(value = "typeOfPwbd")
    var typeOfPwbd: String? = null,
    @JsonKey(value = "nationality")
    var nationality: String? = null,
    @JsonKey(value = "markOfIdentification")
    var markOfIdentification: String? = null,
    @JsonKey(value = "educationBoardName")
    var educationBoardName: String? = null,
    @JsonKey(value = "tenthRollNumber")
    var tenthRollNumber: String? = null,
    @JsonKey(value = "tenthYearOfPassing")
    var tenthYearOfPassing: String? = null,
    @JsonKey(value = "permanentAddress")
    var permanentAddress: String? = null,
    @JsonKey(value = "permanentStateName")
    var permanentStateName: String? = null,
    @JsonKey(value = "permanentDistrictName")
    var permanentDistrictName: String? = null,
    @JsonKey(value = "permanentPincode")
    var permanentPincode: String? = null,
    @JsonKey(value = "presentAddress")
    var presentAddress: String? = null,
    @JsonKey(value = "presentStateName")
    var presentStateName: String? = null,
    @JsonKey(value = "presentDistrictName")
    var presentDistrictName: String? = null,
    @JsonKey(value = "presentPincode")
    var presentPincode: String? = null,
    @JsonKey(value = "photoName")
    var photoName: String? = null,
    @JsonKey(value = "photoPath")
    var photoPath: String? = null,
    @JsonKey(value = "signName")
    var signName: String? = null,
    @JsonKey(value = "signPath")
    var signPath: String? = null,
    @JsonKey(value = "photoUrl")
    var photoUrl: String? = null,
    @JsonKey(value = "signUrl")
    var signUrl: String? = null
)
