/*
 * Concrete binding for fragment_event that also owns five bindings of included layouts. Static
 * tables tell mapBindings where each item goes in a 37-slot array: slots 0 and 1 hold two
 * ConstraintLayouts, slots 2 to 6 the nested bindings included under slot 1, and slots 7 to 36 the
 * id'd views. The private constructor casts the slots into the parent's fields, registers the
 * nested bindings, then calls invalidateAll. From then on, invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to every nested binding. mDirtyFlags keeps one bit
 * per nested binding plus 0x20 for a full rebind.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentEventBindingImpl extends FragmentEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 must equal the slot count passed to mapBindings, since the include table describes
        // the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The name, slot and layout-id arrays are parallel and read by index; e.g. the second
        // entry places layout_voir_tous_directs at slot 3, which the constructor casts to
        // LayoutVoirTousDirectsBinding as livesMore. The leading 1 is the slot of the layout that
        // contains these includes.
        sIncludes.setIncludes(1, 
            new String[] {"layout_voir_plus_white", "layout_voir_tous_directs", "layout_voir_plus", "layout_mea_french_button", "layout_voir_plus_articles"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_voir_plus_white,
                R.layout.layout_voir_tous_directs,
                R.layout.layout_voir_plus,
                R.layout.layout_mea_french_button,
                R.layout.layout_voir_plus_articles});
        // Id'd views use slots 7 to 36, after the two layout slots and the five include slots;
        // adding one means raising 37 both here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_image, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
        sViewsWithIds.put(R.id.barrier3, 11);
        sViewsWithIds.put(R.id.black_filter_view, 12);
        sViewsWithIds.put(R.id.olymic_sports, 13);
        sViewsWithIds.put(R.id.event_lives, 14);
        sViewsWithIds.put(R.id.text_sports_group, 15);
        sViewsWithIds.put(R.id.background_sports_group, 16);
        sViewsWithIds.put(R.id.recycler_olympics_sport, 17);
        sViewsWithIds.put(R.id.spaceBottomRecycler, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.background_page, 20);
        sViewsWithIds.put(R.id.lives_title, 21);
        sViewsWithIds.put(R.id.lives_recycler, 22);
        sViewsWithIds.put(R.id.fragment_olympics_textView_highlight, 23);
        sViewsWithIds.put(R.id.olympics_medals_description, 24);
        sViewsWithIds.put(R.id.corner_france_text, 25);
        sViewsWithIds.put(R.id.lactualite_a_lire_text, 26);
        sViewsWithIds.put(R.id.medals_separator, 27);
        sViewsWithIds.put(R.id.view_olympicsFragment_franceLine, 28);
        sViewsWithIds.put(R.id.view_olympicsFragment_articleLine, 29);
        sViewsWithIds.put(R.id.olympics_medals_cardview, 30);
        sViewsWithIds.put(R.id.olympics_medals_webview, 31);
        sViewsWithIds.put(R.id.event_data_recycler, 32);
        sViewsWithIds.put(R.id.recycler_temps_fort, 33);
        sViewsWithIds.put(R.id.olympics_zoning_articles_recycler, 34);
        sViewsWithIds.put(R.id.logoImage, 35);
        sViewsWithIds.put(R.id.bellImage, 36);
    }
    /**
     * Slots 0 and 1 are kept private rather than exposed as public fields; the constructor clears
     * their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 37-slot array from root using both tables, then delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per nested binding, numbered as in onFieldChange. Casts follow the
        // tables, e.g. bellImage is bindings[36] because R.id.bellImage was put at 36, and
        // layoutSeeMoreSports is bindings[2] from the include table.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (fr.telrobex.francetvsport.arch.presentation.util.ScaledImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutMeaFrenchButtonBinding) bindings[5]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[4]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusWhiteBinding) bindings[2]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.view.View) bindings[27]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.webkit.WebView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            );
        // Marks each nested binding as contained in this one, so a rebind a child requests is
        // routed through this binding; moreArticles gets the same call a few lines below.
        setContainedBinding(this.layoutMeaFrenchButton);
        setContainedBinding(this.layoutSeeMoreSliders);
        setContainedBinding(this.layoutSeeMoreSports);
        setContainedBinding(this.livesMore);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the two layout views once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.moreArticles);
        // Records this binding on the root; invalidateAll then marks this binding and every nested
        // one dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-rebind bit; assigning it drops any per-child bits,
                // because each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        layoutSeeMoreSports.invalidateAll();
        livesMore.invalidateAll();
        layoutSeeMoreSliders.invalidateAll();
        layoutMeaFrenchButton.invalidateAll();
        moreArticles.invalidateAll();
        // A single rebind is requested, and only after every child has been marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set, including the initial all-ones value, or any
        // nested binding still has work; the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSeeMoreSports.hasPendingBindings()) {
            return true;
        }
        if (livesMore.hasPendingBindings()) {
            return true;
        }
        if (layoutSeeMoreSliders.hasPendingBindings()) {
            return true;
        }
        if (layoutMeaFrenchButton.hasPendingBindings()) {
            return true;
        }
        if (moreArticles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSeeMoreSports.setLifecycleOwner(lifecycleOwner);
        livesMore.setLifecycleOwner(lifecycleOwner);
        layoutSeeMoreSliders.setLifecycleOwner(lifecycleOwner);
        layoutMeaFrenchButton.setLifecycleOwner(lifecycleOwner);
        moreArticles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the nested binding that changed, in the same 0 to 4 order as the bits
        // 0x1 to 0x10; e.g. id 3 goes to onChangeLivesMore and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSeeMoreSports((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusWhiteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSeeMoreSliders((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
            case 2 :
                return onChangeMoreArticles((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) object, fieldId);
            case 3 :
                return onChangeLivesMore((fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMeaFrenchButton((fr.telrobex.francetvsport.arch.databinding.LayoutMeaFrenchButtonBinding) object, fieldId);
        }
        // An id outside 0 to 4 reports no change.
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeLayoutSeeMoreSports(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusWhiteBinding LayoutSeeMoreSports, int fieldId) {
        // Only fieldId 0, a change to the whole nested binding, sets this child's bit and returns
        // true; any other fieldId returns false and leaves the flags unchanged. The four methods
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR runs under the same lock that invalidateAll and executeBindings take,
                    // so concurrent updates cannot lose a bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSeeMoreSliders(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding LayoutSeeMoreSliders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreArticles(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding MoreArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivesMore(fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding LivesMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMeaFrenchButton(fr.telrobex.francetvsport.arch.databinding.LayoutMeaFrenchButtonBinding LayoutMeaFrenchButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in this fixed order; this binding updates none
        // of its own views.
        executeBindingsOn(layoutSeeMoreSports);
        executeBindingsOn(livesMore);
        executeBindingsOn(layoutSeeMoreSliders);
        executeBindingsOn(layoutMeaFrenchButton);
        executeBindingsOn(moreArticles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSeeMoreSports
        flag 1 (0x2L): layoutSeeMoreSliders
        flag 2 (0x4L): moreArticles
        flag 3 (0x8L): livesMore
        flag 4 (0x10L): layoutMeaFrenchButton
        flag 5 (0x20L): null
    flag mapping end*/
}
