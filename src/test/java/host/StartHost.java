/*
 * Finds the launcher activity through the package manager, then follows the chain of started
 * activities twice, the second pass after the first has downloaded data. run builds each activity
 * from its intent, pumps the main looper while polling for the next started one, and ends when an
 * activity starts nothing. show prints a screen's visible texts and draws its decor view into a
 * PNG, numbering screens with one counter shared by both passes.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host that runs the app here, as a device would: Robolectric starts the Application and the
 * launcher activity from the manifest, follows every activity the app starts, prints what each
 * screen shows and saves a PNG of it under target/screens. The Firestore stand-in holds the sample
 * data of stubs/sample-data.json. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartHost {
    static {
        // Set when the class loads, before the test method runs, and resolved against the working
        // directory at that moment so later readers get a full path.
        System.setProperty("firestore.data", new File("stubs/sample-data.json").getAbsolutePath());
    }

    private final File out = new File("target/screens");
    /**
     * Counts screens across both passes and prefixes each file name with two digits, as in
     * 03-MainActivity for the third, so files sort in visiting order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first match; an empty result would make get(0) throw, so the manifest must
        // declare a launcher activity.
        String launcherName = found.get(0).activityInfo.name;
        System.out.println("== first start");
        run(new Intent(launcher).setClassName(app, launcherName));
        System.out.println("== started again, after the first download");
        run(new Intent(launcher).setClassName(app, launcherName));
    }

    // Starts an activity, then each activity it starts in turn, until none is started any more.
    private void run(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each pass handles one activity; the loop ends when a pass finds no new start.
        while (intent != null) {
            // The started intent must name a component, since its class is loaded by name to build
            // the activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            show(activity);
            intent = null;
            // Polls up to 200 rounds of 25 ms, about five seconds, and stops early once the
            // activity finishes.
            for (int i = 0; i < 200 && intent == null && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) Thread.sleep(25);
            }
            // One last check catches a start recorded while the activity was finishing, after the
            // loop stopped on isFinishing.
            if (intent == null) intent = shadowOf(app).getNextStartedActivity();
            // With no successor this is the last screen, so it is shown again after its pending
            // work ran, capturing the state it settled in.
            if (intent == null) {
                shadowOf(Looper.getMainLooper()).idle();
                show(activity);
            }
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        System.out.println("-- " + name + ": " + texts);
        // A view not laid out has zero size, and Bitmap.createBitmap rejects zero dimensions, so
        // such screens are printed but not saved.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(new File(out, name + ".png"))) {
                // The quality argument is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped whole, so the printed list holds only what a user could see.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
