/*
 * Typed binding for the main tab screen: three tab buttons with their icons, a tag text on the
 * task tab, a layoutBottom container and a NoSlidePager. Fields are assigned once in the
 * constructor and then only read. inflate builds R.layout.activity_main_tab and returns this type,
 * bind attaches to an existing view, and the short overloads pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;
import com.mivavik.ksjq.view.NoSlidePager;

public abstract class ActivityMainTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMine;

  /**
   * btnTask is a ConstraintLayout while btnMine and btnVideo are LinearLayouts, so code that
   * handles the three buttons alike should use a common supertype such as View.
   */
  @NonNull
  public final ConstraintLayout btnTask;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final TextView dailyTaskTag;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The pager is the project's own NoSlidePager class, so the layout must declare that exact class
   * for the cast into this field to succeed.
   */
  @NonNull
  public final NoSlidePager pagerNoSlide;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, and callers
   * must pass views in exactly this sequence.
   */
  public ActivityMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnMine, ConstraintLayout btnTask, LinearLayout btnVideo, TextView dailyTaskTag,
      ImageView imgMine, ImageView imgTask, ImageView imgVideo, LinearLayout layoutBottom,
      NoSlidePager pagerNoSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMine = btnMine;
    this.btnTask = btnTask;
    this.btnVideo = btnVideo;
    this.dailyTaskTag = dailyTaskTag;
    this.imgMine = imgMine;
    this.imgTask = imgTask;
    this.imgVideo = imgVideo;
    this.layoutBottom = layoutBottom;
    this.pagerNoSlide = pagerNoSlide;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, null, false, component);
  }

  public static ActivityMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainTabBinding)bind(component, view, R.layout.activity_main_tab);
  }
}
