/*
 * Data-binding class for the view_video_item layout, exposing a cover image, a question text, a
 * container frame and two answer options as final fields. Each answer option has a
 * ConstraintLayout, an answer image, a cash image, a guide image and a text view.
 * ViewVideoItemBindingImpl supplies these views through the constructor. The inflate and bind
 * overloads all resolve through R.layout.view_video_item, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

public abstract class ViewVideoItemBinding extends ViewDataBinding {
  /**
   * Fields ending in 1 and 2 form parallel sets, one set for each answer option. Each field has
   * its own slot in ViewVideoItemBindingImpl's id table.
   */
  @NonNull
  public final ConstraintLayout answer1;

  @NonNull
  public final ConstraintLayout answer2;

  @NonNull
  public final ImageView answerImg1;

  @NonNull
  public final ImageView answerImg2;

  @NonNull
  public final ImageView cashRed1;

  @NonNull
  public final ImageView cashRed2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvVideoQuestion;

  /**
   * Called by ViewVideoItemBindingImpl with views cast from its bindings array. The parameter
   * order must match those casts, or a view lands in the wrong field or fails its cast.
   */
  public ViewVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answer1, ConstraintLayout answer2, ImageView answerImg1,
      ImageView answerImg2, ImageView cashRed1, ImageView cashRed2, FrameLayout container,
      ImageView coverImg, ImageView ivGuide1, ImageView ivGuide2, TextView tvAnswer1,
      TextView tvAnswer2, TextView tvVideoQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answerImg1 = answerImg1;
    this.answerImg2 = answerImg2;
    this.cashRed1 = cashRed1;
    this.cashRed2 = cashRed2;
    this.container = container;
    this.coverImg = coverImg;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvVideoQuestion = tvVideoQuestion;
  }

  @NonNull
  public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_video_item; when attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ViewVideoItemBinding>inflateInternal(inflater, R.layout.view_video_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the item view is created unattached.
    return ViewDataBinding.<ViewVideoItemBinding>inflateInternal(inflater, R.layout.view_video_item, null, false, component);
  }

  public static ViewVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_video_item, since bind is keyed on that
    // layout id.
    return (ViewVideoItemBinding)bind(component, view, R.layout.view_video_item);
  }
}
