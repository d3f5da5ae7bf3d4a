package com.base.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseFragmentRecyclerBindingImpl;
import com.base.common.databinding.BaseTitleActivityBindingImpl;
import com.base.common.databinding.BaseTitleToolbarBindingImpl;
import com.base.common.databinding.CollationRecyclerItemBindingImpl;
import com.base.common.databinding.DatePickerDfBindingImpl;
import com.base.common.databinding.DatePickerLayoutBindingImpl;
import com.base.common.databinding.DatePickerTimeBindingImpl;
import com.base.common.databinding.DatePickerTimeDfBindingImpl;
import com.base.common.databinding.DialogCustomerBindingImpl;
import com.base.common.databinding.DialogInputBindingImpl;
import com.base.common.databinding.DialogReportItemBindingImpl;
import com.base.common.databinding.IncludeCustomViewpagerBindingImpl;
import com.base.common.databinding.IncludeListBindingImpl;
import com.base.common.databinding.ItemAddedPicturesBindingImpl;
import com.base.common.databinding.ItemAddedPicturesEntranceBindingImpl;
import com.base.common.databinding.ItemAddedVideoBindingImpl;
import com.base.common.databinding.ItemBannerImagesBindingImpl;
import com.base.common.databinding.ItemFootballMatchListDateBindingImpl;
import com.base.common.databinding.ItemImagesBindingImpl;
import com.base.common.databinding.ItemLibBindingImpl;
import com.base.common.databinding.PasswordDialogBindingImpl;
import com.base.common.databinding.PasswordKeyboardViewBindingImpl;
import com.base.common.databinding.PpwRecyclerItemBindingImpl;
import com.base.common.databinding.PpwRecyclerViewBindingImpl;
import com.base.common.databinding.ToastCustomerSuccBindingImpl;
import com.base.common.databinding.UpgradeDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEFRAGMENTRECYCLER = 1;

  private static final int LAYOUT_BASETITLEACTIVITY = 2;

  private static final int LAYOUT_BASETITLETOOLBAR = 3;

  private static final int LAYOUT_COLLATIONRECYCLERITEM = 4;

  private static final int LAYOUT_DATEPICKERDF = 5;

  private static final int LAYOUT_DATEPICKERLAYOUT = 6;

  private static final int LAYOUT_DATEPICKERTIME = 7;

  private static final int LAYOUT_DATEPICKERTIMEDF = 8;

  private static final int LAYOUT_DIALOGCUSTOMER = 9;

  private static final int LAYOUT_DIALOGINPUT = 10;

  private static final int LAYOUT_DIALOGREPORTITEM = 11;

  private static final int LAYOUT_INCLUDECUSTOMVIEWPAGER = 12;

  private static final int LAYOUT_INCLUDELIST = 13;

  private static final int LAYOUT_ITEMADDEDPICTURES = 14;

  private static final int LAYOUT_ITEMADDEDPICTURESENTRANCE = 15;

  private static final int LAYOUT_ITEMADDEDVIDEO = 16;

  private static final int LAYOUT_ITEMBANNERIMAGES = 17;

  private static final int LAYOUT_ITEMFOOTBALLMATCHLISTDATE = 18;

  private static final int LAYOUT_ITEMIMAGES = 19;

  private static final int LAYOUT_ITEMLIB = 20;

  private static final int LAYOUT_PASSWORDDIALOG = 21;

  private static final int LAYOUT_PASSWORDKEYBOARDVIEW = 22;

  private static final int LAYOUT_PPWRECYCLERITEM = 23;

  private static final int LAYOUT_PPWRECYCLERVIEW = 24;

  private static final int LAYOUT_TOASTCUSTOMERSUCC = 25;

  private static final int LAYOUT_UPGRADEDIALOGFRAGMENT = 26;

  /**
   * Maps the global R.layout id to a local index from 1 to 26; SparseIntArray.get returns 0 for an
   * unknown id, which is why no local index is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_recycler, LAYOUT_BASEFRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_activity, LAYOUT_BASETITLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_toolbar, LAYOUT_BASETITLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collation_recycler_item, LAYOUT_COLLATIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_df, LAYOUT_DATEPICKERDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_layout, LAYOUT_DATEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_time, LAYOUT_DATEPICKERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_time_df, LAYOUT_DATEPICKERTIMEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer, LAYOUT_DIALOGCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_item, LAYOUT_DIALOGREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_custom_viewpager, LAYOUT_INCLUDECUSTOMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_pictures, LAYOUT_ITEMADDEDPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_pictures_entrance, LAYOUT_ITEMADDEDPICTURESENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_video, LAYOUT_ITEMADDEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_images, LAYOUT_ITEMBANNERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_football_match_list_date, LAYOUT_ITEMFOOTBALLMATCHLISTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images, LAYOUT_ITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lib, LAYOUT_ITEMLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_dialog, LAYOUT_PASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_keyboard_view, LAYOUT_PASSWORDKEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppw_recycler_item, LAYOUT_PPWRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppw_recycler_view, LAYOUT_PPWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_customer_succ, LAYOUT_TOASTCUSTOMERSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog_fragment, LAYOUT_UPGRADEDIALOGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the library's base adapter mapper so that binding ids and layouts defined there are
    // resolved too; the list has a single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids yield null from SparseArray.get; for example, 3 yields "count" and 9 yields
    // null.
    return InnerBrLookup.brNamesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not in this module, so the method returns null and another
    // mapper is tried.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written on the root view of each binding layout; without it the layout cannot
      // be checked, so a missing tag is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout; a view inflated from a different
      // layout or variant throws instead of binding the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTRECYCLER: {
          if ("layout/base_fragment_recycler_0".equals(tag)) {
            return new BaseFragmentRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLEACTIVITY: {
          if ("layout/base_title_activity_0".equals(tag)) {
            return new BaseTitleActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_title_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLETOOLBAR: {
          if ("layout/base_title_toolbar_0".equals(tag)) {
            return new BaseTitleToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_title_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLATIONRECYCLERITEM: {
          if ("layout/collation_recycler_item_0".equals(tag)) {
            return new CollationRecyclerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collation_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERDF: {
          if ("layout/date_picker_df_0".equals(tag)) {
            return new DatePickerDfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_df is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERLAYOUT: {
          if ("layout/date_picker_layout_0".equals(tag)) {
            return new DatePickerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERTIME: {
          if ("layout/date_picker_time_0".equals(tag)) {
            return new DatePickerTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERTIMEDF: {
          if ("layout/date_picker_time_df_0".equals(tag)) {
            return new DatePickerTimeDfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_time_df is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMER: {
          if ("layout/dialog_customer_0".equals(tag)) {
            return new DialogCustomerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTITEM: {
          if ("layout/dialog_report_item_0".equals(tag)) {
            return new DialogReportItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECUSTOMVIEWPAGER: {
          if ("layout/include_custom_viewpager_0".equals(tag)) {
            return new IncludeCustomViewpagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_custom_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDPICTURES: {
          if ("layout/item_added_pictures_0".equals(tag)) {
            return new ItemAddedPicturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_added_pictures is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDPICTURESENTRANCE: {
          if ("layout/item_added_pictures_entrance_0".equals(tag)) {
            return new ItemAddedPicturesEntranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_added_pictures_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDVIDEO: {
          if ("layout/item_added_video_0".equals(tag)) {
            return new ItemAddedVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_added_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGES: {
          if ("layout/item_banner_images_0".equals(tag)) {
            return new ItemBannerImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTBALLMATCHLISTDATE: {
          if ("layout/item_football_match_list_date_0".equals(tag)) {
            return new ItemFootballMatchListDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_football_match_list_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new ItemImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIB: {
          if ("layout/item_lib_0".equals(tag)) {
            return new ItemLibBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDDIALOG: {
          if ("layout/password_dialog_0".equals(tag)) {
            return new PasswordDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDKEYBOARDVIEW: {
          if ("layout/password_keyboard_view_0".equals(tag)) {
            return new PasswordKeyboardViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for password_keyboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PPWRECYCLERITEM: {
          if ("layout/ppw_recycler_item_0".equals(tag)) {
            return new PpwRecyclerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ppw_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PPWRECYCLERVIEW: {
          if ("layout/ppw_recycler_view_0".equals(tag)) {
            return new PpwRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ppw_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTCUSTOMERSUCC: {
          if ("layout/toast_customer_succ_0".equals(tag)) {
            return new ToastCustomerSuccBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toast_customer_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEDIALOGFRAGMENT: {
          if ("layout/upgrade_dialog_fragment_0".equals(tag)) {
            return new UpgradeDialogFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, maps to 0, the value that means "no layout".
    if (tag == null) {
      return 0;
    }
    // Keys must match the tags checked in getDataBinder exactly, including the "layout/" prefix
    // and "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with no tag still throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every layout in this module falls through to null; none of them is
      // bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class so the tag-to-layout map is built only on first use; the initial capacity 26
   * equals the number of entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(26);

    static {
      layoutIdsByName.put("layout/base_fragment_recycler_0", R.layout.base_fragment_recycler);
      layoutIdsByName.put("layout/base_title_activity_0", R.layout.base_title_activity);
      layoutIdsByName.put("layout/base_title_toolbar_0", R.layout.base_title_toolbar);
      layoutIdsByName.put("layout/collation_recycler_item_0", R.layout.collation_recycler_item);
      layoutIdsByName.put("layout/date_picker_df_0", R.layout.date_picker_df);
      layoutIdsByName.put("layout/date_picker_layout_0", R.layout.date_picker_layout);
      layoutIdsByName.put("layout/date_picker_time_0", R.layout.date_picker_time);
      layoutIdsByName.put("layout/date_picker_time_df_0", R.layout.date_picker_time_df);
      layoutIdsByName.put("layout/dialog_customer_0", R.layout.dialog_customer);
      layoutIdsByName.put("layout/dialog_input_0", R.layout.dialog_input);
      layoutIdsByName.put("layout/dialog_report_item_0", R.layout.dialog_report_item);
      layoutIdsByName.put("layout/include_custom_viewpager_0", R.layout.include_custom_viewpager);
      layoutIdsByName.put("layout/include_list_0", R.layout.include_list);
      layoutIdsByName.put("layout/item_added_pictures_0", R.layout.item_added_pictures);
      layoutIdsByName.put("layout/item_added_pictures_entrance_0", R.layout.item_added_pictures_entrance);
      layoutIdsByName.put("layout/item_added_video_0", R.layout.item_added_video);
      layoutIdsByName.put("layout/item_banner_images_0", R.layout.item_banner_images);
      layoutIdsByName.put("layout/item_football_match_list_date_0", R.layout.item_football_match_list_date);
      layoutIdsByName.put("layout/item_images_0", R.layout.item_images);
      layoutIdsByName.put("layout/item_lib_0", R.layout.item_lib);
      layoutIdsByName.put("layout/password_dialog_0", R.layout.password_dialog);
      layoutIdsByName.put("layout/password_keyboard_view_0", R.layout.password_keyboard_view);
      layoutIdsByName.put("layout/ppw_recycler_item_0", R.layout.ppw_recycler_item);
      layoutIdsByName.put("layout/ppw_recycler_view_0", R.layout.ppw_recycler_view);
      layoutIdsByName.put("layout/toast_customer_succ_0", R.layout.toast_customer_succ);
      layoutIdsByName.put("layout/upgrade_dialog_fragment_0", R.layout.upgrade_dialog_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Holder for the id-to-name table behind convertBrIdToString; its nine entries must stay in step
   * with the constants in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", the entry for every property at once rather than a single one.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "checked");
      brNamesById.put(2, "click");
      brNamesById.put(3, "count");
      brNamesById.put(4, "enable");
      brNamesById.put(5, "expandable");
      brNamesById.put(6, "item");
      brNamesById.put(7, "selected");
      brNamesById.put(8, "state");
    }

    private InnerBrLookup() {
    }
  }
}
