/*
 * Holds typed references to the home video block's views and three nullable state values: page
 * state, clip list bloc state and a last-bloc flag. A subclass turns those values into view
 * visibility. Callers get an instance through the static inflate or bind overloads, each of which
 * ends in inflateInternal or bind with the layout_home_video resource. State goes in through the
 * abstract setters and comes back out through the getters.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.util.BlocState;
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState;

public abstract class LayoutHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView lessentielEnVideoText;

  /**
   * Binding of the included error layout; its root is shown only while the clip list state is
   * ERROR.
   */
  @NonNull
  public final LayoutErrorBinding recommendedClipsErrorBlock;

  /**
   * Shown, together with the see-more block, only when both the page and the clip list are in
   * SUCCESS.
   */
  @NonNull
  public final RecyclerView recommendedClipsRecycler;

  /**
   * Divider under the block; it is hidden when this bloc is the last one.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LayoutVoirPlusBinding voirToutLEssentiel;

  /**
   * The subclass setters write these fields and mark them dirty; the getters just return the last
   * value, which may be null.
   */
  @Bindable
  protected BlocState mClipListBlocState;

  @Bindable
  protected Boolean mIsLastBloc;

  @Bindable
  protected GlobalPageState mPageState;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable local fields it tracks.
   */
  protected LayoutHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lessentielEnVideoText, LayoutErrorBinding recommendedClipsErrorBlock,
      RecyclerView recommendedClipsRecycler, View separator, LayoutVoirPlusBinding voirToutLEssentiel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessentielEnVideoText = lessentielEnVideoText;
    this.recommendedClipsErrorBlock = recommendedClipsErrorBlock;
    this.recommendedClipsRecycler = recommendedClipsRecycler;
    this.separator = separator;
    this.voirToutLEssentiel = voirToutLEssentiel;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass, not at once.
   */
  public abstract void setPageState(@Nullable GlobalPageState pageState);

  public abstract void setClipListBlocState(@Nullable BlocState clipListBlocState);

  public abstract void setIsLastBloc(@Nullable Boolean isLastBloc);

  @Nullable
  public GlobalPageState getPageState() {
    return mPageState;
  }

  @Nullable
  public BlocState getClipListBlocState() {
    return mClipListBlocState;
  }

  @Nullable
  public Boolean getIsLastBloc() {
    return mIsLastBloc;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeVideoBinding>inflateInternal(inflater, R.layout.layout_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is detached.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeVideoBinding>inflateInternal(inflater, R.layout.layout_home_video, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_home_video; the result is cast to this type.
   */
  @NonNull
  public static LayoutHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeVideoBinding)bind(component, view, R.layout.layout_home_video);
  }
}
