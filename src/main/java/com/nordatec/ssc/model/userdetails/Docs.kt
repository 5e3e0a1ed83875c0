/*
 * Holds the user's registration record: string identifiers plus nested OtrPersonal and
 * OtrAdditional sections, which default to empty instances so a missing key still leaves a
 * non-null object.
 */
package com.nordatec.ssc.model.userdetails

import com.google.gson.annotations.SerializedName

data class Docs (

  @SerializedName("id"              ) var id              : String?        = null,
  @SerializedName("registrationNo"  ) var registrationNo  : String?        = null,
  @SerializedName("userId"          ) var userId          : String?        = null,
  @SerializedName("otrPersonal"     ) var otrPersonal     : OtrPersonal?   = OtrPersonal(),
  @SerializedName("otrAdditional"   ) var otrAdditional   : OtrAdditional? = OtrAdditional()

)
