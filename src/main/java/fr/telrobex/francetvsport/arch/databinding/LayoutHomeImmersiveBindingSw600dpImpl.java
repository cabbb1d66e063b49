/*
 * Drives the visibility of the immersive home block from two state inputs.
 * setSportImmersiveBlocState and setPageState, or setVariable with ids 10 and 8, store a value,
 * set a dirty bit under the object lock and request a rebind. executeBindings later takes and
 * clears the bits, computes one flag that is true only when both states are SUCCESS, and passes it
 * to showIt for immersiveLayout. Bit 0x1 stands for the bloc state, 0x2 for the page state and 0x4
 * for a full invalidation, so the mask 0x7 matches any of them.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public class LayoutHomeImmersiveBindingSw600dpImpl extends LayoutHomeImmersiveBinding  {

    /**
     * No included layouts here, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, filling
     * slots 1 to 5; the private constructor casts those slots to the view types the parent
     * constructor takes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.background, 1);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.logo, 2);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.description, 3);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.access_event, 4);
        sViewsWithIds.put(fr.telrobex.francetvsport.arch.R.id.text, 5);
    }

    public LayoutHomeImmersiveBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five id-mapped views registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeImmersiveBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (fr.telrobex.francetvsport.arch.presentation.util.ScaledImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the tag that mapBindings used to locate this view.
        this.immersiveLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone marks everything dirty, and every mask in
                // executeBindings includes it, so the next pass recomputes all expressions.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns this binding has no such
        // variable.
        if (10 == variableId) {
            setSportImmersiveBlocState((fr.telrobex.francetvsport.arch.presentation.util.BlocState) variable);
        }
        else if (8 == variableId) {
            setPageState((fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSportImmersiveBlocState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.BlocState SportImmersiveBlocState) {
        this.mSportImmersiveBlocState = SportImmersiveBlocState;
        synchronized(this) {
            // Bit 0x1 marks the bloc state dirty; the OR keeps bits set by other setters since the
            // last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPageState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a setter racing with this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        fr.telrobex.francetvsport.arch.presentation.util.BlocState sportImmersiveBlocState = mSportImmersiveBlocState;
        fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
        // pageState == GlobalPageState.SUCCESS
        boolean pageStateSuccess = false;
        // sportImmersiveBlocState == BlocState.SUCCESS ? true:false
        boolean sportImmersiveBlocStateSuccessBooleanTrueFalse = false;
        // sportImmersiveBlocStateSuccessBooleanTrueFalse && pageStateSuccess
        boolean shwoItSportImmersiveBlocStateSuccessBooleanTrueFalsePageStateSuccess = false;

        // Example: only setPageState was called, so dirtyFlags is 0x2 and 0x2 & 0x7 is nonzero;
        // both comparisons are redone, and a null state compares unequal to SUCCESS and yields
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read pageState == GlobalPageState.SUCCESS
                pageStateSuccess = (pageState) == (GlobalPageState.SUCCESS);
            if((dirtyFlags & 0x7L) != 0) {
                if(pageStateSuccess) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read sportImmersiveBlocState == BlocState.SUCCESS ? true:false
                sportImmersiveBlocStateSuccessBooleanTrueFalse = ((sportImmersiveBlocState) == (BlocState.SUCCESS)) ? (true) : (false);
                // read sportImmersiveBlocStateSuccessBooleanTrueFalse && pageStateSuccess
                shwoItSportImmersiveBlocStateSuccessBooleanTrueFalsePageStateSuccess = (sportImmersiveBlocStateSuccessBooleanTrueFalse && pageStateSuccess);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: bloc state SUCCESS and page state SUCCESS give true; any other value of
            // either gives false.
            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.immersiveLayout, shwoItSportImmersiveBlocStateSuccessBooleanTrueFalsePageStateSuccess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
