// Stands in for the social-login library's GoogleTokenType (not served): which Google token
// RxGoogleLogin asks for.
package rx.login.social.providers.google;

public enum GoogleTokenType {
    ID_TOKEN
}
