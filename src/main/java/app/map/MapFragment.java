/*
 * Shows a Google map of clustered markers with a my-location button and no toolbar. onCreateView
 * builds MapLayoutUi. onViewCreated then adds a SupportMapFragment into its container, passes the
 * map to ClusterMapCallback and subscribes MarkersConsumer to the interactor's marker stream.
 * enableMyLocation turns location on when ACCESS_FINE_LOCATION is held and otherwise requests it;
 * a granted result with code 1 runs it again on the map. Clicking a marker that has detail data
 * opens VenueDetailFragment for that marker's id.
 */
package app.map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.clustering.ClusterManager;

import cz.alrenex.a4e.model.MarkerData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.map.marker.ui.MarkerItem;
import markers.MarkerEvents;
import app.venuedetail.VenueDetailFragment;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.support.v4.SupportKt;

public final class MapFragment extends BaseFragment implements MarkerEvents.MarkerClickListener {
    /**
     * Assigned in onCreateView. enableMyLocation throws if it reads this before then.
     */
    public MapLayoutUi layout;
    /**
     * Set in onViewCreated and used again to fetch the map when a permission result arrives.
     */
    public SupportMapFragment mapFragment;
    /**
     * MarkersReadyCallback null-checks this and skips clearing and adding items while it is unset.
     */
    public ClusterManager<MarkerItem> markerClusterManager;
    /**
     * Resolves the MapInteractor through MapViewModelProvider on first read, scoped to this
     * fragment's ViewModelStore.
     */
    public final Lazy viewModelLazy;

    public MapFragment() {
        ViewModelStoreFactory ownerProducer = new ViewModelStoreFactory(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapViewModelProvider(this, null, ownerProducer, null));
    }

    public static final void enableMyLocation(MapFragment fragment, GoogleMap map) {
        // When permission is granted, the map's location layer and built-in button are enabled,
        // and the layout's own floating button gets a throttled click and is shown.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(true);
            MapLayoutUi layout = fragment.layout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            FloatingActionButton myLocationButton = layout.myLocationButton;
            if (myLocationButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnMyLocation");
                throw null;
            }
            // A click goes to MyLocationClickHandler, which fetches one location through the
            // interactor.
            ViewHelpersKt.onThrottledClick(myLocationButton, new MyLocationClickHandler(fragment));
            myLocationButton.show();
        } else {
            // Ask for the location permission with request code 1
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            // Requesting a permission needs a host; calling this on a detached fragment throws at
            // once.
                // Request code 1 is recorded so that onRequestPermissionsResult can match the result; it must stay equal
                // to the check there.
            fragment.requestPermissions(permissions, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        return (layout = new MapLayoutUi(context)).getRootView();
    }

    @Override
    public void onMarkerClicked(MarkerData marker) {
        // Markers without detail data are ignored, and so is a click while no FragmentActivity
        // hosts this fragment.
        if (marker.getHasDetailData()) {
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                String venueId = marker.getId();
                VenueDetailFragment venueDetail = new VenueDetailFragment();
                // The marker id travels as the "venue_id" argument of the new fragment.
                SupportKt.withArguments(venueDetail, new Pair<>("venue_id", venueId));
                activity.showFragment(venueDetail);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result counts only for request code 1 with a non-empty array whose first entry is
        // granted. An empty array, which Android returns when the request is interrupted, does
        // nothing.
        if (requestCode == 1 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SupportMapFragment mapFragment = this.mapFragment;
            // If the map fragment was never created, the grant is dropped and location stays off
            // until enableMyLocation runs again.
            if (mapFragment != null) {
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public final void onMapReady(GoogleMap map) {
                        MapFragment.enableMyLocation(MapFragment.this, map);
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map fragment is put into map_container, which exists only after onCreateView has built the
        // layout.
        getChildFragmentManager().beginTransaction().add(cz.skeleton.indielisboa.R.id.map_container, this.mapFragment = new SupportMapFragment()).commit();
        SupportMapFragment mapFragment = this.mapFragment;
        if (mapFragment != null) {
            // The null check cannot fail here, because mapFragment was assigned on the line above
            // the commit.
            mapFragment.getMapAsync(new ClusterMapCallback(this));
        }
        // This subscription joins the fragment's disposables, as do the ones added by
        // MarkersReadyCallback and MyLocationClickHandler.
        CompositeDisposable disposables = this.disposables;
        // Marker lists arrive on the main thread. Each list goes to MarkersConsumer, and errors go
        // to MarkersErrorConsumer.
        Disposable disposable = ViewHelpersKt.observeOnMainThread(((MapInteractor) viewModelLazy.getValue()).observeMarkers).subscribe(new MarkersConsumer(this), new MarkersErrorConsumer(this));
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public boolean getHasToolbar() {
        // Returning false shows this screen without the toolbar.
        return false;
    }
}
