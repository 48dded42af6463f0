package com.zalvito.driver;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * The backend stand-in's rules, through the app's NetworkHelper.
 */
public class BackendRulesTest extends AppNetworkTest {

    private int status(String tripId) throws Exception {
        return ok("trip/status", "trip_id", tripId).getInt("status");
    }

    private void refused(String path, String... keysAndValues) throws Exception {
        assertEquals(path, 409, call(path, keysAndValues).code);
    }

    @Test
    public void aCancelledRideCannotBeTakenAndStatusesOnlyMoveForward() throws Exception {
        loginAsDriver();
        String cancelled = RuntimeEnvironment.getApplication().getString(R.string.ride_cancel_message_backend);
        assertEquals(cancelled, call("trip/accept", "trip_id", "1004", "is_accept", "Y").message);
        assertEquals(cancelled, call("trip/start", "trip_id", "1005").message);

        ok("trip/accept", "trip_id", "1001", "is_accept", "Y");
        assertEquals(3, status("1001"));
        refused("trip/accept", "trip_id", "1001", "is_accept", "Y");
        refused("trip/end", "trip_id", "1001");
        ok("trip/start", "trip_id", "1001");
        assertEquals(5, status("1001"));
        refused("trip/start", "trip_id", "1001");
        ok("trip/end", "trip_id", "1001");
        refused("trip/cancelbydriver", "trip_id", "1001", "reason_for_cancel", "late");
        refused("trip/start", "trip_id", "1001");
        assertEquals(8, status("1001"));

        // a declined ride is no longer offered
        ok("trip/accept", "trip_id", "1002", "is_accept", "N");
        refused("trip/accept", "trip_id", "1002", "is_accept", "Y");
    }

    @Test
    public void theFareAndTheEarningsAreComputedFromTheTrips() throws Exception {
        loginAsDriver();
        String now = String.valueOf(System.currentTimeMillis() / 1000);

        ok("trip/accept", "trip_id", "1001", "is_accept", "Y");
        ok("trip/start", "trip_id", "1001");
        ok("trip/end", "trip_id", "1001", "dropoff_location", "Brooklyn Bridge", "dropoff_latitude", "40.7061",
                "dropoff_longitude", "-73.9969");
        JSONObject ride = ok("trip/detail", "trip_id", "1001").getJSONObject("Ride");
        JSONObject origin = ride.getJSONObject("location").getJSONObject("origin");
        double km = kilometres(origin.getDouble("latitude"), origin.getDouble("longitude"), 40.7061, -73.9969);
        double minutes = (ride.getLong("end_time") - ride.getLong("start_time")) / 60.0;
        JSONArray types = ok("default/vehicletype").getJSONArray("Cabtype");
        JSONObject cab = null;
        for (int i = 0; i < types.length(); i++) {
            if (types.getJSONObject(i).getLong("id") == new JSONObject(session.getVehicle()).getLong("type_id")) {
                cab = types.getJSONObject(i);
            }
        }
        double taxPercent = new JSONObject(session.getCompany()).getDouble("service_tax_percent");

        JSONObject fare = ride.getJSONObject("Fare");
        double trip = Math.max(cab.getDouble("min_charge"),
                km * cab.getDouble("charge_per_km") + minutes * cab.getDouble("charge_per_minute"));
        assertEquals(km, ride.getDouble("distance"), 0.006);
        assertEquals(trip, fare.getDouble("trip_fare"), 0.006);
        assertEquals(cab.getDouble("booking_fee"), fare.getDouble("cabe_fare"), 0);
        assertEquals((trip + cab.getDouble("booking_fee")) * taxPercent / 100, fare.getDouble("service_tax"), 0.006);
        assertEquals(fare.getDouble("trip_fare") + fare.getDouble("cabe_fare") + fare.getDouble("service_tax"),
                fare.getDouble("total_fare"), 0.006);

        // today, and a range from three days back grouped by day, hold the completed trips
        // requested since the first day's start, cash apart from card
        assertEarnings(ok("driver/earning", "type", "t", "start_date", now, "end_date", now), 0);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -3);
        JSONArray days = assertEarnings(ok("driver/earning", "type", "w", "start_date",
                String.valueOf(from.getTimeInMillis() / 1000), "end_date", now), -3).getJSONArray("Trips");
        int perDay = 0;
        for (int i = 0; i < days.length(); i++) {
            perDay += days.getJSONObject(i).getInt("count");
        }
        assertEquals(5, perDay);
    }

    private JSONObject assertEarnings(JSONObject reply, int firstDay) throws Exception {
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, firstDay);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        double cash = 0, card = 0;
        int count = 0;
        JSONArray history = ok("trip/mytrip", "start", "0", "limit", "50", "is_today", "N").getJSONArray("History");
        for (int i = 0; i < history.length(); i++) {
            JSONObject ride = history.getJSONObject(i).getJSONObject("Ride");
            if (ride.getInt("status") == 8 && ride.getLong("request_time") >= from.getTimeInMillis() / 1000) {
                double fare = ride.getJSONObject("Fare").getDouble("total_fare");
                cash += ride.getInt("payment_mode") == 1 ? fare : 0;
                card += ride.getInt("payment_mode") == 1 ? 0 : fare;
                count++;
            }
        }
        JSONObject earning = reply.getJSONObject("Earning");
        assertEquals(cash, earning.getDouble("cash"), 0.006);
        assertEquals(card, earning.getDouble("bank_deposit"), 0.006);
        assertEquals(count, earning.getInt("completed_rides"));
        return reply;
    }

    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
