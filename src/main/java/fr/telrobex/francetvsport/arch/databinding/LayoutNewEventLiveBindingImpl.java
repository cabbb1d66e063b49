/*
 * Concrete data binding for the new-event live layout. The public constructor has mapBindings fill
 * a five-slot array from root, and the private constructor casts each slot and passes it to
 * LayoutNewEventLiveBinding. No variables or observed fields are handled, so the only state is
 * mDirtyFlags, which is read and written under the object's lock.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class LayoutNewEventLiveBindingImpl extends LayoutNewEventLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the array from mapBindings. Slot 0 is not listed here and
        // is read below as the root-level ConstraintLayout, so four ids plus slot 0 give the 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.lives_title, 1);
        sViewsWithIds.put(R.id.lives_recycler, 2);
        sViewsWithIds.put(R.id.lives_more_content, 3);
        sViewsWithIds.put(R.id.voir_plus_txt, 4);
    }

    public LayoutNewEventLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewEventLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view type in its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Order matters: the mapping tag is cleared, setRootTag stores this binding on root, and
        // then invalidateAll schedules the first pass.
        this.liveContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, and executeBindings later clears the
        // bit set here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing and returns true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
