/*
 * Walks a new driver through onboarding against the fake backend: language screen, new-driver
 * choice, the personal form with a city taken from autocomplete, then the three-page vehicle
 * wizard with a rotation partway through, a cancelled camera shot and gallery picks, and finally
 * the thank-you and main screens. The stored driver record is then checked on the server. A second
 * test shows that form validation stops at the first bad field and sends nothing. The Cities
 * shadow makes any typed city resolve, and pickFromGallery fakes the gallery by inserting a
 * media-store row and writing a file behind it.
 */
package com.zalvito.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvito.driver.ui.activity.ChangeLanguageActivity;
import com.zalvito.driver.ui.activity.MainScreenActivity;
import com.zalvito.driver.ui.activity.RegistrationActivity;
import com.zalvito.driver.ui.activity.ThankYouActivity;
import com.zalvito.driver.ui.activity.UserSelectionActivity;
import com.zalvito.driver.ui.activity.VehicleRegistrationActivity;
import com.zalvito.driver.ui.fragments.VRFragment1;
import com.zalvito.driver.ui.fragments.VRFragment2;
import com.zalvito.driver.ui.fragments.VRFragment3;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * A new driver, past the language screen and the new-or-existing choice, registers, then
 * registers the vehicle and its documents and reaches the thank-you screen.
 */
@Config(shadows = RegistrationTest.Cities.class)
public class RegistrationTest extends BackendTest {

    /**
     * The device's geocoder, knowing every city asked for (Robolectric's keeps its addresses per
     * instance, and the Places stand-in makes its own).
     */
    @Implements(Geocoder.class)
    public static class Cities {
        /**
         * Answers every name lookup with one US-locale address whose locality is the typed name,
         * ignoring max, and calls the listener at once, so typing "Lyon" yields exactly one
         * suggestion, "Lyon".
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address city = new Address(Locale.US);
            city.setLocality(name);
            listener.onGeocode(Collections.singletonList(city));
        }
    }

    /**
     * The Robolectric application is used to read queued activity intents, grant permissions and
     * reach the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newDriverRegistersVehicleAndDocumentsThenReachesThankYou() throws Exception {
        Activity languages = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        // The language list fills asynchronously, so continue is only tapped once the adapter
        // holds at least one row.
        waitFor(() -> ((RecyclerView) languages.findViewById(R.id.rvLanguage)).getAdapter().getItemCount() > 0);
        languages.findViewById(R.id.btnContinue).performClick();
        Activity choice = next(UserSelectionActivity.class);
        choice.findViewById(R.id.btn_newDriver).performClick();
        // Choosing new driver must finish the selection screen rather than leave it open under the
        // form.
        assertTrue(choice.isFinishing());
        RegistrationActivity form = next(RegistrationActivity.class);
        fill(form, "Nina", "Newman", "nina@example.com", "5551234567", "secret1");
        AutoCompleteTextView city = form.findViewById(R.id.etAutoCity);
        // The field is focused before text is set, then the test waits for the geocoded
        // suggestions to fill its adapter.
        city.requestFocus();
        city.setText("Lyon");
        waitFor(() -> city.getAdapter().getCount() > 0);
        city.showDropDown();
        ShadowLooper.idleMainLooper();
        // Showing the dropdown and idling the main looper builds its list; committing completion
        // at position 0 then picks the single suggestion, which the final check expects as the
        // stored city.
        city.onCommitCompletion(new CompletionInfo(0, 0, null));
        form.findViewById(R.id.btnGo).performClick();
        // Submitting registers through the fake backend asynchronously, so the test polls until
        // the next activity intent is queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The controller is kept so the wizard can be recreated like a rotation below.
        ActivityController<VehicleRegistrationActivity> steps = nextController(VehicleRegistrationActivity.class);
        VehicleRegistrationActivity wizard = steps.get();
        RecyclerView types = page(wizard, VRFragment1.class).findViewById(R.id.recyclerView);
        // At least two vehicle types must be rendered; the first row is tapped and then the
        // second, and the final check expects type_id 2 from this choice.
        waitFor(() -> types.getChildCount() > 1);
        Tabs.row(types, 0).performClick();
        Tabs.row(types, 1).performClick();
        page(wizard, VRFragment1.class).findViewById(R.id.btnNext).performClick();
        wizard = steps.recreate().get(); // turned mid-wizard: the chosen type stays

        // page searches the recreated activity's fragments, so this fails if the wizard did not
        // come back on its second step.
        View car = page(wizard, VRFragment2.class);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        car.findViewById(R.id.ivUploadImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // Answers the camera intent with RESULT_CANCELED and no data, so no car photo is set and
        // the first Next below must be refused.
        shadowOf(wizard).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        RecyclerView brands = car.findViewById(R.id.recyclerView);
        waitFor(() -> brands.getChildCount() > 1);
        // This row view is captured before any tap, so the quick second tap below lands on a view
        // the list may already have replaced.
        View second = Tabs.row(brands, 1);
        Tabs.row(brands, 0).performClick();
        second.performClick(); // a quick second tap, before the list is laid out again, is ignored
        // Only this tap, on a freshly looked-up row, selects the second brand.
        Tabs.row(brands, 1).performClick();
        car.findViewById(R.id.etModel).performClick();
        // Row 1 of the model dialog, then row 2 of the year dialog; the year check below expects
        // the list to run down from the current year, so row 2 is two years back.
        chooseInLatestDialog(1);
        car.findViewById(R.id.etYear).performClick();
        chooseInLatestDialog(2);
        car.findViewById(R.id.btnNext).performClick();
        // Idling lets the refusal message appear before the check that no car photo was given.
        ShadowLooper.idleMainLooper();
        assertTrue(Tabs.shown(wizard, wizard.getString(R.string.please_upload_car_photo)));
        car.findViewById(R.id.ivUploadImage).performClick();
        // A gallery photo now satisfies the car-photo rule, so this Next moves to the documents
        // page.
        pickFromGallery(wizard);
        car.findViewById(R.id.btnNext).performClick();

        ShadowLooper.idleMainLooper();
        View documents = page(wizard, VRFragment3.class);
        // One gallery pick per document slot, five in all; with the car photo this makes the six
        // files expected on the server.
        for (int document : new int[]{R.id.tvDriverPhoto, R.id.tvDriverLicense, R.id.tvVehicleRegistration,
                R.id.tvVehicleInsurance, R.id.tvVehiclePermit}) {
            documents.findViewById(document).performClick();
            pickFromGallery(wizard);
        }
        documents.findViewById(R.id.btnDone).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The thank-you screen must be started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((shadowOf(app).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Play video on the thank-you screen is expected to lead on to the main screen.
        next(ThankYouActivity.class).findViewById(R.id.btnPlayVideo).performClick();
        next(MainScreenActivity.class);

        JsonObject driver = driver("nina@example.com");
        assertEquals("Lyon", driver.get("city").getAsString());
        JsonObject vehicle = driver.getAsJsonObject("vehicle");
        assertEquals(2, vehicle.get("type_id").getAsInt());
        assertEquals("Honda Accord", vehicle.get("manufacturer").getAsString());
        // The expected year is computed at run time, so the check holds whatever the current year
        // is; it is compared as a string.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2), vehicle.get("year").getAsString());
        assertEquals(6, driver.getAsJsonObject("files").size());
    }

    @Test
    public void fieldLeftEmptyOrCityNotPickedShowsItsErrorAndSendsNothing() throws Exception {
        // The driver count is taken first so the end of the test can prove no driver was created.
        int drivers = server.db.getAsJsonArray("drivers").size();
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Email is left empty and the city is typed without being picked from suggestions, giving
        // two separate errors to find in turn.
        fill(form, "Nina", "Newman", "", "5551234567", "secret1");
        ((TextView) form.findViewById(R.id.etAutoCity)).setText("Lyon");
        form.findViewById(R.id.btnGo).performClick();
        // Validation stops at the first bad field, so only the email error is expected after the
        // first submit.
        assertEquals(form.getString(R.string.validation_email), error(form, R.id.tilEmail));

        ((TextView) form.findViewById(R.id.etEmail)).setText("nina@example.com");
        form.findViewById(R.id.btnGo).performClick();
        // With email filled, a city typed but not chosen from the dropdown is rejected.
        assertEquals(form.getString(R.string.validation_invalid_city), error(form, R.id.tilAutoCity));

        // The sleep and idle give any stray request time to reach the fake server before the test
        // proves none arrived.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(drivers, server.db.getAsJsonArray("drivers").size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Sets the five plain text fields; the city is left to the caller because it needs the
     * autocomplete steps.
     */
    private static void fill(Activity form, String first, String last, String email, String phone, String password) {
        ((TextView) form.findViewById(R.id.etFirstName)).setText(first);
        ((TextView) form.findViewById(R.id.etLastName)).setText(last);
        ((TextView) form.findViewById(R.id.etEmail)).setText(email);
        ((TextView) form.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) form.findViewById(R.id.etPassword)).setText(password);
    }

    /**
     * Returns the layout's current error as a String, or null when no error is set, so
     * assertEquals can compare it with a resource string.
     */
    private static String error(Activity form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Returns the root view of the first attached fragment of the given class. It throws an
     * AssertionError naming the class when none is attached, so landing on the wrong wizard step
     * fails with a clear message.
     */
    private static View page(FragmentActivity wizard, Class<? extends Fragment> step) {
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(step.getSimpleName() + " not shown");
    }

    /**
     * Clicks an item in the newest dialog's list, passing a null view and using row as both
     * position and id.
     */
    private static void chooseInLatestDialog(int row) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
    }

    /**
     * Taps Gallery in the open image picker and answers as the gallery would, with a photo the
     * test adds to the media store.
     */
    private void pickFromGallery(Activity wizard) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert gives a content Uri; its DATA column is then queried for the file path the
        // media store assigned.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            // Parent directories are created first because the path may not exist yet, then a few
            // bytes are written so a real file stands behind the Uri.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // getNextStartedActivity takes the gallery intent that the tap just queued, and the wizard
        // receives RESULT_OK with the new Uri as data.
        shadowOf(wizard).receiveResult(shadowOf(app).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Searches the fake server's drivers by email and returns the first match; no match is an
     * AssertionError naming the email.
     */
    private JsonObject driver(String email) {
        for (JsonElement driver : server.db.getAsJsonArray("drivers")) {
            if (email.equals(driver.getAsJsonObject().get("email").getAsString())) {
                return driver.getAsJsonObject();
            }
        }
        throw new AssertionError(email + " not registered");
    }
}
