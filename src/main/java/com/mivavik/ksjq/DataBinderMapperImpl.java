/*
 * Turns this module's 32 layout resource ids into data-binding objects. A resource id is first
 * mapped to a local number from 1 to 32, the switch in getDataBinder picks the binding class for
 * that number, and the root view's tag must equal the expected "layout/<name>_0" string before the
 * binding is built. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a binding-variable id into its name. All tables are static and filled
 * once when the class loads. To add or remove a layout, the constants, INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch cases and InnerLayoutIdLookup must all be changed together.
 */
package com.mivavik.ksjq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivavik.ksjq.databinding.ActivityAboutUsBindingImpl;
import com.mivavik.ksjq.databinding.ActivityDeleteBindingImpl;
import com.mivavik.ksjq.databinding.ActivityDiyPushBindingImpl;
import com.mivavik.ksjq.databinding.ActivityMainTabBindingImpl;
import com.mivavik.ksjq.databinding.ActivitySetttingBindingImpl;
import com.mivavik.ksjq.databinding.ActivitySplashBindingImpl;
import com.mivavik.ksjq.databinding.ActivitySplashadBindingImpl;
import com.mivavik.ksjq.databinding.ActivityWebBindingImpl;
import com.mivavik.ksjq.databinding.ActivityWithdrawRecordsBindingImpl;
import com.mivavik.ksjq.databinding.DeviceErrorDialogFragmentBindingImpl;
import com.mivavik.ksjq.databinding.DialogContractBindingImpl;
import com.mivavik.ksjq.databinding.DialogDailyAnswerTipsBindingImpl;
import com.mivavik.ksjq.databinding.DialogDailyRedeemRuleBindingImpl;
import com.mivavik.ksjq.databinding.DialogDoubleRewardBindingImpl;
import com.mivavik.ksjq.databinding.DialogLuckDrawBindingImpl;
import com.mivavik.ksjq.databinding.DialogLuckDrawResultBindingImpl;
import com.mivavik.ksjq.databinding.DialogMissionCompleteBindingImpl;
import com.mivavik.ksjq.databinding.DialogNewPersonRedeemBindingImpl;
import com.mivavik.ksjq.databinding.DialogNewUserHbBindingImpl;
import com.mivavik.ksjq.databinding.DialogRedeemBindingImpl;
import com.mivavik.ksjq.databinding.DialogRedeemSuccessBindingImpl;
import com.mivavik.ksjq.databinding.DialogReliveTipsBindingImpl;
import com.mivavik.ksjq.databinding.DialogWechatLoginTipsBindingImpl;
import com.mivavik.ksjq.databinding.FragmentDailyTasksBindingImpl;
import com.mivavik.ksjq.databinding.FragmentVerticalVideoBindingImpl;
import com.mivavik.ksjq.databinding.FragmentWithdrawBindingImpl;
import com.mivavik.ksjq.databinding.GameTaskItemBindingImpl;
import com.mivavik.ksjq.databinding.ItemDialogRedeemBindingImpl;
import com.mivavik.ksjq.databinding.ItemWithdrawAmountBindingImpl;
import com.mivavik.ksjq.databinding.ItemWithdrawRecordBindingImpl;
import com.mivavik.ksjq.databinding.ItemWithdrawRecordsBindingImpl;
import com.mivavik.ksjq.databinding.ViewVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this package. A layout id it does not know gives null or 0 rather than
 * an error, which leaves the mappers returned by collectDependencies to answer for it.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 32 without gaps, and 0 is kept unused. SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder treats any value not above 0 as a layout it
     * does not handle. A new layout would take the next free number, 33.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYDELETE = 2;

    private static final int LAYOUT_ACTIVITYDIYPUSH = 3;

    private static final int LAYOUT_ACTIVITYMAINTAB = 4;

    private static final int LAYOUT_ACTIVITYSETTTING = 5;

    private static final int LAYOUT_ACTIVITYSPLASH = 6;

    private static final int LAYOUT_ACTIVITYSPLASHAD = 7;

    private static final int LAYOUT_ACTIVITYWEB = 8;

    private static final int LAYOUT_ACTIVITYWITHDRAWRECORDS = 9;

    private static final int LAYOUT_DEVICEERRORDIALOGFRAGMENT = 10;

    private static final int LAYOUT_DIALOGCONTRACT = 11;

    private static final int LAYOUT_DIALOGDAILYANSWERTIPS = 12;

    private static final int LAYOUT_DIALOGDAILYREDEEMRULE = 13;

    private static final int LAYOUT_DIALOGDOUBLEREWARD = 14;

    private static final int LAYOUT_DIALOGLUCKDRAW = 15;

    private static final int LAYOUT_DIALOGLUCKDRAWRESULT = 16;

    private static final int LAYOUT_DIALOGMISSIONCOMPLETE = 17;

    private static final int LAYOUT_DIALOGNEWPERSONREDEEM = 18;

    private static final int LAYOUT_DIALOGNEWUSERHB = 19;

    private static final int LAYOUT_DIALOGREDEEM = 20;

    private static final int LAYOUT_DIALOGREDEEMSUCCESS = 21;

    private static final int LAYOUT_DIALOGRELIVETIPS = 22;

    private static final int LAYOUT_DIALOGWECHATLOGINTIPS = 23;

    private static final int LAYOUT_FRAGMENTDAILYTASKS = 24;

    private static final int LAYOUT_FRAGMENTVERTICALVIDEO = 25;

    private static final int LAYOUT_FRAGMENTWITHDRAW = 26;

    private static final int LAYOUT_GAMETASKITEM = 27;

    private static final int LAYOUT_ITEMDIALOGREDEEM = 28;

    private static final int LAYOUT_ITEMWITHDRAWAMOUNT = 29;

    private static final int LAYOUT_ITEMWITHDRAWRECORD = 30;

    private static final int LAYOUT_ITEMWITHDRAWRECORDS = 31;

    private static final int LAYOUT_VIEWVIDEOITEM = 32;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
     * 32 equals the number of entries put in the static block, and the array grows if more are
     * added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each put links one resource id to its local number. If a layout is missing here,
        // getDataBinder returns null for it even when a switch case exists. Two puts with the same
        // resource id would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_delete, LAYOUT_ACTIVITYDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_diy_push, LAYOUT_ACTIVITYDIYPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_main_tab, LAYOUT_ACTIVITYMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_settting, LAYOUT_ACTIVITYSETTTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_splashad, LAYOUT_ACTIVITYSPLASHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.activity_withdraw_records, LAYOUT_ACTIVITYWITHDRAWRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.device_error_dialog_fragment, LAYOUT_DEVICEERRORDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_contract, LAYOUT_DIALOGCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_daily_answer_tips, LAYOUT_DIALOGDAILYANSWERTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_daily_redeem_rule, LAYOUT_DIALOGDAILYREDEEMRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_double_reward, LAYOUT_DIALOGDOUBLEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_luck_draw, LAYOUT_DIALOGLUCKDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_luck_draw_result, LAYOUT_DIALOGLUCKDRAWRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_mission_complete, LAYOUT_DIALOGMISSIONCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_new_person_redeem, LAYOUT_DIALOGNEWPERSONREDEEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_new_user_hb, LAYOUT_DIALOGNEWUSERHB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_redeem, LAYOUT_DIALOGREDEEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_redeem_success, LAYOUT_DIALOGREDEEMSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_relive_tips, LAYOUT_DIALOGRELIVETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.dialog_wechat_login_tips, LAYOUT_DIALOGWECHATLOGINTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.fragment_daily_tasks, LAYOUT_FRAGMENTDAILYTASKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.fragment_vertical_video, LAYOUT_FRAGMENTVERTICALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.game_task_item, LAYOUT_GAMETASKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.item_dialog_redeem, LAYOUT_ITEMDIALOGREDEEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.item_withdraw_amount, LAYOUT_ITEMWITHDRAWAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.item_withdraw_records, LAYOUT_ITEMWITHDRAWRECORDS);
        // view_video_item takes 32, the highest local number. The switch in getDataBinder has one
        // case for each of the 32 numbers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivavik.ksjq.R.layout.view_video_item, LAYOUT_VIEWVIDEOITEM);
    }

    /**
     * Returns the mappers of other modules, so layouts that are not in this class's tables can be
     * resolved by them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, sized for the three mappers added. Each mapper is a
        // fresh instance: one from the androidx base adapters, one from com.base.common and one
        // from com.dueeeke.videoplayer.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.common.DataBinderMapperImpl());
        result.add(new com.dueeeke.videoplayer.DataBinderMapperImpl());

        return result;
    }

    /**
     * Builds the binding for a single root view. The resource id becomes a local number, the view
     * must carry a tag, and the case for that number checks the tag text before constructing the
     * binding class. It returns null only for layouts outside this class's table; for a known
     * layout it either returns a binding or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_web gives 8. A resource id that is not in the table gives 0,
        // the default of SparseIntArray.get, and the method falls through to return null without
        // reading any tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // modules' layouts are never checked. A known layout whose root view has no tag fails
            // with a RuntimeException before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case calls equals on the string literal. A tag that is not a String, or a
            // String with a different name or suffix, never matches and ends in an
            // IllegalArgumentException. That message names the layout and adds the received tag
            // through its toString.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // Example: R.layout.activity_about_us gives local 1, so this case runs. The
                    // tag "layout/activity_about_us_0" builds an ActivityAboutUsBindingImpl, while
                    // "layout/activity_about_us_1" throws.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDELETE: {
                    if ("layout/activity_delete_0".equals(tag)) {
                        return new ActivityDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIYPUSH: {
                    if ("layout/activity_diy_push_0".equals(tag)) {
                        return new ActivityDiyPushBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_diy_push is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINTAB: {
                    if ("layout/activity_main_tab_0".equals(tag)) {
                        return new ActivityMainTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
                }
                // The tag text must match the layout file name activity_settting exactly as it is
                // spelled here, letter for letter.
                case  LAYOUT_ACTIVITYSETTTING: {
                    if ("layout/activity_settting_0".equals(tag)) {
                        return new ActivitySetttingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHAD: {
                    if ("layout/activity_splashad_0".equals(tag)) {
                        return new ActivitySplashadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splashad is invalid. Received: " + tag);
                }
                // Traced: R.layout.activity_web gives 8, so this case checks for
                // "layout/activity_web_0". A match returns an ActivityWebBindingImpl built from
                // the same component and view.
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWRECORDS: {
                    if ("layout/activity_withdraw_records_0".equals(tag)) {
                        return new ActivityWithdrawRecordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_records is invalid. Received: " + tag);
                }
                // The tag string follows the layout file name, not the constant name. It keeps the
                // underscores of device_error_dialog_fragment, while the constant drops them.
                case  LAYOUT_DEVICEERRORDIALOGFRAGMENT: {
                    if ("layout/device_error_dialog_fragment_0".equals(tag)) {
                        return new DeviceErrorDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_error_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONTRACT: {
                    if ("layout/dialog_contract_0".equals(tag)) {
                        return new DialogContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_contract is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDAILYANSWERTIPS: {
                    if ("layout/dialog_daily_answer_tips_0".equals(tag)) {
                        return new DialogDailyAnswerTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_daily_answer_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDAILYREDEEMRULE: {
                    if ("layout/dialog_daily_redeem_rule_0".equals(tag)) {
                        return new DialogDailyRedeemRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_daily_redeem_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDOUBLEREWARD: {
                    if ("layout/dialog_double_reward_0".equals(tag)) {
                        return new DialogDoubleRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_double_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLUCKDRAW: {
                    if ("layout/dialog_luck_draw_0".equals(tag)) {
                        return new DialogLuckDrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_luck_draw is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLUCKDRAWRESULT: {
                    if ("layout/dialog_luck_draw_result_0".equals(tag)) {
                        return new DialogLuckDrawResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_luck_draw_result is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMISSIONCOMPLETE: {
                    if ("layout/dialog_mission_complete_0".equals(tag)) {
                        return new DialogMissionCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mission_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNEWPERSONREDEEM: {
                    if ("layout/dialog_new_person_redeem_0".equals(tag)) {
                        return new DialogNewPersonRedeemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_person_redeem is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNEWUSERHB: {
                    if ("layout/dialog_new_user_hb_0".equals(tag)) {
                        return new DialogNewUserHbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_user_hb is invalid. Received: " + tag);
                }
                // dialog_redeem and dialog_redeem_success are separate cases. Because equals
                // compares the whole string, the tag "layout/dialog_redeem_success_0" does not
                // match here even though it starts with the same text.
                case  LAYOUT_DIALOGREDEEM: {
                    if ("layout/dialog_redeem_0".equals(tag)) {
                        return new DialogRedeemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_redeem is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREDEEMSUCCESS: {
                    if ("layout/dialog_redeem_success_0".equals(tag)) {
                        return new DialogRedeemSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_redeem_success is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRELIVETIPS: {
                    if ("layout/dialog_relive_tips_0".equals(tag)) {
                        return new DialogReliveTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_relive_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWECHATLOGINTIPS: {
                    if ("layout/dialog_wechat_login_tips_0".equals(tag)) {
                        return new DialogWechatLoginTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wechat_login_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDAILYTASKS: {
                    if ("layout/fragment_daily_tasks_0".equals(tag)) {
                        return new FragmentDailyTasksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_daily_tasks is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERTICALVIDEO: {
                    if ("layout/fragment_vertical_video_0".equals(tag)) {
                        return new FragmentVerticalVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vertical_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAW: {
                    if ("layout/fragment_withdraw_0".equals(tag)) {
                        return new FragmentWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_GAMETASKITEM: {
                    if ("layout/game_task_item_0".equals(tag)) {
                        return new GameTaskItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_task_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGREDEEM: {
                    if ("layout/item_dialog_redeem_0".equals(tag)) {
                        return new ItemDialogRedeemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_redeem is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWAMOUNT: {
                    if ("layout/item_withdraw_amount_0".equals(tag)) {
                        return new ItemWithdrawAmountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_amount is invalid. Received: " + tag);
                }
                // Local 30 and 31 have tags that differ by one letter. If
                // R.layout.item_withdraw_record is passed with a root tagged
                // "layout/item_withdraw_records_0", case 30 runs and throws. The case is chosen by
                // the layout id, and the tag only confirms it.
                case  LAYOUT_ITEMWITHDRAWRECORD: {
                    if ("layout/item_withdraw_record_0".equals(tag)) {
                        return new ItemWithdrawRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWRECORDS: {
                    if ("layout/item_withdraw_records_0".equals(tag)) {
                        return new ItemWithdrawRecordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_records is invalid. Received: " + tag);
                }
                // Local 32 is the last case. The switch has no default, so a number added to the
                // lookup without a case here would leave the switch after the tag check and reach
                // return null.
                case  LAYOUT_VIEWVIDEOITEM: {
                    if ("layout/view_video_item_0".equals(tag)) {
                        return new ViewVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
        // above either returns or throws.
        return null;
    }

    /**
     * Variant for a layout whose binding spans several root views. A null or empty array returns
     * null at once, before any lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same layout lookup and tag rule as the single-view method, with the tag taken
        // from the first view only.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch holds no cases. For every layout of this class, the method returns null
            // once the first view's tag is found to be non-null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, "layout/dialog_redeem_0" maps to
     * R.layout.dialog_redeem, and a null tag returns 0 without touching the map.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag that is not listed, and the next line turns that into
        // 0. Testing for null before returning avoids unboxing null into an int, which would throw
        // a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a binding-variable name by its numeric id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 8, so an unknown id gives null
        // rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds binding-variable ids and their names. The ids are dense from 0 to 8.
     */
    public static class InnerBrLookup {
        /**
         * The initial capacity of 9 equals the number of entries put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            // Id 0 is "_all". The other eight names take ids 1 to 8 in alphabetical order, and
            // convertBrIdToString matches an id exactly against these keys.
            sKeys.put(0, "_all");
            sKeys.put(1, "checked");
            sKeys.put(2, "click");
            sKeys.put(3, "count");
            sKeys.put(4, "enable");
            sKeys.put(5, "expandable");
            sKeys.put(6, "item");
            sKeys.put(7, "selected");
            sKeys.put(8, "state");
        }

        /**
         * The private constructor blocks instances from outside; only the static table is used.
         */
        private InnerBrLookup() {}
    }

    /**
     * Tag-to-resource-id table used by getLayoutId. Its 32 keys are the same tag strings that the
     * cases in getDataBinder accept, so both must name the same layouts.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap's default load factor is 0.75, so a capacity of 32 resizes once it holds more
         * than 24 entries. Filling all 32 causes one resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // Each key is "layout/" plus the layout file name plus "_0". Example:
            // "layout/activity_web_0" gives R.layout.activity_web, which INTERNAL_LAYOUT_ID_LOOKUP
            // turns into local 8.
            sKeys.put("layout/activity_about_us_0", com.mivavik.ksjq.R.layout.activity_about_us);
            sKeys.put("layout/activity_delete_0", com.mivavik.ksjq.R.layout.activity_delete);
            sKeys.put("layout/activity_diy_push_0", com.mivavik.ksjq.R.layout.activity_diy_push);
            sKeys.put("layout/activity_main_tab_0", com.mivavik.ksjq.R.layout.activity_main_tab);
            sKeys.put("layout/activity_settting_0", com.mivavik.ksjq.R.layout.activity_settting);
            sKeys.put("layout/activity_splash_0", com.mivavik.ksjq.R.layout.activity_splash);
            sKeys.put("layout/activity_splashad_0", com.mivavik.ksjq.R.layout.activity_splashad);
            sKeys.put("layout/activity_web_0", com.mivavik.ksjq.R.layout.activity_web);
            sKeys.put("layout/activity_withdraw_records_0", com.mivavik.ksjq.R.layout.activity_withdraw_records);
            sKeys.put("layout/device_error_dialog_fragment_0", com.mivavik.ksjq.R.layout.device_error_dialog_fragment);
            sKeys.put("layout/dialog_contract_0", com.mivavik.ksjq.R.layout.dialog_contract);
            sKeys.put("layout/dialog_daily_answer_tips_0", com.mivavik.ksjq.R.layout.dialog_daily_answer_tips);
            sKeys.put("layout/dialog_daily_redeem_rule_0", com.mivavik.ksjq.R.layout.dialog_daily_redeem_rule);
            sKeys.put("layout/dialog_double_reward_0", com.mivavik.ksjq.R.layout.dialog_double_reward);
            sKeys.put("layout/dialog_luck_draw_0", com.mivavik.ksjq.R.layout.dialog_luck_draw);
            sKeys.put("layout/dialog_luck_draw_result_0", com.mivavik.ksjq.R.layout.dialog_luck_draw_result);
            sKeys.put("layout/dialog_mission_complete_0", com.mivavik.ksjq.R.layout.dialog_mission_complete);
            sKeys.put("layout/dialog_new_person_redeem_0", com.mivavik.ksjq.R.layout.dialog_new_person_redeem);
            sKeys.put("layout/dialog_new_user_hb_0", com.mivavik.ksjq.R.layout.dialog_new_user_hb);
            sKeys.put("layout/dialog_redeem_0", com.mivavik.ksjq.R.layout.dialog_redeem);
            sKeys.put("layout/dialog_redeem_success_0", com.mivavik.ksjq.R.layout.dialog_redeem_success);
            sKeys.put("layout/dialog_relive_tips_0", com.mivavik.ksjq.R.layout.dialog_relive_tips);
            sKeys.put("layout/dialog_wechat_login_tips_0", com.mivavik.ksjq.R.layout.dialog_wechat_login_tips);
            sKeys.put("layout/fragment_daily_tasks_0", com.mivavik.ksjq.R.layout.fragment_daily_tasks);
            sKeys.put("layout/fragment_vertical_video_0", com.mivavik.ksjq.R.layout.fragment_vertical_video);
            sKeys.put("layout/fragment_withdraw_0", com.mivavik.ksjq.R.layout.fragment_withdraw);
            sKeys.put("layout/game_task_item_0", com.mivavik.ksjq.R.layout.game_task_item);
            sKeys.put("layout/item_dialog_redeem_0", com.mivavik.ksjq.R.layout.item_dialog_redeem);
            sKeys.put("layout/item_withdraw_amount_0", com.mivavik.ksjq.R.layout.item_withdraw_amount);
            sKeys.put("layout/item_withdraw_record_0", com.mivavik.ksjq.R.layout.item_withdraw_record);
            sKeys.put("layout/item_withdraw_records_0", com.mivavik.ksjq.R.layout.item_withdraw_records);
            // A duplicate key would replace the earlier value, so each tag must appear only once.
            sKeys.put("layout/view_video_item_0", com.mivavik.ksjq.R.layout.view_video_item);
        }

        /**
         * Private constructor, since the class serves only its static map.
         */
        private InnerLayoutIdLookup() {}
    }
}
