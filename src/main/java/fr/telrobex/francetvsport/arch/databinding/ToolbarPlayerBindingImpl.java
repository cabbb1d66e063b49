/*
 * Concrete data binding for toolbar_player, whose AppBarLayout root includes a
 * toolbar_video_detail layout and has no variables of its own. The constructor maps the tree into
 * two slots, the root in slot 0 and the binding of the included layout in slot 1. It then
 * registers that child, so changes in the child mark this binding dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the child, so
 * parent and child refresh as one unit.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.BR;

public class ToolbarPlayerBindingImpl extends ToolbarPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root that holds the include; the include's binding goes into slot 1 of
        // the array that mapBindings returns.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_video_detail"},
            new int[] {1},
            new int[] {fr.telrobex.francetvsport.arch.R.layout.toolbar_video_detail});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public ToolbarPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the child binding, which onFieldChange tracks as field id 0.
        super(bindingComponent, root, 1
            , (fr.telrobex.francetvsport.arch.databinding.ToolbarVideoDetailBinding) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as contained, so its changes come back through onFieldChange.
        setContainedBinding(this.toolbarVideoDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is set here, separate from bit 0, which marks child changes. A child
                // change then gives 0x2 | 0x1 = 0x3 until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        toolbarVideoDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVideoDetail.hasPendingBindings()) {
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
        toolbarVideoDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVideoDetail((fr.telrobex.francetvsport.arch.databinding.ToolbarVideoDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarVideoDetail(fr.telrobex.francetvsport.arch.databinding.ToolbarVideoDetailBinding ToolbarVideoDetail, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the child sets flag 0; returning true tells the
            // library to schedule a rebind.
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
        // The flags are cleared first, and then the child's pending bindings run inside this same
        // pass.
        executeBindingsOn(toolbarVideoDetail);
    }

    // flag 0 (0x1L): toolbarVideoDetail
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
