/*
 * An attachment entry with a path and a file name, read from JSON by Gson and able to travel in an
 * Intent or Bundle as a Parcelable.
 */
package com.nordatec.ssc.model.userApplications

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttachmentsRHQ(
    @SerializedName("path") var path: String? = null,
    @SerializedName("fileName") var fileName: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, path then fileName; changing one
     * order without the other swaps the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentsRHQ> {
        override fun createFromParcel(parcel: Parcel): AttachmentsRHQ {
            return AttachmentsRHQ(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentsRHQ?> {
            return arrayOfNulls(size)
        }
    }
}
