package app.map;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.alrenex.a4e.model.MarkerData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import app.base.BaseFragment;
import app.map.marker.ui.MarkerItem;
import markers.MarkerEvents;
import app.venuedetail.VenueDetailFragment;

import java.util.Objects;

public final class MapFragment extends BaseFragment implements MarkerEvents.MarkerClickListener {
    public static final int ZERO;
    public MapLayoutUi layout;
    public f.g.a.d.j.g googleMap;
    public f.g.e.a.b.c<MarkerItem> markerClusterManager;
    public final t.e_2 viewModel$delegate;

    static {
        ZERO = 0;
    }

    public MapFragment() {
        MapViewModelStoreFactory ownerProducer = new MapViewModelStoreFactory(this);
        viewModel$delegate = s.d.i0.a.d0(t.f_2.NONE, new MapViewModelProvider(this, null, ownerProducer, null));
    }

    /**
     * Static so that the map-ready callbacks can call it after a permission grant as well as
     * during setup.
     */
    public static final void enableMyLocation(MapFragment fragment, f.g.a.d.j.b map) {
        if (q.i.c.a.a(fragment.y0(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            try {
                // Map SDK calls can throw RemoteException; each one is wrapped in the SDK's
                // runtime exception, so any failure stops the remaining setup.
                map.a.E0(true);
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }
            f.g.a.d.j.h uiSettings = map.b();
            try {
                uiSettings.a.O(true);
            } catch (RemoteException e) {
                throw new f.g.a.d.j.j.c(e);
            }
            MapLayoutUi layout = fragment.layout;
            if (layout == null) {
                t.w.c.j.m("layout");
                throw null;
            }
            FloatingActionButton myLocationButton = layout.myLocationButton;
            if (myLocationButton == null) {
                t.w.c.j.m("btnMyLocation");
                throw null;
            }
            f.m.a.a.N(myLocationButton, 0L, new MyLocationClickHandler(fragment), 1);
            // The location button is shown only after location is enabled; MapLayoutUi creates it
            // hidden.
            myLocationButton.o(null, true);
        } else {
            // Ask for the location permission with request code 1
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            // Requesting a permission needs a host; calling this on a detached fragment throws at
            // once.
            if (fragment.B == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            }
            FragmentManager manager = fragment.x();
            if (manager.y != null) {
                // Request code 1 is recorded so that l0 can match the result; it must stay equal
                // to the check there.
                FragmentManager.LaunchedFragmentInfo info = new FragmentManager.LaunchedFragmentInfo(fragment.n_2, 1);
                manager.z.addLast(info);
                manager.y.a(permissions);
            } else {
                Objects.requireNonNull(manager.q_3);
            }
        }
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = y0();
        return (layout = new MapLayoutUi(context)).getView();
    }

    @Override
    public void onMarkerClicked(MarkerData marker) {
        if (marker.getHasDetailData()) {
            FragmentActivity activity = getFragmentActivity();
            if (activity != null) {
                String venueId = marker.getId();
                VenueDetailFragment venueDetail = new VenueDetailFragment();
                s.d.i0.a.p1(venueDetail, new t.i<>("venue_id", venueId));
                FragmentActivity.showFragment$default(activity, venueDetail, null, 2, null);
            }
        }
    }

    @Override
    public void l0(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grant array means the request was cancelled and is treated as a denial.
        if (requestCode == 1 && grantResults.length != 0 && grantResults[0] == 0) {
            f.g.a.d.j.g googleMap = this.googleMap;
            if (googleMap != null) {
                googleMap.P0(new f.g.a.d.j.d() {
                    @Override
                    public final void a(f.g.a.d.j.b map) {
                        MapFragment.enableMyLocation(MapFragment.this, map);
                    }
                });
            }
        }
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        super.q0(view, savedInstanceState);
        FragmentManager manager = l();
        q.o.b.a transaction = new q.o.b.a(manager);
        // The map fragment is put into map_container, which exists only after W has built the
        // layout.
        transaction.e(cz.skeleton.indielisboa.R.id.map_container, this.googleMap = new f.g.a.d.j.g(), null, 1);
        transaction.c();
        f.g.a.d.j.g googleMap = this.googleMap;
        if (googleMap != null) {
            // The null check cannot fail here, because googleMap was assigned on the line above
            // the commit.
            googleMap.P0(new ClusterMapCallback(this));
        }
        s.d.c0.a disposables = this.disposables;
        s.d.c0.b disposable = f.m.a.a.L(((MapInteractor) viewModel$delegate.getValue()).observeMarkers).subscribe(new MarkersConsumer(this), new MarkersErrorConsumer(this));
        // Adding the subscription to the base disposables ends it together with the fragment.
        s.d.i0.a.p0(disposables, disposable);
    }

    @Override
    public boolean getHasToolbar() {
        return false;
    }
}
