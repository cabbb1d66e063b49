/*
 * Abstract binding for the video detail layout that exposes its views as public final fields: the
 * bottom-sheet frame, the snackbar component, the video fragment container and two bindings of
 * included layouts. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * activity_video_detail layout, and both bind overloads funnel into ViewDataBinding.bind. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

    public final FrameLayout activityVideoStandardBottomSheet;
    public final LayoutCustomSnackbarNotifierBinding customSnackBarNotifier;
    public final SnackBarComponent snackbarComponent;
    public final FragmentContainerView videoContainer;
    public final ToolbarPlayerBinding videoToolbar;

    /**
     * The _localFieldCount tells the base class how many observed fields to track; the concrete
     * subclass passes the number of child bindings it registers.
     */
    protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout activityVideoStandardBottomSheet,
        LayoutCustomSnackbarNotifierBinding customSnackBarNotifier,
        SnackBarComponent snackbarComponent,
        FragmentContainerView videoContainer,
        ToolbarPlayerBinding videoToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityVideoStandardBottomSheet = activityVideoStandardBottomSheet;
        this.customSnackBarNotifier = customSnackBarNotifier;
        this.snackbarComponent = snackbarComponent;
        this.videoContainer = videoContainer;
        this.videoToolbar = videoToolbar;
    }

    /**
     * Inflates with no parent and without attaching it, using the default binding component.
     */
    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater) {
        return ActivityVideoDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the parent on so the inflated root gets layout parameters from it, and adds the
        // view to the parent only when attachToRoot is true.
        return ActivityVideoDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout resolves to a binding of this type, which the
        // data-binding mapper decides from the layout id.
        return (ActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component; the view should be
     * the root of activity_video_detail.
     */
    public static ActivityVideoDetailBinding bind(View view) {
        return ActivityVideoDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailBinding bind(View view, Object component) {
        // Looks up the binding for the view by layout id and casts it to this type.
        return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
    }
}
