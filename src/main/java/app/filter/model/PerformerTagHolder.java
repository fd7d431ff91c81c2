package app.filter.model;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import app.widgets.TagCardView;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import t.w.c.j;

/**
 * One tag chip: a card holding a horizontal row with the text and a remove icon. The fields are
 * set only in a().
 */
public final class PerformerTagHolder extends BaseLayout {

    public TextView txtTag;
    public ImageView btnRemove;
    public ViewGroup layoutBackground;


    public PerformerTagHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        Context context = m.a.a.a.a.d(m.a.a.a.a.b(ui), 0);
        TagCardView card = new TagCardView(context);
        // Flexbox params are needed because the chip is a flex list item. A horizontal margin of 4
        // on each side leaves 8 between neighbouring chips.
        ViewGroup.MarginLayoutParams cardParams = new FlexboxLayoutManager.LayoutParams(-2, -2);
        int horizontalMargin = s.d.i0.a.B(card.getContext(), 4);
        cardParams.leftMargin = horizontalMargin;
        cardParams.rightMargin = horizontalMargin;
        int verticalMargin = s.d.i0.a.B(card.getContext(), 8);
        cardParams.topMargin = verticalMargin;
        cardParams.bottomMargin = verticalMargin;

        card.setLayoutParams(cardParams);
        float elevation = (float) s.d.i0.a.B(card.getContext(), 4);
        card.setElevation(elevation);
        float radius = (float) s.d.i0.a.B(card.getContext(), 8);
        card.setRadius(radius);


        View content = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(card), 0));
        _LinearLayout contentLayout = (_LinearLayout) content;
        contentLayout.setGravity(16);
        s.d.i0.a.D0(contentLayout, R.color.box);
        int contentPadding = s.d.i0.a.B(contentLayout.getContext(), 8);
        s.d.i0.a.G0(contentLayout, contentPadding);
        // View.setForeground on a non-FrameLayout exists only from API 23. Older devices get no
        // touch feedback on the chip.
        if (Build.VERSION.SDK_INT >= 23) {
            contentLayout.setForeground(ViewHelpersKt.attrDrawable(contentLayout, R.attr.selectableItemBackgroundBorderless));
        }

        View tagView = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(contentLayout), 0));
        TextView tagText = (TextView) tagView;
        int tagPadding = s.d.i0.a.B(tagText.getContext(), 6);
        s.d.i0.a.O0(tagText, tagPadding);
        ViewHelpersKt.applyBodyStyle(tagText);
        m.a.a.a.a.a(contentLayout, tagView);
        TextView tagTextView = (TextView) tagView;
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(-2, -2);
        tagParams.bottomMargin = s.d.i0.a.B(contentLayout.getContext(), 1);
        tagTextView.setLayoutParams(tagParams);
        this.txtTag = tagTextView;

        View removeView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(contentLayout), 0));
        ImageView removeImage = (ImageView) removeView;
        // The icon starts in the false state. PerformerTagItem.bind calls the same helper with
        // removable to set each item's final state.
        ViewHelpersKt.setVisible(removeImage, false);
        removeImage.setImageResource(R.drawable.ic_close);
        m.a.a.a.a.a(contentLayout, removeView);
        ImageView removeButton = (ImageView) removeView;
        int width = s.d.i0.a.B(contentLayout.getContext(), 14);
        int height = s.d.i0.a.B(contentLayout.getContext(), 14);
        LinearLayout.LayoutParams removeParams = new LinearLayout.LayoutParams(width, height);
        removeParams.topMargin = s.d.i0.a.B(contentLayout.getContext(), 1);
        removeParams.setMarginStart(s.d.i0.a.B(contentLayout.getContext(), 6));
        // The negative end margin pulls the icon into the row's end padding of 8.
        int marginEnd = s.d.i0.a.B(contentLayout.getContext(), -3);
        removeParams.setMarginEnd(marginEnd);
        removeButton.setLayoutParams(removeParams);
        this.btnRemove = removeButton;
        m.a.a.a.a.a(card, content);
        // The row, not the card, is the recoloured background. Its initial box colour matches the
        // unselected state in PerformerTagItem.
        this.layoutBackground = (LinearLayout) content;
        m.a.a.a.a.a(ui, card);
        return card;
    }



    /**
     * Throws instead of returning null if a() has not built the view yet.
     */
    public final TextView getTagText() {
        TextView tagText = this.txtTag;
        if (tagText == null) {
            j.m("txtTag");
            throw null;
        }

        return tagText;
    }
}
