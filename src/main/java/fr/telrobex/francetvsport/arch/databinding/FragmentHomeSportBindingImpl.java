/*
 * Concrete binding for fragment_home_sport. Its constructor maps the inflated tree into 10 slots,
 * casts them into the parent's fields and wraps slot 2 in a LayoutVoirToutesLesVideosBinding. Only
 * the articles include in slot 3 is registered as contained, so invalidation, pending checks, the
 * lifecycle owner and execution pass down to it alone. mDirtyFlags, locked on this, carries bit 0
 * for that include and bit 1 for a full invalidation; with no variables stored, a rebind only
 * executes the include.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.BR;
import fr.telrobex.francetvsport.arch.R;

public class FragmentHomeSportBindingImpl extends FragmentHomeSportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one include, layout_voir_plus_articles, whose binding fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"layout_voir_plus_articles"},
                new int[] {3},
                new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_voir_plus_articles});
        sViewsWithIds = new android.util.SparseIntArray();
        // The lives button is found by id rather than as an include, so slot 2 holds a plain View
        // that the constructor wraps with bind.
        sViewsWithIds.put(R.id.voir_plus_lives_button, 2);
        sViewsWithIds.put(R.id.child_thematic_recycler, 4);
        sViewsWithIds.put(R.id.textview_homeFragment_labelEnDirect, 5);
        sViewsWithIds.put(R.id.lives_recycler_home_sport, 6);
        sViewsWithIds.put(R.id.lives_separator, 7);
        sViewsWithIds.put(R.id.lactualite_a_lire_text, 8);
        sViewsWithIds.put(R.id.home_articles_recycler, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;

    public FragmentHomeSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves local field id 0 for the articles include. If slot 2 was not found,
        // voirPlusLivesButton is set to null instead of calling bind.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (bindings[2] != null) ? fr.telrobex.francetvsport.arch.databinding.LayoutVoirToutesLesVideosBinding.bind((android.view.View) bindings[2]) : null
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) bindings[3]
            );
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.scrollview.setTag(null);
        // Only the articles include is linked as contained. The lives button binding is not, so
        // the methods below never reach it.
        setContainedBinding(this.voirToutLesArticles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding bit; bit 0 is left clear because the include is
                // invalidated directly.
                mDirtyFlags = 0x2L;
        }
        voirToutLesArticles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voirToutLesArticles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voirToutLesArticles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the articles include; every other id returns false.
            case 0 :
                return onChangeVoirToutLesArticles((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoirToutLesArticles(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding VoirToutLesArticles, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets bit 0 and reports true; narrower field ids change nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Bit 0 is not read here; the articles include runs on every pass.
        executeBindingsOn(voirToutLesArticles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voirToutLesArticles
        flag 1 (0x2L): null
    flag mapping end*/
}
