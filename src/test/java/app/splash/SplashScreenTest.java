/*
 * Builds SplashScreen straight from the application context, with no activity, and inspects the
 * view tree it returns. Calling getRootView twice must give the same FrameLayout. That frame must
 * hold exactly two images: a full-width center-cropped background first and a wrap-content logo
 * centred by gravity second. Because a FrameLayout draws its children in index order, this
 * ordering puts the logo on top.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    // A layout built through BaseLayout: built once, the background filling the frame under a centred logo.
    @Test
    public void splashShowsBackgroundUnderCentredLogo() {
        SplashScreen splash = new SplashScreen(RuntimeEnvironment.getApplication());
        FrameLayout root = (FrameLayout) splash.getRootView();
        assertSame(root, splash.getRootView());
        assertEquals(2, root.getChildCount());
        // Child 0 is drawn first and child 1 over it, so these casts also fix which image lies
        // underneath.
        ImageView background = (ImageView) root.getChildAt(0);
        ImageView logo = (ImageView) root.getChildAt(1);
        assertEquals(ImageView.ScaleType.CENTER_CROP, background.getScaleType());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, background.getLayoutParams().width);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) logo.getLayoutParams()).gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, logo.getLayoutParams().width);
    }
}
