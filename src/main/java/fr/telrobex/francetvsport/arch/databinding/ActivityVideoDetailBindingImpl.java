/*
 * Concrete data binding for the video detail layout. Static tables say that the root
 * CoordinatorLayout includes the player toolbar (slot 1) and the snackbar notifier (slot 2), and
 * that three id-only views take slots 3 to 5. The constructor runs mapBindings into six slots,
 * passes the typed views up to ActivityVideoDetailBinding, and registers both includes as child
 * bindings. The layout has no variables. mDirtyFlags uses bit 0 for the toolbar, bit 1 for the
 * notifier and bit 2 as the "invalidate all" marker. Every lifecycle and rebind call is passed on
 * to both children in the same order.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slots 1 and 2 are the included layouts, and slots 3 to 5
        // are the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root view in slot 0, and the order of the layout
        // names matches the slot order 1, 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_player", "layout_custom_snackbar_notifier"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_player,
                R.layout.layout_custom_snackbar_notifier});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.snackbar_component, 4);
        sViewsWithIds.put(R.id.activity_video_standardBottomSheet, 5);
    }
    // views
    private final CoordinatorLayout mboundView0;

    public ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 registers two observed fields: local id 0 is the video toolbar and local id
        // 1 is the snackbar notifier, matching onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (LayoutCustomSnackbarNotifierBinding) bindings[2]
            , (SnackBarComponent) bindings[4]
            , (FragmentContainerView) bindings[3]
            , (ToolbarPlayerBinding) bindings[1]
            );
        setContainedBinding(this.customSnackBarNotifier);
        // Slot 0 is the root CoordinatorLayout; its mapping tag is cleared once it is held in a
        // field.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.videoToolbar);
        // Marks the root view so that a later bind on it returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set; it has no child tied to it, but it keeps the flags non-zero
                // until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        videoToolbar.invalidateAll();
        customSnackBarNotifier.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are checked first under the lock, then each child in turn; the first
        // child with pending work makes this return true.
        if (videoToolbar.hasPendingBindings()) {
            return true;
        }
        if (customSnackBarNotifier.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, ignores the value and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then on each child, so every include observes the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoToolbar.setLifecycleOwner(lifecycleOwner);
        customSnackBarNotifier.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to the toolbar handler and 1 to the notifier handler; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoToolbar((ToolbarPlayerBinding) object, fieldId);
            case 1 :
                return onChangeCustomSnackBarNotifier((LayoutCustomSnackbarNotifierBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoToolbar(ToolbarPlayerBinding VideoToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar sets bit 0 (0x1) and reports the change as handled;
            // other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCustomSnackBarNotifier(LayoutCustomSnackbarNotifierBinding CustomSnackBarNotifier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before executing the children, so a change reported during the pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(videoToolbar);
        executeBindingsOn(customSnackBarNotifier);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoToolbar
        flag 1 (0x2L): customSnackBarNotifier
        flag 2 (0x4L): null
    flag mapping end*/
}
