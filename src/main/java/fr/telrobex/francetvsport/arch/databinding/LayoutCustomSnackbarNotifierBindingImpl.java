/*
 * Concrete binding for the snackbar notifier layout. It resolves the views from the inflated tree,
 * tracks pending work in a dirty-flag bitmask, and routes clicks on the close button to the
 * handler. Construction maps the views into a four-slot array, sets flag 0x2 and requests a
 * rebind. Whenever flag 0x2 is set, executeBindings installs mCallback2 as the close button's
 * click listener. Clicks return through _internalCallbackOnClick, which reads the handler at click
 * time, so a handler replaced later receives clicks without another pass. mDirtyFlags is read and
 * written under the instance lock.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;

public class LayoutCustomSnackbarNotifierBindingImpl extends LayoutCustomSnackbarNotifierBinding implements fr.telrobex.francetvsport.arch.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings has nothing to splice in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the icon goes to 2 and the text to 3. Slot
        // 0, the root card, and slot 1, the close button, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_notification, 2);
        sViewsWithIds.put(R.id.informativeTextView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutCustomSnackbarNotifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCustomSnackbarNotifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field. bindings[1] is the close button even
        // though it is the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags these views carried in the layout now that they have been mapped.
        this.mboundView0.setTag(null);
        this.notificationAlertCrossButton.setTag(null);
        // Associates this binding with the root view, so later bind calls on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new fr.telrobex.francetvsport.arch.generated.callback.OnClickListener(this, 1);
        // Comes after the click callback with source id 1 is created, so the scheduled pass finds
        // the listener ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the one executeBindings acts on to attach the click
                // listener.
                mDirtyFlags = 0x2L;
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
        // Id 4 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that the variable does not belong to this layout.
        if (4 == variableId) {
            setCustomSnackBarHandler((fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSnackBarHandler(@Nullable fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler CustomSnackBarHandler) {
        this.mCustomSnackBarHandler = CustomSnackBarHandler;
        synchronized(this) {
            // Flag 0x1 marks the handler as changed. executeBindings does not act on it, so the
            // listener is not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so bits set by another thread during the
        // pass carry over to the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler customSnackBarHandler = mCustomSnackBarHandler;

        // Only flag 0x2, set by invalidateAll, attaches the listener. A setter call alone, which
        // sets 0x1, leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.notificationAlertCrossButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // customSnackBarHandler != null
        boolean customSnackBarHandlerJavaLangObjectNull = false;
        fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler customSnackBarHandler = mCustomSnackBarHandler;

        // With no handler the click does nothing. sourceId is not checked, because only the
        // callback with id 1 exists here.
        customSnackBarHandlerJavaLangObjectNull = (customSnackBarHandler) != (null);
        if (customSnackBarHandlerJavaLangObjectNull) {
            customSnackBarHandler.onQuitIconClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customSnackBarHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
