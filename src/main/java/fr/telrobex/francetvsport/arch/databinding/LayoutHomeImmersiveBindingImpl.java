/*
 * Binds layout_home_immersive from two nullable inputs, a BlocState and a GlobalPageState. Each
 * setter stores its value, sets a bit in mDirtyFlags under a lock on this, and requests a rebind.
 * executeBindings then takes and clears the bits and passes pageState == SUCCESS && blocState ==
 * SUCCESS to showIt for the root immersiveLayout. The other five views are only located by id;
 * nothing is bound to them here.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class LayoutHomeImmersiveBindingImpl extends LayoutHomeImmersiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1–5. The root takes slot 0, which is why mapBindings is
        // given 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.access_event, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    public LayoutHomeImmersiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resulting array, by index: 0 immersiveLayout (root), 1 background, 2 logo, 3
        // description, 4 accessEvent, 5 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeImmersiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (fr.telrobex.francetvsport.arch.presentation.util.ScaledImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root carried a binding tag that needs resetting; the other views were found by
        // id.
        this.immersiveLayout.setTag(null);
        setRootTag(root);
        // First pass: with both states still null, showIt receives false for immersiveLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning also discards the all-ones starting value. Bit 2 alone makes every 0x7
                // guard in executeBindings pass, so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every bit set by a setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 10 sportImmersiveBlocState, 8 pageState
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 8 are the binding-variable ids. Any other id returns false without touching
        // state, and a value of the wrong type fails at the cast with ClassCastException.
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

    @Override
    public void setSportImmersiveBlocState(@Nullable fr.telrobex.francetvsport.arch.presentation.util.BlocState SportImmersiveBlocState) {
        // Stored outside the lock; only the dirty bit is guarded. Repeated calls before the rebind
        // runs just OR the same bit.
        this.mSportImmersiveBlocState = SportImmersiveBlocState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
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
        // Copying and clearing together under the lock keeps bits from a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.telrobex.francetvsport.arch.presentation.util.BlocState sportImmersiveBlocState = mSportImmersiveBlocState;
        boolean pageStateIsSUCCESS = false;
        boolean sportImmersiveBlocStateIsSUCCESS = false;
        fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
        boolean javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull = false;

        // Bits 3 and 4 are set only here and steer this pass. Trace: setPageState(SUCCESS) with a
        // null bloc state gives dirty 0x2, then SUCCESS, then 0x10; the bloc comparison is false,
        // so showIt gets false.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS
                    pageStateIsSUCCESS = (pageState) == (fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS);
                if((dirtyFlags & 0x7L) != 0) {
                    if(pageStateIsSUCCESS) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // The bloc state is compared only when the page is SUCCESS, and an unequal or null state
        // gives false.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read sportImmersiveBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS
                    sportImmersiveBlocStateIsSUCCESS = (sportImmersiveBlocState) == (fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // A page state other than SUCCESS forces false whatever the bloc state. After
                // setSportImmersiveBlocState(SUCCESS) on a SUCCESS page, this yields true.
                if(pageStateIsSUCCESS) {
                        javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull = sportImmersiveBlocStateIsSUCCESS;
                }
                else {
                        javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull = false;
                }
        }
        // Any of bits 0–2 reapplies showIt, even when the computed value has not changed.
        if ((dirtyFlags & 0x7L) != 0) {

            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.showIt(this.immersiveLayout, javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sportImmersiveBlocState
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
        flag 3 (0x8L): pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS ? sportImmersiveBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS : false
        flag 4 (0x10L): pageState == fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState.SUCCESS ? sportImmersiveBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS : false
    flag mapping end*/


}
