package shared.core.images

/**
 * Crop mode of the image server, written into image URLs as c_<value>.
 */
enum class ImageCrop(private val value: String) {
    FIT("fit");

    /**
     * Returns value, so string templates write "fit" rather than the constant name.
     */
    override fun toString() = value
}
