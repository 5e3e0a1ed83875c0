/*
 * Holds one disability entry; id and isActive arrive as strings and are kept as text, not
 * converted.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class DisabilityData (

  @SerializedName("id"               ) var id               : String? = null,
  @SerializedName("typeOfDisability" ) var typeOfDisability : String? = null,
  @SerializedName("isActive"         ) var isActive         : String? = null

)
