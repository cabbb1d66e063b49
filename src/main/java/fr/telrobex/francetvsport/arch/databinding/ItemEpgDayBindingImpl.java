/*
 * Binds item_epg_day by mapping its root FrameLayout and its two included child layouts, and keeps
 * their rebinding in step with its own. A 64-bit dirty mask records pending work. Bit 0x1 marks a
 * change reported by the non-selected child, 0x2 a change from the selected child, and 0x4 a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so the pair behaves as one unit. setVariable stores nothing, because
 * this layout holds no variables of its own.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

@SuppressWarnings("unchecked")
public class ItemEpgDayBindingImpl extends ItemEpgDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for three mapped slots: index 0 is the root, and 1 and 2 are the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under view 0. item_epg_day_selected fills slot 1 and
        // item_epg_day_non_selected fills slot 2, which is why the constructor casts bindings[1]
        // and bindings[2] to those two types.
        sIncludes.setIncludes(0, 
            new String[] {"item_epg_day_selected", "item_epg_day_non_selected"},
            new int[] {1, 2},
            new int[] {R.layout.item_epg_day_selected,
                R.layout.item_epg_day_non_selected});
        // No view ids are recorded apart from the included layouts.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so work is pending even before the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemEpgDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-entry array in the slot order set by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEpgDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields matches onFieldChange: id 0 is the non-selected child and id
        // 1 is the selected child.
        super(bindingComponent, root, 2
            , (fr.telrobex.francetvsport.arch.databinding.ItemEpgDayNonSelectedBinding) bindings[2]
            , (fr.telrobex.francetvsport.arch.databinding.ItemEpgDaySelectedBinding) bindings[1]
            );
        // Registers each child as contained by this binding, so its rebinding is driven from this
        // parent.
        setContainedBinding(this.epgDayNonSelected);
        setContainedBinding(this.epgDaySelectedView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag after mapping. setRootTag then stores this binding on
        // root so it can be found again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind of this binding and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x4. The mask is then
                // nonzero, so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        epgDaySelectedView.invalidateAll();
        epgDayNonSelected.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own mask is checked under the lock first, then each child. Pending
            // work in any one of the three makes the whole item pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (epgDaySelectedView.hasPendingBindings()) {
            return true;
        }
        if (epgDayNonSelected.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is accepted and nothing is kept; the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        epgDaySelectedView.setLifecycleOwner(lifecycleOwner);
        epgDayNonSelected.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's order, 0 for the non-selected child and 1 for the
        // selected one. Any other id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeEpgDayNonSelected((fr.telrobex.francetvsport.arch.databinding.ItemEpgDayNonSelectedBinding) object, fieldId);
            case 1 :
                return onChangeEpgDaySelectedView((fr.telrobex.francetvsport.arch.databinding.ItemEpgDaySelectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpgDayNonSelected(ItemEpgDayNonSelectedBinding EpgDayNonSelected, int fieldId) {
        // Only fieldId 0 marks this binding dirty, setting bit 0x1. The selected child's handler
        // below sets 0x2 in the same way, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgDaySelectedView(ItemEpgDaySelectedBinding EpgDaySelectedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives while they
            // execute sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, as part of this binding's
        // pass.
        executeBindingsOn(epgDaySelectedView);
        executeBindingsOn(epgDayNonSelected);
    }

}
