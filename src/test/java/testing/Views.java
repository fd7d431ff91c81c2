/*
 * Test helpers that read and tap a screen by its texts. Every reader walks the view tree
 * depth-first, so texts come out in child order. The two waiting methods poll: each round idles
 * the main looper, measures and lays out root at a fixed size so lists can place their item views,
 * checks, then sleeps 20 ms, for up to 150 rounds. collect tests only each view's own visibility,
 * while collectShown uses isShown, which also needs every ancestor visible and the view attached.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reading and tapping what a screen shows, by its texts. */
public final class Views {
    private Views() {
    }

    public static void clickText(View root, String text) {
        // The matched text view often has no listener of its own, so the loop climbs to the
        // nearest ancestor that has one; the text must be present under root.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    public static View find(View view, String text) {
        // The first depth-first match wins; String.valueOf keeps the comparison from throwing on a
        // view whose text is null.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lays out at 1080x3000, taller than waitFor's 1920, so a list can place more rows; after 150
     * rounds it returns the last texts without failing, so callers must check the result
     * themselves.
     */
    public static List<String> waitForTexts(View root, String... wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 3000);
            texts.clear();
            collect(root, texts);
            if (texts.containsAll(Arrays.asList(wanted))) break;
            Thread.sleep(20);
        }
        return texts;
    }

    public static void collect(View view, List<String> texts) {
        // Checks only this view's own visibility, and EditText contents are included since they
        // are TextViews.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectShown(root, texts);
        return texts;
    }

    private static void collectShown(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShown(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Idles and lays root out at 1080x1920 until the condition holds; fails after about 3 s. */
    public static void waitFor(View root, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure so callers need not declare
                // InterruptedException.
                throw new AssertionError(e);
            }
        }
        // The message lists the texts shown at timeout, to tell what the screen held instead.
        throw new AssertionError("timed out, showing " + shownTexts(root));
    }
}
