/*
 * Maps layout ids and view tags to binding objects, and maps small integer ids back to property
 * names. In getDataBinder, a layout id is first turned into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag then selects and checks the binding class, and a
 * mismatch throws. getLayoutId runs the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All tables are static,
 * filled once in static initializers and only read here afterward, and collectDependencies
 * supplies one further mapper.
 */
package com.yl.accessibilityapp;

import app.binding.DialogLoadingBinding;
import app.binding.MainTabItemHomeBinding;
import app.binding.DialogPermissionTipsBinding;
import app.binding.MainTabItemMineBinding;
import app.binding.LoginBarBindingImpl;
import app.binding.PermissionWarnBindingImpl;
import app.binding.PermissionTipsItemBindingImpl;
import app.binding.RecordingActionBarBindingImpl;
import app.binding.PrefixItemBindingImpl;
import app.binding.VipCurrentPurchasedBindingImpl;
import app.binding.VipItemAskOthersBindingImpl;
import app.binding.FragmentHomeBindingImpl;
import app.binding.VipItemsBindingImpl;
import app.binding.MineFragmentBinding;
import app.binding.ViewVipPrivilegeBinding2;
import app.binding.TextOnlyBindingImpl;
import app.binding.TextOnlyItemBindingImpl;
import app.binding.VipTypeItemLayoutBindingImpl;
import app.binding.AccessibilityActionBarBindingImpl;
import app.binding.AccessibilityActionBarAltBindingImpl;
import app.binding.HeaderAccessibilityTaskFlowListItemBindingImpl;
import app.binding.FlowListItemBindingImpl;
import app.binding.FlowListRootItemBindingImpl;
import app.binding.HomeRecordBindingImpl;
import app.binding.TaskFlowItemBindingImpl;
import app.binding.ActivityAccessibilitySettingsBindingImpl;
import app.binding.ItemHomeRecordEmptyBindingImpl;
import app.binding.ActivityAutoRenewSubscribeManageBindingImpl;
import app.binding.ItemHomeRecordHeaderBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.SettingsActivityBinding;
import app.binding.ItemHomeTemplateBindingImpl;
import app.binding.ItemTaskFlowBinding;
import app.binding.ActivityVipBinding;
import app.binding.ItemMoreTemplateBinding;
import app.binding.ActivityWebViewBinding;
import app.binding.DialogCancelAutoRenewBinding;
import app.binding.ItemTaskGroupBinding;
import app.binding.DialogFeedbackLayoutBinding;
import app.binding.ItemTaskFlowEditTaskItemBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows appears in three places that must stay in step: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, and a switch case in getDataBinder. getLayoutId
 * also needs each tag string in InnerLayoutIdLookup. A layout added to the lookup but given no
 * case makes getDataBinder return null, and a case without its lookup put is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 through 39 with no gaps and must stay positive, because getDataBinder
   * treats 0 as an unknown layout, and 0 is what SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACCESSIBILITYACTIONBAR = 1;

  private static final int LAYOUT_ACTIVITYACCESSIBILITYSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYAUTORENEWSUBSCRIBEMANAGE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYVIP = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_DIALOGCANCELAUTORENEW = 8;

  private static final int LAYOUT_DIALOGFEEDBACKLAYOUT = 9;

  private static final int LAYOUT_DIALOGLOADING = 10;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_GROUPSETTINGSTABITEMDURATION = 14;

  private static final int LAYOUT_GROUPSETTINGSTABITEMTIMES = 15;

  private static final int LAYOUT_HEADERACCESSIBILITYTASKFLOWLISTITEM = 16;

  private static final int LAYOUT_ITEMACCESSIBILITYTASKFLOWLISTITEM = 17;

  private static final int LAYOUT_ITEMACCESSIBILITYTASKFLOWLISTROOTITEM = 18;

  private static final int LAYOUT_ITEMHOMERECORD = 19;

  private static final int LAYOUT_ITEMHOMERECORDCONTENT = 20;

  private static final int LAYOUT_ITEMHOMERECORDEMPTY = 21;

  private static final int LAYOUT_ITEMHOMERECORDHEADER = 22;

  private static final int LAYOUT_ITEMHOMETEMPLATE = 23;

  private static final int LAYOUT_ITEMHOMETEMPLATECONTENT = 24;

  private static final int LAYOUT_ITEMHOMETEMPLATEHEADER = 25;

  private static final int LAYOUT_ITEMTASKFLOWEDITTASKGROUP = 26;

  private static final int LAYOUT_ITEMTASKFLOWEDITTASKITEM = 27;

  private static final int LAYOUT_MAINTABITEMHOME = 28;

  private static final int LAYOUT_MAINTABITEMMINE = 29;

  private static final int LAYOUT_VIEWLOGINBAR = 30;

  private static final int LAYOUT_VIEWPERMISSIONTIPS = 31;

  private static final int LAYOUT_VIEWPERMISSIONTIPSITEM = 32;

  private static final int LAYOUT_VIEWRECORDINGACTIONBAR = 33;

  private static final int LAYOUT_VIEWVIPCOUPON = 34;

  private static final int LAYOUT_VIEWVIPCURRENTPURCHASED = 35;

  private static final int LAYOUT_VIEWVIPITEMASKOTHERS = 36;

  private static final int LAYOUT_VIEWVIPITEMS = 37;

  private static final int LAYOUT_VIEWVIPPRIVILEGE = 38;

  /**
   * The highest code, 39, equals the number of constants, and that count is also the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIPTYPEITEMLAYOUT = 39;

  /**
   * Keyed by the layoutId values getDataBinder receives and valued by the local codes above. The
   * field is public and the array itself is mutable, so a put made elsewhere changes which layouts
   * getDataBinder recognizes. Capacity 39 matches the 39 puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once at class initialization, so the table is full before any getDataBinder call. The
    // puts follow alphabetical layout order, but SparseIntArray keeps its keys sorted by int
    // value, so the order here does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessibility_action_bar, LAYOUT_ACCESSIBILITYACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accessibility_settings, LAYOUT_ACTIVITYACCESSIBILITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew_subscribe_manage, LAYOUT_ACTIVITYAUTORENEWSUBSCRIBEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_auto_renew, LAYOUT_DIALOGCANCELAUTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_layout, LAYOUT_DIALOGFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // The duration and times tab items each get their own code and therefore their own case,
    // resolving to TextOnlyBindingImpl and TextOnlyItemBindingImpl respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_settings_tab_item_duration, LAYOUT_GROUPSETTINGSTABITEMDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_settings_tab_item_times, LAYOUT_GROUPSETTINGSTABITEMTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_accessibility_task_flow_list_item, LAYOUT_HEADERACCESSIBILITYTASKFLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessibility_task_flow_list_item, LAYOUT_ITEMACCESSIBILITYTASKFLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessibility_task_flow_list_root_item, LAYOUT_ITEMACCESSIBILITYTASKFLOWLISTROOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_record, LAYOUT_ITEMHOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_record_content, LAYOUT_ITEMHOMERECORDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_record_empty, LAYOUT_ITEMHOMERECORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_record_header, LAYOUT_ITEMHOMERECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template, LAYOUT_ITEMHOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template_content, LAYOUT_ITEMHOMETEMPLATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template_header, LAYOUT_ITEMHOMETEMPLATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_flow_edit_task_group, LAYOUT_ITEMTASKFLOWEDITTASKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_flow_edit_task_item, LAYOUT_ITEMTASKFLOWEDITTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_item_home, LAYOUT_MAINTABITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_item_mine, LAYOUT_MAINTABITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_bar, LAYOUT_VIEWLOGINBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_permission_tips, LAYOUT_VIEWPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_permission_tips_item, LAYOUT_VIEWPERMISSIONTIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recording_action_bar, LAYOUT_VIEWRECORDINGACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_coupon, LAYOUT_VIEWVIPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_current_purchased, LAYOUT_VIEWVIPCURRENTPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_item_ask_others, LAYOUT_VIEWVIPITEMASKOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_items, LAYOUT_VIEWVIPITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_privilege, LAYOUT_VIEWVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_type_item_layout, LAYOUT_VIPTYPEITEMLAYOUT);
  }

  /**
   * Returns a new single-element list on every call, holding a new instance of the androidx base
   * adapters mapper; the capacity of 1 matches that one add. A caller walking dependencies can
   * then consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view to a binding, with three outcomes. It returns null when layoutId is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, a new binding when the tag equals the expected string for that
   * layout, and an exception when the view is untagged or carries another tag. Example: layoutId
   * equal to R.layout.activity_main looks up 4, the tag "layout/activity_main_0" matches, and a
   * new ActivityMainBindingImpl wrapping the view is returned. Nothing is cached, so each call
   * constructs a fresh binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and skips straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from an unknown layout need not
      // carry a tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, because no case
      // can choose a binding class without it.
      if(tag == null) {
        // This message is the same for every layout, unlike the per-layout
        // IllegalArgumentException messages in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through to the next. Each test calls
      // equals on the constant string, which yields false rather than throwing when the tag is not
      // a String.
      switch(localizedLayoutId) {
        // This is the only layout with two accepted tags. The default tag yields
        // AccessibilityActionBarBindingImpl and the landscape tag yields
        // AccessibilityActionBarAltBindingImpl, so the class depends on which resource variant was
        // inflated.
        case  LAYOUT_ACCESSIBILITYACTIONBAR: {
          // Example: a view inflated from the landscape variant carries
          // "layout-land/accessibility_action_bar_0", fails this test and matches the next one.
          if ("layout/accessibility_action_bar_0".equals(tag)) {
            return new AccessibilityActionBarBindingImpl(component, view);
          }
          if ("layout-land/accessibility_action_bar_0".equals(tag)) {
            return new AccessibilityActionBarAltBindingImpl(component, view);
          }
          // Any other tag, including one belonging to a different layout, ends here, and the
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for accessibility_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCESSIBILITYSETTINGS: {
          if ("layout/activity_accessibility_settings_0".equals(tag)) {
            return new ActivityAccessibilitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accessibility_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTORENEWSUBSCRIBEMANAGE: {
          if ("layout/activity_auto_renew_subscribe_manage_0".equals(tag)) {
            return new ActivityAutoRenewSubscribeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_renew_subscribe_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // From here on, several binding class names do not follow their layout names
        // (activity_settings gives SettingsActivityBinding). When tracing which class a layout
        // produces, go by each case, not by the name.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELAUTORENEW: {
          if ("layout/dialog_cancel_auto_renew_0".equals(tag)) {
            return new DialogCancelAutoRenewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_auto_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKLAYOUT: {
          if ("layout/dialog_feedback_layout_0".equals(tag)) {
            return new DialogFeedbackLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The duration and times layouts map to distinct classes, so each case must keep its own
        // constructor.
        case  LAYOUT_GROUPSETTINGSTABITEMDURATION: {
          if ("layout/group_settings_tab_item_duration_0".equals(tag)) {
            return new TextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_settings_tab_item_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSETTINGSTABITEMTIMES: {
          if ("layout/group_settings_tab_item_times_0".equals(tag)) {
            return new TextOnlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_settings_tab_item_times is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERACCESSIBILITYTASKFLOWLISTITEM: {
          if ("layout/header_accessibility_task_flow_list_item_0".equals(tag)) {
            return new HeaderAccessibilityTaskFlowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_accessibility_task_flow_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCESSIBILITYTASKFLOWLISTITEM: {
          if ("layout/item_accessibility_task_flow_list_item_0".equals(tag)) {
            return new FlowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accessibility_task_flow_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCESSIBILITYTASKFLOWLISTROOTITEM: {
          if ("layout/item_accessibility_task_flow_list_root_item_0".equals(tag)) {
            return new FlowListRootItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accessibility_task_flow_list_root_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECORD: {
          if ("layout/item_home_record_0".equals(tag)) {
            return new HomeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_record is invalid. Received: " + tag);
        }
        // item_home_record_content resolves to TaskFlowItemBindingImpl, while
        // item_home_template_content below resolves to ItemTaskFlowBinding; the similar names
        // belong to different layouts.
        case  LAYOUT_ITEMHOMERECORDCONTENT: {
          if ("layout/item_home_record_content_0".equals(tag)) {
            return new TaskFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_record_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECORDEMPTY: {
          if ("layout/item_home_record_empty_0".equals(tag)) {
            return new ItemHomeRecordEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_record_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECORDHEADER: {
          if ("layout/item_home_record_header_0".equals(tag)) {
            return new ItemHomeRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_record_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATE: {
          if ("layout/item_home_template_0".equals(tag)) {
            return new ItemHomeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATECONTENT: {
          if ("layout/item_home_template_content_0".equals(tag)) {
            return new ItemTaskFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEMPLATEHEADER: {
          if ("layout/item_home_template_header_0".equals(tag)) {
            return new ItemMoreTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_template_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFLOWEDITTASKGROUP: {
          if ("layout/item_task_flow_edit_task_group_0".equals(tag)) {
            return new ItemTaskGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_flow_edit_task_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFLOWEDITTASKITEM: {
          if ("layout/item_task_flow_edit_task_item_0".equals(tag)) {
            return new ItemTaskFlowEditTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_flow_edit_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABITEMHOME: {
          if ("layout/main_tab_item_home_0".equals(tag)) {
            return new MainTabItemHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABITEMMINE: {
          if ("layout/main_tab_item_mine_0".equals(tag)) {
            return new MainTabItemMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINBAR: {
          if ("layout/view_login_bar_0".equals(tag)) {
            return new LoginBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERMISSIONTIPS: {
          if ("layout/view_permission_tips_0".equals(tag)) {
            return new PermissionWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERMISSIONTIPSITEM: {
          if ("layout/view_permission_tips_item_0".equals(tag)) {
            return new PermissionTipsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_permission_tips_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDINGACTIONBAR: {
          if ("layout/view_recording_action_bar_0".equals(tag)) {
            return new RecordingActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recording_action_bar is invalid. Received: " + tag);
        }
        // view_vip_coupon resolves to PrefixItemBindingImpl, another case where the class name
        // does not match the layout.
        case  LAYOUT_VIEWVIPCOUPON: {
          if ("layout/view_vip_coupon_0".equals(tag)) {
            return new PrefixItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIPCURRENTPURCHASED: {
          if ("layout/view_vip_current_purchased_0".equals(tag)) {
            return new VipCurrentPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_current_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIPITEMASKOTHERS: {
          if ("layout/view_vip_item_ask_others_0".equals(tag)) {
            return new VipItemAskOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_item_ask_others is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIPITEMS: {
          if ("layout/view_vip_items_0".equals(tag)) {
            return new VipItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIPPRIVILEGE: {
          if ("layout/view_vip_privilege_0".equals(tag)) {
            return new ViewVipPrivilegeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPTYPEITEMLAYOUT: {
          if ("layout/vip_type_item_layout_0".equals(tag)) {
            return new VipTypeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_type_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layoutId, since each of the 39 known codes has a case that
    // returns or throws.
    return null;
  }

  /**
   * Overload that takes several views, of which only views[0] supplies the tag. With no case in
   * its switch, it returns null for every layout once the guards pass. It throws only when a known
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown layoutId gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read; tags on any later views are not consulted.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view is untagged throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so control always leaves the switch and reaches the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id, returning 0 when nothing matches. Both
   * accessibility_action_bar tags give the same id, so the result cannot tell the default and
   * landscape variants apart; getDataBinder makes that distinction from the tag itself.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that nested class is not
    // initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the 40 entries
    // are built on the first non-null call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which is mapped to 0 before unboxing; returning tmpVal directly on a miss
    // would throw NullPointerException. Example: "layout/dialog_loading_0" returns
    // R.layout.dialog_loading, and "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an id into its property name, or null when the id is not one of the seven registered in
   * InnerBrLookup. Unlike getLayoutId, there is no 0 or empty-string fallback for a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null passes straight to the caller.
    // The first call here initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built on first access from convertBrIdToString, rather than during
   * the outer class's initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the seven puts below, and the int keys are stored without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each string equals the name of the field used as its key; for example, the key
      // BR.viewModel maps to "viewModel".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.permission, "permission");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vipItems, "vipItems");
    }
  }

  /**
   * Holder class backing getLayoutId, initialized on first access. Its keys must stay identical to
   * the tag strings tested in getDataBinder. A tag that resolves here but differs from the string
   * its case expects would be rejected there with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 40 covers the 39 layouts plus the extra landscape tag. HashMap rounds this up to a
     * table of 64 with a resize threshold of 48, so filling it never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // The next two keys are the default and landscape tags of one layout and share one value.
      // Because the keys differ, neither put replaces the other.
      sKeys.put("layout/accessibility_action_bar_0", R.layout.accessibility_action_bar);
      sKeys.put("layout-land/accessibility_action_bar_0", R.layout.accessibility_action_bar);
      sKeys.put("layout/activity_accessibility_settings_0", R.layout.activity_accessibility_settings);
      sKeys.put("layout/activity_auto_renew_subscribe_manage_0", R.layout.activity_auto_renew_subscribe_manage);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_cancel_auto_renew_0", R.layout.dialog_cancel_auto_renew);
      sKeys.put("layout/dialog_feedback_layout_0", R.layout.dialog_feedback_layout);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/group_settings_tab_item_duration_0", R.layout.group_settings_tab_item_duration);
      sKeys.put("layout/group_settings_tab_item_times_0", R.layout.group_settings_tab_item_times);
      sKeys.put("layout/header_accessibility_task_flow_list_item_0", R.layout.header_accessibility_task_flow_list_item);
      sKeys.put("layout/item_accessibility_task_flow_list_item_0", R.layout.item_accessibility_task_flow_list_item);
      sKeys.put("layout/item_accessibility_task_flow_list_root_item_0", R.layout.item_accessibility_task_flow_list_root_item);
      // item_home_record has content, empty and header variants, and item_home_template has
      // content and header variants. Each variant has its own tag string and so needs its own key
      // here.
      sKeys.put("layout/item_home_record_0", R.layout.item_home_record);
      sKeys.put("layout/item_home_record_content_0", R.layout.item_home_record_content);
      sKeys.put("layout/item_home_record_empty_0", R.layout.item_home_record_empty);
      sKeys.put("layout/item_home_record_header_0", R.layout.item_home_record_header);
      sKeys.put("layout/item_home_template_0", R.layout.item_home_template);
      sKeys.put("layout/item_home_template_content_0", R.layout.item_home_template_content);
      sKeys.put("layout/item_home_template_header_0", R.layout.item_home_template_header);
      sKeys.put("layout/item_task_flow_edit_task_group_0", R.layout.item_task_flow_edit_task_group);
      sKeys.put("layout/item_task_flow_edit_task_item_0", R.layout.item_task_flow_edit_task_item);
      sKeys.put("layout/main_tab_item_home_0", R.layout.main_tab_item_home);
      sKeys.put("layout/main_tab_item_mine_0", R.layout.main_tab_item_mine);
      sKeys.put("layout/view_login_bar_0", R.layout.view_login_bar);
      sKeys.put("layout/view_permission_tips_0", R.layout.view_permission_tips);
      sKeys.put("layout/view_permission_tips_item_0", R.layout.view_permission_tips_item);
      sKeys.put("layout/view_recording_action_bar_0", R.layout.view_recording_action_bar);
      sKeys.put("layout/view_vip_coupon_0", R.layout.view_vip_coupon);
      sKeys.put("layout/view_vip_current_purchased_0", R.layout.view_vip_current_purchased);
      sKeys.put("layout/view_vip_item_ask_others_0", R.layout.view_vip_item_ask_others);
      sKeys.put("layout/view_vip_items_0", R.layout.view_vip_items);
      sKeys.put("layout/view_vip_privilege_0", R.layout.view_vip_privilege);
      sKeys.put("layout/vip_type_item_layout_0", R.layout.vip_type_item_layout);
    }
  }
}
