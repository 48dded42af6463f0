package com.zalvito.driver.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvito.driver.AppNetworkTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Replies as the backend sends them, parsed as the screens parse them.
 */
public class ModelParsingTest extends AppNetworkTest {

    private final Gson gson = new Gson();

    @Test
    public void tripDetailsBecomeTheDetailModel() throws Exception {
        loginAsDriver();
        RideDetailAPIModel detail = gson.fromJson(ok("trip/detail", "trip_id", "3002").toString(), RideDetailAPIModel.class);
        RideDetailAPIModel.Ride ride = detail.getRide();
        assertEquals(3002, ride.getId().intValue());
        assertEquals(8, ride.getStatus().intValue());
        assertEquals(2, ride.getPaymentMode().intValue());
        assertEquals(1000, ride.getEndTime() - ride.getStartTime());
        assertTrue(ride.getDistance() > 0 && ride.getFare().getTotalFare() > 0);
        assertEquals(0, ride.getFare().getDiscount(), 0);
        assertEquals("Columbus Circle, New York", ride.getLocation().getOrigin().getLocation());
        assertEquals("Flatiron Building, New York", ride.getLocation().getDestination().getLocation());
        assertEquals("", ride.getLocation().getImage());
        assertEquals("Sam", detail.getUser().getFirstName());
        assertEquals("Toyota Corolla", detail.getVehicle().getManufacturer());

        // a ride that never ended has no end time
        RideDetailAPIModel cancelled = gson.fromJson(ok("trip/detail", "trip_id", "1005").toString(), RideDetailAPIModel.class);
        assertEquals(7, cancelled.getRide().getStatus().intValue());
        assertEquals(0, cancelled.getRide().getEndTime().longValue());
    }

    @Test
    public void listsBecomeTheirModels() throws Exception {
        loginAsDriver();
        List<UpcomingAPIModel.Upcomming> upcoming = gson.fromJson(ok("booking/upcomming").getJSONArray("Upcomming").toString(),
                new TypeToken<ArrayList<UpcomingAPIModel.Upcomming>>() {
                }.getType());
        assertEquals(2, upcoming.size());
        assertEquals(2002, upcoming.get(0).getRide().getId().intValue());
        assertEquals("y", upcoming.get(0).getRide().getIs_overdue());
        assertEquals("n", upcoming.get(1).getRide().getIs_overdue());
        assertTrue(upcoming.get(1).getRide().getRequest_time() > upcoming.get(0).getRide().getRequest_time());
        assertTrue(upcoming.get(0).getRide().getFare().getTotalFare() > 0);
        assertTrue(upcoming.get(0).getUser().getFirstName().length() > 0);

        List<Reviews> reviews = gson.fromJson(ok("driver/myratings").getJSONArray("Reviews").toString(),
                new TypeToken<ArrayList<Reviews>>() {
                }.getType());
        assertEquals(3, reviews.size());
        assertEquals(5f, reviews.get(0).getRate(), 0);
        assertEquals("Very friendly driver", reviews.get(0).getReview());
        assertEquals("Rita", reviews.get(0).getUser().getFirstName());
        assertTrue(reviews.get(0).getReviewTime() > reviews.get(1).getReviewTime());

        MasterDataModel master = gson.fromJson(ok("user/masterdata").toString(), MasterDataModel.class);
        assertEquals("[English, French]", master.getLanguage().toString());
        assertEquals(2, master.getLanguage().get(1).getId().intValue());
    }
}
