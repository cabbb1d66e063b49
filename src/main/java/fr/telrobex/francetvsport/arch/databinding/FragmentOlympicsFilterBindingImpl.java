/*
 * Binds the olympics filter screen: the constructor maps the inflated view tree into five slots,
 * hands the typed views to the abstract base, and links the included save-button binding. A
 * dirty-flag word, guarded by the instance lock, records whether the included binding changed or
 * the whole layout needs a refresh. executeBindings clears the word and then runs the included
 * binding's pending work.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOlympicsFilterBindingImpl extends FragmentOlympicsFilterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, which holds the included save-button layout whose
        // binding lands in slot 1. Views with ids fill slots 2 to 4, so the size here must match
        // the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_save"},
            new int[] {1},
            new int[] {fr.telrobex.francetvsport.arch.R.layout.layout_button_save});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.olympics_filter_cross_button, 2);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.textView2, 3);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.recycler_olympics_sport, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOlympicsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOlympicsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange handles. Arguments follow the base constructor's parameter order, so slot
        // 4 (the recycler) comes before slot 3 (the text view).
        super(bindingComponent, root, 1
            , (fr.telrobex.francetvsport.arch.databinding.LayoutButtonSaveBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.layoutSaveButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer, so the flag word starts at 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutSaveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSaveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSaveButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSaveButton((fr.telrobex.francetvsport.arch.databinding.LayoutButtonSaveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSaveButton(fr.telrobex.francetvsport.arch.databinding.LayoutButtonSaveBinding LayoutSaveButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0. Returning true makes the base class request a rebind; field
                        // ids other than 0 are ignored.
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
            // The word is cleared under the lock before the included binding runs, so a change
            // reported during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSaveButton);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSaveButton
        flag 1 (0x2L): null
    flag mapping end*/
}
