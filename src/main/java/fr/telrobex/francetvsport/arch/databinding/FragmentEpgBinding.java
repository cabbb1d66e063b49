/*
 * Declares the typed view holder for the fragment_epg layout, with ten final fields pointing at
 * its views: the date list, the filter button, the two gradient views, the live filter, the pager,
 * the empty-list text, the video list, its separator and a ConstraintLayout. Instances come only
 * from the static inflate and bind factories, which go through ViewDataBinding with
 * R.layout.fragment_epg. A concrete subclass resolves the views and passes them to the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the variant that takes one.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.epg.islivefilter.EpgLiveFilterComponentView;
import fr.telrobex.francetvsport.arch.presentation.epg.pager.EpgPagerComponentView;

public abstract class FragmentEpgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView epgDatesRecycler;

  @NonNull
  public final MaterialButton epgFilterButton;

  @NonNull
  public final View epgGradientLeft;

  @NonNull
  public final View epgGradientRight;

  @NonNull
  public final EpgLiveFilterComponentView epgIsLiveFilter;

  @NonNull
  public final EpgPagerComponentView epgPager;

  @NonNull
  public final TextView epgTextEmptyList;

  @NonNull
  public final RecyclerView epgVideoListRecycler;

  @NonNull
  public final View epgVideoListRecyclerSeparator;

  @NonNull
  public final ConstraintLayout frameLayoutVideosList;

  /**
   * Several parameters share the type View or RecyclerView, so a subclass that swaps two of them
   * still compiles but wires the wrong view to a field.
   */
  protected FragmentEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView epgDatesRecycler, MaterialButton epgFilterButton, View epgGradientLeft,
      View epgGradientRight, EpgLiveFilterComponentView epgIsLiveFilter,
      EpgPagerComponentView epgPager, TextView epgTextEmptyList, RecyclerView epgVideoListRecycler,
      View epgVideoListRecyclerSeparator, ConstraintLayout frameLayoutVideosList) {
    // The base class receives the binding component, the root and the number of observed local
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDatesRecycler = epgDatesRecycler;
    this.epgFilterButton = epgFilterButton;
    this.epgGradientLeft = epgGradientLeft;
    this.epgGradientRight = epgGradientRight;
    this.epgIsLiveFilter = epgIsLiveFilter;
    this.epgPager = epgPager;
    this.epgTextEmptyList = epgTextEmptyList;
    this.epgVideoListRecycler = epgVideoListRecycler;
    this.epgVideoListRecyclerSeparator = epgVideoListRecyclerSeparator;
    this.frameLayoutVideosList = frameLayoutVideosList;
  }

  @NonNull
  public static FragmentEpgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_epg into parent, attaching it only when
    // attachToParent is true, and returns the binding typed as FragmentEpgBinding.
    return ViewDataBinding.<FragmentEpgBinding>inflateInternal(inflater, R.layout.fragment_epg, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEpgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentEpgBinding>inflateInternal(inflater, R.layout.fragment_epg, null, false, component);
  }

  public static FragmentEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpgBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from R.layout.fragment_epg; the cast relies
    // on that layout id producing a FragmentEpgBinding.
    return (FragmentEpgBinding)bind(component, view, R.layout.fragment_epg);
  }
}
