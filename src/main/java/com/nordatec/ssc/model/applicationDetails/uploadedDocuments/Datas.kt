package com.nordatec.ssc.model.applicationDetails.uploadedDocuments

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its SerializedName annotation, so renaming a Kotlin
 * property is safe only while that value stays the same. Every field is a nullable String defaulting to
 * null, so any field left unset stays null, and numbers and dates such as dob, tenthYearOfPassing
 * and the pincodes arrive as text for callers to check and parse. The data-class equality and hash
 * cover all these mutable vars.
 */
data class Datas(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "registrationNo")
    var registrationNo: String? = null,
    @SerializedName(value = "emailId")
    var emailId: String? = null,
    @SerializedName(value = "phoneNo")
    var phoneNo: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "newName")
    var newName: String? = null,
    @SerializedName(value = "fathersName")
    var fathersName: String? = null,
    @SerializedName(value = "mothersName")
    var mothersName: String? = null,
    @SerializedName(value = "dob")
    var dob: String? = null,
    @SerializedName(value = "ageAsOnDob")
    var ageAsOnDob: String? = null,
    @SerializedName(value = "gender")
    var gender: String? = null,
    @SerializedName(value = "category")
    var category: String? = null,
    @SerializedName(value = "isPwbd")
    var isPwbd: String? = null,
    @SerializedName(value = "typeOfPwbd")
    var typeOfPwbd: String? = null,
    @SerializedName(value = "nationality")
    var nationality: String? = null,
    @SerializedName(value = "markOfIdentification")
    var markOfIdentification: String? = null,
    @SerializedName(value = "educationBoardName")
    var educationBoardName: String? = null,
    @SerializedName(value = "tenthRollNumber")
    var tenthRollNumber: String? = null,
    @SerializedName(value = "tenthYearOfPassing")
    var tenthYearOfPassing: String? = null,
    @SerializedName(value = "permanentAddress")
    var permanentAddress: String? = null,
    @SerializedName(value = "permanentStateName")
    var permanentStateName: String? = null,
    @SerializedName(value = "permanentDistrictName")
    var permanentDistrictName: String? = null,
    @SerializedName(value = "permanentPincode")
    var permanentPincode: String? = null,
    @SerializedName(value = "presentAddress")
    var presentAddress: String? = null,
    @SerializedName(value = "presentStateName")
    var presentStateName: String? = null,
    @SerializedName(value = "presentDistrictName")
    var presentDistrictName: String? = null,
    @SerializedName(value = "presentPincode")
    var presentPincode: String? = null,
    @SerializedName(value = "photoName")
    var photoName: String? = null,
    @SerializedName(value = "photoPath")
    var photoPath: String? = null,
    @SerializedName(value = "signName")
    var signName: String? = null,
    @SerializedName(value = "signPath")
    var signPath: String? = null,
    @SerializedName(value = "photoUrl")
    var photoUrl: String? = null,
    @SerializedName(value = "signUrl")
    var signUrl: String? = null
)
