/*
 * Binds layout_home_immersive for the LandImpl variant from a nullable BlocState and
 * GlobalPageState. Each setter stores its value, sets a dirty bit under a lock on this, and
 * requests a rebind. executeBindings takes and clears the bits and calls showIt on the root
 * immersiveLayout with pageState == SUCCESS && blocState == SUCCESS. Background, logo,
 * description, access_event and text are only looked up by id and receive no bound values.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

// isLand=true
public class LayoutHomeImmersiveBindingLandImpl extends LayoutHomeImmersiveBinding  {

    /**
     * Null, so no nested layout bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids are assigned slots 1–5 and the root occupies slot 0, giving the 6-slot array
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.access_event, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    public LayoutHomeImmersiveBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Casts below read the array as: 0 immersiveLayout, 1 background, 2 logo, 3 description, 4
        // accessEvent, 5 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeImmersiveBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (fr.telrobex.francetvsport.arch.presentation.util.ScaledImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root is the only tagged view to reset, because the rest were located through
        // sViewsWithIds.
        this.immersiveLayout.setTag(null);
        setRootTag(root);
        // Runs an initial pass. With both inputs null, the page is not SUCCESS, so immersiveLayout
        // receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 by itself satisfies every 0x7 check in executeBindings and forces a full
                // recompute; the assignment also clears the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any dirty bit remains unconsumed by executeBindings.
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
        // Id 10 routes to the bloc state and 8 to the page state. Other ids return false with no
        // effect, and a mistyped value throws ClassCastException.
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
        // The field write is unguarded; the lock covers only the OR into mDirtyFlags, so several
        // calls before a rebind collapse into one pass.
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
        // Returns false because no observable local fields exist to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one synchronized block means bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.telrobex.francetvsport.arch.presentation.util.BlocState sportImmersiveBlocState = mSportImmersiveBlocState;
        boolean pageStateIsSUCCESS = false;
        boolean sportImmersiveBlocStateIsSUCCESS = false;
        fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState pageState = mPageState;
        boolean javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull = false;

        // Any change to bits 0–2 re-tests the page state and then sets 0x10 (SUCCESS) or 0x8 for
        // the rest of this pass. A null page state is not SUCCESS.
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
        // The bloc state is only compared under 0x10. Example: page SUCCESS and bloc SUCCESS give
        // true; page SUCCESS and bloc null give false.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read sportImmersiveBlocState == fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS
                    sportImmersiveBlocStateIsSUCCESS = (sportImmersiveBlocState) == (fr.telrobex.francetvsport.arch.presentation.util.BlocState.SUCCESS);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Gives the conjunction: if the page is not SUCCESS, the result is false even when
                // the bloc state is SUCCESS.
                if(pageStateIsSUCCESS) {
                        javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull = sportImmersiveBlocStateIsSUCCESS;
                }
                else {
                        javaLangBooleanFalseSportImmersiveBlocStateIsSUCCESSJavaLangObjectNull = false;
                }
        }
        // showIt is called again on every pass triggered by bits 0–2, whether or not the value
        // changed.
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
