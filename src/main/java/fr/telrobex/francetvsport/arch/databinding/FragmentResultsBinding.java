/*
 * Gives typed access to the fragment_results layout, which holds an included error layout, a
 * progress bar, two thematics recyclers, their heading, a separator and a results title inside a
 * scroll view. It also declares two bindable inputs: whether the prioritized thematics list should
 * show, and a GlobalPageState. The abstract setters are implemented by a subclass that stores the
 * value, marks it dirty and schedules a rebind. The getters here return only the last stored
 * value. The inflate and bind overloads all route to the library with R.layout.fragment_results,
 * adding the default component when none is given.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public abstract class FragmentResultsBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included error layout rather than a plain View, so its own
   * view is reached through getRoot().
   */
  @NonNull
  public final LayoutErrorBinding globalError;

  /**
   * A ConstraintLayout Group, which applies one visibility to all the views it references.
   */
  @NonNull
  public final Group groupPrioritizedThematicsBloc;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final TextView prioritizedThematicsText;

  @NonNull
  public final RecyclerView recyclerNonPrioritizedThematics;

  @NonNull
  public final RecyclerView recyclerPrioritizedThematics;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textSportsResult;

  @NonNull
  public final View viewResultsFragmentPrioritizedThematicsSeparator;

  /**
   * Boxed and nullable; when it is used to compute visibility, null is unboxed as false.
   */
  @Bindable
  protected Boolean mShouldShowPrioritizedThematicsList;

  /**
   * The implementation compares this against LOADING, ERROR and SUCCESS to decide which part of
   * the screen is shown.
   */
  @Bindable
  protected GlobalPageState mPageState;

  /**
   * Receives views the subclass already pulled out of its bindings array; _localFieldCount counts
   * the nested or observable fields it listens to.
   */
  protected FragmentResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding globalError, Group groupPrioritizedThematicsBloc,
      ProgressBar indeterminateBar, TextView prioritizedThematicsText,
      RecyclerView recyclerNonPrioritizedThematics, RecyclerView recyclerPrioritizedThematics,
      NestedScrollView scrollView, TextView textSportsResult,
      View viewResultsFragmentPrioritizedThematicsSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalError = globalError;
    this.groupPrioritizedThematicsBloc = groupPrioritizedThematicsBloc;
    this.indeterminateBar = indeterminateBar;
    this.prioritizedThematicsText = prioritizedThematicsText;
    this.recyclerNonPrioritizedThematics = recyclerNonPrioritizedThematics;
    this.recyclerPrioritizedThematics = recyclerPrioritizedThematics;
    this.scrollView = scrollView;
    this.textSportsResult = textSportsResult;
    this.viewResultsFragmentPrioritizedThematicsSeparator = viewResultsFragmentPrioritizedThematicsSeparator;
  }

  /**
   * The implementation records the value and asks for a rebind, so views change on the next frame;
   * call executePendingBindings to apply the change immediately.
   */
  public abstract void setShouldShowPrioritizedThematicsList(
      @Nullable Boolean shouldShowPrioritizedThematicsList);

  @Nullable
  public Boolean getShouldShowPrioritizedThematicsList() {
    // Returns what was last set, which can be newer than what is on screen while a rebind is still
    // pending.
    return mShouldShowPrioritizedThematicsList;
  }

  public abstract void setPageState(@Nullable GlobalPageState pageState);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentResultsBinding>inflateInternal(inflater, R.layout.fragment_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_results, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters are assigned later by whoever adds the view.
    return ViewDataBinding.<FragmentResultsBinding>inflateInternal(inflater, R.layout.fragment_results, null, false, component);
  }

  public static FragmentResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout in its binding; the cast narrows the library's generic
    // ViewDataBinding.
    return (FragmentResultsBinding)bind(component, view, R.layout.fragment_results);
  }
}
