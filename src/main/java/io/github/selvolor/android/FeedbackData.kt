/*
 * Moves a screenshot Uri and a map of extra values between Android components as a Parcelable.
 * writeToParcel writes the Uri, then the map, and FeedbackCreator reads them back in that same
 * order.
 */
package io.github.selvolor.android

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

data class FeedbackData(
        val screenshotUri: Uri,
        val customData: HashMap<String, Any>
): Parcelable {

    companion object {
        @JvmField val CREATOR = FeedbackCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(screenshotUri, flags)

        // Every map value must be Serializable, or writing throws at runtime.
        dest.writeSerializable(customData)
    }

    class FeedbackCreator : Parcelable.Creator<FeedbackData> {
        override fun createFromParcel(parcel: Parcel): FeedbackData {
            // Reads must follow the write order: Uri first, then the map.
            val screenshotUri = parcel.readParcelable<Uri>(Uri::class.java.classLoader)!!
            @Suppress("UNCHECKED_CAST")
            val customData = parcel.readSerializable() as HashMap<String, Any>

            return FeedbackData(screenshotUri, customData)
        }

        override fun newArray(size: Int): Array<FeedbackData?> {
            return arrayOfNulls(size)
        }
    }
}
