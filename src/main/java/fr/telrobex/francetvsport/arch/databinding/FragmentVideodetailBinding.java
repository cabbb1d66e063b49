/*
 * Declares the binding for the video detail screen: fifteen final view references plus two
 * bindable variables, a VideoDetailViewModel and a VideoDescriptionUiModel, whose setters are left
 * to a subclass. Callers inflate the layout or bind an existing view through the static factories,
 * then supply the variables. The getters return whatever was last stored in the protected fields.
 * Factories without a component argument fetch the default binding component from DataBindingUtil
 * and forward to the overloads that pass the layout id to ViewDataBinding.
 */
package fr.telrobex.francetvsport.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import fr.telrobex.francetvsport.arch.R;
import fr.telrobex.francetvsport.arch.presentation.videodetail.AuthenticationRequiredBannerView;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel;
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDetailViewModel;
import fr.telrobex.player.FtvPlayerView;

public abstract class FragmentVideodetailBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type, so inside this class that simple name in an
   * expression means the field, while in a declaration it still means the type.
   */
  @NonNull
  public final AuthenticationRequiredBannerView AuthenticationRequiredBannerView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView fullBroadCastDescriptionTextView;

  @NonNull
  public final RecyclerView recommendedContentsRecycler;

  @NonNull
  public final TextView relatedContentTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView upperBroadCastTimeInfoTextView;

  @NonNull
  public final ChipGroup videoChipGroup;

  @NonNull
  public final AppCompatImageView videoDescriptionBroadCastTypeIcon;

  @NonNull
  public final AppCompatImageView videoDescriptionInfoIcon;

  @NonNull
  public final AppCompatImageView videoDetailImageCover;

  @NonNull
  public final AppCompatImageView videoDetailPlayCircle;

  @NonNull
  public final FtvPlayerView videoPlayer;

  @NonNull
  public final TextView videoTitle;

  @Bindable
  protected VideoDetailViewModel mViewmodel;

  /**
   * Both variables start as null and hold nothing until a setter runs.
   */
  @Bindable
  protected VideoDescriptionUiModel mVideoDescriptionUiModel;

  /**
   * _localFieldCount sizes the observer slots the subclass may use for observable values it reads.
   */
  protected FragmentVideodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthenticationRequiredBannerView AuthenticationRequiredBannerView, View bottomSeparator,
      TextView fullBroadCastDescriptionTextView, RecyclerView recommendedContentsRecycler,
      TextView relatedContentTitle, NestedScrollView scrollView, View topSeparator,
      TextView upperBroadCastTimeInfoTextView, ChipGroup videoChipGroup,
      AppCompatImageView videoDescriptionBroadCastTypeIcon,
      AppCompatImageView videoDescriptionInfoIcon, AppCompatImageView videoDetailImageCover,
      AppCompatImageView videoDetailPlayCircle, FtvPlayerView videoPlayer, TextView videoTitle) {
    // The base constructor must run first; after it, each view parameter is copied into its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter shadows the field of the same name, so the this. prefix is what makes the
    // assignment reach the field.
    this.AuthenticationRequiredBannerView = AuthenticationRequiredBannerView;
    this.bottomSeparator = bottomSeparator;
    this.fullBroadCastDescriptionTextView = fullBroadCastDescriptionTextView;
    this.recommendedContentsRecycler = recommendedContentsRecycler;
    this.relatedContentTitle = relatedContentTitle;
    this.scrollView = scrollView;
    this.topSeparator = topSeparator;
    this.upperBroadCastTimeInfoTextView = upperBroadCastTimeInfoTextView;
    this.videoChipGroup = videoChipGroup;
    this.videoDescriptionBroadCastTypeIcon = videoDescriptionBroadCastTypeIcon;
    this.videoDescriptionInfoIcon = videoDescriptionInfoIcon;
    this.videoDetailImageCover = videoDetailImageCover;
    this.videoDetailPlayCircle = videoDetailPlayCircle;
    this.videoPlayer = videoPlayer;
    this.videoTitle = videoTitle;
  }

  /**
   * Abstract so that the subclass decides whether a new view model marks views dirty or notifies
   * observers.
   */
  public abstract void setViewmodel(@Nullable VideoDetailViewModel viewmodel);

  @Nullable
  public VideoDetailViewModel getViewmodel() {
    // Returns the stored reference, or null if no view model has been set yet.
    return mViewmodel;
  }

  /**
   * Abstract so that the subclass can mark the views that depend on this model as needing a
   * rebind.
   */
  public abstract void setVideoDescriptionUiModel(
      @Nullable VideoDescriptionUiModel videoDescriptionUiModel);

  @Nullable
  public VideoDescriptionUiModel getVideoDescriptionUiModel() {
    // Returns the stored model, or null before the first setVideoDescriptionUiModel call.
    return mVideoDescriptionUiModel;
  }

  @NonNull
  public static FragmentVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id to inflateInternal yields a binding object for fragment_videodetail
    // rather than a bare view tree.
    return ViewDataBinding.<FragmentVideodetailBinding>inflateInternal(inflater, R.layout.fragment_videodetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null parent and no attachment.
    return ViewDataBinding.<FragmentVideodetailBinding>inflateInternal(inflater, R.layout.fragment_videodetail, null, false, component);
  }

  public static FragmentVideodetailBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere that must now gain a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideodetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast expects it to extend this
    // class.
    return (FragmentVideodetailBinding)bind(component, view, R.layout.fragment_videodetail);
  }
}
