package e.a.a.a.timeline;

import org.jetbrains.anko.AnkoContext;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ViewStyles;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.anko.design._TabLayout;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import t.w.c.j;

/**
 * Builds the timeline screen in code: a header with day tabs and a mode button, a divider, then
 * the page container.
 */
public final class TimelineLayout extends BaseLayout
{
    
    public ImageView btnDisplayType;
    
    public TabLayout daysTabLayout;

    public TimelineLayout(Context context)
    {
        super(context);
        j.e(context, "context");
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui)
    {
        j.e(ui, "ui");
        m.a.a.b customViews = m.a.a.b.c_3;
        View rootView = m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        s.d.i0.a.D0(root, R.color.background);
        m.a.a.d layouts = m.a.a.d.c_3;
        View headerView = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
        _LinearLayout header = (_LinearLayout) headerView;
        s.d.i0.a.D0(header, R.color.background);
        // 16 is Gravity.CENTER_VERTICAL, aligning the tabs and the button on one line.
        header.setGravity(16);
        m.a.a.b0.b designViews = m.a.a.b0.b.f_4;
        View tabsView = m.a.a.b0.b.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(header), 0));
        ViewStyles.applyTabLayoutStyle((_TabLayout) tabsView);
        m.a.a.a.a.a(header, tabsView);
        TabLayout tabLayout = (TabLayout) tabsView;
        // Zero width with weight 1 lets the tabs fill whatever width the button leaves.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(0, -1, 1.0F);
        Context context = header.getContext();
        j.b(context, "context");
        // 16 dp converted to pixels, e.g. 32 px at a density of 2.
        layoutparams.rightMargin = s.d.i0.a.B(context, 16);
        tabLayout.setLayoutParams(layoutparams);
        daysTabLayout = tabLayout;
        m.a.a.c views = m.a.a.c.j_2;
        View buttonView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(header), 0));
        ImageView imageview = (ImageView) buttonView;
        imageview.setBackground(ViewHelpersKt.attrDrawable(imageview, android.R.attr.selectableItemBackgroundBorderless));
        // Starts on the timeline-list icon, which matches the default TIMELINE mode.
        imageview.setImageResource(R.drawable.btn_timeline_list);
        m.a.a.a.a.a(header, buttonView);
        ImageView displayTypeButton = (ImageView) buttonView;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        Context buttonContext = header.getContext();
        j.b(buttonContext, "context");
        buttonParams.rightMargin = s.d.i0.a.B(buttonContext, 16);
        displayTypeButton.setLayoutParams(buttonParams);
        btnDisplayType = displayTypeButton;
        m.a.a.a.a.a(root, headerView);
        View headerLayout = (LinearLayout) headerView;
        Context headerContext = root.getContext();
        j.b(headerContext, "context");
        // Fixed header height of 52 dp; at a density of 3 that is 156 px.
        int headerHeight = s.d.i0.a.B(headerContext, 52);
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        // thin divider below the header row
        View divider = m.a.a.c.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
        // The divider uses the secondary color, adjusted with the value 10.
        int dividerColor = ViewHelpersKt.colorWithOpacity(divider, R.color.secondary, 10);
        j.f(divider, "receiver$0");
        divider.setBackgroundColor(dividerColor);
        m.a.a.a.a.a(root, divider);
        Context dividerContext = root.getContext();
        j.b(dividerContext, "context");
        // One dp tall, so it may span several pixels on dense screens.
        int dividerHeight = s.d.i0.a.B(dividerContext, 1);
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, dividerHeight));
        View containerView = m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(root), 0));
        ((_FrameLayout) containerView).setId(R.id.container);
        m.a.a.a.a.a(root, containerView);
        ((FrameLayout) containerView).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        m.a.a.a.a.a(ui, rootView);
        return (LinearLayout) rootView;
    }

    public final TabLayout getDaysTabLayout()
    {
        TabLayout tabLayout = daysTabLayout;
        if(tabLayout != null)
        {
            return tabLayout;
        } else
        {
            // Throws if read before a() has built the layout.
            j.m("daysTabLayout");
            throw null;
        }
    }

}
