/*
 * Concrete binding for fragment_epg: a static table assigns each id'd view a slot, mapBindings
 * fills a ten-slot array from the inflated tree, and the private constructor hands those slots to
 * FragmentEpgBinding in field order. No variable or observed field is kept, so the only state is
 * mDirtyFlags: it starts as all ones, invalidateAll sets it to 0x1, hasPendingBindings tests it,
 * and executeBindings clears it without updating any view.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class FragmentEpgBindingImpl extends FragmentEpgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so there is no include table.
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slots 1 to 9 are listed here, and
        // slot 0 is the ConstraintLayout that the constructor reads as frameLayoutVideosList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.epg_dates_recycler, 1);
        sViewsWithIds.put(R.id.epg_gradient_left, 2);
        sViewsWithIds.put(R.id.epg_gradient_right, 3);
        sViewsWithIds.put(R.id.epg_pager, 4);
        sViewsWithIds.put(R.id.epg_is_live_filter, 5);
        sViewsWithIds.put(R.id.epg_video_list_recycler_separator, 6);
        sViewsWithIds.put(R.id.epg_video_list_recycler, 7);
        sViewsWithIds.put(R.id.epg_text_empty_list, 8);
        sViewsWithIds.put(R.id.epg_filter_button, 9);
    }

    public FragmentEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, slot 0 plus the nine ids above; a new id'd view needs a new slot,
        // a larger count here and a matching cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange, which never reports a change. Each cast takes the
        // slot given in the table, e.g. the MaterialButton is bindings[9] because
        // R.id.epg_filter_button was put at 9.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (fr.telrobex.francetvsport.arch.presentation.epg.islivefilter.EpgLiveFilterComponentView) bindings[5]
            , (fr.telrobex.francetvsport.arch.presentation.epg.pager.EpgPagerComponentView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the slot-0 view once mapping is done; setRootTag then records this
        // binding on the root view.
        this.frameLayoutVideosList.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag defined; assigning it replaces the initial all-ones
                // value instead of ORing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id and true is returned, since this binding keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view is touched, so after a rebind hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
