/*
 * Binds the French-corner screen: the constructor maps nine view slots, passes the typed views to
 * the base, and links two included bindings, a see-more slider block and a see-all-articles block.
 * A dirty-flag word, guarded by the instance lock, has one bit per included binding plus a
 * full-refresh bit. onFieldChange sets the child bits, invalidateAll sets the refresh bit, and
 * executeBindings clears the word and runs both children.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOlympicsFrenchCornerBindingImpl extends FragmentOlympicsFrenchCornerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the NestedScrollView root and slot 1 the ConstraintLayout inside it, which
        // holds both includes. Their bindings go to slots 2 and 3, and views with ids fill slots 4
        // to 8: nine slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_voir_plus", "layout_voir_plus_articles"},
            new int[] {2, 3},
            new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_voir_plus,
                fr.telrobex.francetvsport.arch.R.layout.layout_voir_plus_articles});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.fragment_olympics_textView_highlight, 4);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.recycler_temps_fort, 5);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.articles_separator, 6);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.lactualite_a_lire_text, 7);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.cf_articles_recycler, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOlympicsFrenchCornerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOlympicsFrenchCornerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives ids 0 and 1 to the two included bindings. Arguments
        // follow the base parameter order, so slot 6 (the separator) comes first and slot 8
        // second.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) bindings[3]
            );
        setContainedBinding(this.layoutSeeMoreSliders);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Slot 1's ConstraintLayout is kept only here; no public field exposes it.
        this.mboundView1.setTag(null);
        setContainedBinding(this.voirToutLesArticles);
        setRootTag(root);
        // This runs after the all-ones field initializer, so the word starts at 0x4 and a first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-refresh bit drops any child bits, which executeBindings would
                // clear anyway.
                mDirtyFlags = 0x4L;
        }
        layoutSeeMoreSliders.invalidateAll();
        voirToutLesArticles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the sliders child, then the articles child; the
            // first one that is pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSeeMoreSliders.hasPendingBindings()) {
            return true;
        }
        if (voirToutLesArticles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSeeMoreSliders.setLifecycleOwner(lifecycleOwner);
        voirToutLesArticles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to children as in the flag mapping below: 0 is the sliders binding and 1
        // the articles binding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSeeMoreSliders((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
            case 1 :
                return onChangeVoirToutLesArticles((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSeeMoreSliders(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding LayoutSeeMoreSliders, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after construction the word is 0x4. A field-0 change here makes
                        // it 0x5, and one from the articles binding then makes it 0x7, until
                        // executeBindings resets it to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoirToutLesArticles(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding VoirToutLesArticles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared under the lock before the children run, so a change reported
            // meanwhile sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSeeMoreSliders);
        executeBindingsOn(voirToutLesArticles);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSeeMoreSliders
        flag 1 (0x2L): voirToutLesArticles
        flag 2 (0x4L): null
    flag mapping end*/
}
