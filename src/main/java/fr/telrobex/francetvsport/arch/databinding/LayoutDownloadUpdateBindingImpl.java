/*
 * Binds the update-download layout: a LinearLayout root, an inner action row, two button texts and
 * an "update available" text. The views are passed to LayoutDownloadUpdateBinding. mapBindings
 * fills five slots with slot 0 as the root, which the parent keeps as llDownloadUpdate instead of
 * a private field here. A flag held under the object lock is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * This layout declares no variables. The binding only resolves views and binds no data.
 */
public class LayoutDownloadUpdateBindingImpl extends LayoutDownloadUpdateBinding  {

    /**
     * No included layouts, so mapBindings gets null and only walks plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 4, leaving slot 0 for the root. That makes the array size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_download_install, 1);
        sViewsWithIds.put(R.id.btn_later, 2);
        sViewsWithIds.put(R.id.ll_update_action, 3);
        sViewsWithIds.put(R.id.tv_update_available, 4);
    }
    // views

    public LayoutDownloadUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 has to match the highest slot in the map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is download button, later button, root, action row, text. So slot 0
        // is passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Cleared through the parent's field after mapBindings has read the tag from the root.
        this.llDownloadUpdate.setTag(null);
        setRootTag(root);
        // The constructor leaves the binding dirty, so the first frame runs one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used. Any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. The pass only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
