/*
 * Holds one application record as decoded from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Gson fills the properties through their serialized names, while the
 * parcel path runs writeToParcel on the sender and the CREATOR companion, through the Parcel
 * constructor, on the receiver. Both halves walk the properties in the same fixed order, so the
 * write sequence and the read sequence form one contract. Boolean flags go through value-tagged
 * calls so a missing flag stays null rather than turning into false.
 */
package com.nordatec.ssc.model.userApplications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves null
 * behind. Because every parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so these defaults apply to missing keys. The attachment list starts empty
 * but becomes null if the JSON gives null for it. Its serialized name has two alternates, so a
 * payload using any of the three keys fills the same list. If several of those keys appear, Gson
 * keeps the value it read last.
 */
data class AssociatedApplications(
    @SerializedName("id") var id: String? = null,
    @SerializedName("registrationNo") var registrationNo: String? = null,
    @SerializedName("otrId") var otrId: String? = null,
    @SerializedName("myApplicationId") var myApplicationId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("newName") var newName: String? = null,
    @SerializedName("fathersName") var fathersName: String? = null,
    @SerializedName("mothersName") var mothersName: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("ageAsOnDob") var ageAsOnDob: String? = null,
    @SerializedName("genderId") var genderId: String? = null,
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("isPwbd") var isPwbd: Boolean? = null,
    @SerializedName("typeOfPwbd") var typeOfPwbd: String? = null,
    @SerializedName("nationalityId") var nationalityId: String? = null,
    @SerializedName("markOfIdentification") var markOfIdentification: String? = null,
    @SerializedName("tenthEducationBoardId") var tenthEducationBoardId: String? = null,
    @SerializedName("tenthRollNumber") var tenthRollNumber: String? = null,
    @SerializedName("tenthYearOfPassing") var tenthYearOfPassing: String? = null,
    @SerializedName("examCentrePreferenceId1") var examCentrePreferenceId1: String? = null,
    @SerializedName("examCentrePreferenceId2") var examCentrePreferenceId2: String? = null,
    @SerializedName("examCentrePreferenceId3") var examCentrePreferenceId3: String? = null,
    @SerializedName("isEsm") var isEsm: Boolean? = null,
    @SerializedName("dojOfEsm") var dojOfEsm: String? = null,
    @SerializedName("dodOfEsm") var dodOfEsm: String? = null,
    @SerializedName("lengthOfService") var lengthOfService: String? = null,
    @SerializedName("isCivilPost") var isCivilPost: Boolean? = null,
    @SerializedName("dojOfCivilPost") var dojOfCivilPost: String? = null,
    @SerializedName("isSufferingCerebralPalsy") var isSufferingCerebralPalsy: Boolean? = null,
    @SerializedName("isPhysicalLimitToWrite") var isPhysicalLimitToWrite: String? = null,
    @SerializedName("isScribe") var isScribe: String? = null,
    @SerializedName("isOwnScribe") var isOwnScribe: String? = null,
    @SerializedName("scribeMedium") var scribeMedium: String? = null,
    @SerializedName("isAgeRelaxation") var isAgeRelaxation: Boolean? = null,
    @SerializedName("ageRelaxationId") var ageRelaxationId: String? = null,
    @SerializedName("isPersonalInfoAccess") var isPersonalInfoAccess: Boolean? = null,
    @SerializedName("permanentAddress") var permanentAddress: String? = null,
    @SerializedName("permanentStateId") var permanentStateId: String? = null,
    @SerializedName("permanentDistrictId") var permanentDistrictId: String? = null,
    @SerializedName("permanentPincode") var permanentPincode: String? = null,
    @SerializedName("presentAddress") var presentAddress: String? = null,
    @SerializedName("presentStateId") var presentStateId: String? = null,
    @SerializedName("presentDistrictId") var presentDistrictId: String? = null,
    @SerializedName("presentPincode") var presentPincode: String? = null,
    @SerializedName("postId") var postId: String? = null,
    @SerializedName("postRegion") var postRegion: String? = null,
    @SerializedName("postCode") var postCode: String? = null,
    @SerializedName("postName") var postName: String? = null,
    @SerializedName("postLevel") var postLevel: String? = null,
    @SerializedName("postRelatedToUserConfirmation") var postRelatedToUserConfirmation: Boolean? = null,
    @SerializedName("isSkillTestRequired") var isSkillTestRequired: Boolean? = null,
    @SerializedName("skillTestMedium") var skillTestMedium: String? = null,
    @SerializedName("essentialQualificationId") var essentialQualificationId: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("otherQualification") var otherQualification: String? = null,
    @SerializedName("photoId") var photoId: String? = null,
    @SerializedName("signId") var signId: String? = null,
    @SerializedName("isPhotoDeclare") var isPhotoDeclare: Boolean? = null,
    @SerializedName("isDeclaration") var isDeclaration: Boolean? = null,
    @SerializedName("applicationStatus") var applicationStatus: String? = null,
    @SerializedName("numberOfAttempts") var numberOfAttempts: String? = null,
    @SerializedName("preferredDeptCodeList") var preferredDeptCodeList: String? = null,
    @SerializedName("applicationRollNum") var applicationRollNum: String? = null,
    @SerializedName("preferrenceDeclaration") var preferrenceDeclaration: Boolean? = null,
    @SerializedName("isActive") var isActive: Boolean? = null,
    @SerializedName("createdById") var createdById: String? = null,
    @SerializedName("createdByRoleId") var createdByRoleId: String? = null,
    @SerializedName("updatedById") var updatedById: String? = null,
    @SerializedName("ipAddress") var ipAddress: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("photoName") var photoName: String? = null,
    @SerializedName("photoPath") var photoPath: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("attachmentsrhq2024", alternate = ["attachmentscapf2024", "attachmentsje2024"]) var attachmentsRHQ2024: ArrayList<AttachmentsRHQ>? = arrayListOf()

) : Parcelable {
    // Rebuilds the object by reading values in exactly the order writeToParcel wrote them, since a
    // Parcel carries no field names. For example, isPwbd is the thirteenth value. One extra
    // readString before it would make the thirteenth read land on a tagged Boolean, and every
    // later value would shift out of place. Boolean slots use readValue with a safe cast, so a
    // written null comes back as null and any unexpected type also yields null. The last argument
    // uses AttachmentsRHQ's companion as its Parcelable.Creator. When writeTypedList was given
    // null, createTypedArrayList returns null here.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(AttachmentsRHQ)
    ) {
    }

    // Writes each property in declaration order, which is the order the Parcel constructor reads
    // them back. Adding, removing or reordering a property means changing this method, the
    // constructor and the primary constructor together. Strings use writeString, which also
    // accepts null. Booleans use writeValue so the nullable wrapper keeps a type tag and its null
    // state.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(registrationNo)
        parcel.writeString(otrId)
        parcel.writeString(myApplicationId)
        parcel.writeString(name)
        parcel.writeString(newName)
        parcel.writeString(fathersName)
        parcel.writeString(mothersName)
        parcel.writeString(dob)
        parcel.writeString(ageAsOnDob)
        parcel.writeString(genderId)
        parcel.writeString(categoryId)
        // This is the first of several writeValue calls. Using writeString or writeInt here would
        // break the matching readValue in the Parcel constructor.
        parcel.writeValue(isPwbd)
        parcel.writeString(typeOfPwbd)
        parcel.writeString(nationalityId)
        parcel.writeString(markOfIdentification)
        parcel.writeString(tenthEducationBoardId)
        parcel.writeString(tenthRollNumber)
        parcel.writeString(tenthYearOfPassing)
        parcel.writeString(examCentrePreferenceId1)
        parcel.writeString(examCentrePreferenceId2)
        parcel.writeString(examCentrePreferenceId3)
        parcel.writeValue(isEsm)
        parcel.writeString(dojOfEsm)
        parcel.writeString(dodOfEsm)
        parcel.writeString(lengthOfService)
        parcel.writeValue(isCivilPost)
        parcel.writeString(dojOfCivilPost)
        parcel.writeValue(isSufferingCerebralPalsy)
        parcel.writeString(isPhysicalLimitToWrite)
        parcel.writeString(isScribe)
        parcel.writeString(isOwnScribe)
        parcel.writeString(scribeMedium)
        parcel.writeValue(isAgeRelaxation)
        parcel.writeString(ageRelaxationId)
        parcel.writeValue(isPersonalInfoAccess)
        parcel.writeString(permanentAddress)
        parcel.writeString(permanentStateId)
        parcel.writeString(permanentDistrictId)
        parcel.writeString(permanentPincode)
        parcel.writeString(presentAddress)
        parcel.writeString(presentStateId)
        parcel.writeString(presentDistrictId)
        parcel.writeString(presentPincode)
        parcel.writeString(postId)
        parcel.writeString(postRegion)
        parcel.writeString(postCode)
        parcel.writeString(postName)
        parcel.writeString(postLevel)
        // Two consecutive Boolean slots come next, postRelatedToUserConfirmation then
        // isSkillTestRequired. The constructor reads them with two readValue calls in the same
        // order.
        parcel.writeValue(postRelatedToUserConfirmation)
        parcel.writeValue(isSkillTestRequired)
        parcel.writeString(skillTestMedium)
        parcel.writeString(essentialQualificationId)
        parcel.writeString(subject)
        parcel.writeString(otherQualification)
        parcel.writeString(photoId)
        parcel.writeString(signId)
        // Another pair of tagged Booleans follows, isPhotoDeclare then isDeclaration, matched by
        // two readValue calls in the constructor.
        parcel.writeValue(isPhotoDeclare)
        parcel.writeValue(isDeclaration)
        parcel.writeString(applicationStatus)
        parcel.writeString(numberOfAttempts)
        parcel.writeString(preferredDeptCodeList)
        parcel.writeString(applicationRollNum)
        // This pair is preferrenceDeclaration then isActive, both tagged Booleans. After them come
        // eight plain strings before the list.
        parcel.writeValue(preferrenceDeclaration)
        parcel.writeValue(isActive)
        parcel.writeString(createdById)
        parcel.writeString(createdByRoleId)
        parcel.writeString(updatedById)
        parcel.writeString(ipAddress)
        parcel.writeString(createdAt)
        parcel.writeString(photoName)
        parcel.writeString(photoPath)
        parcel.writeString(updatedAt)
        // The list is written last, so the constructor reads it last. writeTypedList writes a
        // count and then each element through the element's own writeToParcel. A null list is
        // written as a marker that reads back as null rather than as an empty list.
        parcel.writeTypedList(attachmentsRHQ2024)
    }

    // Returns 0 because none of the written values are file descriptors, so no special content
    // flags apply.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class. Android
    // looks up that field by reflection when it unparcels an instance.
    companion object CREATOR : Parcelable.Creator<AssociatedApplications> {
        /**
         * Hands the parcel to the secondary constructor. The parcel's read position must be at the
         * start of this object's data, because the constructor consumes exactly the values
         * writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): AssociatedApplications {
            return AssociatedApplications(parcel)
        }

        /**
         * The framework fills the slots of this array afterwards, so a size of 3 yields three null
         * entries here.
         */
        override fun newArray(size: Int): Array<AssociatedApplications?> {
            return arrayOfNulls(size)
        }
    }
}
