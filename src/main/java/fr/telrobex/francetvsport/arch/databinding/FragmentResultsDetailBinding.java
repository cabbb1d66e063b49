/*
 * Gives typed access to the fragment_results_detail layout, which holds a ViewPager, a
 * WormDotsIndicator page indicator, a ConstraintLayout Group, two TextViews and a line view. No
 * bindable variables are declared, so a binding of this type does nothing beyond holding those
 * view references. Each inflate and bind overload passes R.layout.fragment_results_detail to the
 * library. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import fr.telrobex.francetvsport.arch.R;

public abstract class FragmentResultsDetailBinding extends ViewDataBinding {
  /**
   * A page indicator view from the viewpagerdotsindicator library, placed in this layout next to
   * the ViewPager.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final View horizontalLineView;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references.
   */
  @NonNull
  public final Group indicatorGroup;

  @NonNull
  public final TextView textViewThematicNameOrSubThematicName;

  @NonNull
  public final TextView titleResultPageTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores views already located by the subclass; nothing here searches the view tree.
   */
  protected FragmentResultsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WormDotsIndicator dotsIndicator, View horizontalLineView,
      Group indicatorGroup, TextView textViewThematicNameOrSubThematicName,
      TextView titleResultPageTextView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.horizontalLineView = horizontalLineView;
    this.indicatorGroup = indicatorGroup;
    this.textViewThematicNameOrSubThematicName = textViewThematicNameOrSubThematicName;
    this.titleResultPageTextView = titleResultPageTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentResultsDetailBinding>inflateInternal(inflater, R.layout.fragment_results_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters are applied once the view is added
    // elsewhere.
    return ViewDataBinding.<FragmentResultsDetailBinding>inflateInternal(inflater, R.layout.fragment_results_detail, null, false, component);
  }

  public static FragmentResultsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentResultsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for a view already inflated from this layout; the cast
    // narrows the library's return type.
    return (FragmentResultsDetailBinding)bind(component, view, R.layout.fragment_results_detail);
  }
}
