/*
 * Exposes the seven views of the fragment_login_landing layout as typed final fields, plus static
 * factories for the binding. The inflate overloads call ViewDataBinding.inflateInternal and the
 * bind overloads call ViewDataBinding.bind, both with this layout id. Any overload without a
 * component argument substitutes DataBindingUtil.getDefaultComponent. A subclass supplies the
 * located views to the protected constructor in its parameter order.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLoginLandingBinding extends ViewDataBinding {

    @NonNull
    public final TextView fragmentLoginLandingTextView;

    @NonNull
    public final Button landingLoginButton;

    /**
     * Typed as TextView rather than Button, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView landingLoginLaterButton;

    /**
     * A MaterialButton from the Material Components library, unlike landingLoginButton, which is a
     * plain Button.
     */
    @NonNull
    public final MaterialButton landingSubscribeButton;

    @NonNull
    public final ImageView loginLandingIllustration;

    @NonNull
    public final ImageView loginLandingLogo;

    /**
     * Plain View with no widget type, so callers get only View methods.
     */
    @NonNull
    public final View marginSet;

    /**
     * Stores each view exactly as passed, in the order of the parameters; _localFieldCount goes to
     * the base class unchanged.
     */
    protected FragmentLoginLandingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView fragmentLoginLandingTextView, Button landingLoginButton,
        TextView landingLoginLaterButton, MaterialButton landingSubscribeButton,
        ImageView loginLandingIllustration, ImageView loginLandingLogo, View marginSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLoginLandingTextView = fragmentLoginLandingTextView;
        this.landingLoginButton = landingLoginButton;
        this.landingLoginLaterButton = landingLoginLaterButton;
        this.landingSubscribeButton = landingSubscribeButton;
        this.loginLandingIllustration = loginLandingIllustration;
        this.loginLandingLogo = loginLandingLogo;
        this.marginSet = marginSet;
    }

    @NonNull
    public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_login_landing under root; attachToRoot decides whether the tree is
        // added to it.
        return ViewDataBinding.<FragmentLoginLandingBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_login_landing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<FragmentLoginLandingBinding>inflateInternal(inflater, fr.telrobex.francetvsport.arch.R.layout.fragment_login_landing, null, false, component);
    }

    public static FragmentLoginLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which assumes view was inflated from
        // fragment_login_landing.
        return (FragmentLoginLandingBinding)bind(component, view, fr.telrobex.francetvsport.arch.R.layout.fragment_login_landing);
    }
}
