/*
 * Turns Android layout resource ids and root-view tags into concrete data-binding objects for the
 * app's 42 bound layouts, and supports lookups in the other direction. A static SparseIntArray
 * maps each R.layout id to a local code from 1 to 42. getDataBinder looks up that code, checks the
 * root view's tag against the expected "layout/<name>_0" string, and builds the matching binding
 * class. getLayoutId goes from tag string back to R.layout id through a HashMap, and
 * convertBrIdToString turns numeric binding-variable ids into names. All tables are filled once in
 * static initializers and only read afterwards, so lookups share no mutable state.
 */
package com.alvonor.studentcalender;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.studentcalender.databinding.ActivityAddEventBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityAddMarkBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityAddSubjectBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityAddTimeTableBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityDiscloseBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityDrawerBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityEventBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityEventTypeBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityMainBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityMarkListBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityProBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityRestoreListBindingImpl;
import com.alvonor.studentcalender.databinding.ActivitySettingBindingImpl;
import com.alvonor.studentcalender.databinding.ActivitySplashBindingImpl;
import com.alvonor.studentcalender.databinding.ActivitySubjectListBindingImpl;
import com.alvonor.studentcalender.databinding.ActivityTimetableBindingImpl;
import com.alvonor.studentcalender.databinding.AddeventtypedialogueBindingImpl;
import com.alvonor.studentcalender.databinding.AddsubjectdialogueBindingImpl;
import com.alvonor.studentcalender.databinding.BackupRestoreBindingImpl;
import com.alvonor.studentcalender.databinding.CalendardialogueBindingImpl;
import com.alvonor.studentcalender.databinding.ColorDialogBindingImpl;
import com.alvonor.studentcalender.databinding.DayBindingImpl;
import com.alvonor.studentcalender.databinding.DaylayoutBindingImpl;
import com.alvonor.studentcalender.databinding.DialogConfRestoreBindingImpl;
import com.alvonor.studentcalender.databinding.DialogDeleteBindingImpl;
import com.alvonor.studentcalender.databinding.EventcardBindingImpl;
import com.alvonor.studentcalender.databinding.EventremindercardBindingImpl;
import com.alvonor.studentcalender.databinding.EventtypecardBindingImpl;
import com.alvonor.studentcalender.databinding.FragmentcalendarBindingImpl;
import com.alvonor.studentcalender.databinding.FragmentweekBindingImpl;
import com.alvonor.studentcalender.databinding.GeteventtypeviewBindingImpl;
import com.alvonor.studentcalender.databinding.GetsubjectviewBindingImpl;
import com.alvonor.studentcalender.databinding.IcondialogueBindingImpl;
import com.alvonor.studentcalender.databinding.ItemColorBindingImpl;
import com.alvonor.studentcalender.databinding.ItemIconBindingImpl;
import com.alvonor.studentcalender.databinding.MarkviewBindingImpl;
import com.alvonor.studentcalender.databinding.RecurringdialogueBindingImpl;
import com.alvonor.studentcalender.databinding.RepeatBindingImpl;
import com.alvonor.studentcalender.databinding.SubjectcardBindingImpl;
import com.alvonor.studentcalender.databinding.SubjectcardlightBindingImpl;
import com.alvonor.studentcalender.databinding.TimetableremindercardBindingImpl;
import com.alvonor.studentcalender.databinding.WeekdialogueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers. Adding a bound layout needs
 * four matching edits: a new code constant, a put in the static block below, a switch case in
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. If one is missing, the lookups disagree
 * with each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here". The codes follow the alphabetical order of
   * the layout names.
   */
  private static final int LAYOUT_ACTIVITYADDEVENT = 1;

  private static final int LAYOUT_ACTIVITYADDMARK = 2;

  private static final int LAYOUT_ACTIVITYADDSUBJECT = 3;

  private static final int LAYOUT_ACTIVITYADDTIMETABLE = 4;

  private static final int LAYOUT_ACTIVITYDISCLOSE = 5;

  private static final int LAYOUT_ACTIVITYDRAWER = 6;

  private static final int LAYOUT_ACTIVITYEVENT = 7;

  private static final int LAYOUT_ACTIVITYEVENTTYPE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMARKLIST = 10;

  private static final int LAYOUT_ACTIVITYPRO = 11;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYSUBJECTLIST = 15;

  private static final int LAYOUT_ACTIVITYTIMETABLE = 16;

  private static final int LAYOUT_ADDEVENTTYPEDIALOGUE = 17;

  private static final int LAYOUT_ADDSUBJECTDIALOGUE = 18;

  private static final int LAYOUT_BACKUPRESTORE = 19;

  private static final int LAYOUT_CALENDARDIALOGUE = 20;

  private static final int LAYOUT_COLORDIALOG = 21;

  private static final int LAYOUT_DAY = 22;

  private static final int LAYOUT_DAYLAYOUT = 23;

  private static final int LAYOUT_DIALOGCONFRESTORE = 24;

  private static final int LAYOUT_DIALOGDELETE = 25;

  private static final int LAYOUT_EVENTCARD = 26;

  private static final int LAYOUT_EVENTREMINDERCARD = 27;

  private static final int LAYOUT_EVENTTYPECARD = 28;

  private static final int LAYOUT_FRAGMENTCALENDAR = 29;

  private static final int LAYOUT_FRAGMENTWEEK = 30;

  private static final int LAYOUT_GETEVENTTYPEVIEW = 31;

  private static final int LAYOUT_GETSUBJECTVIEW = 32;

  private static final int LAYOUT_ICONDIALOGUE = 33;

  private static final int LAYOUT_ITEMCOLOR = 34;

  private static final int LAYOUT_ITEMICON = 35;

  private static final int LAYOUT_MARKVIEW = 36;

  private static final int LAYOUT_RECURRINGDIALOGUE = 37;

  private static final int LAYOUT_REPEAT = 38;

  private static final int LAYOUT_SUBJECTCARD = 39;

  private static final int LAYOUT_SUBJECTCARDLIGHT = 40;

  private static final int LAYOUT_TIMETABLEREMINDERCARD = 41;

  /**
   * Highest code. It equals the number of entries in the lookup table, the switch cases, and the
   * tag map, which are 42 each.
   */
  private static final int LAYOUT_WEEKDIALOGUE = 42;

  /**
   * The initial capacity of 42 gives one slot per registered layout, so the static block fills it
   * without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs a real resource id, which can be any int the resource system assigns, with a
    // small dense code that the switch in getDataBinder can branch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event, LAYOUT_ACTIVITYADDEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mark, LAYOUT_ACTIVITYADDMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_subject, LAYOUT_ACTIVITYADDSUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_time_table, LAYOUT_ACTIVITYADDTIMETABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclose, LAYOUT_ACTIVITYDISCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_type, LAYOUT_ACTIVITYEVENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mark_list, LAYOUT_ACTIVITYMARKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_list, LAYOUT_ACTIVITYSUBJECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timetable, LAYOUT_ACTIVITYTIMETABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addeventtypedialogue, LAYOUT_ADDEVENTTYPEDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addsubjectdialogue, LAYOUT_ADDSUBJECTDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_restore, LAYOUT_BACKUPRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendardialogue, LAYOUT_CALENDARDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_dialog, LAYOUT_COLORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day, LAYOUT_DAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daylayout, LAYOUT_DAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eventcard, LAYOUT_EVENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eventremindercard, LAYOUT_EVENTREMINDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eventtypecard, LAYOUT_EVENTTYPECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentcalendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentweek, LAYOUT_FRAGMENTWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geteventtypeview, LAYOUT_GETEVENTTYPEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.getsubjectview, LAYOUT_GETSUBJECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icondialogue, LAYOUT_ICONDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.markview, LAYOUT_MARKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recurringdialogue, LAYOUT_RECURRINGDIALOGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat, LAYOUT_REPEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subjectcard, LAYOUT_SUBJECTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subjectcardlight, LAYOUT_SUBJECTCARDLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timetableremindercard, LAYOUT_TIMETABLEREMINDERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekdialogue, LAYOUT_WEEKDIALOGUE);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.day the table yields 22. A
   * root tag of "layout/day_0" returns a new DayBindingImpl, while a tag of "layout/day_1" throws
   * IllegalArgumentException. A layout id missing from the table returns null with no tag check at
   * all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids come back as 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag checks. Any other id falls straight through to the
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views from other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException before
      // any case runs, rather than returning null as if the layout were unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 42 cases either returns a binding or throws, so no case falls through. The
      // null at the end is reached only when the table lookup misses.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEVENT: {
          // Calling equals on the string literal means a tag of any non-String type just fails the
          // comparison and reaches the throw, rather than raising a ClassCastException. The "_0"
          // suffix must match the key stored in InnerLayoutIdLookup.
          if ("layout/activity_add_event_0".equals(tag)) {
            return new ActivityAddEventBindingImpl(component, view);
          }
          // The message carries the tag that was actually found, which tells apart a view from a
          // different layout and a view with a stray tag.
          throw new IllegalArgumentException("The tag for activity_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMARK: {
          if ("layout/activity_add_mark_0".equals(tag)) {
            return new ActivityAddMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSUBJECT: {
          if ("layout/activity_add_subject_0".equals(tag)) {
            return new ActivityAddSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTIMETABLE: {
          if ("layout/activity_add_time_table_0".equals(tag)) {
            return new ActivityAddTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSE: {
          if ("layout/activity_disclose_0".equals(tag)) {
            return new ActivityDiscloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWER: {
          if ("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTTYPE: {
          if ("layout/activity_event_type_0".equals(tag)) {
            return new ActivityEventTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKLIST: {
          if ("layout/activity_mark_list_0".equals(tag)) {
            return new ActivityMarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTLIST: {
          if ("layout/activity_subject_list_0".equals(tag)) {
            return new ActivitySubjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLE: {
          if ("layout/activity_timetable_0".equals(tag)) {
            return new ActivityTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEVENTTYPEDIALOGUE: {
          if ("layout/addeventtypedialogue_0".equals(tag)) {
            return new AddeventtypedialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addeventtypedialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSUBJECTDIALOGUE: {
          if ("layout/addsubjectdialogue_0".equals(tag)) {
            return new AddsubjectdialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addsubjectdialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPRESTORE: {
          if ("layout/backup_restore_0".equals(tag)) {
            return new BackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDIALOGUE: {
          if ("layout/calendardialogue_0".equals(tag)) {
            return new CalendardialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendardialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORDIALOG: {
          if ("layout/color_dialog_0".equals(tag)) {
            return new ColorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_dialog is invalid. Received: " + tag);
        }
        // "day" and "daylayout" are separate layouts with separate codes (22 and 23) and different
        // binding classes. A "layout/daylayout_0" tag reaching this case is rejected, because
        // equals needs an exact match, not a prefix.
        case  LAYOUT_DAY: {
          if ("layout/day_0".equals(tag)) {
            return new DayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYLAYOUT: {
          if ("layout/daylayout_0".equals(tag)) {
            return new DaylayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daylayout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFRESTORE: {
          if ("layout/dialog_conf_restore_0".equals(tag)) {
            return new DialogConfRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        // Same pattern as every other case. The tag must equal "layout/eventcard_0" exactly,
        // otherwise the call throws instead of returning null.
        case  LAYOUT_EVENTCARD: {
          if ("layout/eventcard_0".equals(tag)) {
            return new EventcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eventcard is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTREMINDERCARD: {
          if ("layout/eventremindercard_0".equals(tag)) {
            return new EventremindercardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eventremindercard is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTTYPECARD: {
          if ("layout/eventtypecard_0".equals(tag)) {
            return new EventtypecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eventtypecard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragmentcalendar_0".equals(tag)) {
            return new FragmentcalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmentcalendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEK: {
          if ("layout/fragmentweek_0".equals(tag)) {
            return new FragmentweekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmentweek is invalid. Received: " + tag);
        }
        case  LAYOUT_GETEVENTTYPEVIEW: {
          if ("layout/geteventtypeview_0".equals(tag)) {
            return new GeteventtypeviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geteventtypeview is invalid. Received: " + tag);
        }
        case  LAYOUT_GETSUBJECTVIEW: {
          if ("layout/getsubjectview_0".equals(tag)) {
            return new GetsubjectviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for getsubjectview is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONDIALOGUE: {
          if ("layout/icondialogue_0".equals(tag)) {
            return new IcondialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icondialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKVIEW: {
          if ("layout/markview_0".equals(tag)) {
            return new MarkviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for markview is invalid. Received: " + tag);
        }
        case  LAYOUT_RECURRINGDIALOGUE: {
          if ("layout/recurringdialogue_0".equals(tag)) {
            return new RecurringdialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recurringdialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_REPEAT: {
          if ("layout/repeat_0".equals(tag)) {
            return new RepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTCARD: {
          if ("layout/subjectcard_0".equals(tag)) {
            return new SubjectcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subjectcard is invalid. Received: " + tag);
        }
        // subjectcardlight has its own code (40) and binding class, distinct from subjectcard at
        // 39. A view from one layout cannot be bound as the other, because the tag strings differ.
        case  LAYOUT_SUBJECTCARDLIGHT: {
          if ("layout/subjectcardlight_0".equals(tag)) {
            return new SubjectcardlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subjectcardlight is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMETABLEREMINDERCARD: {
          if ("layout/timetableremindercard_0".equals(tag)) {
            return new TimetableremindercardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timetableremindercard is invalid. Received: " + tag);
        }
        // Last case, matching the highest code, 42. A new layout added after it needs its own case
        // here, or its code would fall out of the switch and return null despite being registered.
        case  LAYOUT_WEEKDIALOGUE: {
          if ("layout/weekdialogue_0".equals(tag)) {
            return new WeekdialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weekdialogue is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array or an unregistered layout. For a
   * registered layout it only checks that the first view has a tag, and then still returns null,
   * because no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] access below cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, whether or not the layout is registered.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/markview_0" gives
   * R.layout.markview. A null tag or an unknown string gives 0, the same "not found" value the
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This line is the first access to InnerLayoutIdLookup, which is what runs its static
    // initializer and fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because auto-unboxing a null Integer to int would throw
    // NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. For example, 4 gives "mark" and
   * 0 gives "_all". Ids outside 0 to 10 return null, because SparseArray.get returns null for a
   * missing key and nothing here replaces it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on every call. The list holds the base-adapters mapper from
   * the data-binding library, so layouts and ids handled there can be resolved through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names keyed by dense ids 0 to 10. That is 11 entries, which matches
   * the capacity passed to the SparseArray. Lives in its own nested class, so it is filled only on
   * its first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is kept for "_all"; the named variables take ids 1 to 10 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "etype");
      sKeys.put(3, "eventmodel");
      sKeys.put(4, "mark");
      sKeys.put(5, "model");
      sKeys.put(6, "reminder");
      sKeys.put(7, "subject");
      sKeys.put(8, "subjectName");
      sKeys.put(9, "timetable");
      sKeys.put(10, "transaction");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. Each key must be exactly the literal that the matching
   * case in getDataBinder accepts, or a tag accepted there would be unknown here, and the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 42 up to a table of 64. With the default load factor
     * of 0.75, that allows 48 entries before resizing, so all 42 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Keys take the form "layout/" + layout name + "_0", and each value is the same R.layout id
      // registered for that name in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_event_0", R.layout.activity_add_event);
      sKeys.put("layout/activity_add_mark_0", R.layout.activity_add_mark);
      sKeys.put("layout/activity_add_subject_0", R.layout.activity_add_subject);
      sKeys.put("layout/activity_add_time_table_0", R.layout.activity_add_time_table);
      sKeys.put("layout/activity_disclose_0", R.layout.activity_disclose);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_event_0", R.layout.activity_event);
      sKeys.put("layout/activity_event_type_0", R.layout.activity_event_type);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mark_list_0", R.layout.activity_mark_list);
      sKeys.put("layout/activity_pro_0", R.layout.activity_pro);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subject_list_0", R.layout.activity_subject_list);
      sKeys.put("layout/activity_timetable_0", R.layout.activity_timetable);
      sKeys.put("layout/addeventtypedialogue_0", R.layout.addeventtypedialogue);
      sKeys.put("layout/addsubjectdialogue_0", R.layout.addsubjectdialogue);
      sKeys.put("layout/backup_restore_0", R.layout.backup_restore);
      sKeys.put("layout/calendardialogue_0", R.layout.calendardialogue);
      sKeys.put("layout/color_dialog_0", R.layout.color_dialog);
      sKeys.put("layout/day_0", R.layout.day);
      sKeys.put("layout/daylayout_0", R.layout.daylayout);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/eventcard_0", R.layout.eventcard);
      sKeys.put("layout/eventremindercard_0", R.layout.eventremindercard);
      sKeys.put("layout/eventtypecard_0", R.layout.eventtypecard);
      sKeys.put("layout/fragmentcalendar_0", R.layout.fragmentcalendar);
      sKeys.put("layout/fragmentweek_0", R.layout.fragmentweek);
      sKeys.put("layout/geteventtypeview_0", R.layout.geteventtypeview);
      sKeys.put("layout/getsubjectview_0", R.layout.getsubjectview);
      sKeys.put("layout/icondialogue_0", R.layout.icondialogue);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_icon_0", R.layout.item_icon);
      sKeys.put("layout/markview_0", R.layout.markview);
      sKeys.put("layout/recurringdialogue_0", R.layout.recurringdialogue);
      sKeys.put("layout/repeat_0", R.layout.repeat);
      sKeys.put("layout/subjectcard_0", R.layout.subjectcard);
      sKeys.put("layout/subjectcardlight_0", R.layout.subjectcardlight);
      sKeys.put("layout/timetableremindercard_0", R.layout.timetableremindercard);
      // Last entry, matching code 42. The map now holds one key for each of the 42 layouts, the
      // same set the switch in getDataBinder handles.
      sKeys.put("layout/weekdialogue_0", R.layout.weekdialogue);
    }
  }
}
