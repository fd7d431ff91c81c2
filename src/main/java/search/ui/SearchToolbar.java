/*
 * Builds the toolbar of a search screen: a vertical layout holding a ToolbarLayout and, below it,
 * a 48-dip frame with a rounded outline. The frame contains a single-line EditText and a 48-dip
 * close icon pinned to the trailing edge. The constructor passes the controller, the bottom
 * navigation, one item decoration and a ContentPaddingApplier to ControllerScreen. createToolbar
 * assigns searchEdit and clearButton, so both are set only after it has run. It also adds the root
 * view to the given ViewManager and returns it.
 */
package search.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.ToolbarLayout;
import app.sheet.ControllerScreen;

import cz.alrenex.a4e.screens.search.SearchController;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Search screen with a search field in its toolbar.
 */
public final class SearchToolbar extends ControllerScreen<SearchController> {

    /**
     * The search field, whose id is R.id.edit_search, is assigned in createToolbar.
     */
    public EditText searchEdit;
    /**
     * The close icon view, 48 by 48 dip at the frame's end edge, is assigned in createToolbar.
     */
    public View clearButton;

    public SearchToolbar(Context context, SearchController controller,
                         BottomNavigationView bottomNavigation,
                         RecyclerView.ItemDecoration itemDecoration) {
        // The single decoration is wrapped in a one-element list, and the ContentPaddingApplier is
        // built with the same context.
        super(context, controller, bottomNavigation, CollectionsKt.listOf(itemDecoration),
                new ContentPaddingApplier(context));
    }

    @Override
    public View createToolbar(ViewManager manager) {
        // The root view gets the toolbar layout first and then the rounded search frame, in that
        // order.
        View rootView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
        _LinearLayout rootLayout = (_LinearLayout) rootView;
        CustomViewPropertiesKt.setBackgroundColorResource(rootLayout, R.color.background);
        // ToolbarLayout is created in the root layout's context, and its root view becomes the
        // first child, above the search frame.
        BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0), null, ToolbarLayout.class);
        toolbarLayout.getRootView();
        AnkoInternals.addView(rootLayout, toolbarLayout.getRootView());

        View frameView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
        _FrameLayout frameLayout = (_FrameLayout) frameView;
        int fillColor = ViewHelpersKt.getColor(frameLayout, R.color.foreground);
        Context context = frameLayout.getContext();
        // A 24-dip radius is half of the frame's 48-dip height, so the short ends of the outline
        // are fully rounded.
        Integer radius = DimensionsKt.dip(context, 24);
        // The outline colour is the primary text colour passed through colorWithOpacity with 15,
        // drawn 2 dip wide.
        int strokeColor = ViewHelpersKt.colorWithOpacity(frameLayout, R.color.textPrimary, 15);
        Context strokeContext = frameLayout.getContext();
        int strokeWidth = DimensionsKt.dip(strokeContext, 2);
        // Lighter or darker variant of the fill colour; the result is not used.
        if (ColorUtils.calculateLuminance(fillColor) < 0.5) {
            float[] hsv = {0.0F, 0.0F, 0.0F};
            Color.colorToHSV(fillColor, hsv);
            // For a dark fill, the HSV value v becomes 0.8v + 0.2, so 0.3 becomes 0.44.
            hsv[2] = hsv[2] * 0.8F + 0.2F;
            Color.HSVToColor(hsv);
        } else {
            float[] hsv = {0.0F, 0.0F, 0.0F};
            Color.colorToHSV(fillColor, hsv);
            // For a light fill, the value is scaled by 0.8, so 0.9 becomes 0.72.
            hsv[2] *= 0.8F;
            Color.HSVToColor(hsv);
        }
        // These four corner values, all zero, are passed along with radius to every setCornerRadii
        // call below.
        Float topLeftRadius = 0.0F;
        Float topRightRadius = 0.0F;
        Float bottomLeftRadius = 0.0F;
        Float bottomRightRadius = 0.0F;
        // A StateListDrawable uses the first added entry whose state spec matches the view's
        // states. The entries below all share the same fill, stroke and corners, so the frame
        // looks the same in every state.
        StateListDrawable backgroundDrawable = new StateListDrawable();
        // A negated attribute means that state must be absent, so this entry matches a view that
        // is not enabled.
        int[] disabledState = {-android.R.attr.state_enabled};
        GradientDrawable disabledDrawable = new GradientDrawable();
        ViewHelpersKt.setCornerRadii(disabledDrawable, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        disabledDrawable.setColor(fillColor);
        disabledDrawable.setStroke(strokeWidth, strokeColor);
        backgroundDrawable.addState(disabledState, disabledDrawable);
        int[] focusedState = {android.R.attr.state_focused};
        GradientDrawable focusedDrawable = new GradientDrawable();
        ViewHelpersKt.setCornerRadii(focusedDrawable, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        focusedDrawable.setColor(fillColor);
        focusedDrawable.setStroke(strokeWidth, strokeColor);
        backgroundDrawable.addState(focusedState, focusedDrawable);
        int[] checkedState = {android.R.attr.state_checked};
        GradientDrawable checkedDrawable = new GradientDrawable();
        ViewHelpersKt.setCornerRadii(checkedDrawable, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        checkedDrawable.setColor(fillColor);
        checkedDrawable.setStroke(strokeWidth, strokeColor);
        backgroundDrawable.addState(checkedState, checkedDrawable);
        // An empty spec matches any set of states. It is added last so that the earlier, specific
        // entries are checked before it.
        int[] defaultState = new int[0];
        GradientDrawable defaultDrawable = new GradientDrawable();
        ViewHelpersKt.setCornerRadii(defaultDrawable, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        defaultDrawable.setColor(fillColor);
        defaultDrawable.setStroke(strokeWidth, strokeColor);
        backgroundDrawable.addState(defaultState, defaultDrawable);
        frameLayout.setBackground(backgroundDrawable);

        View editView = $$Anko$Factories$Sdk27View.INSTANCE.getEDIT_TEXT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        EditText edit = (EditText) editView;
        // The fixed id lets other code find the field by R.id.edit_search.
        edit.setId(R.id.edit_search);
        edit.setHint(R.string.search_hint_search);
        edit.setMaxLines(1);
        // Plain text without the multi-line flag. Together with setMaxLines(1), this keeps the
        // field to a single line.
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // With its own background removed, the field shows only the frame's rounded background
        // behind it.
        edit.setBackground(null);
        ViewHelpersKt.applySmallStyle(edit);
        int textColor = ViewHelpersKt.colorWithOpacity(edit, R.color.textPrimary, 100);
        edit.setTextColor(textColor);
        // The hint uses the same primary colour with 60 where the typed text uses 100.
        int hintColor = ViewHelpersKt.colorWithOpacity(edit, R.color.textPrimary, 60);
        edit.setHintTextColor(hintColor);
        Context editContext = edit.getContext();
        // 24 dip of side padding equals the corner radius, which keeps the text clear of the
        // rounded ends.
        CustomViewPropertiesKt.setHorizontalPadding(edit, DimensionsKt.dip(editContext, 24));
        edit.setGravity(Gravity.CENTER_VERTICAL);
        AnkoInternals.addView(frameLayout, editView);
        EditText searchField = (EditText) editView;
        // The field fills the whole frame. The close icon added after it is drawn on top, because
        // FrameLayout draws later children over earlier ones.
        searchField.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        searchEdit = searchField;

        View imageView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));
        ImageView closeImage = (ImageView) imageView;
        closeImage.setScaleType(ImageView.ScaleType.CENTER);
        // The theme's borderless selectable background gives the icon its touch feedback.
        closeImage.setBackground(ViewHelpersKt.attrDrawable(closeImage, R.attr.selectableItemBackgroundBorderless));
        closeImage.setImageResource(R.drawable.ic_close);
        AnkoInternals.addView(frameLayout, imageView);
        Context widthContext = frameLayout.getContext();
        int buttonWidth = DimensionsKt.dip(widthContext, 48);
        Context heightContext = frameLayout.getContext();
        int buttonHeight = DimensionsKt.dip(heightContext, 48);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(buttonWidth, buttonHeight);
        // END pins the button to the trailing edge and mirrors it in right-to-left layouts.
        layoutParams.gravity = Gravity.END;
        imageView.setLayoutParams(layoutParams);
        clearButton = imageView;

        // The frame is added after the toolbar layout, so the vertical root places it below the
        // toolbar.
        AnkoInternals.addView(rootLayout, frameView);
        Context frameContext = rootLayout.getContext();
        int frameHeight = DimensionsKt.dip(frameContext, 48);
        // Full width, 48 dip high, with 16 dip margins on the left, right and bottom; at a density
        // of 2 that is 96 px high with 32 px margins.
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
        Context marginContext = rootLayout.getContext();
        int horizontalMargin = DimensionsKt.dip(marginContext, 16);
        frameParams.leftMargin = horizontalMargin;
        frameParams.rightMargin = horizontalMargin;
        Context bottomMarginContext = rootLayout.getContext();
        frameParams.bottomMargin = DimensionsKt.dip(bottomMarginContext, 16);
        frameView.setLayoutParams(frameParams);
        // The root is attached to manager and also returned to the caller.
        AnkoInternals.addView(manager, rootView);
        return rootView;
    }

}
