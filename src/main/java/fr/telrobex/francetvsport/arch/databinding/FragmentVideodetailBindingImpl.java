/*
 * Binds a VideoDescriptionUiModel onto the video detail views and sends clicks on the info icon
 * back to it. Setting the model sets bit 0x2 and requests a rebind. executeBindings then reads the
 * model, registers an observer on its shouldShowBroadcastDescription LiveData in local field slot
 * 0, and writes visibility, text and icons only for the groups whose mask overlaps the dirty bits.
 * A change in that LiveData reaches onFieldChange, which sets bit 0x1 so that only the
 * LiveData-driven group runs again. mDirtyFlags is shared between these paths and is read and
 * written under the instance lock.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.telrobex.francetvsport.arch.R;

/**
 * Implementing the listener interface lets mCallback1 forward view clicks into
 * _internalCallbackOnClick together with its source id.
 */
public class FragmentVideodetailBindingImpl extends FragmentVideodetailBinding implements fr.telrobex.francetvsport.arch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids fill slots 6 to 15. Slots 0 to 5 are the root and the five views whose tags the
        // constructor clears, which are the views that receive bound values.
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.videoDetailImageCover, 7);
        sViewsWithIds.put(R.id.videoDetailPlayCircle, 8);
        sViewsWithIds.put(R.id.AuthenticationRequiredBannerView, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.video_title, 11);
        sViewsWithIds.put(R.id.video_chip_group, 12);
        sViewsWithIds.put(R.id.top_separator, 13);
        sViewsWithIds.put(R.id.bottom_separator, 14);
        sViewsWithIds.put(R.id.recommended_contents_recycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentVideodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which executeBindings uses for the shouldShowBroadcastDescription
        // LiveData registration.
        super(bindingComponent, root, 1
            , (fr.telrobex.francetvsport.arch.presentation.videodetail.AuthenticationRequiredBannerView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (fr.telrobex.player.FtvPlayerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing these tags after mapBindings leaves the views' own tag free for other code.
        this.fullBroadCastDescriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relatedContentTitle.setTag(null);
        this.upperBroadCastTimeInfoTextView.setTag(null);
        this.videoDescriptionBroadCastTypeIcon.setTag(null);
        this.videoDescriptionInfoIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fr.telrobex.francetvsport.arch.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, the initial-bind bit, and that bit is the only path that
        // attaches mCallback1, built just above with source id 1, to the info icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone overlaps both group masks, since 0xb and 0xa each contain 0x8, so the
                // first pass fills every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as every write to the flags, so a bit set on another
            // thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 13 are the ids of the two variables. Any other id returns false, so a caller can
        // tell that this layout does not declare that variable.
        if (12 == variableId) {
            setVideoDescriptionUiModel((fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel) variable);
        }
        else if (13 == variableId) {
            setViewmodel((fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoDescriptionUiModel(@Nullable fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel VideoDescriptionUiModel) {
        this.mVideoDescriptionUiModel = VideoDescriptionUiModel;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xb and 0xa, so a new model refreshes every view that the
            // model drives.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the variable with id 12 changed, the same id that
        // setVariable uses.
        notifyPropertyChanged(12);
        // Only schedules executeBindings; the views change on the next rebind, not during this
        // call.
        super.requestRebind();
    }
    public void setViewmodel(@Nullable fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the shouldShowBroadcastDescription LiveData and no other slot exists, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoDescriptionUiModelShouldShowBroadcastDescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoDescriptionUiModelShouldShowBroadcastDescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VideoDescriptionUiModelShouldShowBroadcastDescription, int fieldId) {
        // fieldId 0 means the whole value changed. Example: a new LiveData value leaves dirtyFlags
        // at 0x1; 0x1 & 0xb is nonzero but 0x1 & 0xa is 0, so only the description visibility and
        // the info icon image are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so bits set while the views
        // are being written survive for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescriptionUiModelBroadcastTimeInfo = null;
        fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType videoDescriptionUiModelBroadcastType = null;
        java.lang.Boolean videoDescriptionUiModelShouldShowBroadcastDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoDescriptionUiModelShouldShowBroadcastDescription = null;
        java.lang.String videoDescriptionUiModelBroadcastDescription = null;
        int videoDescriptionUiModelShouldShowVideoDescriptionUiModelBroadcastDescriptionViewVISIBLEVideoDescriptionUiModelBroadcastDescriptionViewGONE = 0;
        int videoDescriptionUiModelHasBroadcastDescriptionViewVISIBLEViewGONE = 0;
        // The field is read once, so this whole pass works on a single model even if a setter runs
        // at the same time.
        fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel videoDescriptionUiModel = mVideoDescriptionUiModel;
        boolean videoDescriptionUiModelShouldShowBroadcastDescription1 = false;
        boolean videoDescriptionUiModelHasBroadcastDescription = false;

        // Group 0xb runs after a LiveData change, a new model or the initial bind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (videoDescriptionUiModel != null) {
                    // read videoDescriptionUiModel.shouldShowBroadcastDescription
                    videoDescriptionUiModelShouldShowBroadcastDescription = videoDescriptionUiModel.getShouldShowBroadcastDescription();
                }
                // Registration runs even when the LiveData is null; that replaces whatever was
                // observed in slot 0, so a previous model's LiveData no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, videoDescriptionUiModelShouldShowBroadcastDescription);

                // If the model, the LiveData or its value is null, safeUnbox below yields false
                // and the full description is set to GONE.
                if (videoDescriptionUiModelShouldShowBroadcastDescription != null) {
                    // read videoDescriptionUiModel.shouldShowBroadcastDescription.getValue()
                    videoDescriptionUiModelShouldShowBroadcastDescriptionGetValue = videoDescriptionUiModelShouldShowBroadcastDescription.getValue();
                }

                // read safeUnbox(videoDescriptionUiModel.shouldShowBroadcastDescription.getValue())
                videoDescriptionUiModelShouldShowBroadcastDescription1 = androidx.databinding.ViewDataBinding.safeUnbox(videoDescriptionUiModelShouldShowBroadcastDescriptionGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(videoDescriptionUiModelShouldShowBroadcastDescription1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(videoDescriptionUiModel.shouldShowBroadcastDescription.getValue()) ? View.VISIBLE : View.GONE
                videoDescriptionUiModelShouldShowVideoDescriptionUiModelBroadcastDescriptionViewVISIBLEVideoDescriptionUiModelBroadcastDescriptionViewGONE = ((videoDescriptionUiModelShouldShowBroadcastDescription1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Group 0xa runs only for a new model or the initial bind, because these getters return
        // plain values that nothing observes.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null model every value keeps its default: null strings and broadcast
                // type, and false for hasBroadcastDescription, which hides the info icon.
                if (videoDescriptionUiModel != null) {
                    // read videoDescriptionUiModel.broadcastTimeInfo
                    videoDescriptionUiModelBroadcastTimeInfo = videoDescriptionUiModel.getBroadcastTimeInfo();
                    // read videoDescriptionUiModel.hasBroadcastDescription
                    videoDescriptionUiModelHasBroadcastDescription = videoDescriptionUiModel.hasBroadcastDescription();
                    // read videoDescriptionUiModel.broadcastType
                    videoDescriptionUiModelBroadcastType = videoDescriptionUiModel.getBroadcastType();
                    // read videoDescriptionUiModel.broadcastDescription
                    videoDescriptionUiModelBroadcastDescription = videoDescriptionUiModel.getBroadcastDescription();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(videoDescriptionUiModelHasBroadcastDescription) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read videoDescriptionUiModel.hasBroadcastDescription ? View.VISIBLE : View.GONE
                videoDescriptionUiModelHasBroadcastDescriptionViewVISIBLEViewGONE = ((videoDescriptionUiModelHasBroadcastDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed. The icon adapter receives the
        // boxed value, which may be null, not the unboxed boolean.
        if ((dirtyFlags & 0xbL) != 0) {
            this.fullBroadCastDescriptionTextView.setVisibility(videoDescriptionUiModelShouldShowVideoDescriptionUiModelBroadcastDescriptionViewVISIBLEVideoDescriptionUiModelBroadcastDescriptionViewGONE);
            fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModelKt.appropriateVideoDescriptionIcon(this.videoDescriptionInfoIcon, videoDescriptionUiModelShouldShowBroadcastDescriptionGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The description text goes through the app's textHtml adapter, and the same broadcast
            // type value is handed to both the related content title and the type icon.
            fr.telrobex.francetvsport.arch.presentation.util.BindingAdaptersKt.textHtml(this.fullBroadCastDescriptionTextView, videoDescriptionUiModelBroadcastDescription);
            fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModelKt.broadcastType(this.relatedContentTitle, videoDescriptionUiModelBroadcastType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upperBroadCastTimeInfoTextView, videoDescriptionUiModelBroadcastTimeInfo);
            fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModelKt.broadcastType(this.videoDescriptionBroadCastTypeIcon, videoDescriptionUiModelBroadcastType);
            // Two groups touch this icon: its image follows the LiveData in group 0xb, while its
            // visibility follows hasBroadcastDescription here.
            this.videoDescriptionInfoIcon.setVisibility(videoDescriptionUiModelHasBroadcastDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the initial bind. The callback reads mVideoDescriptionUiModel when
            // the click happens, so swapping models needs no new listener.
            this.videoDescriptionInfoIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoDescriptionUiModel != null
        boolean videoDescriptionUiModelJavaLangObjectNull = false;
        // videoDescriptionUiModel
        fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel videoDescriptionUiModel = mVideoDescriptionUiModel;

        // With no model set the click is ignored. sourceId is not tested, and mCallback1 with id 1
        // is the only callback this class creates.
        videoDescriptionUiModelJavaLangObjectNull = (videoDescriptionUiModel) != (null);
        if (videoDescriptionUiModelJavaLangObjectNull) {
            videoDescriptionUiModel.onInfoIconClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoDescriptionUiModel.shouldShowBroadcastDescription
        flag 1 (0x2L): videoDescriptionUiModel
        flag 3 (0x8L): initial bind
        flag 4 (0x10L): shouldShowBroadcastDescription false
        flag 5 (0x20L): shouldShowBroadcastDescription true
        flag 6 (0x40L): hasBroadcastDescription false
        flag 7 (0x80L): hasBroadcastDescription true
    flag mapping end*/
}
