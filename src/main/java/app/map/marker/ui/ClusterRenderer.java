/*
 * Draws the map markers for venue items, which the map clustering library passes to it. A single
 * item gets a bitmap made from a VenueMarkerView that shows its category background, category icon
 * and title. A group of items gets a pin background with the item count on it. Both hooks run
 * before the library adds a marker, and each fills the given MarkerOptions with an icon that
 * IconGenerator renders from a freshly built view. The stored context is reused to build these
 * views and generators on every call.
 */
package app.map.marker.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import cz.skeleton.indielisboa.R;

import shared.core.ui.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;

public final class ClusterRenderer extends DefaultClusterRenderer<MarkerItem> {
     public final Context context;

     public ClusterRenderer(Context ctx, GoogleMap map, ClusterManager<MarkerItem> clusterManager) {
          super(ctx, map, clusterManager);
          context = ctx;
          // With a minimum of 2, any group of two or more items is drawn as a cluster, and only an
          // item on its own keeps its venue marker.
          setMinClusterSize(2);
     }

     @Override public void onBeforeClusterItemRendered(MarkerItem item, MarkerOptions markerOptions) {
          super.onBeforeClusterItemRendered(item, markerOptions);

          IconGenerator iconGenerator = new IconGenerator(context);
          int backgroundResource = item.markerData.getCategory().getBackgroundResource();

          // With no background, the generator's own frame is not drawn, so only the marker view's
          // background image shows.
          iconGenerator.setBackground(null);

          VenueMarkerView markerView = new VenueMarkerView(context);
          View view = markerView.getRootView();
          ImageView imgBackground = markerView.imgBackground;
          // Throws if the marker view never assigned this child, instead of failing later on a
          // null.
          if (imgBackground == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imgBackground");
               throw null;
          }
          imgBackground.setImageResource(backgroundResource);
          ImageView imgVenue = markerView.imgVenue;
          if (imgVenue == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imgVenue");
               throw null;
          }
          // The background and the icon both come from the item's category, so all venues in one
          // category share the same look.
          int iconResource = item.markerData.getCategory().getIconResource();
          imgVenue.setImageResource(iconResource);
          TextView txtTitle = markerView.txtTitle;
          if (txtTitle == null) {
               Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
               throw null;
          }
          txtTitle.setText(item.getTitle());

          iconGenerator.setContentView(view);

          markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
          // Anchoring at the horizontal centre and the bottom edge puts the bottom of the bitmap
          // on the item's position.
          markerOptions.anchor(0.5F, 1.0f);
     }

     @Override public void onBeforeClusterRendered(Cluster<MarkerItem> cluster, MarkerOptions markerOptions) {
          markerOptions.icon(getDescriptorForCluster(cluster));

          IconGenerator iconGenerator = new IconGenerator(context);
          Drawable clusterBackground = ContextExtensionsKt.drawableCompat(context, R.drawable.ic_map_pin_background);
          iconGenerator.setBackground(clusterBackground);

          ClusterView clusterView = new ClusterView(context);

          View view = clusterView.getRootView();
          // Skipped when the drawable cannot be obtained, and then the view keeps its own layout
          // params.
          if (clusterBackground != null) {
               // The width is the background's width and the height is 7 dp shorter than it, so a
               // background 100 px tall on a 2x screen gives 100 - 14 = 86 px.
               int height = (clusterBackground.getIntrinsicHeight() - DimensionsKt.dip(context, 7));
               view.setLayoutParams(new ViewGroup.LayoutParams(clusterBackground.getIntrinsicWidth(), height));
          }

          TextView clusterCount = clusterView.clusterCount;
          if (clusterCount == null) {
               Intrinsics.throwUninitializedPropertyAccessException("txtClusterSize");
               throw null;
          }
          // Shows the cluster size as a plain number, so 12 items show as "12".
          clusterCount.setText(String.valueOf(cluster.getSize()));

          iconGenerator.setContentView(view);

          // This bitmap becomes the marker's icon and replaces the descriptor set at the start of
          // the method.
          markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
     }
}
