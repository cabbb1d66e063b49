/*
 * Binds a ConstraintLayout-rooted layout to two ImageView buttons (drawer_up_button and
 * drawer_cross_button) and an AlphabetIndexFastScrollRecyclerView, and passes them to the
 * FragmentDrawerLevel2Binding base. The views are located once, in the constructor. After that,
 * invalidateAll and executeBindings just set and clear one dirty flag, and no view is changed
 * here.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

/**
 * No variables and no observed fields: binding only locates views and keeps a dirty flag.
 */
public class FragmentDrawerLevel2BindingImpl extends FragmentDrawerLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_up_button, 1);
        sViewsWithIds.put(R.id.drawer_cross_button, 2);
        // Slots 1 to 3 follow declaration order, with slot 0 for the root, so mapBindings needs 4.
        sViewsWithIds.put(R.id.alphabetIndexFastScrollRecyclerView, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDrawerLevel2BindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDrawerLevel2BindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The base lists the views in reverse slot order: the recycler from 3, the cross button
        // from 2 and the up button from 1.
        super(bindingComponent, root, 0
            , (fr.telrobex.francetvsport.arch.presentation.drawer.alphabet.AlphabetIndexFastScrollRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer; this call narrows it to 0x1 and
        // requests the bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so the value is not stored and true comes back
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
