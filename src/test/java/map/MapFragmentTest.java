/*
 * Hosts MapFragment inside the app's FragmentActivity on a 400 by 1600 dp screen and checks its
 * tabs, its plan page, the gallery intent a tap sends and the gallery it opens. The third test
 * instead subscribes to MapInteractor from Koin, with no view at all. settle idles the main looper
 * around a requestLayout so pending layout runs, and waitFor polls a condition between idles and
 * 20 ms sleeps before asserting it. Each test prepares the store itself, and Koin is stopped after
 * each.
 */
package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.map.MapInteractor;
import app.plan.PlanFragment;
import app.zoom.ImagePagerAdapter;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;

import cz.alrenex.a4e.model.MarkerData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.TestData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MapFragmentTest {

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    // The map screen with a plan: the map/plan tabs show; the plan tab lists the plan images in
    // their order; a tap opens the gallery at that image, and the gallery holds every image.
    @Test
    public void planTabListsImagesAndOpensGalleryAtTappedOne() throws Exception {
        FirebaseFirestore db = TestData.seed();
        // pl0 has order 0 and its own image; pl2 has only an order and no image field, and the
        // plan page is still expected to show two images, plan0.png first.
        db.collection("languages").document("en").collection("plan").document("pl0")
                .set(TestData.map("order", 0, "image", TestData.map("uri", "https://example.org/plan0.png")));
        db.collection("languages").document("en").collection("plan").document("pl2").set(TestData.map("order", 2));
        MapFragment map = new MapFragment();
        View root = show(map);
        waitFor(() -> map.layout.tabLayout.isShown());
        // Two tabs: the map and the plan.
        assertEquals(2, map.layout.tabLayout.getTabCount());

        // false switches pages without smooth scrolling, so no animation has to finish before the
        // plan page is attached.
        map.layout.viewPager.setCurrentItem(1, false);
        settle(root);
        PlanFragment plan = null;
        // The pager's pages are child fragments; the plan page is found by its type, not by its
        // position.
        for (Fragment page : map.getChildFragmentManager().getFragments()) {
            if (page instanceof PlanFragment) plan = (PlanFragment) page;
        }
        // Copied into an effectively final local so the lambda below can capture it.
        PlanFragment planPage = plan;
        waitFor(() -> planPage.layout.recyclerImages.getChildCount() == 2);
        // Tapping the second image should open the gallery at index 1.
        planPage.layout.recyclerImages.getChildAt(1).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra(GalleryActivity.EXTRA_IMAGE_POS, -1));
        // The gallery type travels as a parcelable extra and must equal PLAN.
        assertEquals(GalleryActivity.GalleryType.PLAN, gallery.getParcelableExtra(GalleryActivity.EXTRA_GALLERY_TYPE));

        GalleryActivity galleryActivity = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        ViewPager pager = findPager(galleryActivity.getWindow().getDecorView());
        // The adapter fills asynchronously, so its count is waited for before its images are read.
        waitFor(() -> pager.getAdapter().getCount() == 2);
        List<String> uris = new ArrayList<>();
        // Images come in plan order: plan0.png, from order 0, first, then plan.png.
        for (int i = 0; i < 2; i++) uris.add(((ImagePagerAdapter) pager.getAdapter()).images.get(i).getUri());
        assertEquals(java.util.Arrays.asList("https://example.org/plan0.png", "https://example.org/plan.png"), uris);
        // The gallery opens at the position sent in EXTRA_IMAGE_POS.
        assertEquals(1, pager.getCurrentItem());
    }

    // Without plan images the map screen shows no tabs.
    @Test
    public void noPlanNoTabs() throws Exception {
        // Starts from a reset store holding only the English language, so no plan documents exist.
        FirebaseFirestore.resetInstance();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("languages").document("en").set(TestData.map("name", "English", "default", true));
        MapFragment map = new MapFragment();
        show(map);
        // Twenty settle rounds give the screen time to load, since the assertion is on an absence
        // with nothing to wait for.
        for (int i = 0; i < 20; i++) settle(map.getView());
        // isShown is false when the tab layout or any ancestor is not visible.
        assertFalse(map.layout.tabLayout.isShown());
    }

    // The map's pins: the markers and the venues that have a location, each venue opening its
    // detail; places without a location are left out.
    @Test
    public void markersAndVenuesMergeIntoPins() throws Exception {
        FirebaseFirestore db = TestData.seed();
        // Neither v3 nor m2 has a location, so neither should become a pin; the three expected
        // pins come from the seed.
        db.collection("languages").document("en").collection("venues").document("v3").set(TestData.map("name", "Nowhere", "order", 3));
        db.collection("languages").document("en").collection("markers").document("m2").set(TestData.map("title", "Lost", "category", "drink_food"));
        // Taken from Koin directly, so the merged stream is checked without a map view.
        MapInteractor interactor = (MapInteractor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(MapInteractor.class), null, null);
        Map<String, MarkerData> pins = new HashMap<>();
        // Each emission is a whole list, so the map is cleared and rebuilt rather than added to.
        interactor.observeMarkers.subscribe(list -> {
            pins.clear();
            for (MarkerData marker : list) pins.put(marker.getId(), marker);
        });
        waitFor(() -> pins.size() == 3);
        // m1 is a plain marker with no detail, while v1 and v2 come from venues and v2 has detail
        // data to open.
        assertEquals(MarkerData.Category.INFO, pins.get("m1").getCategory());
        assertEquals("Box office", pins.get("m1").getTitle());
        assertFalse(pins.get("m1").getHasDetailData());
        assertEquals(MarkerData.Category.VENUE, pins.get("v1").getCategory());
        assertEquals("Garden Stage", pins.get("v2").getTitle());
        // Latitude is a double, so it is compared with a 1e-9 tolerance.
        assertEquals(38.72, pins.get("v2").getLocation().latitude, 1e-9);
        assertTrue(pins.get("v2").getHasDetailData());
    }

    private static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.showFragment(fragment);
        View root = host.getWindow().getDecorView();
        settle(root);
        return root;
    }

    private static ViewPager findPager(View view) {
        // Depth-first search returning the first ViewPager in the tree, or null when there is
        // none.
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void settle(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // requestLayout marks the tree for layout; the second idle lets the scheduled layout pass
        // run.
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 150 rounds of 20 ms, about three seconds; the last assertTrue turns a timeout into a
     * failed assertion.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
