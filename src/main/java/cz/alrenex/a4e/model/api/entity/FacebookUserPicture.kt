/*
 * Matches the Graph reply, where picture details sit under a data key.
 */
package cz.alrenex.a4e.model.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUserPicture(
    val data: FacebookUserPictureData
)
