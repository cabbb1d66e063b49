/*
 * Concrete binding for item_result_hub. It uses a table of view ids to locate the child views
 * under the root, passes them to the ItemResultHubBinding constructor, and keeps a dirty flag for
 * the library's rebind cycle. The layout declares no variables and no observable fields, so a
 * rebind only clears the flag and changes no view.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class ItemResultHubBindingImpl extends ItemResultHubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is used for the root view, which is
        // why the ids take slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.thematicCard_resultList, 1);
        sViewsWithIds.put(R.id.ic_thematic_result_item, 2);
        sViewsWithIds.put(R.id.thematicName_resultList, 3);
    }

    public ItemResultHubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills an Object array in which each
        // listed id lands in its slot and the root lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemResultHubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers. For
        // example, the ImageView is taken from slot 2 and the ConstraintLayout from slot 1, so any
        // change to sViewsWithIds needs matching casts here.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag on the root card. setRootTag then records this binding on the root view,
        // so later lookups on that view return this instance.
        this.cardViewThematicTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a new binding always starts
        // with one bind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables to give their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use, so
        // the three stay consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
