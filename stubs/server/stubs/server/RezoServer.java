package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Stand-in for the app's REST backend, which can't be had here: a small working server on the
 * JDK's HttpServer and Gson, serving every path of RetroInterface from state held in memory.
 * Accounts (hashed passwords, access tokens read from the "access_token" header), OTPs and
 * temporary passwords (sent as lines in this server's log), adverts with uploaded images (kept
 * in a temporary folder and served back under images/NAME), favourites, reviews, notifications,
 * contact messages and the supplier's plan. The services and sub-categories come from
 * stubs/server/services.json (or the file named by the system property rezo.services), their
 * pictures from the images/ folder beside it.
 * Every reply is JSON with "status" 1 or 0 and the message or data under "body".
 *
 * Start it alone with: java -cp target/classes:GSON_JAR stubs.server.RezoServer [port]
 * In tests: int port = RezoServer.start(0); ... RezoServer.stop();
 */
public final class RezoServer implements HttpHandler {

    /** Adverts a supplier may hold on the trial plan ("0"); paid plans have no limit. */
    static final int TRIAL_ADVERTS = 3;
    static final int TRIAL_DAYS = 30;
    /** Radius of nearbyAdverts_v2, in km. */
    static final double NEARBY_KM = 50;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static RezoServer running;

    private final HttpServer http;
    private final Path imageDir;
    private final JsonArray services;
    private final Map<Integer, String> categoryNames = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Advert> adverts = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    private final Map<Integer, Map<Integer, Review>> reviews = new HashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<String> contactMessages = new ArrayList<>();
    private final Set<String> orders = new HashSet<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int nextId = 1;

    static final class User {
        int id;
        boolean supplier, verified;
        String name, email = "", phone = "", image = "", facebookId, salt, hash, otp, deviceToken;
        int temporaryPassword;
        String planType = "0";
        long planExpires;
    }

    static final class Advert {
        int id, providerId, status = 1, views;
        String title, category, address = "", phone = "", description = "", website, latitude = "0", longitude = "0", created;
        List<String> images = new ArrayList<>();
    }

    static final class Review {
        float rating;
        String comment, created;
        int userId;
    }

    static final class Notice {
        int id, userId, advertId;
        boolean read;
        String type, message, created;
    }

    /** A reply other than 200, thrown from the handlers. */
    static final class Failure extends RuntimeException {
        final int code;
        final Object reply;

        Failure(int code, Object reply) {
            super(String.valueOf(code));
            this.code = code;
            this.reply = reply;
        }
    }

    static final class Req {
        String method, path, contentType, token;
        byte[] raw;
        Map<String, List<String>> form = new HashMap<>();

        String p(String key) {
            List<String> v = form.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String key) {
            return form.getOrDefault(key, Collections.emptyList());
        }
    }

    private RezoServer(int port) throws IOException {
        String file = System.getProperty("rezo.services", "stubs/server/services.json");
        services = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonArray();
        String loaded = now();
        imageDir = Files.createTempDirectory("rezo-images");
        for (JsonElement s : services) {
            s.getAsJsonObject().addProperty("created_date", loaded);
            // a service's picture lies in images/ beside the services file and is served like the uploaded ones
            String picture = s.getAsJsonObject().get("service_image").getAsString();
            if (!picture.isEmpty()) Files.copy(Paths.get(file).resolveSibling("images").resolve(picture), imageDir.resolve(picture));
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("sub_categories")) {
                categoryNames.put(c.getAsJsonObject().get("category_id").getAsInt(), c.getAsJsonObject().get("category_name").getAsString());
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
    }

    /** Starts a fresh server (empty state) on 127.0.0.1; port 0 takes a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        running = new RezoServer(port);
        running.http.start();
        int bound = running.http.getAddress().getPort();
        log("listening on http://127.0.0.1:" + bound + "/");
        return bound;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The last OTP or temporary password this server "sent" (logged) to a phone number or e-mail. */
    public static synchronized String lastCodeSentTo(String recipient) {
        return running == null ? null : running.sentCodes.get(recipient);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private static void log(String line) {
        System.out.println("rezo-server: " + line);
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.token = ex.getRequestHeaders().getFirst("access_token");
            r.raw = ex.getRequestBody().readAllBytes();
            if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(r.raw, StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    r.form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            synchronized (this) {
                reply = route(r);
            }
        } catch (Failure f) {
            code = f.code;
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = fail(msg("Server error: " + e));
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (reply instanceof File) {
            out = Files.readAllBytes(((File) reply).toPath());
            type = URLConnection.guessContentTypeFromName(((File) reply).getName());
            if (type == null) type = "application/octet-stream";
        } else {
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Req r) throws IOException {
        String p = r.path;
        boolean sp = p.startsWith("provider/");
        String q = sp ? p.substring("provider/".length()) : p;
        if (r.method.equals("GET")) {
            if (p.startsWith("images/")) return image(p.substring("images/".length()));
            if (p.equals("home")) {
                auth(r, null);
                return ok(services);
            }
            if (p.equals("provider/sub_categories")) return ok(services);
            if (p.startsWith("ratingsAdvert/")) return ratingsOf(advert(p.substring("ratingsAdvert/".length())));
            if (q.equals("profile")) return ok(account(auth(r, sp), null, null));
            if (p.startsWith("provider/v1/")) return ok(advertJson(own(auth(r, true), p.substring("provider/v1/".length())), null, null));
            if (p.startsWith("notification/getNotifications_v2/")) return ok(noticesOf(auth(r, null)));
            if (p.startsWith("notification/setReadNotification_v1/")) {
                User u = auth(r, null);
                notices.stream().filter(n -> n.userId == u.id).forEach(n -> n.read = true);
                return ok(msg("Notifications marked as read"));
            }
            if (p.startsWith("notification/getUnreadNotificationCount_v1/")) {
                User u = auth(r, null);
                return ok(map("count", notices.stream().filter(n -> n.userId == u.id && !n.read).count()));
            }
        } else if (r.method.equals("POST")) {
            if (p.startsWith("provider/edit_advert_v2/")) return editAdvert(auth(r, true), p.substring("provider/edit_advert_v2/".length()), r);
            switch (q) {
                case "login":
                    if (sp) {
                        JsonObject body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)).getAsJsonObject();
                        return login(true, string(body, "phone"), string(body, "password"), string(body, "device_token"));
                    }
                    return login(false, r.p("email"), r.p("password"), r.p("device_token"));
                case "register":
                case "register_v3":
                    return register(sp, r);
                case "verify_otp": {
                    User u = find(sp, r.p("number") != null ? r.p("number") : r.p("email"));
                    if (u == null || u.otp == null || !sameNumber(u.otp, r.p("OTP"))) return fail(msg("Invalid OTP"));
                    u.verified = true;
                    u.otp = null;
                    return ok(msg("Your phone number is verified"));
                }
                case "resend_otp": {
                    User u = find(sp, r.p("phone"));
                    if (u == null) return fail("This phone number is not registered");
                    sendOtp(u);
                    return ok("A new OTP has been sent to your phone");
                }
                case "forgot_password":
                    return forgotPassword(find(sp, r.p(sp ? "user" : "email")));
                case "fb_login":
                    return facebookLogin(sp, r);
                case "upload":
                    return upload(r);
                case "contact_us": {
                    User u = auth(r, sp);
                    String m = r.p("message");
                    if (m == null || m.trim().isEmpty()) return fail("Please enter a message");
                    contactMessages.add(u.id + ": " + m);
                    log("contact message from " + (sp ? "supplier " : "client ") + u.id + ": " + m);
                    return ok("Thank you, we will get back to you soon");
                }
                case "changePassword":
                case "change_password": {
                    User u = auth(r, sp);
                    if (!matches(u, r.p("current_password"))) return fail(msg("Your current password is incorrect"));
                    String np = r.p("new_password");
                    if (np == null || np.isEmpty()) return fail(msg("Please enter a new password"));
                    setPassword(u, np);
                    u.temporaryPassword = 0;
                    return ok(msg("Your password has been changed"));
                }
                case "delete_account": {
                    User u = auth(r, sp);
                    if (!matches(u, r.p("password"))) return fail("Incorrect password");
                    deleteUser(u);
                    return ok("Your account has been deleted");
                }
                case "sub_categories": {
                    auth(r, null);
                    return ok(servicesOf(number(r.p("service_id"))));
                }
                case "home_v2": {
                    User u = auth(r, null);
                    Set<Integer> ids = new HashSet<>();
                    for (JsonElement s : servicesOf(number(r.p("service_id")))) {
                        for (JsonElement c : s.getAsJsonObject().getAsJsonArray("sub_categories")) {
                            ids.add(c.getAsJsonObject().get("category_id").getAsInt());
                        }
                    }
                    double[] from = latLng(r.p("lat_lng"));
                    List<Object> list = new ArrayList<>();
                    for (Advert a : newestFirst(adverts.values())) {
                        if (categoryIds(a.category).stream().anyMatch(ids::contains)) list.add(advertJson(a, u, from));
                    }
                    return ok(list);
                }
                case "nearbyAdverts_v2": {
                    User u = auth(r, false);
                    double[] from = latLng(r.p("lat_lng"));
                    return ok(adverts.values().stream().filter(a -> distance(from, a) <= NEARBY_KM)
                            .sorted(Comparator.comparingDouble(a -> distance(from, a)))
                            .map(a -> advertJson(a, u, from)).collect(Collectors.toList()));
                }
                case "advert_details_v1": {
                    User u = auth(r, sp ? Boolean.TRUE : null);
                    Advert a = adverts.get(number(r.p("advert_id")));
                    if (a == null) return fail(map("advert_id", 0, "message", "Advert not found"));
                    return ok(advertJson(a, u, latLng(r.p("lat_lng"))));
                }
                case "viewAdvert_v1": {
                    auth(r, null);
                    Advert a = advert(r.p("advert_id"));
                    a.views++;
                    return ok("View recorded");
                }
                case "favorites": {
                    User u = auth(r, false);
                    Advert a = adverts.get(number(r.p("advert_id")));
                    if (a == null) return fail("Advert not found");
                    if (favouritesOf(u).add(a.id)) {
                        notify(a.providerId, "1", a.id, u.name + " added your advert \"" + a.title + "\" to favourites");
                    }
                    return ok("Added to favourites");
                }
                case "removeFavorites_v2": {
                    User u = auth(r, false);
                    return favouritesOf(u).remove(number(r.p("advert_id"))) ? ok("Removed from favourites") : fail("Not in favourites");
                }
                case "getFavorites_v2": {
                    User u = auth(r, false);
                    double[] from = latLng(r.p("lat_lng"));
                    List<Object> list = new ArrayList<>();
                    for (int id : favouritesOf(u)) {
                        if (adverts.containsKey(id)) list.add(advertJson(adverts.get(id), u, from));
                    }
                    return ok(list);
                }
                case "ratings":
                    return rate(auth(r, false), r);
                case "post_advert_v3":
                    return postAdvert(auth(r, true), r);
                case "v1": {
                    User u = auth(r, true);
                    double[] from = latLng(r.p("lat_lng"));
                    List<Object> list = new ArrayList<>();
                    for (Advert a : newestFirst(adverts.values())) {
                        if (a.providerId == u.id) list.add(advertJson(a, u, from));
                    }
                    return ok(list);
                }
                case "advertStatus": {
                    Advert a = own(auth(r, true), r.p("advert_id"));
                    a.status = number(r.p("advert_status"));
                    return ok("Advert status updated");
                }
                case "delete_advert_v2": {
                    Advert a = own(auth(r, true), r.p("advert_id"));
                    adverts.remove(a.id);
                    reviews.remove(a.id);
                    favourites.values().forEach(f -> f.remove(a.id));
                    return ok("Advert deleted");
                }
                case "notification/clearNotification_v1": {
                    User u = auth(r, null);
                    notices.removeIf(n -> n.userId == u.id);
                    return ok("All notifications cleared");
                }
                case "notification/clearNotification": {
                    User u = auth(r, null);
                    int id = number(r.p("id"));
                    return notices.removeIf(n -> n.userId == u.id && n.id == id) ? ok("Notification cleared") : fail("Notification not found");
                }
                case "mySubscription_v1":
                    return ok(plan(auth(r, true), null));
                case "post_subscription_v1":
                    return purchase(auth(r, true), r);
                default:
            }
        }
        throw new Failure(404, fail(msg("No such endpoint: " + r.method + " " + p)));
    }

    // ---------------------------------------------------------------- accounts

    private User auth(Req r, Boolean supplier) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        User u = id == null ? null : users.get(id);
        if (u == null || (supplier != null && u.supplier != supplier)) {
            throw new Failure(401, fail(msg("Please log in again")));
        }
        return u;
    }

    /** The account of one side whose e-mail or phone number is the given text. */
    private User find(boolean supplier, String id) {
        if (id == null || id.trim().isEmpty()) return null;
        String t = id.trim();
        String digits = phoneDigits(t);
        for (User u : users.values()) {
            if (u.supplier != supplier) continue;
            if (!u.email.isEmpty() && u.email.equalsIgnoreCase(t)) return u;
            if (!digits.isEmpty() && !u.phone.isEmpty()
                    && (u.phone.equals(digits) || (digits.length() >= 6 && u.phone.endsWith(digits)))) return u;
        }
        return null;
    }

    private Object login(boolean sp, String id, String password, String deviceToken) {
        User u = find(sp, id);
        if (u == null || !matches(u, password == null ? null : password.trim())) return fail(msg("Invalid login details"));
        if (!u.verified) return fail(msg("Please verify your phone number first"));
        u.deviceToken = deviceToken;
        return ok(account(u, issueToken(u), "Login successful"));
    }

    private Map<String, Object> account(User u, String token, String message) {
        String pre = u.supplier ? "provider_" : "user_";
        return map("token", token, pre + "id", u.id, pre + "email", u.email, pre + "name", u.name,
                pre + "phone", u.phone, "image", u.image, "temporary_password", u.temporaryPassword, "message", message);
    }

    private String issueToken(User u) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u.id);
        return t.toString();
    }

    private Object register(boolean sp, Req r) {
        String name = trim(r.p("name")), email = trim(r.p("email")), password = r.p("password"), fb = trim(r.p("facebook_id"));
        String phone = phoneDigits(trim(r.p("phone")));
        if (name.isEmpty() || password == null || password.isEmpty()) return fail(msg("Name and password are required"));
        if (r.p("confirm_password") != null && !r.p("confirm_password").equals(password)) return fail(msg("Passwords do not match"));
        boolean mobile = email.isEmpty() && fb.isEmpty();
        if (mobile && phone.isEmpty()) return fail(msg("An e-mail or phone number is required"));
        for (User o : users.values()) {
            if (o.supplier != sp) continue;
            if (!email.isEmpty() && email.equalsIgnoreCase(o.email)) return fail(msg("This e-mail is already registered"));
            if (mobile && phone.equals(o.phone)) return fail(msg("This phone number is already registered"));
            if (!fb.isEmpty() && fb.equals(o.facebookId)) return fail(msg("This Facebook account is already registered"));
        }
        User u = new User();
        u.id = nextId++;
        u.supplier = sp;
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.image = trim(r.p("image"));
        u.facebookId = fb.isEmpty() ? null : fb;
        u.verified = !mobile;
        u.planExpires = System.currentTimeMillis() + TRIAL_DAYS * DAY;
        setPassword(u, password);
        users.put(u.id, u);
        if (mobile) sendOtp(u);
        return ok(msg(mobile ? "Registered; please enter the OTP sent to your phone" : "Registered successfully"));
    }

    private void sendOtp(User u) {
        u.otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        sentCodes.put(u.phone, u.otp);
        log("SMS to " + u.phone + ": your verification code is " + u.otp);
    }

    private Object forgotPassword(User u) {
        if (u == null) return fail(msg("No account was found for these details"));
        String temp = Integer.toString(RANDOM.nextInt(Integer.MAX_VALUE), 36);
        setPassword(u, temp);
        u.temporaryPassword = 1;
        String to = u.email.isEmpty() ? u.phone : u.email;
        sentCodes.put(to, temp);
        log("message to " + to + ": your temporary password is " + temp);
        return ok(msg("A temporary password has been sent to you"));
    }

    private Object facebookLogin(boolean sp, Req r) {
        String fb = trim(r.p("facebook_id"));
        if (fb.isEmpty()) return fail(msg("Facebook id is required"));
        User u = users.values().stream().filter(x -> x.supplier == sp && fb.equals(x.facebookId)).findFirst().orElse(null);
        if (u == null) return ok(map("exists", 0, "is_verified", 0, "message", "Please register to continue"));
        if (!u.verified) return ok(map("exists", 1, "is_verified", 0, "message", "Please verify your account first"));
        u.deviceToken = r.p("device_token");
        return ok(map("exists", 1, "is_verified", 1, "token", issueToken(u), sp ? "provider_id" : "user_id", u.id,
                "message", "Login successful"));
    }

    private void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        u.salt = Base64.getEncoder().encodeToString(salt);
        u.hash = hash(password, u.salt);
    }

    private static boolean matches(User u, String password) {
        return password != null && u.hash.equals(hash(password, u.salt));
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 10000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        favourites.remove(u.id);
        reviews.values().forEach(m -> m.remove(u.id));
        notices.removeIf(n -> n.userId == u.id);
        for (Iterator<Advert> it = adverts.values().iterator(); it.hasNext(); ) {
            Advert a = it.next();
            if (a.providerId == u.id) {
                it.remove();
                reviews.remove(a.id);
                favourites.values().forEach(f -> f.remove(a.id));
            }
        }
    }

    // ---------------------------------------------------------------- plan

    private Map<String, Object> plan(User u, String message) {
        boolean active = System.currentTimeMillis() < u.planExpires;
        return map("isPlanActive", active ? 1 : 0, "subscription_type", u.planType,
                "subscription_expire_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.planExpires)),
                "message", message != null ? message : active ? "Your plan is active" : "Your plan has expired");
    }

    /** Records a purchase: type is a plan number, duration e.g. "1 month", "12 months", "1 year" or "30 days". */
    private Object purchase(User u, Req r) {
        String order = trim(r.p("order_id")), type = trim(r.p("subscription_type")), duration = trim(r.p("subscription_duration")).toLowerCase();
        if (order.isEmpty() || !type.matches("\\d+")) return fail(msg("Order id and plan type are required"));
        if (!orders.add(order)) return fail(msg("This purchase is already recorded"));
        String count = duration.replaceAll("^\\D*(\\d*).*$", "$1");
        long n = count.isEmpty() ? 1 : Long.parseLong(count);
        long days = duration.contains("year") ? 365 * n : duration.contains("day") ? n : 30 * n;
        u.planType = type;
        u.planExpires = System.currentTimeMillis() + days * DAY;
        log("purchase " + order + " by supplier " + u.id + ": plan " + type + " for " + days + " days at " + r.p("subscription_price"));
        return ok(plan(u, "Your plan has been updated"));
    }

    // ---------------------------------------------------------------- adverts

    private Advert advert(String id) {
        Advert a = adverts.get(number(id));
        if (a == null) throw new Failure(404, fail(msg("Advert not found")));
        return a;
    }

    private Advert own(User u, String id) {
        Advert a = advert(id);
        if (a.providerId != u.id) throw new Failure(404, fail(msg("Advert not found")));
        return a;
    }

    private Object postAdvert(User u, Req r) {
        if (trim(r.p("title")).isEmpty() || categoryIds(r.p("category")).isEmpty()) {
            return map("status", 0, "message", "Title and category are required", "body", new ArrayList<>());
        }
        long held = adverts.values().stream().filter(a -> a.providerId == u.id).count();
        if (System.currentTimeMillis() >= u.planExpires || ("0".equals(u.planType) && held >= TRIAL_ADVERTS)) {
            // An object where the reply normally holds an array: the app reads it as the limit.
            return fail(msg("Your plan allows no more adverts; please upgrade"));
        }
        Advert a = new Advert();
        a.id = nextId++;
        a.providerId = u.id;
        a.created = now();
        fill(a, r);
        adverts.put(a.id, a);
        return ok(Collections.singletonList(advertJson(a, u, null)));
    }

    /** Edits an advert: fields that are not sent keep their value, except the images, which are always the sent list. */
    private Object editAdvert(User u, String id, Req r) {
        Advert a = own(u, id);
        fill(a, r);
        return advertJson(a, u, null);
    }

    private void fill(Advert a, Req r) {
        if (r.p("title") != null) a.title = r.p("title").trim();
        if (r.p("category") != null) a.category = r.p("category").trim();
        if (r.p("address") != null) a.address = r.p("address").trim();
        if (r.p("phone") != null) a.phone = r.p("phone").trim();
        if (r.p("description") != null) a.description = r.p("description");
        if (r.p("website") != null) a.website = r.p("website").trim();
        double[] at = latLng(r.p("lat_lng"));
        if (at != null) {
            a.latitude = String.valueOf(at[0]);
            a.longitude = String.valueOf(at[1]);
        }
        a.images = new ArrayList<>(r.all("image[]"));
    }

    private Map<String, Object> advertJson(Advert a, User viewer, double[] from) {
        User p = users.get(a.providerId);
        Map<Integer, Review> rs = reviews.getOrDefault(a.id, Collections.emptyMap());
        double avg = rs.values().stream().mapToDouble(x -> x.rating).average().orElse(0);
        List<Object> subs = new ArrayList<>();
        for (int id : categoryIds(a.category)) subs.add(map("id", String.valueOf(id), "name", categoryNames.get(id)));
        return map("advert_id", a.id, "advert_title", a.title, "advert_category", a.category,
                "advert_description", a.description, "advert_address", a.address, "advert_phone", a.phone,
                "advert_website", a.website, "created_date", a.created, "advert_status", a.status,
                "status", viewer != null && favouritesOf(viewer).contains(a.id) ? 1 : 0,
                "ratings", avg == 0 ? "0" : String.valueOf(Math.round(avg * 10) / 10.0), "total_users", rs.size(),
                "distance", Math.round(distance(from, a) * 100) / 100.0, "latitude", a.latitude, "longitude", a.longitude,
                "sub_category_name", subs, "advert_image", a.images, "multiple_images", String.join(",", a.images),
                "views", a.views, "provider_id", a.providerId, "provider_name", p.name, "provider_email", p.email,
                "provider_phone", p.phone, "image", p.image);
    }

    /** The known sub-category ids in an advert's category text, e.g. "3,5". */
    private List<Integer> categoryIds(String category) {
        List<Integer> ids = new ArrayList<>();
        for (String s : trim(category).split("\\D+")) {
            if (!s.isEmpty() && categoryNames.containsKey(Integer.parseInt(s)) && !ids.contains(Integer.parseInt(s))) ids.add(Integer.parseInt(s));
        }
        return ids;
    }

    private JsonArray servicesOf(int serviceId) {
        JsonArray one = new JsonArray();
        for (JsonElement s : services) {
            if (s.getAsJsonObject().get("service_id").getAsInt() == serviceId) one.add(s);
        }
        if (one.size() == 0) throw new Failure(404, fail(msg("Service not found")));
        return one;
    }

    private static List<Advert> newestFirst(Iterable<Advert> all) {
        List<Advert> list = new ArrayList<>();
        all.forEach(list::add);
        Collections.reverse(list);
        return list;
    }

    /** "lat,lng" as two numbers, or null when absent, unreadable or "0.0,0.0" (the app's "no fix yet"). */
    private static double[] latLng(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        try {
            double[] at = parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
            return at == null || (at[0] == 0 && at[1] == 0) ? null : at;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle (haversine) distance in km from a point to an advert; 0 without a point. */
    private static double distance(double[] from, Advert a) {
        if (from == null) return 0;
        double lat1 = Math.toRadians(from[0]), lat2 = Math.toRadians(Double.parseDouble(a.latitude));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(a.longitude) - from[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---------------------------------------------------------------- favourites, reviews, notifications

    private Set<Integer> favouritesOf(User u) {
        return favourites.computeIfAbsent(u.id, x -> new LinkedHashSet<>());
    }

    private Object rate(User u, Req r) {
        Advert a = advert(r.p("advert_id"));
        float rating;
        try {
            rating = Float.parseFloat(trim(r.p("rating")));
        } catch (NumberFormatException e) {
            return fail(msg("Please give a rating"));
        }
        if (rating <= 0 || rating > 5) return fail(msg("The rating must be between 1 and 5"));
        Review v = new Review();
        v.userId = u.id;
        v.rating = rating;
        v.comment = trim(r.p("comment"));
        v.created = now();
        reviews.computeIfAbsent(a.id, x -> new LinkedHashMap<>()).put(u.id, v);
        notify(a.providerId, "2", a.id, u.name + " rated your advert \"" + a.title + "\" " + rating + " stars");
        return ok(msg("Thank you for your review"));
    }

    private Object ratingsOf(Advert a) {
        Collection<Review> rs = reviews.getOrDefault(a.id, Collections.emptyMap()).values();
        int[] stars = new int[6];
        List<Object> data = new ArrayList<>();
        double sum = 0;
        for (Review v : rs) {
            stars[Math.max(1, Math.min(5, Math.round(v.rating)))]++;
            sum += v.rating;
            User by = users.get(v.userId);
            data.add(map("user_name", by == null ? "" : by.name, "rating", v.rating, "comments", v.comment, "created_date", v.created));
        }
        Collections.reverse(data);
        int n = rs.size();
        return ok(map("totalRecords", n, "avgRating", n == 0 ? 0.0 : Math.round(sum / n * 10) / 10.0,
                "excellentPercent", percent(stars[5], n), "goodPercent", percent(stars[4], n), "avgPercent", percent(stars[3], n),
                "poorPercent", percent(stars[2], n), "badPercent", percent(stars[1], n), "data", data));
    }

    private static String percent(int part, int whole) {
        return String.valueOf(whole == 0 ? 0 : Math.round(100f * part / whole));
    }

    private void notify(int userId, String type, int advertId, String message) {
        Notice n = new Notice();
        n.id = nextId++;
        n.userId = userId;
        n.type = type;
        n.advertId = advertId;
        n.message = message;
        n.created = now();
        notices.add(n);
        log("notification to user " + userId + ": " + message);
    }

    private List<Object> noticesOf(User u) {
        List<Object> list = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            if (n.userId != u.id) continue;
            list.add(map("notification_id", n.id, "created_at", n.created, "notification_message", n.message,
                    "notification_type", n.type, "advert_id", n.advertId, "is_read", n.read ? 1 : 0));
        }
        return list;
    }

    // ---------------------------------------------------------------- images

    /** Stores the multipart part "image" and answers its bare file name ("" for an empty part). */
    private Object upload(Req r) throws IOException {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) return fail(msg("A multipart body is expected"));
        byte[] delimiter = ("--" + type.substring(b + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(r.raw, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length + 2;
            int next = indexOf(r.raw, delimiter, start);
            int headEnd = indexOf(r.raw, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(r.raw, start, headEnd - start, StandardCharsets.ISO_8859_1);
            if (head.matches("(?is).*;\\s*name=\"image\".*")) {
                byte[] data = Arrays.copyOfRange(r.raw, headEnd + 4, next - 2);
                if (data.length == 0) return map("status", 1, "file_name", "");
                String original = head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1");
                String ext = original.matches(".*\\.[A-Za-z0-9]{1,5}") ? original.substring(original.lastIndexOf('.')) : ".jpg";
                Path file = Files.createTempFile(imageDir, "img", ext);
                Files.write(file, data);
                log("stored image " + file.getFileName() + " (" + data.length + " bytes)");
                return map("status", 1, "file_name", file.getFileName().toString());
            }
            at = next;
        }
        return fail(msg("No image part was sent"));
    }

    private Object image(String name) {
        File f = imageDir.resolve(name).toFile();
        if (!name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") || !f.isFile()) throw new Failure(404, fail(msg("No such image")));
        return f;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- small helpers

    private static Map<String, Object> ok(Object body) {
        return map("status", 1, "body", body);
    }

    private static Map<String, Object> fail(Object body) {
        return map("status", 0, "body", body);
    }

    private static Map<String, Object> msg(String message) {
        return map("message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private String now() {
        return dateTime.format(new Date());
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** The digits of a phone number written with an optional "+", or "" when it is not one. */
    private static String phoneDigits(String s) {
        String t = trim(s).replaceFirst("^\\+", "");
        return t.matches("\\d+") ? t : "";
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(trim(s));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean sameNumber(String a, String b) {
        return number(a) >= 0 && number(a) == number(b);
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
