/*
 * Declares the view references and bindable state for layout_home_immersive. There are six views
 * (the background ScaledImageView, logo, description, text, the access_event container and the
 * root immersiveLayout), plus a GlobalPageState and a BlocState. The setters are abstract;
 * LayoutHomeImmersiveBindingImpl and LayoutHomeImmersiveBindingLandImpl each store the value, set
 * a dirty bit and request a rebind. Static inflate and bind overloads resolve the default
 * component and delegate to inflateInternal or bind with R.layout.layout_home_immersive.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;
import fr.telrobex.francetvsport.arch.presentation.util.ScaledImageView;

public abstract class LayoutHomeImmersiveBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout accessEvent;

    @NonNull
    public final ScaledImageView background;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout immersiveLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView text;

    /**
     * Read by the subclasses' executeBindings. null is allowed and counts there as not SUCCESS.
     */
    @Bindable
    protected GlobalPageState mPageState;

    /**
     * Consulted only when mPageState is SUCCESS; otherwise its value has no effect on the views.
     */
    @Bindable
    protected BlocState mSportImmersiveBlocState;

    protected LayoutHomeImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout accessEvent, ScaledImageView background, TextView description,
        ConstraintLayout immersiveLayout, ImageView logo, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessEvent = accessEvent;
        this.background = background;
        this.description = description;
        this.immersiveLayout = immersiveLayout;
        this.logo = logo;
        this.text = text;
    }

    /**
     * Returns the last value passed to setPageState, or null before any call.
     */
    @Nullable
    public GlobalPageState getPageState() {
        return mPageState;
    }

    /**
     * Both shown subclasses pair storing the value with a dirty bit and requestRebind; storing
     * alone would leave the views unchanged until some other rebind.
     */
    public abstract void setPageState(@Nullable GlobalPageState pageState);

    @Nullable
    public BlocState getSportImmersiveBlocState() {
        return mSportImmersiveBlocState;
    }

    public abstract void setSportImmersiveBlocState(@Nullable BlocState sportImmersiveBlocState);

    @NonNull
    public static LayoutHomeImmersiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeImmersiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the inflated view stays
        // detached.
        return ViewDataBinding.<LayoutHomeImmersiveBinding>inflateInternal(inflater, R.layout.layout_home_immersive, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeImmersiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeImmersiveBinding>inflateInternal(inflater, R.layout.layout_home_immersive, null, false, component);
    }

    public static LayoutHomeImmersiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeImmersiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to layout_home_immersive, since the result is cast to this binding
        // type.
        return (LayoutHomeImmersiveBinding)bind(component, view, R.layout.layout_home_immersive);
    }
}
