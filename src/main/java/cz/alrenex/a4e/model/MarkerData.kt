/*
 * Holds one map pin's data and packs it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * or every later field is read wrongly. The nested Category enum links each pin kind to a string
 * id and drawable resources.
 */
package cz.alrenex.a4e.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.ui.FilmResources
import com.google.android.gms.maps.model.LatLng
import cz.skeleton.indielisboa.R
import java.util.Date

data class MarkerData(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val category: Category,
    val createdAt: Date?,
    val location: LatLng,
    val hasDetailData: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // The category is written by its enum constant name, not its id string, because
        // createFromParcel restores it with valueOf.
        parcel.writeString(category.name)
        // A null date is allowed and comes back as null.
        parcel.writeSerializable(createdAt)
        // LatLng writes itself, and it is read back with LatLng.CREATOR at the same position.
        location.writeToParcel(parcel, 0)
        // The Boolean is stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (hasDetailData) 1 else 0)
    }

    enum class Category(
        val id: String,
        @DrawableRes val iconResource: Int,
        @DrawableRes val backgroundResource: Int = R.drawable.ic_map_pin_background,
    ) {
        INFO(
            id = "info",
            iconResource = R.drawable.ic_map_pin_info
        ),
        DRINK_FOOD(
            id = "drink_food",
            iconResource = R.drawable.ic_map_pin_drink_food
        ),
        PARTNERS(
            id = "partners",
            iconResource = R.drawable.ic_map_pin_partners
        ),
        OFFSCREEN(
            id = "offscreen",
            iconResource = R.drawable.ic_map_pin_offscreen
        ),
        VENUE(
            id = "venue",
            iconResource = FilmResources.venueMapPinIcon,
            backgroundResource = R.drawable.ic_map_pin_venue_background,
        );

        companion object {
            /**
             * Unknown or null ids fall back to INFO instead of throwing, so getById("bar") returns
             * INFO.
             */
            fun getById(id: String?) = values().find { it.id == id } ?: INFO
        }
    }

    companion object CREATOR : Parcelable.Creator<MarkerData> {
        /**
         * The !! on id and category throws if those strings come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MarkerData(
                id = parcel.readString()!!,
                title = parcel.readString(),
                subtitle = parcel.readString(),
                category = Category.valueOf(parcel.readString()!!),
                createdAt = parcel.readSerializable() as Date?,
                location = LatLng.CREATOR.createFromParcel(parcel),
                hasDetailData = parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<MarkerData?> = arrayOfNulls(size)
    }
}
