/*
 * Stands in for the driver app's backend (its HTTP API under /api/v1/), which can't be had.
 * A small working replacement: an in-memory store seeded from stubs/server/seed.json, drivers known
 * by the token that login/register issued, trips moving forward through the statuses of
 * com.zalvito.driver.utils.Utils, and fares, distances, earnings, ratings, history and the home
 * page summary computed from the store. Listens on 127.0.0.1 only.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each HTTP request runs through handle, which calls route while holding this object's lock; route
 * turns the path into an endpoint name, reads the parameters and finds the calling driver from the
 * token. The endpoint helpers then read and change the JsonObject store in place. A helper reports
 * an error by throwing Fail with an HTTP status, and handle turns that into a JSON body with
 * success false. All state lives in db and tokens, so it is gone when the process ends.
 */
public class Server {

    /** Same text as the app's ride_cancel_message_backend string. */
    public static final String RIDE_CANCELLED = "This ride has been cancelled by the rider";
    /**
     * Ride status codes stored in each ride's "status" field. The order matters: myTrips treats
     * every code from DRIVER_CANCELED up as finished history, and rideJson treats every code below
     * IN_PROGRESS as not yet started.
     */
    static final int PROCESSING = 1, NO_DRIVERS = 2, ACCEPTED = 3, ARRIVING = 4, IN_PROGRESS = 5,
            DRIVER_CANCELED = 6, RIDE_CANCELED = 7, COMPLETED = 8;
    /**
     * Endpoint names, after the /api/v1/ prefix is removed, that work without an Authorization
     * token; every other endpoint returns 401 when no known token is sent.
     */
    static final List<String> OPEN = Arrays.asList("driver/login", "driver/register", "user/masterdata",
            "default/vehicletype", "default/brandlist");
    /**
     * 30 km/h in metres per second, about 8.33; for example, 5000 m gives a duration of 5000 /
     * 8.33 = 600 s.
     */
    static final double SPEED = 30 / 3.6; // m/s assumed for durations

    /**
     * At most one server is kept here, so start can shut down the previous one before it binds a
     * port.
     */
    private static Server running;

    /** The store (the seed file's content, changed by the calls). */
    public final JsonObject db;
    /** Latest app version the backend knows; tests raise it to make the build obsolete. */
    public int versionCode;
    /**
     * Maps each issued bearer token to the id of its driver. Every login or register adds a new
     * entry, so one driver can hold several tokens at once.
     */
    private final Map<String, Long> tokens = new HashMap<>();
    private final HttpServer http;

    /**
     * Optional arguments are the port (default 8765) and then the seed file path; a port that is
     * not a number makes parseInt throw before anything starts.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port, args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/api/v1/");
    }

    public static Server start(int port) throws IOException {
        return start(port, "stubs/server/seed.json");
    }

    /**
     * Stops any server that is already running first, so tests can call start again and again on
     * the same port; each call reloads the seed, so earlier changes to the store are lost.
     */
    public static synchronized Server start(int port, String dataFile) throws IOException {
        stop();
        running = new Server(port, dataFile);
        return running;
    }

    /**
     * stop(0) closes the listener without waiting for exchanges still in progress.
     */
    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /**
     * Reads the whole seed file into db. The seed must contain latest_version_code and a rides
     * array, and each ride must have a status; without these the constructor throws before the
     * socket is opened.
     */
    private Server(int port, String dataFile) throws IOException {
        try (Reader r = new FileReader(dataFile)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        versionCode = db.get("latest_version_code").getAsInt();
        long now = now();
        // Times in the seed are offsets in seconds from now; completed trips get their fare here.
        for (JsonElement e : db.getAsJsonArray("rides")) {
            JsonObject ride = e.getAsJsonObject();
            // For example, a request_time of -3600 in the seed becomes one hour before the moment
            // the server starts.
            for (String k : new String[]{"request_time", "start_time", "end_time"})
                if (ride.has(k)) ride.addProperty(k, now + ride.get(k).getAsLong());
            // A seeded completed ride gets its distance and fare here from origin to destination,
            // or to origin when there is no destination (distance 0, so the fare is the minimum
            // charge or the time charge). Its driver must have a vehicle whose type_id is a known
            // cab type.
            if (ride.get("status").getAsInt() == COMPLETED) finish(ride, destination(ride));
        }
        // Binding to the loopback address keeps the server out of reach of other hosts; a backlog
        // of 0 lets the system choose its default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Carries the HTTP status that handle sends back, together with the message it puts in the
     * failure body.
     */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Every response is JSON and every success carries "success": true. A Fail keeps its own
     * status code, and any other RuntimeException becomes 500 with the exception's text as the
     * message.
     */
    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        int code = 200;
        try {
            // Only routing and the store changes run under the lock, so two requests never change
            // the store at the same time; writing the response happens after the lock is released.
            synchronized (this) {
                out = route(ex);
            }
            out.addProperty("success", true);
        } catch (Fail f) {
            code = f.code;
            out = failure(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = failure(e.toString());
        }
        // The Content-Length is the byte length of the UTF-8 encoding, not the String length, so
        // non-ASCII text is sent in full.
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /**
     * Returns the body of a successful response, without the success flag, or throws Fail. The
     * parameters are read before the token is checked, so a request that is refused still has its
     * body consumed.
     */
    private JsonObject route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // The prefix may be repeated or have extra slashes: "//api/v1/api/v1/driver/ping" is
        // accepted and becomes "driver/ping".
        if (!path.matches("(/+api/v1)+/.*")) throw new Fail(404, "Unknown endpoint " + path);
        path = path.replaceFirst("^(/+api/v1)+/+", "");
        Map<String, String> p = new HashMap<>();
        Map<String, JsonObject> files = new HashMap<>();
        readParams(ex, p, files);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Drops the first word and the whitespace after it, so "Bearer abc" looks up "abc". A bare
        // "abc" has no space after it, so it stays as it is and still matches.
        Long driver = auth == null ? null : tokens.get(auth.trim().replaceFirst("^\\S+\\s+", ""));
        if (driver == null && !OPEN.contains(path)) throw new Fail(401, "Unauthenticated");
        JsonObject me = driver == null ? null : byId("drivers", driver);
        // trip/... and booking/... share handlers. The flag makes ride() accept only rides whose
        // "dispatched" field matches: true for booking paths, false or missing for trip paths.
        boolean booking = path.startsWith("booking/");
        switch (path) {
            case "driver/login": return login(p);
            case "driver/register": return register(p);
            case "driver/logout":
                // Removes every token of this driver, not only the one used for this request, so
                // all of the driver's sessions are logged out.
                tokens.values().removeIf(driver::equals);
                me.addProperty("is_online", "N");
                me.remove("online_since");
                return new JsonObject();
            case "driver/getprofile": return profile(me, true);
            case "driver/editprofile": return editProfile(me, p, files, ex);
            case "driver/updatedevice":
                me.addProperty("device_id", need(p, "device_id"));
                me.addProperty("device_type", p.get("device_type"));
                return new JsonObject();
            case "driver/version": {
                JsonObject o = new JsonObject();
                o.addProperty("version_code", versionCode);
                return o;
            }
            case "driver/ping":
                me.addProperty("last_ping", now());
                return new JsonObject();
            case "driver/changelocation":
                me.addProperty("latitude", num(p, "latitude"));
                me.addProperty("longitude", num(p, "longitude"));
                return new JsonObject();
            case "driver/changeonlinestatus": {
                // Accepts only Y or N, in either case. online_since is set only on a switch from
                // not online to online, so sending Y twice keeps the first start time, and going
                // offline clears it.
                String on = need(p, "is_online").toUpperCase(Locale.ROOT);
                if (!on.equals("Y") && !on.equals("N")) throw new Fail(400, "is_online must be Y or N");
                if (on.equals("N")) me.remove("online_since");
                else if (!"Y".equals(str(me, "is_online"))) me.addProperty("online_since", now());
                me.addProperty("is_online", on);
                JsonObject o = new JsonObject();
                o.addProperty("is_online", on);
                return o;
            }
            case "driver/myratings": return myRatings(me);
            case "driver/earning": return earning(me, p);
            case "driver/giverate": return giveRate(me, p);
            case "trip/accept": return accept(me, p);
            case "trip/start": case "booking/start": return startTrip(me, p, booking);
            case "trip/end": case "booking/end": return endTrip(me, p, booking);
            case "trip/cancelbydriver": case "booking/cancelbydriver": {
                JsonObject ride = myRide(me, p, booking);
                moveTo(ride, DRIVER_CANCELED, ACCEPTED, ARRIVING, IN_PROGRESS);
                ride.addProperty("reason_for_cancel", p.get("reason_for_cancel"));
                ride.addProperty("end_time", now());
                return new JsonObject();
            }
            case "trip/status": case "booking/status": {
                JsonObject ride = ride(p, booking);
                // The status of a trip can be read by its assigned driver or by the driver it is
                // being offered to, so a driver can poll a request before accepting it.
                if (id(me) != lng(ride, "driver_id") && id(me) != lng(ride, "offered_to"))
                    throw new Fail(403, "This trip is not yours");
                JsonObject o = new JsonObject();
                o.addProperty("trip_id", id(ride));
                o.addProperty("status", ride.get("status").getAsInt());
                return o;
            }
            case "trip/collectcash": case "booking/collectcash": return collectCash(me, p, booking);
            case "trip/detail": return detail(myRide(me, p, null));
            case "trip/mytrip": return myTrips(me, p);
            case "trip/driverhomepage": return homePage(me);
            case "booking/upcomming": {
                JsonArray list = new JsonArray();
                // Upcoming bookings are dispatched rides of this driver that are accepted or
                // arriving, listed with the oldest request time first.
                List<JsonObject> upcoming = rides(r -> is(r, "dispatched") && lng(r, "driver_id") == id(me)
                        && (status(r) == ACCEPTED || status(r) == ARRIVING));
                upcoming.sort((x, y) -> Long.compare(lng(x, "request_time"), lng(y, "request_time")));
                for (JsonObject ride : upcoming) {
                    JsonObject item = new JsonObject();
                    item.add("Ride", rideJson(ride));
                    item.add("User", riderJson(ride));
                    list.add(item);
                }
                JsonObject o = new JsonObject();
                o.add("Upcomming", list);
                return o;
            }
            case "user/masterdata": {
                JsonObject o = new JsonObject();
                o.add("Language", db.get("languages"));
                o.add("Currency", db.get("currencies"));
                return o;
            }
            case "user/timedistance": {
                // Straight-line distance in metres, rounded, with a duration at SPEED; for
                // example, 1000 m gives 120 s.
                double m = distance(num(p, "pickup_latitude"), num(p, "pickup_longitude"),
                        num(p, "dropoff_latitude"), num(p, "dropoff_longitude"));
                JsonObject o = new JsonObject();
                o.addProperty("distance", Math.round(m));
                o.addProperty("duration", Math.round(m / SPEED));
                return o;
            }
            case "user/contactus": {
                JsonObject msg = new JsonObject();
                msg.addProperty("driver_id", id(me));
                msg.addProperty("title", need(p, "title"));
                msg.addProperty("message", need(p, "message"));
                msg.addProperty("time", now());
                db.getAsJsonArray("messages").add(msg);
                JsonObject o = new JsonObject();
                // The number given is the total count of stored messages from all drivers,
                // including this one.
                o.addProperty("message", "Message " + db.getAsJsonArray("messages").size() + " received");
                return o;
            }
            case "default/vehicletype": {
                JsonObject o = new JsonObject();
                o.add("Cabtype", db.get("cab_types"));
                return o;
            }
            case "default/brandlist": {
                JsonObject o = new JsonObject();
                o.add("Brand", db.get("brands"));
                return o;
            }
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    // ---- driver ----

    private JsonObject login(Map<String, String> p) {
        // Emails are compared without regard to case and passwords exactly. The loop does not stop
        // at a match, so if several drivers share an email, the last one is used.
        JsonObject d = null;
        for (JsonElement e : db.getAsJsonArray("drivers"))
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(need(p, "email"))) d = e.getAsJsonObject();
        if (d == null || !str(d, "password").equals(need(p, "password")))
            throw new Fail(401, "Invalid email or password");
        // device_id and language are changed only when sent, and the language only when it names a
        // known language id; an unknown id is ignored rather than refused.
        if (p.get("device_id") != null) d.addProperty("device_id", p.get("device_id"));
        if (p.get("language") != null && find("languages", p.get("language")) != null)
            d.addProperty("language", Long.parseLong(p.get("language")));
        JsonObject o = profile(d, true);
        o.add("Token", issueToken(d));
        return o;
    }

    private JsonObject register(Map<String, String> p) {
        // Checks run before anything is stored: an unknown company gives 400 and an email already
        // used, in any case, gives 409.
        if (find("companies", need(p, "company_id")) == null) throw new Fail(400, "Unknown company");
        for (JsonElement e : db.getAsJsonArray("drivers"))
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(need(p, "email")))
                throw new Fail(409, "This email is already registered");
        JsonObject d = new JsonObject();
        long id = 0;
        // The new id is one more than the largest id in use, so an empty drivers table starts at
        // 1.
        for (JsonElement e : db.getAsJsonArray("drivers")) id = Math.max(id, id(e.getAsJsonObject()));
        d.addProperty("id", id + 1);
        // Only email and password are required. The other fields may be absent; Gson then stores
        // JSON null, which str reads as "".
        for (String k : new String[]{"first_name", "last_name", "email", "password", "city", "phone_no", "device_id", "device_type"})
            d.addProperty(k, k.equals("email") || k.equals("password") ? need(p, k) : p.get(k));
        d.addProperty("company_id", Long.parseLong(p.get("company_id")));
        d.addProperty("language", 1);
        db.getAsJsonArray("drivers").add(d);
        JsonObject o = profile(d, false);
        o.add("Token", issueToken(d));
        return o;
    }

    /**
     * The token is a random UUID without its dashes, 32 hex characters. The type tells the app to
     * send it back as "Bearer <token>".
     */
    private JsonObject issueToken(JsonObject d) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, id(d));
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        o.addProperty("type", "Bearer");
        return o;
    }

    /**
     * Builds the User object, plus Vehicle when withVehicle is set, from the stored driver. The
     * driver's company_id and language must name existing rows, or the lookups below end in a
     * NullPointerException and a 500 response.
     */
    private JsonObject profile(JsonObject d, boolean withVehicle) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "first_name", "last_name", "phone_no", "phone_verified", "email", "image", "city",
                "license_number", "insurance_number", "license_expiry_date", "insurance_expiry_date"})
            if (d.has(k)) u.add(k, d.get(k));
        // The rating is the mean of "rate" over this driver's rides that have one; for example,
        // rates 4, 5 and 5 give 4.666…, shown as "4.7". With no rated rides it is "0.0" with 0
        // reviews.
        List<JsonObject> rated = rides(r -> lng(r, "driver_id") == id(d) && r.has("rate"));
        double sum = 0;
        for (JsonObject r : rated) sum += r.get("rate").getAsDouble();
        u.addProperty("ratings", String.format(Locale.ENGLISH, "%.1f", rated.isEmpty() ? 0 : sum / rated.size()));
        u.addProperty("total_reviews", String.valueOf(rated.size()));
        JsonObject company = find("companies", str(d, "company_id"));
        u.add("Company", company);
        u.add("currency", company.get("currency"));
        u.add("currency_symbol", company.get("currency_symbol"));
        JsonObject lang = find("languages", str(d, "language"));
        u.addProperty("language", str(lang, "id"));
        u.add("language_name", lang.get("name"));
        JsonObject o = new JsonObject();
        o.add("User", u);
        if (withVehicle) o.add("Vehicle", d.has("vehicle") ? d.get("vehicle") : new JsonObject());
        return o;
    }

    /**
     * The content type chooses what is edited: a multipart form sets the vehicle and records the
     * uploaded files, and any other request sets the language and currency.
     */
    private JsonObject editProfile(JsonObject me, Map<String, String> p, Map<String, JsonObject> files, HttpExchange ex) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // The cab type, brand and model are checked before anything is written, so a bad id leaves
        // the stored vehicle as it was.
        if (type != null && type.startsWith("multipart/")) {
            JsonObject cab = find("cab_types", need(p, "cabtype_id"));
            JsonObject brand = find("brands", need(p, "taxi_make"));
            JsonObject model = brand == null ? null : find(brand.getAsJsonArray("Models"), need(p, "taxi_modal"));
            if (cab == null || model == null) throw new Fail(400, "Unknown vehicle type, brand or model");
            JsonObject v = me.has("vehicle") ? me.getAsJsonObject("vehicle") : new JsonObject();
            // A new vehicle takes the driver's own id; an existing vehicle keeps its id and has
            // its other fields overwritten.
            if (!v.has("id")) v.addProperty("id", id(me));
            v.add("type_id", cab.get("id"));
            v.add("no_of_seat", cab.get("no_of_seat"));
            v.add("brand_id", brand.get("id"));
            v.add("model_id", model.get("id"));
            v.addProperty("manufacturer", str(brand, "title") + " " + str(model, "title"));
            v.addProperty("year", need(p, "taxi_year"));
            me.add("vehicle", v);
            // Only each file's name and size are kept, keyed by form field name; a later upload
            // under the same field replaces the earlier one.
            JsonObject stored = me.has("files") ? me.getAsJsonObject("files") : new JsonObject();
            for (Map.Entry<String, JsonObject> f : files.entrySet()) stored.add(f.getKey(), f.getValue());
            me.add("files", stored);
        } else {
            // Without multipart, language is required and must be a known id; currency is changed
            // only when it is sent and not empty.
            if (find("languages", need(p, "language")) == null) throw new Fail(400, "Unknown language");
            me.addProperty("language", Long.parseLong(p.get("language")));
            if (p.get("currency") != null && !p.get("currency").isEmpty()) me.addProperty("currency", p.get("currency"));
        }
        return profile(me, true);
    }

    private JsonObject myRatings(JsonObject me) {
        JsonObject o = profile(me, false);
        JsonObject mine = new JsonObject();
        mine.add("ratings", o.getAsJsonObject("User").get("ratings"));
        mine.add("total_reviews", o.getAsJsonObject("User").get("total_reviews"));
        JsonArray reviews = new JsonArray();
        List<JsonObject> rated = rides(r -> lng(r, "driver_id") == id(me) && r.has("rate"));
        // Reviews are listed newest first, by the ride's end_time.
        rated.sort((a, b) -> Long.compare(lng(b, "end_time"), lng(a, "end_time")));
        for (JsonObject r : rated) {
            JsonObject v = new JsonObject();
            v.add("rate", r.get("rate"));
            v.add("review", r.get("review"));
            v.add("review_time", r.get("end_time"));
            v.add("User", riderJson(r));
            reviews.add(v);
        }
        JsonObject out = new JsonObject();
        out.add("Myrating", mine);
        out.add("Reviews", reviews);
        return out;
    }

    /**
     * With type "t", the earnings cover only the day of start_date and list each ride on its own.
     * With any other type, they cover start_date through end_date and list one row per day. Both
     * dates are epoch seconds rounded down to local midnight.
     */
    private JsonObject earning(JsonObject me, Map<String, String> p) {
        boolean day = need(p, "type").equals("t");
        long from = dayStart(lng(p, "start_date"));
        // The end is exclusive and one day past the last day, so the last day is included; for
        // example, start and end on the same day give a 24 h window.
        long to = dayStart(day ? from : lng(p, "end_date")) + 86400;
        List<JsonObject> done = rides(r -> lng(r, "driver_id") == id(me) && status(r) == COMPLETED
                && lng(r, "request_time") >= from && lng(r, "request_time") < to);
        done.sort((a, b) -> Long.compare(lng(a, "request_time"), lng(b, "request_time")));
        double cash = 0, bank = 0;
        JsonArray trips = new JsonArray();
        JsonObject group = null;
        for (JsonObject r : done) {
            double fare = total(r);
            // A payment_mode of 1 or less, including a missing mode, read as 0, counts as cash;
            // anything higher counts as bank deposit.
            if (lng(r, "payment_mode") <= 1) cash += fare;
            else bank += fare;
            // In day mode, each ride gets its own row with its id and exact request time.
            if (day) {
                group = new JsonObject();
                group.add("id", r.get("id"));
                group.add("request_time", r.get("request_time"));
                group.add("payment_mode", r.get("payment_mode"));
                group.addProperty("count", 1);
                group.addProperty("final_amount", fare);
                trips.add(group);
            } else if (group != null && lng(group, "request_time") == dayStart(lng(r, "request_time"))) {
                group.addProperty("count", group.get("count").getAsInt() + 1);
                group.addProperty("final_amount", round(group.get("final_amount").getAsDouble() + fare));
            } else {
                group = new JsonObject();
                group.addProperty("request_time", dayStart(lng(r, "request_time")));
                group.addProperty("count", 1);
                group.addProperty("final_amount", fare);
                trips.add(group);
            }
        }
        JsonObject e = new JsonObject();
        e.addProperty("cash", round(cash));
        e.addProperty("bank_deposit", round(bank));
        e.addProperty("total", round(cash + bank));
        e.addProperty("completed_rides", done.size());
        JsonObject o = new JsonObject();
        o.add("Earning", e);
        o.add("Trips", trips);
        return o;
    }

    /**
     * Lets the driver rate the rider of one of the driver's own completed trips; user_id must be
     * that ride's rider.
     */
    private JsonObject giveRate(JsonObject me, Map<String, String> p) {
        JsonObject ride = myRide(me, p, null);
        if (status(ride) != COMPLETED) throw new Fail(409, "Only a completed trip can be rated");
        if (lng(p, "user_id") != lng(ride, "rider_id")) throw new Fail(400, "This rider was not on the trip");
        double rate = num(p, "rate");
        if (rate < 1 || rate > 5) throw new Fail(400, "Rate must be from 1 to 5");
        // Stored as rider_rate and rider_review, separate from "rate" and "review", which hold the
        // driver's own rating used by profile and myRatings.
        ride.addProperty("rider_rate", rate);
        ride.addProperty("rider_review", p.get("review"));
        return new JsonObject();
    }

    // ---- trips and bookings ----

    private JsonObject accept(JsonObject me, Map<String, String> p) {
        // A rider's cancellation is reported with the app's cancel text, so the app can tell it
        // apart from a ride taken by someone else or no longer offered.
        JsonObject ride = ride(p, false);
        if (status(ride) == RIDE_CANCELED) throw new Fail(409, RIDE_CANCELLED);
        if (status(ride) != PROCESSING || lng(ride, "offered_to") != id(me))
            throw new Fail(409, "This ride is no longer available");
        // The offer ends on either answer: accepting assigns the driver, and any answer other than
        // Y marks the ride NO_DRIVERS.
        ride.remove("offered_to");
        if (!need(p, "is_accept").equalsIgnoreCase("Y")) {
            ride.addProperty("status", NO_DRIVERS);
            return new JsonObject();
        }
        ride.addProperty("status", ACCEPTED);
        ride.addProperty("driver_id", id(me));
        return rideAndUser(ride);
    }

    /**
     * Only an accepted or arriving ride can start; start_time is then set, and endTrip and finish
     * use it for the time part of the fare.
     */
    private JsonObject startTrip(JsonObject me, Map<String, String> p, boolean booking) {
        JsonObject ride = myRide(me, p, booking);
        moveTo(ride, IN_PROGRESS, ACCEPTED, ARRIVING);
        ride.addProperty("start_time", now());
        return rideAndUser(ride);
    }

    /**
     * Only a ride in progress can end. The fare is worked out here once and stored, so later reads
     * return the same amount.
     */
    private JsonObject endTrip(JsonObject me, Map<String, String> p, boolean booking) {
        JsonObject ride = myRide(me, p, booking);
        moveTo(ride, COMPLETED, IN_PROGRESS);
        ride.addProperty("end_time", now());
        JsonObject drop = destination(ride);
        // When the app sends the place where the ride actually ended, it replaces the planned
        // destination; a missing name falls back to the planned destination's name.
        if (p.get("dropoff_latitude") != null && !p.get("dropoff_latitude").isEmpty()) {
            drop = new JsonObject();
            String where = p.get("dropoff_location");
            drop.addProperty("location", where == null || where.isEmpty() ? str(destination(ride), "location") : where);
            drop.addProperty("latitude", String.valueOf(num(p, "dropoff_latitude")));
            drop.addProperty("longitude", String.valueOf(num(p, "dropoff_longitude")));
        }
        finish(ride, drop);
        JsonObject ended = rideAndUser(ride);
        ended.getAsJsonObject("Ride").add("end_time", ride.get("end_time"));
        return ended;
    }

    /**
     * Marks a completed, unpaid ride as paid in cash (payment_mode 1). A second call gives 409.
     */
    private JsonObject collectCash(JsonObject me, Map<String, String> p, boolean booking) {
        JsonObject ride = myRide(me, p, booking);
        if (status(ride) != COMPLETED) throw new Fail(409, "The trip has not ended");
        if (is(ride, "paid")) throw new Fail(409, "This trip is already paid");
        // The amount may differ from the stored total by at most half a cent; for example, 23.104
        // is accepted for 23.10, and 23.11 is refused.
        if (Math.abs(num(p, "amount") - total(ride)) > 0.005) throw new Fail(400, "Amount does not match the fare");
        ride.addProperty("paid", true);
        ride.addProperty("payment_mode", 1);
        return new JsonObject();
    }

    /** Moves the ride to status to, allowed only from the given statuses. */
    private static void moveTo(JsonObject ride, int to, int... from) {
        // The status is checked before the status is changed, so a ride that is refused keeps its
        // status.
        int s = status(ride);
        // A ride cancelled by the rider always gives the cancel text, whatever status was asked
        // for.
        if (s == RIDE_CANCELED) throw new Fail(409, RIDE_CANCELLED);
        for (int f : from) if (s == f) {
            ride.addProperty("status", to);
            return;
        }
        throw new Fail(409, "Not possible while the trip has status " + s);
    }

    /** Ends the ride at drop: distance from the origin, fare from distance and time. */
    private void finish(JsonObject ride, JsonObject drop) {
        JsonObject from = ride.getAsJsonObject("origin");
        // The distance is measured in a straight line from origin to drop, not along a road.
        double m = distance(num(from, "latitude"), num(from, "longitude"), num(drop, "latitude"), num(drop, "longitude"));
        ride.add("destination", drop);
        ride.addProperty("distance", round(m / 1000));
        // The time charge uses the seconds between start_time and end_time; a missing start_time
        // is read as 0.
        ride.add("fare", fare(ride, m, lng(ride, "end_time") - lng(ride, "start_time")));
    }

    /**
     * The cab type comes from the assigned driver's vehicle, or from the driver the ride is
     * offered to, and the tax rate from that driver's company. Either missing ends in a
     * NullPointerException.
     */
    private JsonObject fare(JsonObject ride, double metres, long seconds) {
        JsonObject driver = byId("drivers", ride.has("driver_id") ? lng(ride, "driver_id") : lng(ride, "offered_to"));
        JsonObject cab = find("cab_types", str(driver.getAsJsonObject("vehicle"), "type_id"));
        JsonObject company = find("companies", str(driver, "company_id"));
        // For example, with min_charge 5, charge_per_km 1.5 and charge_per_minute 0.2, a ride of
        // 10 km and 20 min costs max(5, 15 + 4) = 19.
        double trip = Math.max(num(cab, "min_charge"), metres / 1000 * num(cab, "charge_per_km") + seconds / 60.0 * num(cab, "charge_per_minute"));
        double fee = num(cab, "booking_fee");
        double tax = (trip + fee) * num(company, "service_tax_percent") / 100;
        JsonObject f = new JsonObject();
        f.addProperty("trip_fare", round(trip));
        f.addProperty("cabe_fare", round(fee));
        f.addProperty("service_tax", round(tax));
        f.addProperty("discount", num(ride, "discount"));
        // Continuing the example with booking_fee 2 and 10% tax: tax is (19 + 2) × 0.1 = 2.1, so
        // the total is 19 + 2 + 2.1 − discount. The parts are rounded before adding, so they add
        // up to the total shown.
        f.addProperty("total_fare", round(round(trip) + round(fee) + round(tax) - num(ride, "discount")));
        return f;
    }

    /** The final fare of an ended ride, else an estimate from its points. */
    private JsonObject fareOf(JsonObject ride) {
        // A stored fare wins, so a finished ride keeps the amount worked out when it ended.
        if (ride.has("fare")) return ride.getAsJsonObject("fare");
        JsonObject a = ride.getAsJsonObject("origin"), b = destination(ride);
        double m = distance(num(a, "latitude"), num(a, "longitude"), num(b, "latitude"), num(b, "longitude"));
        // The time is estimated from the distance at SPEED. A ride with no assigned or offered
        // driver has no cab type to price with, so it gets an empty fare, which total reads as 0.
        return ride.has("driver_id") || ride.has("offered_to") ? fare(ride, m, Math.round(m / SPEED)) : new JsonObject();
    }

    private double total(JsonObject ride) {
        return num(fareOf(ride), "total_fare");
    }

    private JsonObject rideAndUser(JsonObject ride) {
        JsonObject o = new JsonObject();
        o.add("Ride", rideJson(ride));
        o.add("User", riderJson(ride));
        return o;
    }

    private JsonObject rideJson(JsonObject ride) {
        JsonObject o = new JsonObject();
        o.add("id", ride.get("id"));
        o.add("status", ride.get("status"));
        o.add("request_time", ride.get("request_time"));
        // "y" when the ride has not started yet and its request time has already passed.
        o.addProperty("is_overdue", status(ride) < IN_PROGRESS && lng(ride, "request_time") < now() ? "y" : "n");
        o.add("payment_mode", ride.get("payment_mode"));
        o.add("Fare", fareOf(ride));
        JsonObject loc = new JsonObject();
        loc.add("origin", ride.get("origin"));
        loc.add("destination", ride.get("destination"));
        o.add("location", loc);
        return o;
    }

    private JsonObject riderJson(JsonObject ride) {
        // deepCopy keeps the password removal off the stored rider; the ride's rider_id must
        // exist, or this throws.
        JsonObject rider = byId("riders", lng(ride, "rider_id")).deepCopy();
        rider.remove("password");
        return rider;
    }

    private JsonObject detail(JsonObject ride) {
        JsonObject r = rideJson(ride);
        r.addProperty("start_time", lng(ride, "start_time"));
        r.addProperty("end_time", lng(ride, "end_time"));
        r.addProperty("distance", ride.has("distance") ? ride.get("distance").getAsDouble() : 0);
        r.getAsJsonObject("location").addProperty("image", "");
        JsonObject o = new JsonObject();
        o.add("Ride", r);
        o.add("User", riderJson(ride));
        o.add("Vehicle", byId("drivers", lng(ride, "driver_id")).get("vehicle"));
        return o;
    }

    private JsonObject myTrips(JsonObject me, Map<String, String> p) {
        // The history holds cancelled and completed rides of this driver (every status from
        // DRIVER_CANCELED up), newest first, optionally limited to rides requested today.
        boolean today = "Y".equalsIgnoreCase(p.get("is_today"));
        long day = dayStart(now());
        List<JsonObject> list = rides(r -> lng(r, "driver_id") == id(me) && status(r) >= DRIVER_CANCELED
                && (!today || dayStart(lng(r, "request_time")) == day));
        list.sort((a, b) -> Long.compare(lng(b, "request_time"), lng(a, "request_time")));
        // Paging: for example, with 25 rides, start 10 and limit 10 returns rides 10 to 19 and
        // is_last "N", and start 20 returns rides 20 to 24 and is_last "Y".
        int start = p.containsKey("start") ? (int) lng(p, "start") : 0;
        int limit = p.containsKey("limit") ? (int) lng(p, "limit") : 10;
        JsonArray history = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + limit); i++) history.add(detail(list.get(i)));
        JsonObject o = new JsonObject();
        o.add("History", history);
        o.addProperty("is_last", start + limit >= list.size() ? "Y" : "N");
        return o;
    }

    private JsonObject homePage(JsonObject me) {
        long day = dayStart(now());
        List<JsonObject> done = rides(r -> lng(r, "driver_id") == id(me) && status(r) == COMPLETED);
        double sum = 0;
        int count = 0;
        JsonObject last = null;
        for (JsonObject r : done) {
            // Today's count and amount include only completed rides requested today in local time;
            // the last trip is the completed ride with the latest end_time, from any day.
            if (dayStart(lng(r, "request_time")) == day) {
                count++;
                sum += total(r);
            }
            if (last == null || lng(r, "end_time") > lng(last, "end_time")) last = r;
        }
        JsonObject today = new JsonObject();
        today.addProperty("no_of_trip", count);
        // online_time is the epoch-second time the driver came online, as text, or "" when
        // offline.
        today.addProperty("online_time", me.has("online_since") ? str(me, "online_since") : "");
        today.addProperty("total_amount", money(sum));
        JsonObject lastTrip = new JsonObject();
        if (last != null) {
            JsonObject rider = byId("riders", lng(last, "rider_id"));
            JsonObject user = new JsonObject();
            user.addProperty("name", str(rider, "first_name") + " " + str(rider, "last_name"));
            user.add("image", rider.get("image"));
            lastTrip.add("user", user);
            lastTrip.add("trip_id", last.get("id"));
            lastTrip.addProperty("ride_fare", money(total(last)));
            lastTrip.addProperty("datetime", str(last, "end_time"));
        }
        JsonObject o = new JsonObject();
        o.add("today_trip", today);
        o.add("last_trip", lastTrip);
        return o;
    }

    // ---- store ----

    private JsonObject ride(Map<String, String> p, Boolean booking) {
        // With booking null the dispatched check is skipped, so trip/detail and giverate work for
        // bookings too. A ride found but of the wrong kind gives 404, the same as a missing one.
        JsonObject ride = find("rides", need(p, "trip_id"));
        if (ride == null || (booking != null && is(ride, "dispatched") != booking)) throw new Fail(404, "Trip not found");
        return ride;
    }

    private JsonObject myRide(JsonObject me, Map<String, String> p, Boolean booking) {
        JsonObject ride = ride(p, booking);
        // A ride with no driver has driver_id read as 0, which never equals a driver's id, since
        // ids start at 1 in register.
        if (lng(ride, "driver_id") != id(me)) throw new Fail(403, "This trip is not yours");
        return ride;
    }

    private List<JsonObject> rides(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("rides"))
            if (which.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject byId(String table, long id) {
        return find(table, String.valueOf(id));
    }

    private JsonObject find(String table, String id) {
        return find(db.getAsJsonArray(table), id);
    }

    /**
     * Ids are compared as text, so a numeric 3 and a string "3" in the seed both match "3".
     */
    private static JsonObject find(JsonArray rows, String id) {
        for (JsonElement e : rows)
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject destination(JsonObject ride) {
        // A ride with no destination, or with a non-object one such as JSON null, is treated as
        // ending where it started.
        return ride.has("destination") && ride.get("destination").isJsonObject()
                ? ride.getAsJsonObject("destination") : ride.getAsJsonObject("origin");
    }

    private static String str(JsonObject o, String k) {
        // A missing object, a missing key and a JSON null all give "", so lng and num read them as
        // 0.
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static long lng(JsonObject o, String k) {
        // Gson reads a numeric string such as "12" as 12, so a value stored as a string still
        // works here.
        return str(o, k).isEmpty() ? 0 : o.get(k).getAsLong();
    }

    private static double num(JsonObject o, String k) {
        return str(o, k).isEmpty() ? 0 : o.get(k).getAsDouble();
    }

    private static boolean is(JsonObject o, String k) {
        // A missing key counts as false.
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static long id(JsonObject o) {
        return lng(o, "id");
    }

    private static int status(JsonObject ride) {
        return ride.get("status").getAsInt();
    }

    // ---- params and numbers ----

    private static String need(Map<String, String> p, String k) {
        // Values are trimmed, and a blank value counts as missing, giving 400 with the field name.
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, k + " is required");
        return v.trim();
    }

    private static double num(Map<String, String> p, String k) {
        try {
            return Double.parseDouble(need(p, k));
        } catch (NumberFormatException e) {
            throw new Fail(400, k + " must be a number");
        }
    }

    private static long lng(Map<String, String> p, String k) {
        // The cast truncates, so "12.9" gives 12; a value that is not a number gives 400 from num.
        return (long) num(p, k);
    }

    /**
     * Haversine distance in metres on a sphere with a radius of 6371 km; for example, one degree
     * of latitude comes to about 111195 m.
     */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Rounds to two decimals; for example, 12.3456 → 1234.56 → 1235 → 12.35.
     */
    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ENGLISH, "%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Midnight in the JVM's default time zone, so earnings, history and the home page group days
     * by the server machine's local date.
     */
    private static long dayStart(long epochSeconds) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochSecond(epochSeconds).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
    }

    /** Form fields (query and url-encoded body), or multipart fields and file names/sizes. */
    private static void readParams(HttpExchange ex, Map<String, String> p, Map<String, JsonObject> files) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // The whole body is read into memory before parsing, since multipart parsing needs all
            // of it.
            for (int n; (n = in.read(buf)) > 0; ) all.write(buf, 0, n);
            body = all.toByteArray();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // Takes the boundary with or without quotes, stopping at a quote or semicolon; without a
        // boundary, a multipart request falls through to the form parsing below.
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && b.find()) {
            // ISO-8859-1 keeps one char per byte, so sizes and text parts survive the split
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(b.group(1)))) {
                // The preamble before the first boundary and the "--" tail after the last one have
                // no blank line, so they are skipped here.
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                // The last 2 characters cut off are the CRLF that comes before the next boundary,
                // so a file's size is its byte count.
                String head = part.substring(0, split), data = part.substring(split + 4, part.length() - 2);
                // The lookbehind skips the "name" inside filename=, so the field name is taken
                // from name= alone.
                Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (file.find()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("filename", file.group(1));
                    f.addProperty("size", data.length());
                    files.put(name.group(1), f);
                } else {
                    // Text fields are turned back into bytes and decoded as UTF-8, so non-ASCII
                    // values arrive as sent.
                    p.put(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        // The query string is added after the body, so a key in both places takes the query's
        // value.
        String form = new String(body, StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // A pair without "=" stores the key with an empty value, which need() then treats as
            // missing.
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
