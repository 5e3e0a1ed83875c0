/*
 * Pairs a gender id with its genderType label, both nullable strings bound by Gson.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class GenderData (

  @SerializedName("id"         ) var id         : String? = null,
  @SerializedName("genderType" ) var genderType : String? = null

)
