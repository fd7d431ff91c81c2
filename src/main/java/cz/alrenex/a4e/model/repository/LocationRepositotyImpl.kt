/*
 * Wraps the fused location client in an Observable. Subscribing registers a callback that receives
 * updates on the main looper, and disposing removes that callback again.
 */
package cz.alrenex.a4e.model.repository

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

/**
 * Location updates of the fused provider while observed; the caller holds the location permission.
 */
class LocationRepositotyImpl(private val locationClient: FusedLocationProviderClient) : LocationRepository {

    /**
     * The lint check is silenced and no permission check is made here; without the permission the
     * stream ends in an error.
     */
    @SuppressLint("MissingPermission")
    override fun observeMyLocation(): Observable<Location> = Observable.create { emitter ->
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // A result with no last location is skipped, not emitted.
                result?.lastLocation?.let { emitter.onNext(it) }
            }
        }
        // LocationRequest.create() uses the library's default interval and priority; callbacks run
        // on the main thread.
        locationClient.requestLocationUpdates(LocationRequest.create(), callback, Looper.getMainLooper())
            .addOnFailureListener { emitter.tryOnError(it) }
        // Removing the callback on dispose stops the updates; otherwise the client would keep
        // delivering to a disposed emitter.
        emitter.setDisposable(Disposables.fromAction { locationClient.removeLocationUpdates(callback) })
    }
}
