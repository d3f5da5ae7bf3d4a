/*
 * Declares the twelve views of activity_settting as final public fields and offers inflate and
 * bind entry points for that layout. The constructor stores the views it is given; the overloads
 * without a component fill in DataBindingUtil's default component, inflation goes through
 * inflateInternal with R.layout.activity_settting, and bind attaches to a view already inflated
 * from it.
 */
package com.mivavik.ksjq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.R;

/**
 * Binding base for activity_settting (three t's, as the layout is named). Each public field is
 * a view of that layout; the implementation passes them in this order.
 */
public abstract class ActivitySetttingBinding extends ViewDataBinding {
  /**
   * Fields are final: each is set once by the constructor and cannot be reassigned.
   */
  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView settingAboutUs;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final TextView settingContract;

  @NonNull
  public final TextView settingDIY;

  @NonNull
  public final TextView settingDeleteUser;

  @NonNull
  public final TextView settingHelp;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView settingPrivacy;

  @NonNull
  public final TextView settingUserid;

  @NonNull
  public final TextView settingUsername;

  @NonNull
  public final TextView titleContent;

  public ActivitySetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logOut, TextView settingAboutUs, ImageView settingBack, TextView settingContract,
      TextView settingDIY, TextView settingDeleteUser, TextView settingHelp, ImageView settingImg,
      TextView settingPrivacy, TextView settingUserid, TextView settingUsername,
      TextView titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOut = logOut;
    this.settingAboutUs = settingAboutUs;
    this.settingBack = settingBack;
    this.settingContract = settingContract;
    this.settingDIY = settingDIY;
    this.settingDeleteUser = settingDeleteUser;
    this.settingHelp = settingHelp;
    this.settingImg = settingImg;
    this.settingPrivacy = settingPrivacy;
    this.settingUserid = settingUserid;
    this.settingUsername = settingUsername;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySetttingBinding>inflateInternal(inflater, R.layout.activity_settting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<ActivitySetttingBinding>inflateInternal(inflater, R.layout.activity_settting, null, false, component);
  }

  public static ActivitySetttingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_settting; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetttingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_settting.
    return (ActivitySetttingBinding)bind(component, view, R.layout.activity_settting);
  }
}
