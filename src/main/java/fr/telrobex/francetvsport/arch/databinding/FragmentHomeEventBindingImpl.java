/*
 * Connects the home-event layout to typed view fields. The constructor maps the inflated tree into
 * a 16-slot array, casts each slot into the fields of FragmentHomeEventBinding, and registers
 * three included sub-bindings. Dirty state is kept in mDirtyFlags, locked on this. invalidateAll,
 * the onChange handlers and executeBindings set or clear its bits, while hasPendingBindings and
 * executeBindings also reach into the three includes. No variables are stored, so a rebind does no
 * work of its own beyond running the includes.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.BR;
import fr.telrobex.francetvsport.arch.R;

public class FragmentHomeEventBindingImpl extends FragmentHomeEventBinding  {

    /**
     * Slot 1, the ConstraintLayout, holds three included layouts whose bindings go into slots 2, 3
     * and 4, in the same order as the layout names and resource ids listed beside them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[] {"layout_voir_tous_directs", "layout_voir_plus", "layout_voir_plus_articles"},
                new int[] {2, 3, 4},
                new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_voir_tous_directs,
                        fr.telrobex.francetvsport.arch.R.layout.layout_voir_plus,
                        fr.telrobex.francetvsport.arch.R.layout.layout_voir_plus_articles});
        // Views found by id rather than by tag land in slots 5 to 15; for example event_image
        // fills slot 5, which the private constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_image, 5);
        sViewsWithIds.put(R.id.textview_homeFragment_labelEnDirect, 6);
        sViewsWithIds.put(R.id.lives_recycler, 7);
        sViewsWithIds.put(R.id.lives_separator, 8);
        sViewsWithIds.put(R.id.event_data_recycler, 9);
        sViewsWithIds.put(R.id.event_data_list_separator, 10);
        sViewsWithIds.put(R.id.lessentiel_en_video_text, 11);
        sViewsWithIds.put(R.id.recommended_clips_recycler, 12);
        sViewsWithIds.put(R.id.view_homeFragment_articleLine, 13);
        sViewsWithIds.put(R.id.lactualite_a_lire_text, 14);
        sViewsWithIds.put(R.id.home_articles_recycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;

    /**
     * Walks root once through mapBindings to fill the array, then hands it to the private
     * constructor; the size 16 has to cover the highest index in the maps, 15.
     */
    public FragmentHomeEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves ids 0, 1 and 2, the ids onFieldChange switches on for the
        // includes. Each argument's slot index must match the maps above: slot 0 is the
        // NestedScrollView root and slots 2 to 4 are the included bindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) bindings[2]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) bindings[3]
            , (fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) bindings[4]
            );
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag that mapBindings read to locate this view.
        this.mContentLayout.setTag(null);
        this.scrollview.setTag(null);
        // Links each include to this binding as its container.
        setContainedBinding(this.voirPlusLivesButton);
        setContainedBinding(this.voirToutLEssentiel);
        setContainedBinding(this.voirToutLesArticles);
        // Stores this binding on root so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-binding bit. The per-include bits 0 to 2 are dropped
                // because the includes are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        voirPlusLivesButton.invalidateAll();
        voirToutLEssentiel.invalidateAll();
        voirToutLesArticles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. After that each include answers for itself, so any
        // one include that is pending makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voirPlusLivesButton.hasPendingBindings()) {
            return true;
        }
        if (voirToutLEssentiel.hasPendingBindings()) {
            return true;
        }
        if (voirToutLesArticles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        voirPlusLivesButton.setLifecycleOwner(lifecycleOwner);
        voirToutLEssentiel.setLifecycleOwner(lifecycleOwner);
        voirToutLesArticles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is articles, 1 is the lives button and 2 is the
        // essentials, matching the flag mapping at the end of the class. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoirToutLesArticles((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding) object, fieldId);
            case 1 :
                return onChangeVoirPlusLivesButton((fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding) object, fieldId);
            case 2 :
                return onChangeVoirToutLEssentiel((fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoirToutLesArticles(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusArticlesBinding VoirToutLesArticles, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the include dirty, setting bit 0; any narrower field id returns
            // false and sets nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoirPlusLivesButton(fr.telrobex.francetvsport.arch.databinding.LayoutVoirTousDirectsBinding VoirPlusLivesButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoirToutLEssentiel(fr.telrobex.francetvsport.arch.databinding.LayoutVoirPlusBinding VoirToutLEssentiel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first under the lock, so bits set by a change that arrives while the
        // includes run survive for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag bits are not read here. All three includes are executed on every pass, in this
        // fixed order.
        executeBindingsOn(voirPlusLivesButton);
        executeBindingsOn(voirToutLEssentiel);
        executeBindingsOn(voirToutLesArticles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voirToutLesArticles
        flag 1 (0x2L): voirPlusLivesButton
        flag 2 (0x4L): voirToutLEssentiel
        flag 3 (0x8L): null
    flag mapping end*/
}
