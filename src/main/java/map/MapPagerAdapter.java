package map;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import cz.skeleton.indielisboa.R;

import java.util.List;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MapPagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    /**
     * Order here is tab order: map first, plan second. Titles and the page count both read this
     * list, so a new page needs only one entry.
     */
    public final List<Page> pages = CollectionsKt.listOf(new Page[]{
            new Page(R.string.map_map, PageFactories.mapFragment),
            new Page(R.string.map_plan, PageFactories.planFragment)
    });

    public MapPagerAdapter(Context ctx, FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(fm, "fm");

        this.context = ctx;
    }

    /**
     * Each page's fragment is made by its factory when the pager first shows that page.
     */
    @Override
    public Fragment getItem(int position) {
        return this.pages.get(position).fragmentFactory.invoke();
    }


    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // The page count always follows the list, so tabs and titles stay in step.
        return this.pages.size();
    }

    /**
     * This method may be called by the ViewPager to
     * obtain a title string to describe the specified
     * page.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved on each call. A position outside the list makes get throw.
        return this.context.getString(this.pages.get(position).titleRes);
    }

    public static final class Page {

        public final int titleRes;
        public final Function0<Fragment> fragmentFactory;

        public Page(int titleRes, Function0<? extends Fragment> fragmentFactory) {
            Intrinsics.checkNotNullParameter(fragmentFactory, "fragmentFactory");
            this.titleRes = titleRes;
            // The unchecked cast only widens the generic type, so a factory for any subtype fits
            // the one field type.
            this.fragmentFactory = (Function0<Fragment>) fragmentFactory;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof Page) {
                Page page = (Page) other;
                return this.titleRes == page.titleRes && Intrinsics.areEqual(this.fragmentFactory, page.fragmentFactory);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = this.titleRes;
            Function0<Fragment> factory = this.fragmentFactory;
            // Example: titleRes 5 with a factory hash of 7 gives 5 * 31 + 7 = 162.
            return result * 31 + (factory != null ? factory.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Page(titleRes=" + this.titleRes + ", fragmentFactory=" + this.fragmentFactory + ")";
        }
    }
}
