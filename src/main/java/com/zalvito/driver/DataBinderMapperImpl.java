/*
 * Maps layout resource ids to view-binding objects, and maps layout tag strings back to resource
 * ids. A static SparseIntArray first turns a layout resource id into a dense internal number from
 * 1 to 60. getDataBinder then reads the root view's tag and splits the internal number into blocks
 * of 50 to pick one of two switch helpers. Each helper checks the tag string and constructs the
 * matching binding class. getLayoutId takes the reverse path through a string-keyed HashMap, and
 * convertBrIdToString answers from a one-entry table. The constants, both lookup tables and both
 * switches must stay in step for every layout.
 */
package com.zalvito.driver;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvito.driver.databinding.ActivityChangeLanguageBindingImpl;
import com.zalvito.driver.databinding.ActivityCollectCashBindingImpl;
import com.zalvito.driver.databinding.ActivityDocumentsBindingImpl;
import com.zalvito.driver.databinding.ActivityEarningDetailBindingImpl;
import com.zalvito.driver.databinding.ActivityHelpBindingImpl;
import com.zalvito.driver.databinding.ActivityIssueListBindingImpl;
import com.zalvito.driver.databinding.ActivityLoginBindingImpl;
import com.zalvito.driver.databinding.ActivityMainBindingImpl;
import com.zalvito.driver.databinding.ActivityNewRequestBindingImpl;
import com.zalvito.driver.databinding.ActivityOnRideBindingImpl;
import com.zalvito.driver.databinding.ActivityPickUpBindingImpl;
import com.zalvito.driver.databinding.ActivityRateUserBindingImpl;
import com.zalvito.driver.databinding.ActivityRegistrationBindingImpl;
import com.zalvito.driver.databinding.ActivityRideCompletedBindingImpl;
import com.zalvito.driver.databinding.ActivitySettingsBindingImpl;
import com.zalvito.driver.databinding.ActivitySplashBindingImpl;
import com.zalvito.driver.databinding.ActivityThankYouBindingImpl;
import com.zalvito.driver.databinding.ActivityTripHistoryBindingImpl;
import com.zalvito.driver.databinding.ActivityTripHistoryDetailBindingImpl;
import com.zalvito.driver.databinding.ActivityTripIssueListBindingImpl;
import com.zalvito.driver.databinding.ActivityUpcomingTripBindingImpl;
import com.zalvito.driver.databinding.ActivityUserSelectionBindingImpl;
import com.zalvito.driver.databinding.ActivityVehicleRegistrationBindingImpl;
import com.zalvito.driver.databinding.ActivityWelcomeBindingImpl;
import com.zalvito.driver.databinding.DialogAboutUsBindingImpl;
import com.zalvito.driver.databinding.DialogBookingCancelBindingImpl;
import com.zalvito.driver.databinding.DialogImagePickerBindingImpl;
import com.zalvito.driver.databinding.DialogRideAssignedBindingImpl;
import com.zalvito.driver.databinding.DialogThankYouBindingImpl;
import com.zalvito.driver.databinding.FragmentEarningCustomBindingImpl;
import com.zalvito.driver.databinding.FragmentEarningTodayBindingImpl;
import com.zalvito.driver.databinding.FragmentEarningWeeklyBindingImpl;
import com.zalvito.driver.databinding.FragmentHomeBindingImpl;
import com.zalvito.driver.databinding.FragmentMyProfileBindingImpl;
import com.zalvito.driver.databinding.FragmentReviewsBindingImpl;
import com.zalvito.driver.databinding.FragmentTestMapBindingImpl;
import com.zalvito.driver.databinding.FragmentVr1BindingImpl;
import com.zalvito.driver.databinding.FragmentVr2BindingImpl;
import com.zalvito.driver.databinding.FragmentVr3BindingImpl;
import com.zalvito.driver.databinding.FragmentWalletBindingImpl;
import com.zalvito.driver.databinding.FragmentWalletHolderBindingImpl;
import com.zalvito.driver.databinding.LayoutBottomSheetDatePickerBindingImpl;
import com.zalvito.driver.databinding.LayoutBottomSheetHomeBindingImpl;
import com.zalvito.driver.databinding.LayoutBottomSheetOnRideBindingImpl;
import com.zalvito.driver.databinding.LayoutBottomSheetPickUpBindingImpl;
import com.zalvito.driver.databinding.LayoutOnRideBindingImpl;
import com.zalvito.driver.databinding.LayoutTransparentToolbarBindingImpl;
import com.zalvito.driver.databinding.LayoutUserTripBindingImpl;
import com.zalvito.driver.databinding.MapLayoutBindingImpl;
import com.zalvito.driver.databinding.RawTripsHistoryBindingImpl;
import com.zalvito.driver.databinding.RawUpcomingTripsBindingImpl;
import com.zalvito.driver.databinding.RowBrandsBindingImpl;
import com.zalvito.driver.databinding.RowIssuesBindingImpl;
import com.zalvito.driver.databinding.RowItemChangeLanguageBindingImpl;
import com.zalvito.driver.databinding.RowItemEarningCustomBindingImpl;
import com.zalvito.driver.databinding.RowItemEarningTodayBindingImpl;
import com.zalvito.driver.databinding.RowItemEarningWeeklyBindingImpl;
import com.zalvito.driver.databinding.RowRatingsBindingImpl;
import com.zalvito.driver.databinding.RowReviewsBindingImpl;
import com.zalvito.driver.databinding.RowVehicleTypesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. All state is static and is filled once,
 * when the class or one of its nested holders initializes. Instances therefore hold no fields of
 * their own, and any number of them behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 and rise by one with no gaps up to 60. The number 0 stays
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTCASH = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 3;

  private static final int LAYOUT_ACTIVITYEARNINGDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYISSUELIST = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNEWREQUEST = 9;

  private static final int LAYOUT_ACTIVITYONRIDE = 10;

  private static final int LAYOUT_ACTIVITYPICKUP = 11;

  private static final int LAYOUT_ACTIVITYRATEUSER = 12;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 13;

  private static final int LAYOUT_ACTIVITYRIDECOMPLETED = 14;

  private static final int LAYOUT_ACTIVITYSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 17;

  private static final int LAYOUT_ACTIVITYTRIPHISTORY = 18;

  private static final int LAYOUT_ACTIVITYTRIPHISTORYDETAIL = 19;

  private static final int LAYOUT_ACTIVITYTRIPISSUELIST = 20;

  private static final int LAYOUT_ACTIVITYUPCOMINGTRIP = 21;

  private static final int LAYOUT_ACTIVITYUSERSELECTION = 22;

  private static final int LAYOUT_ACTIVITYVEHICLEREGISTRATION = 23;

  private static final int LAYOUT_ACTIVITYWELCOME = 24;

  private static final int LAYOUT_DIALOGABOUTUS = 25;

  private static final int LAYOUT_DIALOGBOOKINGCANCEL = 26;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 27;

  private static final int LAYOUT_DIALOGRIDEASSIGNED = 28;

  private static final int LAYOUT_DIALOGTHANKYOU = 29;

  private static final int LAYOUT_FRAGMENTEARNINGCUSTOM = 30;

  private static final int LAYOUT_FRAGMENTEARNINGTODAY = 31;

  private static final int LAYOUT_FRAGMENTEARNINGWEEKLY = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 34;

  private static final int LAYOUT_FRAGMENTREVIEWS = 35;

  private static final int LAYOUT_FRAGMENTTESTMAP = 36;

  private static final int LAYOUT_FRAGMENTVR1 = 37;

  private static final int LAYOUT_FRAGMENTVR2 = 38;

  private static final int LAYOUT_FRAGMENTVR3 = 39;

  private static final int LAYOUT_FRAGMENTWALLET = 40;

  private static final int LAYOUT_FRAGMENTWALLETHOLDER = 41;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETDATEPICKER = 42;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHOME = 43;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETONRIDE = 44;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPICKUP = 45;

  private static final int LAYOUT_LAYOUTONRIDE = 46;

  private static final int LAYOUT_LAYOUTTRANSPARENTTOOLBAR = 47;

  private static final int LAYOUT_LAYOUTUSERTRIP = 48;

  private static final int LAYOUT_MAPLAYOUT = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0. Since (50 - 1) / 50 is 0, this
   * layout's case must live in the first helper.
   */
  private static final int LAYOUT_RAWTRIPSHISTORY = 50;

  /**
   * 51 opens the second block. Since (51 - 1) / 50 is 1, this constant and every higher one belong
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RAWUPCOMINGTRIPS = 51;

  private static final int LAYOUT_ROWBRANDS = 52;

  private static final int LAYOUT_ROWISSUES = 53;

  private static final int LAYOUT_ROWITEMCHANGELANGUAGE = 54;

  private static final int LAYOUT_ROWITEMEARNINGCUSTOM = 55;

  private static final int LAYOUT_ROWITEMEARNINGTODAY = 56;

  private static final int LAYOUT_ROWITEMEARNINGWEEKLY = 57;

  private static final int LAYOUT_ROWRATINGS = 58;

  private static final int LAYOUT_ROWREVIEWS = 59;

  /**
   * 60 is the highest internal number. A new layout would take 61, which still falls in block 1
   * because (61 - 1) / 50 is 1. Block 1 can hold up to 100; beyond that a third helper and a
   * matching switch branch in getDataBinder would be needed.
   */
  private static final int LAYOUT_ROWVEHICLETYPES = 60;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 60
   * matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // R.layout id maps to one internal number. Calling put on an existing key replaces its value,
    // so a layout listed twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_cash, LAYOUT_ACTIVITYCOLLECTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning_detail, LAYOUT_ACTIVITYEARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_list, LAYOUT_ACTIVITYISSUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_request, LAYOUT_ACTIVITYNEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_ride, LAYOUT_ACTIVITYONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_user, LAYOUT_ACTIVITYRATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_completed, LAYOUT_ACTIVITYRIDECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_history, LAYOUT_ACTIVITYTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_history_detail, LAYOUT_ACTIVITYTRIPHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_issue_list, LAYOUT_ACTIVITYTRIPISSUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upcoming_trip, LAYOUT_ACTIVITYUPCOMINGTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_selection, LAYOUT_ACTIVITYUSERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_registration, LAYOUT_ACTIVITYVEHICLEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about_us, LAYOUT_DIALOGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_cancel, LAYOUT_DIALOGBOOKINGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ride_assigned, LAYOUT_DIALOGRIDEASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thank_you, LAYOUT_DIALOGTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning_custom, LAYOUT_FRAGMENTEARNINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning_today, LAYOUT_FRAGMENTEARNINGTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning_weekly, LAYOUT_FRAGMENTEARNINGWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_map, LAYOUT_FRAGMENTTESTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr1, LAYOUT_FRAGMENTVR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr2, LAYOUT_FRAGMENTVR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr3, LAYOUT_FRAGMENTVR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_holder, LAYOUT_FRAGMENTWALLETHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_date_picker, LAYOUT_LAYOUTBOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_home, LAYOUT_LAYOUTBOTTOMSHEETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_on_ride, LAYOUT_LAYOUTBOTTOMSHEETONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_pick_up, LAYOUT_LAYOUTBOTTOMSHEETPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_ride, LAYOUT_LAYOUTONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transparent_toolbar, LAYOUT_LAYOUTTRANSPARENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_trip, LAYOUT_LAYOUTUSERTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_layout, LAYOUT_MAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_trips_history, LAYOUT_RAWTRIPSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_upcoming_trips, LAYOUT_RAWUPCOMINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_brands, LAYOUT_ROWBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_issues, LAYOUT_ROWISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_change_language, LAYOUT_ROWITEMCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_earning_custom, LAYOUT_ROWITEMEARNINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_earning_today, LAYOUT_ROWITEMEARNINGTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_earning_weekly, LAYOUT_ROWITEMEARNINGWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ratings, LAYOUT_ROWRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reviews, LAYOUT_ROWREVIEWS);
    // Last entry. Every constant from 1 to 60 is registered here, so each internal number the
    // switches test can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_types, LAYOUT_ROWVEHICLETYPES);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only when its tag
   * is the string layout/<name>_0 for that same layout, then passes the component and view
   * straight to the binding's constructor. Any other tag, including one of another type, raises
   * IllegalArgumentException with the received tag in its message. getDataBinder has already ruled
   * out a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is always one of the LAYOUT_ constants here, because getDataBinder only calls
    // this helper after a positive lookup and a block quotient of 0.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        // Calling equals on the string literal rather than on tag lets a tag of any Object type be
        // compared without a cast. For example, a view tagged layout/activity_main_0 that reaches
        // this case fails the check and throws, because only layout/activity_change_language_0 is
        // accepted.
        if ("layout/activity_change_language_0".equals(tag)) {
          // `new` runs on each call, so two calls with the same view produce two separate binding
          // objects.
          return new ActivityChangeLanguageBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, makes a mismatch between the requested layout
        // id and the view's own tag fail at once instead of yielding a binding of another layout's
        // type.
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTCASH: {
        if ("layout/activity_collect_cash_0".equals(tag)) {
          return new ActivityCollectCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTS: {
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGDETAIL: {
        if ("layout/activity_earning_detail_0".equals(tag)) {
          return new ActivityEarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUELIST: {
        if ("layout/activity_issue_list_0".equals(tag)) {
          return new ActivityIssueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREQUEST: {
        if ("layout/activity_new_request_0".equals(tag)) {
          return new ActivityNewRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONRIDE: {
        if ("layout/activity_on_ride_0".equals(tag)) {
          return new ActivityOnRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUP: {
        if ("layout/activity_pick_up_0".equals(tag)) {
          return new ActivityPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEUSER: {
        if ("layout/activity_rate_user_0".equals(tag)) {
          return new ActivityRateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDECOMPLETED: {
        if ("layout/activity_ride_completed_0".equals(tag)) {
          return new ActivityRideCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHANKYOU: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ActivityThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPHISTORY: {
        if ("layout/activity_trip_history_0".equals(tag)) {
          return new ActivityTripHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPHISTORYDETAIL: {
        if ("layout/activity_trip_history_detail_0".equals(tag)) {
          return new ActivityTripHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPISSUELIST: {
        if ("layout/activity_trip_issue_list_0".equals(tag)) {
          return new ActivityTripIssueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_issue_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMINGTRIP: {
        if ("layout/activity_upcoming_trip_0".equals(tag)) {
          return new ActivityUpcomingTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upcoming_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSELECTION: {
        if ("layout/activity_user_selection_0".equals(tag)) {
          return new ActivityUserSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEREGISTRATION: {
        if ("layout/activity_vehicle_registration_0".equals(tag)) {
          return new ActivityVehicleRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same tag rule as activities. Case order follows the constant
      // numbering, not the kind of screen.
      case  LAYOUT_DIALOGABOUTUS: {
        if ("layout/dialog_about_us_0".equals(tag)) {
          return new DialogAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKINGCANCEL: {
        if ("layout/dialog_booking_cancel_0".equals(tag)) {
          return new DialogBookingCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEPICKER: {
        if ("layout/dialog_image_picker_0".equals(tag)) {
          return new DialogImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRIDEASSIGNED: {
        if ("layout/dialog_ride_assigned_0".equals(tag)) {
          return new DialogRideAssignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ride_assigned is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHANKYOU: {
        if ("layout/dialog_thank_you_0".equals(tag)) {
          return new DialogThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGCUSTOM: {
        if ("layout/fragment_earning_custom_0".equals(tag)) {
          return new FragmentEarningCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGTODAY: {
        if ("layout/fragment_earning_today_0".equals(tag)) {
          return new FragmentEarningTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGWEEKLY: {
        if ("layout/fragment_earning_weekly_0".equals(tag)) {
          return new FragmentEarningWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTMAP: {
        if ("layout/fragment_test_map_0".equals(tag)) {
          return new FragmentTestMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVR1: {
        if ("layout/fragment_vr1_0".equals(tag)) {
          return new FragmentVr1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vr1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVR2: {
        if ("layout/fragment_vr2_0".equals(tag)) {
          return new FragmentVr2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vr2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVR3: {
        if ("layout/fragment_vr3_0".equals(tag)) {
          return new FragmentVr3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vr3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETHOLDER: {
        if ("layout/fragment_wallet_holder_0".equals(tag)) {
          return new FragmentWalletHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETDATEPICKER: {
        if ("layout/layout_bottom_sheet_date_picker_0".equals(tag)) {
          return new LayoutBottomSheetDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETHOME: {
        if ("layout/layout_bottom_sheet_home_0".equals(tag)) {
          return new LayoutBottomSheetHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETONRIDE: {
        if ("layout/layout_bottom_sheet_on_ride_0".equals(tag)) {
          return new LayoutBottomSheetOnRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETPICKUP: {
        if ("layout/layout_bottom_sheet_pick_up_0".equals(tag)) {
          return new LayoutBottomSheetPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_pick_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONRIDE: {
        if ("layout/layout_on_ride_0".equals(tag)) {
          return new LayoutOnRideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSPARENTTOOLBAR: {
        if ("layout/layout_transparent_toolbar_0".equals(tag)) {
          return new LayoutTransparentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transparent_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERTRIP: {
        if ("layout/layout_user_trip_0".equals(tag)) {
          return new LayoutUserTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPLAYOUT: {
        if ("layout/map_layout_0".equals(tag)) {
          return new MapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_layout is invalid. Received: " + tag);
      }
      // Last case of the first block, for internal number 50. Its position must agree with the
      // quotient in getDataBinder; renumbering this constant above 50 would require moving the
      // case to the second helper.
      case  LAYOUT_RAWTRIPSHISTORY: {
        if ("layout/raw_trips_history_0".equals(tag)) {
          return new RawTripsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_trips_history is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies in 1 to 50 yet matches no case. Every number in that range
    // has a case today, so this line is not reached with the current table. A null here would pass
    // back through getDataBinder as "no binding".
    return null;
  }

  /**
   * Handles the second block, internal numbers 51 to 60, with the same tag check and exception
   * rule as the first helper. Each helper holds at most 50 cases. A layout numbered 61 or above,
   * up to 100, would get its case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51: (51 - 1) / 50 = 1 routes it here. A view inflated from
      // R.layout.raw_upcoming_trips and tagged layout/raw_upcoming_trips_0 therefore yields a
      // RawUpcomingTripsBindingImpl.
      case  LAYOUT_RAWUPCOMINGTRIPS: {
        if ("layout/raw_upcoming_trips_0".equals(tag)) {
          return new RawUpcomingTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raw_upcoming_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBRANDS: {
        if ("layout/row_brands_0".equals(tag)) {
          return new RowBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWISSUES: {
        if ("layout/row_issues_0".equals(tag)) {
          return new RowIssuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_issues is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCHANGELANGUAGE: {
        if ("layout/row_item_change_language_0".equals(tag)) {
          return new RowItemChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMEARNINGCUSTOM: {
        if ("layout/row_item_earning_custom_0".equals(tag)) {
          return new RowItemEarningCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_earning_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMEARNINGTODAY: {
        if ("layout/row_item_earning_today_0".equals(tag)) {
          return new RowItemEarningTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_earning_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMEARNINGWEEKLY: {
        if ("layout/row_item_earning_weekly_0".equals(tag)) {
          return new RowItemEarningWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_earning_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRATINGS: {
        if ("layout/row_ratings_0".equals(tag)) {
          return new RowRatingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREVIEWS: {
        if ("layout/row_reviews_0".equals(tag)) {
          return new RowReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reviews is invalid. Received: " + tag);
      }
      // Internal number 60, the last one defined. (60 - 1) / 50 is 1, so it sits in this block.
      case  LAYOUT_ROWVEHICLETYPES: {
        if ("layout/row_vehicle_types_0".equals(tag)) {
          return new RowVehicleTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle_types is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is not reached for numbers 51 to 60 as long as each one has a
    // case above.
    return null;
  }

  /**
   * Entry point for a single root view. The path runs from resource id to internal number, rejects
   * unknown layouts with null, requires a tag, picks the block, then lets the helper check the tag
   * and build the binding. The component is only passed through to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put. A layout that is not in this table
    // therefore comes back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. Without this guard, 0 would give (0 - 1) / 50,
    // which is 0 under Java's truncating division, and an unknown layout would be sent into the
    // first helper.
    if(internalId > 0) {
      // The root view's tag names the layout the view was inflated from. The helpers compare it
      // with the string expected for internalId.
      Object tag = view.getTag();
      // A root view without a tag is refused with a RuntimeException before dispatch. The helpers
      // therefore never see a null tag, and their equals checks only handle mismatches.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits internal numbers into blocks of 50: 1 to 50 give 0, and 51 to 60
      // give 1. With 60 as the highest number no other quotient can arise here.
      switch((internalId - 1) / 50) {
        // Quotient 0 covers internal numbers 1 to 50, for example 33 for fragment_home, since 32 /
        // 50 is 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Quotient 1 covers internal numbers 51 to 60, for example 55 for row_item_earning_custom,
        // since 54 / 50 is 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // null tells the caller that this mapper produced no binding for layoutId, because the id is
    // not in the table.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. It returns null for a null or empty
   * array and for a layout id not in the table. For a known layout it requires the first view to
   * carry a tag, throwing RuntimeException if it does not. No branch in this method constructs a
   * binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // check if the first view has a tag set
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string, such as layout/row_brands_0, to its R.layout resource
   * id. 0 stands for no match, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null key out of the HashMap lookup and does not load
    // InnerLayoutIdLookup for it.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its static initializer under Java
    // class-initialization rules. The 60-entry map is therefore built on the first non-null call,
    // not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // explicitly. For example, getLayoutId("layout/row_brands_0") gives R.layout.row_brands, and
    // passing that id to getDataBinder reaches internal number 52 in the second helper.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for any id that was not put, which is every id except 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one relies on: a single mapper from the data binding library's
   * base adapters package. Each call creates a fresh list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string-to-resource-id map in a nested class, so that by Java's rules the map is
   * built only when getLayoutId first touches it. Its keys must be the same strings the switch
   * cases compare against, or getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 60 entries, one per internal layout constant. The constructor argument is only an
     * initial capacity for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key has the form layout/<name>_0, and each value is the R.layout id for that name,
      // fully qualified to the R class of this package.
      sKeys.put("layout/activity_change_language_0", com.zalvito.driver.R.layout.activity_change_language);
      sKeys.put("layout/activity_collect_cash_0", com.zalvito.driver.R.layout.activity_collect_cash);
      sKeys.put("layout/activity_documents_0", com.zalvito.driver.R.layout.activity_documents);
      sKeys.put("layout/activity_earning_detail_0", com.zalvito.driver.R.layout.activity_earning_detail);
      sKeys.put("layout/activity_help_0", com.zalvito.driver.R.layout.activity_help);
      sKeys.put("layout/activity_issue_list_0", com.zalvito.driver.R.layout.activity_issue_list);
      sKeys.put("layout/activity_login_0", com.zalvito.driver.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zalvito.driver.R.layout.activity_main);
      sKeys.put("layout/activity_new_request_0", com.zalvito.driver.R.layout.activity_new_request);
      sKeys.put("layout/activity_on_ride_0", com.zalvito.driver.R.layout.activity_on_ride);
      sKeys.put("layout/activity_pick_up_0", com.zalvito.driver.R.layout.activity_pick_up);
      sKeys.put("layout/activity_rate_user_0", com.zalvito.driver.R.layout.activity_rate_user);
      sKeys.put("layout/activity_registration_0", com.zalvito.driver.R.layout.activity_registration);
      sKeys.put("layout/activity_ride_completed_0", com.zalvito.driver.R.layout.activity_ride_completed);
      sKeys.put("layout/activity_settings_0", com.zalvito.driver.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.zalvito.driver.R.layout.activity_splash);
      sKeys.put("layout/activity_thank_you_0", com.zalvito.driver.R.layout.activity_thank_you);
      sKeys.put("layout/activity_trip_history_0", com.zalvito.driver.R.layout.activity_trip_history);
      sKeys.put("layout/activity_trip_history_detail_0", com.zalvito.driver.R.layout.activity_trip_history_detail);
      sKeys.put("layout/activity_trip_issue_list_0", com.zalvito.driver.R.layout.activity_trip_issue_list);
      sKeys.put("layout/activity_upcoming_trip_0", com.zalvito.driver.R.layout.activity_upcoming_trip);
      sKeys.put("layout/activity_user_selection_0", com.zalvito.driver.R.layout.activity_user_selection);
      sKeys.put("layout/activity_vehicle_registration_0", com.zalvito.driver.R.layout.activity_vehicle_registration);
      sKeys.put("layout/activity_welcome_0", com.zalvito.driver.R.layout.activity_welcome);
      sKeys.put("layout/dialog_about_us_0", com.zalvito.driver.R.layout.dialog_about_us);
      sKeys.put("layout/dialog_booking_cancel_0", com.zalvito.driver.R.layout.dialog_booking_cancel);
      sKeys.put("layout/dialog_image_picker_0", com.zalvito.driver.R.layout.dialog_image_picker);
      sKeys.put("layout/dialog_ride_assigned_0", com.zalvito.driver.R.layout.dialog_ride_assigned);
      sKeys.put("layout/dialog_thank_you_0", com.zalvito.driver.R.layout.dialog_thank_you);
      sKeys.put("layout/fragment_earning_custom_0", com.zalvito.driver.R.layout.fragment_earning_custom);
      sKeys.put("layout/fragment_earning_today_0", com.zalvito.driver.R.layout.fragment_earning_today);
      sKeys.put("layout/fragment_earning_weekly_0", com.zalvito.driver.R.layout.fragment_earning_weekly);
      sKeys.put("layout/fragment_home_0", com.zalvito.driver.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_profile_0", com.zalvito.driver.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_reviews_0", com.zalvito.driver.R.layout.fragment_reviews);
      sKeys.put("layout/fragment_test_map_0", com.zalvito.driver.R.layout.fragment_test_map);
      sKeys.put("layout/fragment_vr1_0", com.zalvito.driver.R.layout.fragment_vr1);
      sKeys.put("layout/fragment_vr2_0", com.zalvito.driver.R.layout.fragment_vr2);
      sKeys.put("layout/fragment_vr3_0", com.zalvito.driver.R.layout.fragment_vr3);
      sKeys.put("layout/fragment_wallet_0", com.zalvito.driver.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_holder_0", com.zalvito.driver.R.layout.fragment_wallet_holder);
      sKeys.put("layout/layout_bottom_sheet_date_picker_0", com.zalvito.driver.R.layout.layout_bottom_sheet_date_picker);
      sKeys.put("layout/layout_bottom_sheet_home_0", com.zalvito.driver.R.layout.layout_bottom_sheet_home);
      sKeys.put("layout/layout_bottom_sheet_on_ride_0", com.zalvito.driver.R.layout.layout_bottom_sheet_on_ride);
      sKeys.put("layout/layout_bottom_sheet_pick_up_0", com.zalvito.driver.R.layout.layout_bottom_sheet_pick_up);
      sKeys.put("layout/layout_on_ride_0", com.zalvito.driver.R.layout.layout_on_ride);
      sKeys.put("layout/layout_transparent_toolbar_0", com.zalvito.driver.R.layout.layout_transparent_toolbar);
      sKeys.put("layout/layout_user_trip_0", com.zalvito.driver.R.layout.layout_user_trip);
      sKeys.put("layout/map_layout_0", com.zalvito.driver.R.layout.map_layout);
      sKeys.put("layout/raw_trips_history_0", com.zalvito.driver.R.layout.raw_trips_history);
      sKeys.put("layout/raw_upcoming_trips_0", com.zalvito.driver.R.layout.raw_upcoming_trips);
      sKeys.put("layout/row_brands_0", com.zalvito.driver.R.layout.row_brands);
      sKeys.put("layout/row_issues_0", com.zalvito.driver.R.layout.row_issues);
      sKeys.put("layout/row_item_change_language_0", com.zalvito.driver.R.layout.row_item_change_language);
      sKeys.put("layout/row_item_earning_custom_0", com.zalvito.driver.R.layout.row_item_earning_custom);
      sKeys.put("layout/row_item_earning_today_0", com.zalvito.driver.R.layout.row_item_earning_today);
      sKeys.put("layout/row_item_earning_weekly_0", com.zalvito.driver.R.layout.row_item_earning_weekly);
      sKeys.put("layout/row_ratings_0", com.zalvito.driver.R.layout.row_ratings);
      sKeys.put("layout/row_reviews_0", com.zalvito.driver.R.layout.row_reviews);
      // Last entry. A new layout needs a line here, as well as its constant, its
      // INTERNAL_LAYOUT_ID_LOOKUP entry and its case in the helper chosen by (number - 1) / 50.
      sKeys.put("layout/row_vehicle_types_0", com.zalvito.driver.R.layout.row_vehicle_types);
    }
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. Like InnerLayoutIdLookup, it is built
   * on first access.
   */
  private static class InnerBrLookup {
    /**
     * The constructor argument is only a capacity; the table holds the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all, so convertBrIdToString(0) returns "_all" and every other id gets null.
      sKeys.put(0, "_all");
    }
  }
}
