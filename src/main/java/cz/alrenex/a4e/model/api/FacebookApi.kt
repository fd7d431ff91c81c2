/*
 * Fetches the token owner's name and a 400-pixel-wide profile picture from the Graph API and
 * parses the raw reply into a FacebookUser, all inside one Single.
 */
package cz.alrenex.a4e.model.api

import androidx.core.os.bundleOf
import com.facebook.GraphRequest
import com.squareup.moshi.JsonAdapter
import cz.alrenex.a4e.model.api.entity.FacebookUser
import cz.alrenex.a4e.model.exception.FacebookApiException
import io.reactivex.Single

class FacebookApi(
    private val fbTokenProvider: FacebookTokenProvider,
    private val fbUserConverter: JsonAdapter<FacebookUser>
) : FacebookApiDescription {
    companion object {
        private const val PROFILE_PIC_SIZE = 400
    }

    override fun getUserDetails(): Single<FacebookUser> {
        // The blocking executeAndWait call runs only when the Single is subscribed, on whatever
        // scheduler the subscriber chooses.
        return Single.fromCallable {
            val request = GraphRequest.newMeRequest(fbTokenProvider.getToken(), null)
            request.parameters = bundleOf("fields" to "name,picture.width($PROFILE_PIC_SIZE)")

            request.executeAndWait()
        }.map {
            val error = it.error
            // A Graph error is thrown inside map, so subscribers receive it through onError
            // instead of a parsed user.
            if (error != null) {
                throw FacebookApiException(error)
            } else {
                fbUserConverter.fromJson(it.rawResponse ?: "")
            }
        }
    }
}
