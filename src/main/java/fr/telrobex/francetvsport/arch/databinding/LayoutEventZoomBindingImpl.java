/*
 * Fills LayoutEventZoomBinding's view fields from the inflated event zoom layout. A static table
 * gives fifteen view ids fixed slots in the array that mapBindings builds. The private constructor
 * then casts each slot to its view type and passes it to the parent in the order that class
 * expects. Nothing is bound from data, so a pass only clears the dirty flag.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

public class LayoutEventZoomBindingImpl extends LayoutEventZoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three Group ids take slots 1 to 3. Slot 0 is reserved for the root ConstraintLayout.
        sViewsWithIds.put(R.id.live_views, 1);
        sViewsWithIds.put(R.id.calander_views, 2);
        sViewsWithIds.put(R.id.classement_views, 3);
        sViewsWithIds.put(R.id.zoom_title, 4);
        sViewsWithIds.put(R.id.live_cardView, 5);
        sViewsWithIds.put(R.id.live_title, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.logo_cardView, 8);
        sViewsWithIds.put(R.id.priority_result_background, 9);
        sViewsWithIds.put(R.id.calander_title, 10);
        sViewsWithIds.put(R.id.calander_bloc, 11);
        sViewsWithIds.put(R.id.calander_widget, 12);
        sViewsWithIds.put(R.id.classement_title, 13);
        sViewsWithIds.put(R.id.classement_bloc, 14);
        sViewsWithIds.put(R.id.classement_widget, 15);
    }

    public LayoutEventZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutEventZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the parent's parameter order, so each cast picks its
        // slot by index. For example, calanderBloc, the first parameter, comes from slot 11. No
        // local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.webkit.WebView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root content view once it has been captured.
        this.zoomBlocContent.setTag(null);
        // Links this binding to the root view, so later bind calls on that view can find it.
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id without storing the value.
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
            // Setting the flag to 0 is all a pass does, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
