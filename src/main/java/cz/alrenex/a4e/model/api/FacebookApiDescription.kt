package cz.alrenex.a4e.model.api

import cz.alrenex.a4e.model.api.entity.FacebookUser
import io.reactivex.Single

/**
 * Facebook requests, each wrapped as a single-result Rx call.
 */
interface FacebookApiDescription {

    /**
     * Name and profile picture of the user logged in to Facebook.
     */
    fun getUserDetails(): Single<FacebookUser>
}
