package cz.alrenex.a4e.model.exception

import com.facebook.FacebookRequestError

/**
 * A Graph API request answered with an error.
 */
class FacebookApiException(val error: FacebookRequestError) : Exception(error.errorMessage)
