/*
 * Connects this module's layout resources to their binding classes for Android data binding. Two
 * tables share the layout resource ids. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small
 * local constant that picks a switch case in getDataBinder. InnerLayoutIdLookup turns a root
 * view's tag string back into the resource id. Before building a binding, getDataBinder compares
 * the view's tag with the expected string, so a view from an unexpected layout variant throws
 * instead of getting the wrong binding. InnerBrLookup reverses BR by turning property ids back
 * into their names.
 */
package com.base.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleActivityBindingImpl;
import com.base.common.databinding.BaseTitleToolbarBindingImpl;
import com.base.common.databinding.ItemFootballMatchListDateBindingImpl;
import com.base.common.databinding.ItemLibBindingImpl;
import com.base.common.databinding.ToastCustomerSuccBindingImpl;
import com.base.common.databinding.UpgradeDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * that the layout does not belong to this module.
   */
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
   * Keys are R.layout ids and values are the local constants above; each value put here needs a
   * matching case in getDataBinder(View) to produce a binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_activity, LAYOUT_BASETITLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_toolbar, LAYOUT_BASETITLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_football_match_list_date, LAYOUT_ITEMFOOTBALLMATCHLISTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lib, LAYOUT_ITEMLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_customer_succ, LAYOUT_TOASTCUSTOMERSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog_fragment, LAYOUT_UPGRADEDIALOGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single entry, the mapper from the androidx baseAdapters package, which is
    // reported alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 8 gives "state" but 9 gives null.
    return InnerBrLookup.brNamesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is absent and reads back as 0, which skips the switch and
    // returns null; R.layout.item_lib instead yields 20 and reaches the LAYOUT_ITEMLIB case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file and its variant, and no binding can be matched
      // without it, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASETITLEACTIVITY: {
          // Only the variant ending in "_0" is accepted; any other tag for this layout throws
          // below, and the message includes the received value.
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
        case  LAYOUT_ITEMFOOTBALLMATCHLISTDATE: {
          if ("layout/item_football_match_list_date_0".equals(tag)) {
            return new ItemFootballMatchListDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_football_match_list_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIB: {
          if ("layout/item_lib_0".equals(tag)) {
            return new ItemLibBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lib is invalid. Received: " + tag);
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
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not this module" value that the SparseIntArray
    // lookup uses.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, since HashMap.get returns null for any tag not listed in
    // the table.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array has no root view whose tag could be read, so the method returns
    // null before touching views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a first view with no tag throws, as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // No case matches a multi-root layout here, so a registered layout id with a tagged first view
    // still ends with null.
    return null;
  }

  /**
   * Holder class so the tag-to-layout map is built only on first use.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids, so this table and INTERNAL_LAYOUT_ID_LOOKUP must list the same six layouts.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(26);

    static {
      layoutIdsByName.put("layout/base_title_activity_0", R.layout.base_title_activity);
      layoutIdsByName.put("layout/base_title_toolbar_0", R.layout.base_title_toolbar);
      layoutIdsByName.put("layout/item_football_match_list_date_0", R.layout.item_football_match_list_date);
      layoutIdsByName.put("layout/item_lib_0", R.layout.item_lib);
      layoutIdsByName.put("layout/toast_customer_succ_0", R.layout.toast_customer_succ);
      layoutIdsByName.put("layout/upgrade_dialog_fragment_0", R.layout.upgrade_dialog_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Each index matches a constant in BR; a property added there needs an entry here, or
     * convertBrIdToString returns null for it.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(9);

    static {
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
