/*
 * Maps Android layout resource ids and view tag strings to the binding classes for the app's 48
 * layouts, as an androidx DataBinderMapper. A static SparseIntArray turns each R.layout id into a
 * small local number from 1 to 48. getDataBinder switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string, and builds the matching binding from the
 * given component and view. getLayoutId goes the other way, turning such a tag back into an
 * R.layout id through a HashMap, and convertBrIdToString answers from a one-entry SparseArray.
 * Static initializers fill every table before any read, so no call order is needed and instances
 * share no mutable state.
 */
package com.torvavel.habit.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.databinding.ActivityAddNewHabitBindingImpl;
import com.torvavel.habit.tracker.databinding.ActivityAddNewTaskBindingImpl;
import com.torvavel.habit.tracker.databinding.ActivityAlarmBindingImpl;
import com.torvavel.habit.tracker.databinding.ActivityArchiveBindingImpl;
import com.torvavel.habit.tracker.databinding.ActivityHabitReportBindingImpl;
import com.torvavel.habit.tracker.databinding.ActivityLanguageBindingImpl;
import com.torvavel.habit.tracker.databinding.ActivityMainBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterAllCategoriesItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterArchiveHabitItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterCustomColorItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterCustomIconItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterDayOfWeekItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterDaysYearItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterHabitItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterHabitTaskItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterHomeDateItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterLanguageItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterRemindersItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterSelectGoalLimitItemBindingImpl;
import com.torvavel.habit.tracker.databinding.AdapterSelectIconItemBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogAddNewCategoryBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogChangeDateBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogChooseMonthDayBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogCreateNewHabitBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogCustomColorBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogCustomSelectIconBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogDailyGoalBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogDeleteRecordAlertBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogExitAlertBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogFrequencyBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogGreatJobBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogHabitOperationBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogHabitTaskDetailsBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogJumpToDateBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogNumericProgressBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogSelectIconBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogSelectTimeBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogSuccessFailProgressBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogTimelyProgressBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogUpdateNumericGoalBindingImpl;
import com.torvavel.habit.tracker.databinding.DialogUpdateTimelyGoalBindingImpl;
import com.torvavel.habit.tracker.databinding.FragmentCategoriesBindingImpl;
import com.torvavel.habit.tracker.databinding.FragmentHabitsBindingImpl;
import com.torvavel.habit.tracker.databinding.FragmentSettingsBindingImpl;
import com.torvavel.habit.tracker.databinding.FragmentTodayBindingImpl;
import com.torvavel.habit.tracker.databinding.ItemLanguageBindingImpl;
import com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBindingImpl;
import com.torvavel.habit.tracker.databinding.LayoutNumericLimitPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields, and every member that carries data is static and final, so
 * any instance answers every call the same way. The work splits into two directions: a forward
 * path from layout id to binding object, and a reverse path from tag string to layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "unknown layout", so a constant of 0 would make its layout
   * unreachable. The numbers only have to be distinct and positive, and being private, they are
   * read nowhere outside this class.
   */
  private static final int LAYOUT_ACTIVITYADDNEWHABIT = 1;

  private static final int LAYOUT_ACTIVITYADDNEWTASK = 2;

  private static final int LAYOUT_ACTIVITYALARM = 3;

  private static final int LAYOUT_ACTIVITYARCHIVE = 4;

  private static final int LAYOUT_ACTIVITYHABITREPORT = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  /**
   * Constants 8 to 20 cover the item layouts. Like the rest, each value appears in exactly one put
   * in the static block and exactly one switch case, and that pairing is what links an R.layout id
   * to its binding class.
   */
  private static final int LAYOUT_ADAPTERALLCATEGORIESITEM = 8;

  private static final int LAYOUT_ADAPTERARCHIVEHABITITEM = 9;

  private static final int LAYOUT_ADAPTERCUSTOMCOLORITEM = 10;

  private static final int LAYOUT_ADAPTERCUSTOMICONITEM = 11;

  private static final int LAYOUT_ADAPTERDAYOFWEEKITEM = 12;

  private static final int LAYOUT_ADAPTERDAYSYEARITEM = 13;

  private static final int LAYOUT_ADAPTERHABITITEM = 14;

  private static final int LAYOUT_ADAPTERHABITTASKITEM = 15;

  private static final int LAYOUT_ADAPTERHOMEDATEITEM = 16;

  private static final int LAYOUT_ADAPTERLANGUAGEITEM = 17;

  private static final int LAYOUT_ADAPTERREMINDERSITEM = 18;

  private static final int LAYOUT_ADAPTERSELECTGOALLIMITITEM = 19;

  private static final int LAYOUT_ADAPTERSELECTICONITEM = 20;

  /**
   * Constants 21 to 41 cover the dialog layouts. Their order follows the alphabetical order of the
   * layout names, but the switch does not depend on order, only on each value being unique and
   * positive.
   */
  private static final int LAYOUT_DIALOGADDNEWCATEGORY = 21;

  private static final int LAYOUT_DIALOGCHANGEDATE = 22;

  private static final int LAYOUT_DIALOGCHOOSEMONTHDAY = 23;

  private static final int LAYOUT_DIALOGCREATENEWHABIT = 24;

  private static final int LAYOUT_DIALOGCUSTOMCOLOR = 25;

  private static final int LAYOUT_DIALOGCUSTOMSELECTICON = 26;

  private static final int LAYOUT_DIALOGDAILYGOAL = 27;

  private static final int LAYOUT_DIALOGDELETERECORDALERT = 28;

  private static final int LAYOUT_DIALOGEXITALERT = 29;

  private static final int LAYOUT_DIALOGFREQUENCY = 30;

  private static final int LAYOUT_DIALOGGREATJOB = 31;

  private static final int LAYOUT_DIALOGHABITOPERATION = 32;

  private static final int LAYOUT_DIALOGHABITTASKDETAILS = 33;

  private static final int LAYOUT_DIALOGJUMPTODATE = 34;

  private static final int LAYOUT_DIALOGNUMERICPROGRESS = 35;

  private static final int LAYOUT_DIALOGSELECTICON = 36;

  private static final int LAYOUT_DIALOGSELECTTIME = 37;

  private static final int LAYOUT_DIALOGSUCCESSFAILPROGRESS = 38;

  private static final int LAYOUT_DIALOGTIMELYPROGRESS = 39;

  private static final int LAYOUT_DIALOGUPDATENUMERICGOAL = 40;

  private static final int LAYOUT_DIALOGUPDATETIMELYGOAL = 41;

  /**
   * Fragment layouts take 42 to 45. An example of the forward path: R.layout.fragment_habits is
   * put with 43, and 43 selects the case that builds FragmentHabitsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCATEGORIES = 42;

  private static final int LAYOUT_FRAGMENTHABITS = 43;

  private static final int LAYOUT_FRAGMENTSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTTODAY = 45;

  private static final int LAYOUT_ITEMLANGUAGE = 46;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 47;

  /**
   * The highest constant, 48, equals the number of layouts and the initial capacity given to both
   * lookup tables. Adding a layout needs four matching edits: a new constant, a new put in the
   * static block, a new switch case in getDataBinder and a new tag entry in InnerLayoutIdLookup.
   * If any one is left out, one direction of the mapping falls back to null or 0 without an error.
   */
  private static final int LAYOUT_LAYOUTNUMERICLIMITPOPUP = 48;

  /**
   * The table is keyed by R.layout resource id and valued by the local constant. SparseIntArray
   * stores primitive ints without boxing, and its get(int) yields 0 for an absent key, which is
   * the sentinel getDataBinder checks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // This block runs once, when the class is initialised, before any method can read the table,
    // and nothing writes to the table afterwards. R.layout values are Android resource ids
    // unrelated to the local numbers, so the switch works over the compact 1..48 numbers this
    // translation produces.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_habit, LAYOUT_ACTIVITYADDNEWHABIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_task, LAYOUT_ACTIVITYADDNEWTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive, LAYOUT_ACTIVITYARCHIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_habit_report, LAYOUT_ACTIVITYHABITREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_categories_item, LAYOUT_ADAPTERALLCATEGORIESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_archive_habit_item, LAYOUT_ADAPTERARCHIVEHABITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_color_item, LAYOUT_ADAPTERCUSTOMCOLORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_icon_item, LAYOUT_ADAPTERCUSTOMICONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_day_of_week_item, LAYOUT_ADAPTERDAYOFWEEKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_days_year_item, LAYOUT_ADAPTERDAYSYEARITEM);
        // Example: R.layout.adapter_habit_item is paired with 14. A lookup of that id returns 14
        // and lands in the AdapterHabitItemBindingImpl case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_habit_item, LAYOUT_ADAPTERHABITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_habit_task_item, LAYOUT_ADAPTERHABITTASKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_date_item, LAYOUT_ADAPTERHOMEDATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_language_item, LAYOUT_ADAPTERLANGUAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reminders_item, LAYOUT_ADAPTERREMINDERSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_goal_limit_item, LAYOUT_ADAPTERSELECTGOALLIMITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_icon_item, LAYOUT_ADAPTERSELECTICONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_category, LAYOUT_DIALOGADDNEWCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_date, LAYOUT_DIALOGCHANGEDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_month_day, LAYOUT_DIALOGCHOOSEMONTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_new_habit, LAYOUT_DIALOGCREATENEWHABIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_color, LAYOUT_DIALOGCUSTOMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_select_icon, LAYOUT_DIALOGCUSTOMSELECTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_goal, LAYOUT_DIALOGDAILYGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_record_alert, LAYOUT_DIALOGDELETERECORDALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_alert, LAYOUT_DIALOGEXITALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_frequency, LAYOUT_DIALOGFREQUENCY);
        // Example: R.layout.dialog_great_job is paired with 31. Any id that is never put here,
        // such as another layout without a case, reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_great_job, LAYOUT_DIALOGGREATJOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_habit_operation, LAYOUT_DIALOGHABITOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_habit_task_details, LAYOUT_DIALOGHABITTASKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump_to_date, LAYOUT_DIALOGJUMPTODATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_numeric_progress, LAYOUT_DIALOGNUMERICPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_icon, LAYOUT_DIALOGSELECTICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_fail_progress, LAYOUT_DIALOGSUCCESSFAILPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timely_progress, LAYOUT_DIALOGTIMELYPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_numeric_goal, LAYOUT_DIALOGUPDATENUMERICGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_timely_goal, LAYOUT_DIALOGUPDATETIMELYGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_habits, LAYOUT_FRAGMENTHABITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
        // This is the 48th put, one for each constant. Putting the same R.layout id twice would
        // keep only the later local number, because SparseIntArray replaces the value for an
        // existing key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_numeric_limit_popup, LAYOUT_LAYOUTNUMERICLIMITPOPUP);
  }

  /**
   * Builds the binding for a layout with a single root view, in a fixed order of steps. It
   * translates layoutId, returns null if the id is unknown, reads the root view's tag, rejects a
   * null tag, and then requires the tag to equal the exact string expected for that layout.
   * Example: R.layout.dialog_great_job translates to 31; a view tagged "layout/dialog_great_job_0"
   * yields a new DialogGreatJobBindingImpl(component, view), while a tag of
   * "layout/dialog_great_job_1" throws IllegalArgumentException. Each successful call constructs a
   * new binding, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag. For an unknown id the view is never touched and
    // the method returns null at the end, even when view itself is null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails before the switch with a plain RuntimeException, while a wrong tag
      // fails inside a case with IllegalArgumentException. Callers therefore see different
      // exception types for the two faults.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an equals test with the string literal on the left, then a
      // throw if the test fails. With the literal on the left, a tag that is not a String simply
      // compares unequal instead of throwing. No case falls through, because each one either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWHABIT: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same strings are the
          // keys in InnerLayoutIdLookup, so getLayoutId on this tag returns
          // R.layout.activity_add_new_habit, the id that led to this case.
          if ("layout/activity_add_new_habit_0".equals(tag)) {
            return new ActivityAddNewHabitBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so a tag of another type, for example
          // an Integer 5, is reported as "Received: 5".
          throw new IllegalArgumentException("The tag for activity_add_new_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWTASK: {
          if ("layout/activity_add_new_task_0".equals(tag)) {
            return new ActivityAddNewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARCHIVE: {
          if ("layout/activity_archive_0".equals(tag)) {
            return new ActivityArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABITREPORT: {
          if ("layout/activity_habit_report_0".equals(tag)) {
            return new ActivityHabitReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_habit_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_main becomes 7 and reaches this case; a root tagged
        // "layout/activity_main_0" becomes an ActivityMainBindingImpl bound to the given
        // component.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERALLCATEGORIESITEM: {
          if ("layout/adapter_all_categories_item_0".equals(tag)) {
            return new AdapterAllCategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_all_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERARCHIVEHABITITEM: {
          if ("layout/adapter_archive_habit_item_0".equals(tag)) {
            return new AdapterArchiveHabitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_archive_habit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCUSTOMCOLORITEM: {
          if ("layout/adapter_custom_color_item_0".equals(tag)) {
            return new AdapterCustomColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_custom_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCUSTOMICONITEM: {
          if ("layout/adapter_custom_icon_item_0".equals(tag)) {
            return new AdapterCustomIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_custom_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDAYOFWEEKITEM: {
          if ("layout/adapter_day_of_week_item_0".equals(tag)) {
            return new AdapterDayOfWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_day_of_week_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDAYSYEARITEM: {
          if ("layout/adapter_days_year_item_0".equals(tag)) {
            return new AdapterDaysYearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_days_year_item is invalid. Received: " + tag);
        }
        // Item layouts are matched exactly like screen layouts. Local number 14 is reachable only
        // through the table entry for R.layout.adapter_habit_item.
        case  LAYOUT_ADAPTERHABITITEM: {
          if ("layout/adapter_habit_item_0".equals(tag)) {
            return new AdapterHabitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_habit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHABITTASKITEM: {
          if ("layout/adapter_habit_task_item_0".equals(tag)) {
            return new AdapterHabitTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_habit_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEDATEITEM: {
          if ("layout/adapter_home_date_item_0".equals(tag)) {
            return new AdapterHomeDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLANGUAGEITEM: {
          if ("layout/adapter_language_item_0".equals(tag)) {
            return new AdapterLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREMINDERSITEM: {
          if ("layout/adapter_reminders_item_0".equals(tag)) {
            return new AdapterRemindersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reminders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTGOALLIMITITEM: {
          if ("layout/adapter_select_goal_limit_item_0".equals(tag)) {
            return new AdapterSelectGoalLimitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_goal_limit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTICONITEM: {
          if ("layout/adapter_select_icon_item_0".equals(tag)) {
            return new AdapterSelectIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_icon_item is invalid. Received: " + tag);
        }
        // From here on the dialog cases run 21 to 41. A dialog root whose tag is still null was
        // already rejected before the switch, so these checks see only non-null tags.
        case  LAYOUT_DIALOGADDNEWCATEGORY: {
          if ("layout/dialog_add_new_category_0".equals(tag)) {
            return new DialogAddNewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_new_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEDATE: {
          if ("layout/dialog_change_date_0".equals(tag)) {
            return new DialogChangeDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEMONTHDAY: {
          if ("layout/dialog_choose_month_day_0".equals(tag)) {
            return new DialogChooseMonthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_month_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATENEWHABIT: {
          if ("layout/dialog_create_new_habit_0".equals(tag)) {
            return new DialogCreateNewHabitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_new_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCOLOR: {
          if ("layout/dialog_custom_color_0".equals(tag)) {
            return new DialogCustomColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSELECTICON: {
          if ("layout/dialog_custom_select_icon_0".equals(tag)) {
            return new DialogCustomSelectIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_select_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYGOAL: {
          if ("layout/dialog_daily_goal_0".equals(tag)) {
            return new DialogDailyGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETERECORDALERT: {
          if ("layout/dialog_delete_record_alert_0".equals(tag)) {
            return new DialogDeleteRecordAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_record_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITALERT: {
          if ("layout/dialog_exit_alert_0".equals(tag)) {
            return new DialogExitAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREQUENCY: {
          if ("layout/dialog_frequency_0".equals(tag)) {
            return new DialogFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGREATJOB: {
          if ("layout/dialog_great_job_0".equals(tag)) {
            return new DialogGreatJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_great_job is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHABITOPERATION: {
          if ("layout/dialog_habit_operation_0".equals(tag)) {
            return new DialogHabitOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_habit_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHABITTASKDETAILS: {
          if ("layout/dialog_habit_task_details_0".equals(tag)) {
            return new DialogHabitTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_habit_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUMPTODATE: {
          if ("layout/dialog_jump_to_date_0".equals(tag)) {
            return new DialogJumpToDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jump_to_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMERICPROGRESS: {
          if ("layout/dialog_numeric_progress_0".equals(tag)) {
            return new DialogNumericProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_numeric_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTICON: {
          if ("layout/dialog_select_icon_0".equals(tag)) {
            return new DialogSelectIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIME: {
          if ("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        // Trace: R.layout.dialog_success_fail_progress becomes 38; the tag
        // "layout/dialog_success_fail_progress_0" yields DialogSuccessFailProgressBindingImpl, and
        // any other non-null tag throws with that tag in the message.
        case  LAYOUT_DIALOGSUCCESSFAILPROGRESS: {
          if ("layout/dialog_success_fail_progress_0".equals(tag)) {
            return new DialogSuccessFailProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success_fail_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMELYPROGRESS: {
          if ("layout/dialog_timely_progress_0".equals(tag)) {
            return new DialogTimelyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timely_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATENUMERICGOAL: {
          if ("layout/dialog_update_numeric_goal_0".equals(tag)) {
            return new DialogUpdateNumericGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_numeric_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATETIMELYGOAL: {
          if ("layout/dialog_update_timely_goal_0".equals(tag)) {
            return new DialogUpdateTimelyGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_timely_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHABITS: {
          if ("layout/fragment_habits_0".equals(tag)) {
            return new FragmentHabitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_habits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // The toolbar layout needs its own root tag and case like any other. A view tagged
        // "layout/layout_common_toolbar_0" becomes LayoutCommonToolbarBindingImpl through local
        // number 47.
        case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
          if ("layout/layout_common_toolbar_0".equals(tag)) {
            return new LayoutCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
        }
        // This is the last case, 48. A positive local number without a matching case would skip
        // the whole switch and reach the return null below.
        case  LAYOUT_LAYOUTNUMERICLIMITPOPUP: {
          if ("layout/layout_numeric_limit_popup_0".equals(tag)) {
            return new LayoutNumericLimitPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_numeric_limit_popup is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not in the table, because every known layout
    // returns or throws inside the switch. A null result means this mapper has no binding for that
    // id.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null. For an
   * id in the table it reads only the first view's tag and throws if that tag is null. Every path
   * that does not throw ends in return null, and no binding class is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation and the same 0 sentinel as the single-view method, so an unknown
    // id skips the tag read entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag such as "layout/fragment_today_0" into
   * R.layout.fragment_today. A null tag, or a tag not in the map, yields 0, the same not-found
   * value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its HashMap is built the first time this line
    // runs, not when DataBinderMapperImpl loads. tmpVal is unboxed only after the null test, so an
    // unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name, using the nested InnerBrLookup, which is also
   * initialised on first use. Only id 0 is registered and maps to "_all". Any other id, for
   * example 3, returns null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a new instance of the data binding library's
   * base-adapters mapper, so the data binding runtime can combine that mapper with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the only binding-variable name this class registers. Because it is a separate nested
   * class, its array is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all", and no other ids are registered in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Its keys must stay character-for-character equal
   * to the literals tested in getDataBinder. A tag accepted there but missing here, or the
   * reverse, would make the two directions of the mapping disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Values are full R.layout ids, not the local 1..48 numbers, so an id returned by
      // getLayoutId can go straight back into getDataBinder. Example:
      // "layout/activity_add_new_habit_0" gives R.layout.activity_add_new_habit, which the forward
      // table maps to 1.
      sKeys.put("layout/activity_add_new_habit_0", com.torvavel.habit.tracker.R.layout.activity_add_new_habit);
      sKeys.put("layout/activity_add_new_task_0", com.torvavel.habit.tracker.R.layout.activity_add_new_task);
      sKeys.put("layout/activity_alarm_0", com.torvavel.habit.tracker.R.layout.activity_alarm);
      sKeys.put("layout/activity_archive_0", com.torvavel.habit.tracker.R.layout.activity_archive);
      sKeys.put("layout/activity_habit_report_0", com.torvavel.habit.tracker.R.layout.activity_habit_report);
      sKeys.put("layout/activity_language_0", com.torvavel.habit.tracker.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.torvavel.habit.tracker.R.layout.activity_main);
      sKeys.put("layout/adapter_all_categories_item_0", com.torvavel.habit.tracker.R.layout.adapter_all_categories_item);
      sKeys.put("layout/adapter_archive_habit_item_0", com.torvavel.habit.tracker.R.layout.adapter_archive_habit_item);
      sKeys.put("layout/adapter_custom_color_item_0", com.torvavel.habit.tracker.R.layout.adapter_custom_color_item);
      sKeys.put("layout/adapter_custom_icon_item_0", com.torvavel.habit.tracker.R.layout.adapter_custom_icon_item);
      sKeys.put("layout/adapter_day_of_week_item_0", com.torvavel.habit.tracker.R.layout.adapter_day_of_week_item);
      sKeys.put("layout/adapter_days_year_item_0", com.torvavel.habit.tracker.R.layout.adapter_days_year_item);
      sKeys.put("layout/adapter_habit_item_0", com.torvavel.habit.tracker.R.layout.adapter_habit_item);
      sKeys.put("layout/adapter_habit_task_item_0", com.torvavel.habit.tracker.R.layout.adapter_habit_task_item);
      sKeys.put("layout/adapter_home_date_item_0", com.torvavel.habit.tracker.R.layout.adapter_home_date_item);
      sKeys.put("layout/adapter_language_item_0", com.torvavel.habit.tracker.R.layout.adapter_language_item);
      sKeys.put("layout/adapter_reminders_item_0", com.torvavel.habit.tracker.R.layout.adapter_reminders_item);
      sKeys.put("layout/adapter_select_goal_limit_item_0", com.torvavel.habit.tracker.R.layout.adapter_select_goal_limit_item);
      sKeys.put("layout/adapter_select_icon_item_0", com.torvavel.habit.tracker.R.layout.adapter_select_icon_item);
      // Dialog tags keep the same "layout/<name>_0" pattern. The suffix is part of the key, so
      // "layout/dialog_add_new_category" without "_0" is not found and getLayoutId returns 0.
      sKeys.put("layout/dialog_add_new_category_0", com.torvavel.habit.tracker.R.layout.dialog_add_new_category);
      sKeys.put("layout/dialog_change_date_0", com.torvavel.habit.tracker.R.layout.dialog_change_date);
      sKeys.put("layout/dialog_choose_month_day_0", com.torvavel.habit.tracker.R.layout.dialog_choose_month_day);
      sKeys.put("layout/dialog_create_new_habit_0", com.torvavel.habit.tracker.R.layout.dialog_create_new_habit);
      sKeys.put("layout/dialog_custom_color_0", com.torvavel.habit.tracker.R.layout.dialog_custom_color);
      sKeys.put("layout/dialog_custom_select_icon_0", com.torvavel.habit.tracker.R.layout.dialog_custom_select_icon);
      sKeys.put("layout/dialog_daily_goal_0", com.torvavel.habit.tracker.R.layout.dialog_daily_goal);
      sKeys.put("layout/dialog_delete_record_alert_0", com.torvavel.habit.tracker.R.layout.dialog_delete_record_alert);
      sKeys.put("layout/dialog_exit_alert_0", com.torvavel.habit.tracker.R.layout.dialog_exit_alert);
      sKeys.put("layout/dialog_frequency_0", com.torvavel.habit.tracker.R.layout.dialog_frequency);
      sKeys.put("layout/dialog_great_job_0", com.torvavel.habit.tracker.R.layout.dialog_great_job);
      sKeys.put("layout/dialog_habit_operation_0", com.torvavel.habit.tracker.R.layout.dialog_habit_operation);
      sKeys.put("layout/dialog_habit_task_details_0", com.torvavel.habit.tracker.R.layout.dialog_habit_task_details);
      sKeys.put("layout/dialog_jump_to_date_0", com.torvavel.habit.tracker.R.layout.dialog_jump_to_date);
      sKeys.put("layout/dialog_numeric_progress_0", com.torvavel.habit.tracker.R.layout.dialog_numeric_progress);
      sKeys.put("layout/dialog_select_icon_0", com.torvavel.habit.tracker.R.layout.dialog_select_icon);
      sKeys.put("layout/dialog_select_time_0", com.torvavel.habit.tracker.R.layout.dialog_select_time);
      sKeys.put("layout/dialog_success_fail_progress_0", com.torvavel.habit.tracker.R.layout.dialog_success_fail_progress);
      sKeys.put("layout/dialog_timely_progress_0", com.torvavel.habit.tracker.R.layout.dialog_timely_progress);
      sKeys.put("layout/dialog_update_numeric_goal_0", com.torvavel.habit.tracker.R.layout.dialog_update_numeric_goal);
      sKeys.put("layout/dialog_update_timely_goal_0", com.torvavel.habit.tracker.R.layout.dialog_update_timely_goal);
      // Example: "layout/fragment_categories_0" resolves to R.layout.fragment_categories, which
      // the forward table maps to 42 and so to FragmentCategoriesBindingImpl.
      sKeys.put("layout/fragment_categories_0", com.torvavel.habit.tracker.R.layout.fragment_categories);
      sKeys.put("layout/fragment_habits_0", com.torvavel.habit.tracker.R.layout.fragment_habits);
      sKeys.put("layout/fragment_settings_0", com.torvavel.habit.tracker.R.layout.fragment_settings);
      sKeys.put("layout/fragment_today_0", com.torvavel.habit.tracker.R.layout.fragment_today);
      sKeys.put("layout/item_language_0", com.torvavel.habit.tracker.R.layout.item_language);
      sKeys.put("layout/layout_common_toolbar_0", com.torvavel.habit.tracker.R.layout.layout_common_toolbar);
      // This is the last of the 48 entries, one per layout constant. HashMap keys are unique, so a
      // repeated tag string would overwrite the earlier layout id instead of adding a second
      // entry.
      sKeys.put("layout/layout_numeric_limit_popup_0", com.torvavel.habit.tracker.R.layout.layout_numeric_limit_popup);
    }
  }
}
