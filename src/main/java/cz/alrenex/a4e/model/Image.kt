/*
 * Carries an image's id and its URIs at three sizes, and lets Android pass it through a Parcel:
 * writeToParcel writes four nullable strings, and Creator reads them back in the same order.
 */
package cz.alrenex.a4e.model

import android.os.Parcel
import android.os.Parcelable

data class Image @JvmOverloads constructor(
    var uri: String? = null,
    var uriLarge: String? = null,
    var uriSmall: String? = null,
    var id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeString(uriLarge)
        parcel.writeString(uriSmall)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<Image> {

        override fun createFromParcel(parcel: Parcel): Image {
            // The reads must follow the write order uri, uriLarge, uriSmall, id, or the fields
            // come back swapped.
            return Image(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
