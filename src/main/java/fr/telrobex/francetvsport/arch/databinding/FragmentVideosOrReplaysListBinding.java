/*
 * Gives typed access to the two views of the fragment_videos_or_replays_list layout, a frame
 * layout and a recycler view, through AndroidX data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * on the same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views to the
 * protected constructor, which only stores them.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentVideosOrReplaysListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutVideosList;

    @NonNull
    public final RecyclerView replaysRecycler;

    /**
     * Passes the binding component, the inflated root and the count of observed local fields up to
     * ViewDataBinding, then keeps the two views for callers to read directly.
     */
    protected FragmentVideosOrReplaysListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayoutVideosList,
            RecyclerView replaysRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutVideosList = frameLayoutVideosList;
        this.replaysRecycler = replaysRecycler;
    }

    @NonNull
    public static FragmentVideosOrReplaysListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called
        // earlier, and a null component is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentVideosOrReplaysListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaches it there only when
        // attachToRoot is true, and returns the binding that DataBindingUtil maps to this layout
        // id; the Object component must be null or a DataBindingComponent.
        return ViewDataBinding.<FragmentVideosOrReplaysListBinding>inflateInternal(inflater, R.layout.fragment_videos_or_replays_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideosOrReplaysListBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the path with no parent, so the inflated root is detached and gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentVideosOrReplaysListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the caller must add the returned root to a parent itself.
        return ViewDataBinding.<FragmentVideosOrReplaysListBinding>inflateInternal(inflater, R.layout.fragment_videos_or_replays_list, null, false, component);
    }

    @NonNull
    public static FragmentVideosOrReplaysListBinding bind(@NonNull View view) {
        // For a view that already exists; it must have been inflated from
        // fragment_videos_or_replays_list for the lookup below to produce this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentVideosOrReplaysListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast trusts the layout id to select this class; a view from another layout yields no
        // matching binding for this type.
        return (FragmentVideosOrReplaysListBinding)bind(component, view, R.layout.fragment_videos_or_replays_list);
    }
}
