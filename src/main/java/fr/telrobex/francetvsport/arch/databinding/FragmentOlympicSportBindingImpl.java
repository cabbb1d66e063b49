/*
 * Concrete binding for fragment_olympic_sport. The constructor maps a sixteen-slot array from the
 * inflated tree and takes from it the ScrollView root, an inner ConstraintLayout, three includes
 * and eleven views found by id; it then links the includes as children and schedules a first pass.
 * A dirty mask holds one bit per include, plus bit 3 for a full refresh, and executeBindings
 * clears it and forwards to the three includes. No variables are kept, so the class only relays
 * invalidation, pending checks and the lifecycle owner to its includes.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.BR;
import fr.telrobex.francetvsport.arch.R;

public class FragmentOlympicSportBindingImpl extends FragmentOlympicSportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 holds the three includes, which fill slots by array position:
        // layout_voir_tous_directs goes to 2, layout_voir_plus to 3 and layout_voir_plus_articles
        // to 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_voir_tous_directs", "layout_voir_plus", "layout_voir_plus_articles"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_voir_tous_directs, R.layout.layout_voir_plus, R.layout.layout_voir_plus_articles});
        // Views found by resource id take slots 5 to 15. For example, R.id.lives_recycler lands in
        // slot 9, which the constructor passes on as livesRecycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBlock, 5);
        sViewsWithIds.put(R.id.sport_background, 6);
        sViewsWithIds.put(R.id.sport_logo, 7);
        sViewsWithIds.put(R.id.textview_homeFragment_labelEnDirect, 8);
        sViewsWithIds.put(R.id.lives_recycler, 9);
        sViewsWithIds.put(R.id.lives_separator, 10);
        sViewsWithIds.put(R.id.temps_forts_textView, 11);
        sViewsWithIds.put(R.id.video_recycler, 12);
        sViewsWithIds.put(R.id.videos_separator, 13);
        sViewsWithIds.put(R.id.sport_news_timeline_textView, 14);
        sViewsWithIds.put(R.id.olympics_zoning_articles_recycler, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOlympicSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: 0 and 1 for tagged views, 2 to 4 for includes and 5 to 15 for id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOlympicSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per include, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[13]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) bindings[2]
            );
        setContainedBinding(this.layoutSeeMoreSliders);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root; slot 1 is cleared the same way
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.moreArticles);
        setContainedBinding(this.voirPlusLivesButton);
        // Records this binding on the root so bind() on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 belongs to no include, and setting it alone marks the whole layout
                // pending.
                mDirtyFlags = 0x8L;
        }
        voirPlusLivesButton.invalidateAll();
        layoutSeeMoreSliders.invalidateAll();
        moreArticles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of work, checking its own mask first and then the
            // three includes in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voirPlusLivesButton.hasPendingBindings()) {
            return true;
        }
        if (layoutSeeMoreSliders.hasPendingBindings()) {
            return true;
        }
        if (moreArticles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set, though nothing is stored because this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voirPlusLivesButton.setLifecycleOwner(lifecycleOwner);
        layoutSeeMoreSliders.setLifecycleOwner(lifecycleOwner);
        moreArticles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to layoutSeeMoreSliders, 1 to moreArticles and 2 to voirPlusLivesButton;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSeeMoreSliders((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
            case 1 :
                return onChangeMoreArticles((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) object, fieldId);
            case 2 :
                return onChangeVoirPlusLivesButton((fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSeeMoreSliders(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding LayoutSeeMoreSliders, int fieldId) {
        // Only BR._all counts here. It sets bit 0, so a clean mask becomes 0x1 and
        // hasPendingBindings stays true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreArticles(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding MoreArticles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoirPlusLivesButton(fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding VoirPlusLivesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask starts with all bits set, so an unrun binding counts as pending. It is
            // reset before the includes run, so a change arriving mid-pass sets a new bit and
            // remains pending.
            mDirtyFlags = 0;
        }
        // Execution order matches invalidateAll: voirPlusLivesButton, layoutSeeMoreSliders, then
        // moreArticles.
        executeBindingsOn(voirPlusLivesButton);
        executeBindingsOn(layoutSeeMoreSliders);
        executeBindingsOn(moreArticles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSeeMoreSliders
        flag 1 (0x2L): moreArticles
        flag 2 (0x4L): voirPlusLivesButton
        flag 3 (0x8L): null
    flag mapping end*/
}
