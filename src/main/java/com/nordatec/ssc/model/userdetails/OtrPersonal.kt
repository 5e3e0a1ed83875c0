/*
 * Holds one person's registration record as JSON is read or written by Gson, which maps each key
 * named in the SerializedName annotations onto its backing field. Every property is nullable and
 * defaults to null, so a key missing from the JSON stays null. Because every parameter has a
 * default, Kotlin also generates a no-argument constructor.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the Java field Gson reads, so a renamed property
 * keeps its JSON key. The flags are Boolean?, so an absent key (null) stays distinct from false.
 * Dates and identifiers stay unparsed strings.
 */
data class OtrPersonal(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("otrId")
	var otrId: String? = null,

	@field:SerializedName("registrationNo")
	var registrationNo: String? = null,

	@field:SerializedName("isAadhar")
	var isAadhar: Boolean? = null,

	@field:SerializedName("aadharNumber")
	var aadharNumber: String? = null,

	@field:SerializedName("typeOfId")
	var typeOfId: String? = null,

	@field:SerializedName("idNumber")
	var idNumber: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("haveYouChangedName")
	var haveYouChangedName: Boolean? = null,

	@field:SerializedName("newName")
	var newName: String? = null,

	@field:SerializedName("fathersName")
	var fathersName: String? = null,

	@field:SerializedName("mothersName")
	var mothersName: String? = null,

	@field:SerializedName("dob")
	var dob: String? = null,

	@field:SerializedName("tenthEducationBoardId")
	var tenthEducationBoardId: String? = null,

	@field:SerializedName("tenthRollNumber")
	var tenthRollNumber: String? = null,

	@field:SerializedName("tenthYearOfPassing")
	var tenthYearOfPassing: String? = null,

	@field:SerializedName("genderId")
	var genderId: String? = null,

	@field:SerializedName("levelOfEducationId")
	var levelOfEducationId: String? = null,

	@field:SerializedName("mobileNumber")
	var mobileNumber: String? = null,

	@field:SerializedName("countryCode")
	var countryCode: String? = null,

	@field:SerializedName("emailId")
	var emailId: String? = null,

	@field:SerializedName("createdById")
	var createdById: String? = null,

	@field:SerializedName("createdByRoleId")
	var createdByRoleId: String? = null,

	@field:SerializedName("updatedById")
	var updatedById: String? = null,

	@field:SerializedName("isActive")
	var isActive: Boolean? = null,

	@field:SerializedName("ipAddress")
	var ipAddress: String? = null,

	@field:SerializedName("createdAt")
	var createdAt: String? = null,

	@field:SerializedName("updatedAt")
	var updatedAt: String? = null
)
