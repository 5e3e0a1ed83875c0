/*
 * Gathers the sections of the user-details JSON into one Gson-mapped holder: the Docs registration
 * record plus lookup entries for gender, education board and level, ID type, disability, category,
 * nationality, and present and permanent state and district. @SerializedName fixes each JSON key,
 * so renaming a property keeps the wire format.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson fills a new instance,
 * so an absent key leaves an empty object, while an explicit JSON null still sets null.
 */
data class Data(

    @SerializedName("docs") var docs: Docs? = Docs(),
    @SerializedName("genderData") var genderData: GenderData? = GenderData(),
    @SerializedName("tenthEducationBoardData") var tenthEducationBoardData: TenthEducationBoardData? = TenthEducationBoardData(),
    @SerializedName("levelOfEducationData") var levelOfEducationData: LevelOfEducationData? = LevelOfEducationData(),
    @SerializedName("typeOfIdData") var typeOfIdData: TypeOfIdData? = TypeOfIdData(),
    @SerializedName("disabilityData") var disabilityData: DisabilityData? = DisabilityData(),
    @SerializedName("categoryData") var categoryData: CategoryData? = CategoryData(),
    @SerializedName("nationalityData") var nationalityData: NationalityData? = NationalityData(),
    @SerializedName("permanentStateData") var permanentStateData: PermanentStateData? = PermanentStateData(),
    @SerializedName("presentStateData") var presentStateData: PresentStateData? = PresentStateData(),
    @SerializedName("presentDistrictData") var presentDistrictData: PresentDistrictData? = PresentDistrictData(),
    @SerializedName("permanentDistrictData") var permanentDistrictData: PermanentDistrictData? = PermanentDistrictData()

)
