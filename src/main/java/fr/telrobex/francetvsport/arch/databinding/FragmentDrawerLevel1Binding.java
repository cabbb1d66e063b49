/*
 * Declares the typed view handles of the fragment_drawer_level1 layout and the static factories
 * that produce them. Each of the 25 view fields is final and set once by the constructor, so a
 * holder of the binding uses them directly without looking views up. The inflate overloads go
 * through ViewDataBinding.inflateInternal with the layout resource, and the bind overloads cast
 * the result of ViewDataBinding.bind on an existing view. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The views themselves are handed in by a subclass,
 * and FragmentDrawerLevel1BindingImpl supplies them from the inflated hierarchy.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentDrawerLevel1Binding extends ViewDataBinding {

    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final TextView calendarDayDate;

    @NonNull
    public final TextView cguText;

    @NonNull
    public final TextView consentModification;

    @NonNull
    public final TextView createAccountText;

    @NonNull
    public final ImageView drawerCrossButton;

    @NonNull
    public final ImageView drawerLogo;

    @NonNull
    public final RecyclerView drawerSportsRecycler;

    /**
     * This is a ConstraintLayout Group, so changing its visibility applies to every view it
     * references, letting several views be shown or hidden as one.
     */
    @NonNull
    public final Group groupSportsOfTheMomentBloc;

    @NonNull
    public final TextView hybridTrackingText;

    @NonNull
    public final ImageView icNotificationBell;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View livesSeparator2;

    @NonNull
    public final View livesSeparator3;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView mentionLegalText;

    @NonNull
    public final TextView myAccountText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout notificationLayout;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final View separatorNotificationSection;

    @NonNull
    public final RecyclerView sportsOfTheMomentRecycler;

    @NonNull
    public final TextView sportsText;

    @NonNull
    public final View sportsTextSeparator;

    @NonNull
    public final TextView voirTousLeSportDrawerTextView;

    /**
     * Arguments are positional and follow alphabetical field order. Several share a type (many
     * TextViews, two RecyclerViews), so a subclass that passes them in the wrong order still
     * compiles but wires handles to the wrong views. _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected FragmentDrawerLevel1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView appVersionText, TextView calendarDayDate, TextView cguText,
        TextView consentModification, TextView createAccountText, ImageView drawerCrossButton,
        ImageView drawerLogo, RecyclerView drawerSportsRecycler,
        Group groupSportsOfTheMomentBloc, TextView hybridTrackingText,
        ImageView icNotificationBell, ImageView imageView, View livesSeparator2,
        View livesSeparator3, TextView loginText, TextView mentionLegalText,
        TextView myAccountText, NestedScrollView nestedScrollView,
        ConstraintLayout notificationLayout, TextView notificationText,
        View separatorNotificationSection, RecyclerView sportsOfTheMomentRecycler,
        TextView sportsText, View sportsTextSeparator, TextView voirTousLeSportDrawerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionText = appVersionText;
        this.calendarDayDate = calendarDayDate;
        this.cguText = cguText;
        this.consentModification = consentModification;
        this.createAccountText = createAccountText;
        this.drawerCrossButton = drawerCrossButton;
        this.drawerLogo = drawerLogo;
        this.drawerSportsRecycler = drawerSportsRecycler;
        this.groupSportsOfTheMomentBloc = groupSportsOfTheMomentBloc;
        this.hybridTrackingText = hybridTrackingText;
        this.icNotificationBell = icNotificationBell;
        this.imageView = imageView;
        this.livesSeparator2 = livesSeparator2;
        this.livesSeparator3 = livesSeparator3;
        this.loginText = loginText;
        this.mentionLegalText = mentionLegalText;
        this.myAccountText = myAccountText;
        this.nestedScrollView = nestedScrollView;
        this.notificationLayout = notificationLayout;
        this.notificationText = notificationText;
        this.separatorNotificationSection = separatorNotificationSection;
        this.sportsOfTheMomentRecycler = sportsOfTheMomentRecycler;
        this.sportsText = sportsText;
        this.sportsTextSeparator = sportsTextSeparator;
        this.voirTousLeSportDrawerTextView = voirTousLeSportDrawerTextView;
    }

    @NonNull
    public static FragmentDrawerLevel1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrawerLevel1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root, if
        // not null, only supplies layout params for the layout's root element.
        return ViewDataBinding.<FragmentDrawerLevel1Binding>inflateInternal(inflater, R.layout.fragment_drawer_level1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDrawerLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrawerLevel1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout_* attributes of the layout's root element are not resolved
        // against any container unless the caller sets layout params when adding it.
        return ViewDataBinding.<FragmentDrawerLevel1Binding>inflateInternal(inflater, R.layout.fragment_drawer_level1, null, false, component);
    }

    @NonNull
    public static FragmentDrawerLevel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrawerLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_drawer_level1 hierarchy, since the
        // binding built is chosen by that layout id.
        return (FragmentDrawerLevel1Binding)bind(component, view, R.layout.fragment_drawer_level1);
    }
}
