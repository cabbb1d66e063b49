/*
 * Data-binding implementation for the main activity layout. The static tables describe the view
 * tree: the root FrameLayout includes the download-update and snackbar-notifier layouts, and the
 * CoordinatorLayout at index 1 includes the toolbar. The other ids map to fixed slots. The
 * constructor runs mapBindings to fill a twelve-slot array, hands the typed views to
 * ActivityMainBinding, and registers the three included bindings as children. It declares no
 * variables of its own. Its 64-bit mDirtyFlags holds one bit per child plus an "invalidate all"
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the same
 * call on to the three child bindings.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total: 0 and 1 are the bound containers, 2 to 4 are the included
        // layouts, and 5 to 11 are the plain id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0, the root FrameLayout, includes two layouts whose bindings go into
        // slots 3 and 4, in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"layout_download_update", "layout_custom_snackbar_notifier"},
            new int[] {3, 4},
            new int[] {R.layout.layout_download_update,
                R.layout.layout_custom_snackbar_notifier});
        // The view in slot 1, the CoordinatorLayout, includes the toolbar layout, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {2},
            new int[] {R.layout.toolbar_main});
        // Maps each view id to its slot, so mapBindings can place views that carry only an id and
        // no binding tag; for example drawer_layout goes into slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.bottomNavigationView_mainActivity, 7);
        sViewsWithIds.put(R.id.nav_view, 8);
        sViewsWithIds.put(R.id.drawer_nav_host_fragment, 9);
        sViewsWithIds.put(R.id.snackbar_component, 10);
        sViewsWithIds.put(R.id.standardBottomSheet, 11);
    }
    // views
    private final CoordinatorLayout mboundView1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives the three observed child bindings, with local ids 0, 1
        // and 2 as used in onFieldChange; the slot casts must match the view types declared in the
        // layout.
        super(bindingComponent, root, 3
            , (BottomNavigationView) bindings[7]
            , (LayoutCustomSnackbarNotifierBinding) bindings[4]
            , (DrawerLayout) bindings[5]
            , (FragmentContainerView) bindings[9]
            , (FragmentContainerView) bindings[6]
            , (LayoutDownloadUpdateBinding) bindings[3]
            , (FrameLayout) bindings[0]
            , (ToolbarMainBinding) bindings[2]
            , (NavigationView) bindings[8]
            , (SnackBarComponent) bindings[10]
            , (FrameLayout) bindings[11]
            );
        // Registering each include as a contained binding makes its changes call onFieldChange and
        // lets this binding drive its execution.
        setContainedBinding(this.customSnackBarNotifier);
        setContainedBinding(this.layoutDownloadUpdate);
        // Clears the tag that mapBindings used to find this view, so it no longer looks like a
        // binding marker.
        this.llDownloadUpdate.setTag(null);
        setContainedBinding(this.mainToolbar);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the "invalidate all" flag, which has no child attached; this
                // makes mDirtyFlags non-zero so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        mainToolbar.invalidateAll();
        layoutDownloadUpdate.invalidateAll();
        customSnackBarNotifier.invalidateAll();
        // Schedules a rebind; the dirty flags must be set first, so the scheduled pass sees
        // pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock used by the writers, and only then asks each
        // child in turn; the first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutDownloadUpdate.hasPendingBindings()) {
            return true;
        }
        if (customSnackBarNotifier.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, always returning true.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        layoutDownloadUpdate.setLifecycleOwner(lifecycleOwner);
        customSnackBarNotifier.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index given when each child was registered: 0 is the toolbar, 1
        // the download-update layout and 2 the snackbar notifier; any other id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar((ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDownloadUpdate((LayoutDownloadUpdateBinding) object, fieldId);
            case 2 :
                return onChangeCustomSnackBarNotifier((LayoutCustomSnackbarNotifierBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(ToolbarMainBinding MainToolbar, int fieldId) {
        // Only field id 0 from the child marks this binding dirty, here by setting bit 0 (0x1);
        // other field ids return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutDownloadUpdate(LayoutDownloadUpdateBinding LayoutDownloadUpdate, int fieldId) {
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
    private boolean onChangeCustomSnackBarNotifier(LayoutCustomSnackbarNotifierBinding CustomSnackBarNotifier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so any change a child reports while it runs
            // sets a new bit and forces a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainToolbar);
        executeBindingsOn(layoutDownloadUpdate);
        executeBindingsOn(customSnackBarNotifier);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 1 (0x2L): layoutDownloadUpdate
        flag 2 (0x4L): customSnackBarNotifier
        flag 3 (0x8L): null
    flag mapping end*/
}
