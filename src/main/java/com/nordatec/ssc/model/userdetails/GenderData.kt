package com.nordatec.ssc.model.userdetails

import r5.SerializedName

/**
 * Both values are strings and null until set, including the id.
 */
data class GenderData (

  @SerializedName("id"         ) var id         : String? = null,
  @SerializedName("genderType" ) var genderType : String? = null

)
