/*
 * Concrete binding for the result layout. A static table gives each view with an id an index,
 * mapBindings fills an eight-slot array from root, and the private constructor casts each slot and
 * hands it to LayoutNewEventResultBinding. A dirty bit in mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending, and executeBindings only clears it.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class LayoutNewEventResultBindingImpl extends LayoutNewEventResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 7 here plus slot 0 for the root give the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.bgImage, 1);
        sViewsWithIds.put(R.id.result_title, 2);
        sViewsWithIds.put(R.id.result_subtitle, 3);
        sViewsWithIds.put(R.id.result_bloc, 4);
        sViewsWithIds.put(R.id.result_webview, 5);
        sViewsWithIds.put(R.id.results_more_content, 6);
        sViewsWithIds.put(R.id.voir_plus_txt, 7);
    }

    public LayoutNewEventResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNewEventResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bindings[3] becomes resultSubtitle and bindings[2] becomes resultTitle. Both are
        // TextViews, so swapping them would still compile but would wire title and subtitle the
        // wrong way round.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // resultsLayoutBloc came from slot 0, the root. Its tag is cleared before setRootTag
        // stores this binding on root and invalidateAll queues the first pass.
        this.resultsLayoutBloc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it marks everything stale until executeBindings
                // runs.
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
        // Any variableId is answered with true, and the value is dropped.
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
