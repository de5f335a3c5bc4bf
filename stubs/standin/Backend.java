/*
 * Stand-in for the app's REST backend (the server behind global.BaseService's base URL) and for
 * the store details page that util.GetAppVersion reads. Not the real server: a plain HTTP server
 * on this machine that keeps in memory what the app sends and answers from it, in the JSON shapes
 * of the app's models. Each write publishes, through the stand-in Pusher server, the event that
 * the app binds for it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Backend {

    /** One request as it reached the stand-in: path without the leading "/api/v1/" or "/", and body. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    interface Handler {
        JsonElement handle(JsonObject body, Headers headers);
    }

    /** Answered as HTTP status with {"message": ...}. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The version the store page lists; the app's versionName is "1.0.0". */
    public volatile String storeVersion = "1.0.0";

    private final HttpServer server;
    private final ExecutorService executor;
    private volatile PusherServer pusher;
    private final JsonParser parser = new JsonParser();
    private final AtomicInteger ids = new AtomicInteger(100);
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> paths = new HashMap<>();

    private final List<JsonObject> users = new ArrayList<>(), matches = new ArrayList<>(), rates = new ArrayList<>(),
            bets = new ArrayList<>(), comments = new ArrayList<>(), marks = new ArrayList<>(), scores = new ArrayList<>(),
            sessions = new ArrayList<>(), claims = new ArrayList<>(), coupons = new ArrayList<>(), teams = new ArrayList<>(),
            prizes = new ArrayList<>(), prices = new ArrayList<>(), feedbacks = new ArrayList<>();
    private final Map<String, JsonObject> rateStatus = new LinkedHashMap<>();   // matchId|bookId|betType
    private final Map<String, String> tokens = new HashMap<>();                 // token -> mobile
    private final Map<String, Integer> seen = new HashMap<>();                  // comments seen, per user and context
    private final Map<String, String> fcmTokens = new HashMap<>();
    private final Set<String> moneyRequests = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        seed();
        routes();
    }

    public static Backend start(int port) {
        try {
            Backend backend = new Backend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    void setPusher(PusherServer pusher) {
        this.pusher = pusher;
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to this path (for example "signupflow/SignUp.php"), or null. */
    public Request last(String path) {
        Request found = null;
        for (Request r : requests) {
            found = r.path.equals(path) ? r : found;
        }
        return found;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = type != null && type.startsWith("multipart/");
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                raw.write(buf, 0, n);
            }
            String body = new String(raw.toByteArray(), multipart ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            String key = path.startsWith("/api/v1/") ? path.substring(8) : path.substring(1);
            requests.add(new Request(key, body));
            byte[] image;
            synchronized (this) {
                image = uploads.get(key);
            }
            if (key.startsWith("store/")) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body><div itemprop=\"softwareVersion\"> "
                        + storeVersion + " </div></body></html>");
            } else if (image != null) {
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, image.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(image);
                }
            } else if (!paths.containsKey(key)) {
                send(ex, 404, "text/plain", "no stand-in for " + key);
            } else {
                JsonObject b = multipart ? multipart(body, type)
                        : body.trim().isEmpty() ? new JsonObject() : parser.parse(body).getAsJsonObject();
                JsonElement out;
                synchronized (this) {
                    out = paths.get(key).handle(b, ex.getRequestHeaders());
                }
                send(ex, 200, "application/json; charset=utf-8", out.toString());
            }
        } catch (Reply r) {
            send(ex, r.code, "application/json; charset=utf-8", obj("message", r.getMessage()).toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Text parts become fields (Retrofit's Gson converter sends them as JSON strings); the file part becomes "file". */
    private JsonObject multipart(String body, String type) {
        JsonObject o = new JsonObject();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? "" : part.substring(0, split);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                String value = part.substring(split + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                o.addProperty(head.contains("filename=") ? "file" : name.group(1), head.contains("filename=")
                        || !value.startsWith("\"") ? value : parser.parse(new String(value.getBytes(
                        StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsString());
            }
        }
        return o;
    }

    private void publish(String channel, String event, JsonElement data) {
        if (pusher != null) {
            pusher.publish(channel, event, data.toString());
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long n(JsonObject o, String k) {
        try {
            return s(o, k) == null || s(o, k).isEmpty() ? 0 : (long) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean eq(JsonObject o, String k, String v) {
        return v != null && v.equals(s(o, k));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private JsonObject copy(JsonObject o) {
        return parser.parse(o.toString()).getAsJsonObject();
    }

    private static JsonArray map(List<JsonObject> list, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(f.apply(o));
        }
        return a;
    }

    private static JsonArray arr(List<JsonObject> list) {
        return map(list, o -> o);
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> list, String k, String v) {
        return list.stream().filter(o -> eq(o, k, v)).findFirst().orElse(null);
    }

    /** The record, or a "not found" answer to the app. */
    private static JsonObject must(JsonObject o) {
        if (o == null) {
            throw new Reply(200, "not found");
        }
        return o;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String k, int limit) {
        return list.stream().sorted(Comparator.comparingLong((JsonObject o) -> n(o, k)).reversed())
                .limit(limit).collect(Collectors.toList());
    }

    /** Paging by time: before "since"; a "since" of now or later (or 0) takes everything. */
    private static boolean before(JsonObject o, String k, long since) {
        return since == 0 || since >= now() || n(o, k) < since;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String nowText() {
        return String.valueOf(now());
    }

    private String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private static JsonObject ok(String id) {
        return obj("message", "success", "id", id);
    }

    // ---------------------------------------------------------------- answers built from the store

    private JsonObject user(String userId) {
        return first(users, "userId", userId);
    }

    private static boolean isBookie(String userType) {
        return "bookie".equals(userType) || "admin".equals(userType);
    }

    private JsonObject newUser(JsonObject p, String bookId, String userType, String status) {
        JsonObject u = obj("userId", nextId(), "userName", s(p, "userName"), "userEmail", s(p, "userEmail"),
                "mobile", s(p, "mobile"), "userThumb", s(p, "userThumb") == null ? "" : s(p, "userThumb"), "status", status,
                "bookId", bookId, "userType", userType, "balance", n(p, "balance"), "activeOn", nowText());
        users.add(u);
        return u;
    }

    private String token(String mobile) {
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(mobile)) {
                return e.getKey();
            }
        }
        String token = "token-" + nextId();
        tokens.put(token, mobile);
        return token;
    }

    /** Counts bets by type: total, won, and for match bets on team one and two (canceled bets left out). */
    private static void betStats(JsonObject o, List<JsonObject> bs) {
        String[][] names = {{"matchBet", "totalMatchBets", "matchBetWon"}, {"sessionBet", "totalSessionBets", "sessionBetWon"},
                {"tossBet", "totalTossBets", "totalTossBetsWon"}};
        for (String[] t : names) {
            List<JsonObject> of = where(bs, b -> eq(b, "betType", t[0]) && !eq(b, "betStatus", "canceled"));
            o.addProperty(t[1], of.size());
            o.addProperty(t[2], where(of, b -> eq(b, "betStatus", "win")).size());
            if (t[0].equals("matchBet")) {
                o.addProperty("totalTeamOneBets", where(of, b -> eq(b, "userTeamChoice", "teamOne")).size());
                o.addProperty("totalTeamTwoBets", where(of, b -> eq(b, "userTeamChoice", "teamTwo")).size());
            }
        }
    }

    /** A user as UserInfo reads it; a bookie's counts are over his book's bets. */
    private JsonObject userInfo(JsonObject u) {
        JsonObject o = copy(u);
        String id = s(u, "userId");
        boolean bookie = isBookie(s(u, "userType"));
        betStats(o, where(bets, b -> bookie ? eq(b, "bookId", id) : eq(b, "userId", id)));
        return o;
    }

    private JsonObject betOut(JsonObject bet) {
        JsonObject o = copy(bet);
        JsonObject u = user(s(bet, "userId"));
        JsonObject m = first(matches, "matchId", s(bet, "matchId"));
        if (u != null) {
            o.add("userInfo", userInfo(u));
        }
        if (m != null) {
            o.add("matchInfo", copy(m));
        }
        return o;
    }

    /** {matchBets, sessionBets, tossBets}, newest first. */
    private JsonObject betLists(List<JsonObject> bs) {
        return obj("matchBets", map(newestFirst(where(bs, b -> eq(b, "betType", "matchBet")), "markedOn", 1000), this::betOut),
                "sessionBets", map(newestFirst(where(bs, b -> eq(b, "betType", "sessionBet")), "markedOn", 1000), this::betOut),
                "tossBets", map(newestFirst(where(bs, b -> eq(b, "betType", "tossBet")), "markedOn", 1000), this::betOut));
    }

    /** Bets of a match (every match when matchId is null) in a book; a punter sees only his own. */
    private List<JsonObject> betsOf(String matchId, String bookId, String userId, String userType) {
        return where(bets, b -> (matchId == null || eq(b, "matchId", matchId)) && eq(b, "bookId", bookId)
                && (isBookie(userType) || eq(b, "userId", userId)));
    }

    /** The latest rate per bet type of the book (a bookie also gets book "1"'s), with its current activation. */
    private List<JsonObject> latestRates(String matchId, String bookId, String userType) {
        List<JsonObject> out = new ArrayList<>();
        for (String book : new LinkedHashSet<>(Arrays.asList(bookId, isBookie(userType) ? "1" : bookId))) {
            for (String type : new String[]{"matchBet", "sessionBet"}) {
                List<JsonObject> posted = where(rates, r -> eq(r, "matchId", matchId) && eq(r, "bookId", book) && eq(r, "betType", type));
                if (!posted.isEmpty()) {
                    JsonObject o = copy(posted.get(posted.size() - 1));
                    JsonObject status = rateStatus.get(matchId + "|" + book + "|" + type);
                    o.addProperty("betActiveCode", status == null ? "active" : s(status, "betStatus"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** Keeps the rate a request carries as its book's newest, and returns the stored rate. */
    private JsonObject storeRate(JsonObject b) {
        JsonObject rate = copy(b);
        rate.addProperty("rateId", nextId());
        rate.addProperty("markedOn", nowText());
        rates.add(rate);
        return rate;
    }

    /** The book's activation of one bet type on a match, with the rate it stands on. */
    private void putStatus(JsonObject b, String betStatus, String rateId) {
        rateStatus.put(s(b, "matchId") + "|" + s(b, "bookId") + "|" + s(b, "betType"), obj("matchId", s(b, "matchId"),
                "bookId", s(b, "bookId"), "betType", s(b, "betType"), "betStatus", betStatus, "rateId", rateId, "markedOn", nowText()));
    }

    private JsonArray statusesOf(JsonObject b) {
        return arr(where(new ArrayList<>(rateStatus.values()), o -> eq(o, "matchId", s(b, "matchId")) && eq(o, "bookId", s(b, "bookId"))));
    }

    private static String rateChannel(JsonObject b) {
        return "match-rate-" + s(b, "matchId") + ("1".equals(s(b, "bookId")) ? "" : "-bookie-" + s(b, "bookId"));
    }

    private List<JsonObject> visibleComments(String userId, String bookId, String context, String contextId) {
        return where(comments, c -> eq(c, "commentContext", context) && ("privateChatContext".equals(context)
                ? eq(c, "userId", userId) || eq(c, "receiverId", userId) || "all".equals(contextId) && eq(c, "bookId", bookId)
                : eq(c, "contextId", contextId) && (bookId == null || eq(c, "bookId", bookId))));
    }

    private static String seenKey(String userId, String context, String contextId) {
        return userId + "|" + context + ("privateChatContext".equals(context) ? "" : "|" + contextId);
    }

    private JsonObject commentStats(String userId, String userType, String bookId, String context, String contextId) {
        int total = visibleComments(userId, bookId, context, contextId).size();
        Integer seenCount = seen.get(seenKey(userId, context, contextId));
        return obj("statsId", userId + "-" + contextId, "bookId", bookId, "userId", userId, "userType", userType,
                "commentContext", context, "contextId", contextId, "contextTotalComment", total,
                "numCommentsTotal", total, "numCommentSeen", seenCount == null ? 0 : seenCount, "markedOn", nowText());
    }

    private JsonObject withUser(JsonObject record) {
        JsonObject o = copy(record);
        JsonObject u = user(s(record, "userId"));
        if (u != null) {
            o.add("userInfo", userInfo(u));
        }
        return o;
    }

    /** A comment as CommentInfo reads it, with its author, receiver, mark count and the mark of "me". */
    private JsonObject commentOut(JsonObject c, String me) {
        JsonObject o = withUser(c);
        String id = s(c, "commentId");
        JsonObject receiver = user(s(c, "receiverId"));
        if (receiver != null) {
            o.add("receiverInfo", userInfo(receiver));
        }
        o.addProperty("totalMark", where(marks, m -> eq(m, "commentId", id)).size());
        where(marks, m -> eq(m, "commentId", id) && eq(m, "userId", me)).forEach(m -> o.add("commentMarkStats", withUser(m)));
        return o;
    }

    /** A match as MatchInfo reads it for one book and user: counts, bets, latest rates, comment stats. */
    private JsonObject matchOut(JsonObject m, String bookId, String userId, String userType) {
        JsonObject o = copy(m);
        String matchId = s(m, "matchId");
        List<JsonObject> bs = betsOf(matchId, bookId, userId, userType);
        JsonObject lists = betLists(bs);
        o.addProperty("bookId", bookId);
        betStats(o, bs);
        o.add("matchBetsStats", lists.get("matchBets"));
        o.add("sessionBetsStats", lists.get("sessionBets"));
        o.add("tossBetsStats", lists.get("tossBets"));
        o.add("matchBetsRate", arr(latestRates(matchId, bookId, userType)));
        o.add("commentStats", commentStats(userId, userType, bookId, "matchContext", matchId));
        return o;
    }

    private JsonArray matchList(List<JsonObject> ms, JsonObject b) {
        return map(ms, m -> matchOut(m, s(b, "bookId"), s(b, "userId"), s(b, "userType")));
    }

    /** Matches are shared by all books: book "1", every user's book and every bookie's own hear of them. */
    private Set<String> allBooks() {
        Set<String> books = new LinkedHashSet<>(Arrays.asList("1"));
        for (JsonObject u : users) {
            books.add(s(u, "bookId"));
            books.add(isBookie(s(u, "userType")) ? s(u, "userId") : "1");
        }
        books.remove(null);
        return books;
    }

    /** What a won bet gains: the winAmount it pays back less the lossAmount placing took. */
    private static long netWin(JsonObject bet) {
        return n(bet, "winAmount") - n(bet, "lossAmount");
    }

    /** Users by money won on the given bets (won bets' winAmount less lossAmount), most first; "among" start at 0. */
    private JsonArray leaders(List<JsonObject> bs, List<JsonObject> among) {
        Map<String, Long> won = new LinkedHashMap<>();
        among.forEach(u -> won.put(s(u, "userId"), 0L));
        bs.forEach(b -> won.merge(s(b, "userId"), eq(b, "betStatus", "win") ? netWin(b) : 0L, Long::sum));
        List<JsonObject> out = new ArrayList<>();
        won.forEach((id, money) -> {
            if (user(id) != null) {
                out.add(obj("userId", id, "money", String.valueOf(money), "userInfo", userInfo(user(id))));
            }
        });
        return arr(newestFirst(out, "money", 1000));
    }

    /** A user's balance as the app reads an updateBalance event (ParamUpdateUserbalance). */
    private static JsonObject balanceOf(JsonObject u) {
        return obj("bookId", s(u, "bookId"), "userType", s(u, "userType"), "userId", s(u, "userId"), "balance", n(u, "balance"));
    }

    /**
     * Money back to the bets' punters, each bet's amount under the key, and updateBalance to each
     * punter whose balance changed. One rule, from PlaceNewBetActivity: placing takes lossAmount;
     * the winAmount it sends is win plus loss, what a won bet pays back; a canceled bet gets its
     * lossAmount back.
     */
    private void payBack(List<JsonObject> bs, String key) {
        Map<String, Long> due = new LinkedHashMap<>();
        bs.forEach(x -> due.merge(s(x, "userId"), n(x, key), Long::sum));
        due.forEach((id, amount) -> {
            JsonObject u = user(id);
            if (u != null && amount != 0) {
                u.addProperty("balance", n(u, "balance") + amount);
                publish("punter-" + id, "updateBalance", balanceOf(u));
            }
        });
    }

    /** Bets neither canceled nor settled yet. */
    private static List<JsonObject> unsettled(List<JsonObject> bs) {
        return where(bs, x -> !eq(x, "betStatus", "canceled") && !eq(x, "betStatus", "win") && !eq(x, "betStatus", "lost"));
    }

    /** Cancels the bets and gives back what placing took. */
    private void cancel(List<JsonObject> bs) {
        bs.forEach(x -> x.addProperty("betStatus", "canceled"));
        payBack(bs, "lossAmount");
    }

    /** Settles the bets that are still open: won where the test holds, else lost; winners are paid. */
    private void settle(List<JsonObject> bs, Predicate<JsonObject> won) {
        List<JsonObject> open = unsettled(bs);
        open.forEach(x -> x.addProperty("betStatus", won.test(x) ? "win" : "lost"));
        payBack(where(open, x -> eq(x, "betStatus", "win")), "winAmount");
    }

    /** Whether the user has this mobile (kept with or without the +91 that phone sign-in dials). */
    private static boolean hasMobile(JsonObject u, String mobile) {
        return mobile != null && (eq(u, "mobile", mobile) || eq(u, "mobile", "+91" + mobile));
    }

    // ---------------------------------------------------------------- seed rows

    @SuppressWarnings("unchecked")
    private void seed() {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        if (in == null) {
            return;
        }
        JsonObject seed = parser.parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        Object[][] tables = {{"users", users}, {"teams", teams}, {"prizes", prizes}, {"prices", prices}};
        for (Object[] t : tables) {
            for (JsonElement e : seed.has((String) t[0]) ? seed.getAsJsonArray((String) t[0]) : new JsonArray()) {
                ((List<JsonObject>) t[1]).add(e.getAsJsonObject());
            }
        }
        for (JsonObject team : teams) {
            if (String.valueOf(s(team, "teamThumb")).startsWith("/")) {
                team.addProperty("teamThumb", "http://127.0.0.1:" + port() + s(team, "teamThumb"));
            }
        }
    }

    // ---------------------------------------------------------------- paths

    private void on(String path, Handler handler) {
        paths.put(path, handler);
    }

    private void routes() {
        // signupflow
        on("signupflow/Login.php", (b, h) -> where(users, u -> eq(u, "mobile", s(b, "mobile"))
                && (s(b, "userType") == null || eq(u, "userType", s(b, "userType")))).isEmpty()
                ? obj("message", "new user") : obj("message", "success", "token", token(s(b, "mobile"))));
        on("signupflow/SignUp.php", (b, h) -> {
            List<JsonObject> same = where(users, u -> eq(u, "mobile", s(b, "mobile")) && eq(u, "userType", s(b, "userType"))
                    && eq(u, "bookId", s(b, "bookId")));
            JsonObject u = same.isEmpty() ? newUser(b, s(b, "bookId"), s(b, "userType"), "active") : same.get(0);
            return obj("message", "success", "id", s(u, "userId"), "token", token(s(b, "mobile")));
        });

        // usersflow
        on("usersflow/GetMobileDetails.php", (b, h) -> {
            String mobile = tokens.get(h.getFirst("Auth-Token"));
            if (mobile == null || !mobile.equals(h.getFirst("Mud-Id"))) {
                throw new Reply(403, "forbidden");
            }
            return map(where(users, u -> hasMobile(u, s(b, "mobile"))), u -> {
                JsonObject o = userInfo(u);
                JsonObject book = user(s(u, "bookId"));
                o.add("bookInfo", book != null ? userInfo(book) : obj("userId", s(u, "bookId"), "userName", "Book " + s(u, "bookId")));
                o.add("commentStats", commentStats(s(u, "userId"), s(u, "userType"), s(u, "bookId"), "privateChatContext", s(u, "bookId")));
                o.addProperty("token", h.getFirst("Auth-Token"));
                return o;
            });
        });
        on("usersflow/UserInfo.php", (b, h) -> user(s(b, "userId")) == null ? JsonNull.INSTANCE : userInfo(user(s(b, "userId"))));
        on("usersflow/AddNewUsers.php", (b, h) -> {
            String id = null;
            String[][] kinds = {{"newPunters", "punter", "active"}, {"newBookies", "bookie", "verified"}};
            for (String[] kind : kinds) {
                for (JsonElement e : b.has(kind[0]) && b.get(kind[0]).isJsonArray() ? b.getAsJsonArray(kind[0]) : new JsonArray()) {
                    id = s(newUser(e.getAsJsonObject(), s(b, "userId"), kind[1], kind[2]), "userId");
                }
            }
            return ok(id);
        });
        on("usersflow/GetAllBookPunters.php", (b, h) -> map(where(users, u -> eq(u, "bookId", s(b, "userId"))
                && !eq(u, "userId", s(b, "userId"))), this::userInfo));
        on("usersflow/SearchProfile.php", (b, h) -> {
            String q = String.valueOf(s(b, "searchParams")).toLowerCase();
            return map(where(users, u -> (s(b, "bookId") == null || eq(u, "bookId", s(b, "bookId")) && !eq(u, "userId", s(b, "bookId")))
                    && (String.valueOf(s(u, "userName")).toLowerCase().contains(q) || String.valueOf(s(u, "mobile")).contains(q))), this::userInfo);
        });
        on("usersflow/ChangeUserName.php", (b, h) -> {
            must(user(s(b, "userId"))).addProperty("userName", s(b, "userName"));
            return ok(s(b, "userId"));
        });
        on("usersflow/UpdateUserStatus.php", (b, h) -> {
            must(user(s(b, "userId"))).addProperty("status", s(b, "status"));
            return ok(s(b, "userId"));
        });
        on("usersflow/UpdateUserBalance.php", (b, h) -> {
            JsonObject u = must(user(s(b, "userId")));
            u.addProperty("balance", n(b, "balance"));
            // Only another's change (a bookie adding money) is news to the punter's open screens.
            if (!hasMobile(u, h.getFirst("Mud-Id"))) {
                publish("punter-" + s(u, "userId"), "updateBalance", balanceOf(u));
            }
            return ok(s(u, "userId"));
        });
        on("usersflow/RequestMoney.php", (b, h) -> {
            JsonObject u = must(user(s(b, "userId")));
            if (!moneyRequests.add(s(b, "userId") + "|" + s(b, "matchId"))) {
                return obj("message", "repeat");
            }
            u.addProperty("balance", n(u, "balance") + n(b, "requestAmount"));
            return ok(s(u, "userId"));
        });
        on("usersflow/AddMoneyPriceList.php", (b, h) -> arr(prices));
        on("usersflow/LeaderBoard.php", (b, h) -> {
            String matchId = "matchContext".equals(s(b, "commentContext")) ? s(b, "contextId") : "none";
            String book = "bookContext".equals(s(b, "commentContext")) ? s(b, "contextId") : s(b, "bookId");
            List<JsonObject> ofMatch = betsOf(matchId, s(b, "bookId"), null, "bookie");
            return obj("matchLeaders", leaders(where(ofMatch, x -> eq(x, "betType", "matchBet")), new ArrayList<>()),
                    "sessionLeaders", leaders(where(ofMatch, x -> eq(x, "betType", "sessionBet")), new ArrayList<>()),
                    "bookLeaders", leaders(betsOf(null, book, null, "bookie"),
                            where(users, u -> eq(u, "bookId", book) && eq(u, "userType", "punter"))));
        });
        on("usersflow/Logout.php", (b, h) -> {
            tokens.remove(h.getFirst("Auth-Token"));
            return obj("message", "success");
        });
        on("usersflow/UploadUserProfile.php", (b, h) -> {
            JsonObject u = must(user(s(b, "userId")));
            String name = "uploads/" + nextId() + ".jpg";
            uploads.put(name, String.valueOf(s(b, "file")).getBytes(StandardCharsets.ISO_8859_1));
            u.addProperty("userThumb", "http://127.0.0.1:" + port() + "/" + name);
            return ok(s(u, "userThumb"));
        });

        // matchflow
        on("matchflow/GetAllTeams.php", (b, h) -> arr(teams));
        on("matchflow/AddNewMatch.php", (b, h) -> {
            JsonObject m = obj("matchId", nextId(), "bookId", s(b, "bookId"), "teamOne", s(b, "teamOne"), "teamTwo", s(b, "teamTwo"),
                    "venue", s(b, "venue"), "teamOneThumb", s(b, "teamOneThumb"), "teamTwoThumb", s(b, "teamTwoThumb"),
                    "dateOn", n(b, "dateOn"), "matchStatus", "open", "tossTeam", "TBH", "winningTeam", "TBH");
            matches.add(m);
            allBooks().forEach(book -> publish("book-" + book, "addMatch", matchOut(m, book, null, "bookie")));
            return ok(s(m, "matchId"));
        });
        on("matchflow/EditMatch.php", (b, h) -> {
            JsonObject m = must(first(matches, "matchId", s(b, "matchId")));
            for (String k : new String[]{"teamOne", "teamTwo", "venue", "dateOn"}) {
                if (s(b, k) != null) {
                    m.add(k, k.equals("dateOn") ? new JsonPrimitive(n(b, k)) : b.get(k));
                }
            }
            publish("match-" + s(m, "matchId"), "editMatch", m);
            return ok(s(m, "matchId"));
        });
        on("matchflow/CurrentMatches.php", (b, h) -> matchList(newestFirst(where(matches, m -> n(m, "dateOn") >= now() - 32400
                || eq(m, "matchStatus", "open") || eq(m, "matchStatus", "live")), "dateOn", 1000), b));
        on("matchflow/ArchiveMatches.php", (b, h) -> matchList(newestFirst(where(matches, m -> n(b, "timeSince") == 0
                || n(m, "dateOn") < n(b, "timeSince")), "dateOn", 10), b));
        on("matchflow/UpdateMatchStatus.php", (b, h) -> {
            JsonObject m = must(first(matches, "matchId", s(b, "matchId")));
            m.addProperty("matchStatus", s(b, "matchStatus"));
            if (eq(b, "matchStatus", "canceled")) {
                cancel(unsettled(where(bets, x -> eq(x, "matchId", s(m, "matchId")))));
            }
            if (s(b, "winningTeam") != null && !eq(b, "winningTeam", "TBH")) {
                m.addProperty("winningTeam", s(b, "winningTeam"));
            }
            allBooks().forEach(book -> publish("book-" + book, "updateMatchStatus", b));
            return ok(s(m, "matchId"));
        });
        on("matchflow/UpdateMatchResult.php", (b, h) -> {
            JsonObject m = must(first(matches, "matchId", s(b, "matchId")));
            List<JsonObject> ofBook = where(betsOf(s(b, "matchId"), s(b, "bookId"), null, "bookie"),
                    x -> eq(x, "betType", s(b, "betType")));
            if (eq(b, "betType", "tossBet")) {
                // The operator's toss is every book's.
                m.addProperty("tossTeam", s(b, "tossTeam"));
                settle(where(bets, x -> eq(x, "matchId", s(b, "matchId")) && eq(x, "betType", "tossBet")),
                        x -> eq(x, "userTeamChoice", s(b, "tossTeam")));
                allBooks().forEach(book -> publish("book-" + book, "updateTossBet", b));
                return obj("message", "success");
            } else if (eq(b, "betType", "matchBet")) {
                m.addProperty("winningTeam", s(b, "winningTeam"));
                m.addProperty("matchStatus", "closed");
                settle(ofBook, x -> eq(x, "userTeamChoice", s(b, "winningTeam")));
            } else if (eq(b, "betType", "sessionBet")) {
                // "yes" wins at runs of its rate choice or more, "not" below it.
                List<JsonObject> over = unsettled(where(ofBook, x -> eq(x, "sessionOver", s(b, "sessionOver"))));
                over.forEach(x -> x.addProperty("sessionEndRun", n(b, "sessionEndRun")));
                settle(over, x -> eq(x, "betCode", "yes") == (n(b, "sessionEndRun") >= n(x, "userRateChoice")));
                sessions.add(obj("updateId", nextId(), "matchId", s(b, "matchId"), "bookId", s(b, "bookId"),
                        "sessionEndRun", s(b, "sessionEndRun"), "sessionOver", s(b, "sessionOver"),
                        "battingTeam", s(b, "battingTeam"), "status", "updated", "markedOn", nowText()));
            }
            publish("book-" + s(b, "bookId"), "updateMatchResult", b);
            return obj("message", "success");
        });
        on("matchflow/AddMatchScore.php", (b, h) -> {
            JsonObject score = obj("scoreId", nextId(), "matchId", s(b, "matchId"), "bookId", s(b, "bookId"),
                    "battingTeam", s(b, "battingTeam"), "specialMessage", s(b, "specialMessage"), "totalBalls", n(b, "totalBalls"),
                    "score", n(b, "score"), "wickets", n(b, "wickets"), "markedOn", now());
            scores.add(score);
            publish("match-score-" + s(b, "matchId"), "matchScore", score);
            return ok(s(score, "scoreId"));
        });
        on("matchflow/GetMatchScore.php", (b, h) -> {
            // Every innings-break card, then the latest ball.
            List<JsonObject> all = where(scores, x -> eq(x, "matchId", s(b, "matchId")));
            List<JsonObject> out = where(all, x -> eq(x, "specialMessage", "Ib"));
            if (!all.isEmpty() && !eq(all.get(all.size() - 1), "specialMessage", "Ib")) {
                out.add(all.get(all.size() - 1));
            }
            return arr(out);
        });
        on("matchflow/GetMatchMoneyStats.php", (b, h) -> {
            // What the user (a bookie: his book) gains or loses if team one, or team two, wins.
            long one = 0;
            long two = 0;
            String type = s(b, "betType") == null ? "matchBet" : s(b, "betType");
            for (JsonObject x : where(betsOf(s(b, "matchId"), s(b, "bookId"), s(b, "userId"), s(b, "userType")),
                    x -> eq(x, "betType", type) && !eq(x, "betStatus", "canceled"))) {
                one += eq(x, "userTeamChoice", "teamOne") ? netWin(x) : -n(x, "lossAmount");
                two += eq(x, "userTeamChoice", "teamTwo") ? netWin(x) : -n(x, "lossAmount");
            }
            int sign = isBookie(s(b, "userType")) ? -1 : 1;
            return obj("totalTeamOneAmount", sign * one, "totalTeamTwoAmount", sign * two);
        });
        on("matchflow/GetMatchBetRate.php", (b, h) -> arr(latestRates(s(b, "matchId"), s(b, "bookId"), s(b, "userType"))));
        on("matchflow/GetMatchBetRateStatus.php", (b, h) -> statusesOf(b));
        on("matchflow/CancelAllBets.php", (b, h) -> {
            String cancel = String.valueOf(s(b, "cancelType"));
            List<JsonObject> canceled = unsettled(where(betsOf(s(b, "matchId"), s(b, "bookId"), null, "bookie"),
                    x -> cancel.equals("cancelAllBets") || cancel.equals("cancelTeamBets") && eq(x, "betType", "matchBet")
                    || cancel.equals("cancelSessionBets") && eq(x, "betType", "sessionBet")));
            cancel(canceled);
            return obj("message", "success");
        });

        // bettingflow
        on("bettingflow/AddRateToMatch.php", (b, h) -> {
            JsonObject rate = storeRate(b);
            rate.addProperty("betActiveCode", "active");
            putStatus(b, "active", s(rate, "rateId"));
            publish(rateChannel(b), eq(b, "betType", "sessionBet") ? "sessionRate" : "teamRate", rate);
            return ok(s(rate, "rateId"));
        });
        on("bettingflow/ChangeBetActivation.php", (b, h) -> {
            String rateId = s(rateStatus.get(s(b, "matchId") + "|" + s(b, "bookId") + "|" + s(b, "betType")), "rateId");
            if (s(b, "sessionRateOne") != null) {
                // The rate the bookie switches betting on with becomes his book's rate.
                rateId = s(storeRate(b), "rateId");
            }
            putStatus(b, s(b, "betActiveCode"), rateId);
            JsonObject event = copy(b);
            event.addProperty("rateId", rateId);
            event.addProperty("markedOn", nowText());
            publish(rateChannel(b), "matchActivation", event);
            return obj("message", "success");
        });
        on("bettingflow/CheckMatchBetRateStatus.php", (b, h) -> statusesOf(b));
        on("bettingflow/PutMatchBet.php", (b, h) -> {
            JsonObject u = user(s(b, "userId"));
            if (u != null && n(u, "balance") < n(b, "lossAmount")) {
                return obj("message", "Not enough balance for this bet");
            }
            JsonObject bet = copy(b);
            bet.addProperty("betId", nextId());
            bet.addProperty("betStatus", "unverified");
            bet.addProperty("userType", "punter");
            bet.addProperty("markedOn", nowText());
            for (String k : new String[]{"sessionRateOne", "sessionRateTwo", "userRateChoice", "sessionEndRun"}) {
                // BetInfo reads these as int; "" or text is left out.
                if (s(bet, k) != null) {
                    bet.remove(k);
                    if (s(b, k).matches("-?[0-9]+(\\.[0-9]*)?")) {
                        bet.addProperty(k, n(b, k));
                    }
                }
            }
            bets.add(bet);
            if (u != null) {
                u.addProperty("balance", n(u, "balance") - n(b, "lossAmount"));
            }
            publish("bookie-" + s(b, "bookId"), "newBet", bet);
            return ok(s(bet, "betId"));
        });
        on("bettingflow/VerifyUserBet.php", (b, h) -> {
            JsonObject bet = must(first(bets, "betId", s(b, "betId")));
            bet.addProperty("betStatus", s(b, "betStatus"));
            publish("punter-" + s(bet, "userId"), "betVerified", bet);
            return ok(s(bet, "betId"));
        });
        on("bettingflow/GetUserMatchBetRecord.php", (b, h) -> betLists(betsOf(s(b, "matchId"), s(b, "bookId"), s(b, "userId"), s(b, "userType"))));

        // analyticsflow
        on("analyticsflow/GetMatchAnalytics.php", (b, h) -> betLists(where(betsOf(s(b, "matchId"), s(b, "bookId"), s(b, "userId"),
                s(b, "userType")), x -> before(x, "markedOn", n(b, "timeSince")))));
        on("analyticsflow/GetBookAnalytics.php", (b, h) -> betLists(betsOf(null, s(b, "bookId"), s(b, "userId"), s(b, "userType"))));
        on("analyticsflow/GetUserAnalytics.php", (b, h) -> betLists(betsOf(null, s(b, "bookId"), s(b, "userId"), "punter")));

        // notificationflow
        on("notificationflow/RegisterFCMToken.php", (b, h) -> {
            fcmTokens.put(s(b, "mobile") + "|" + s(b, "userType"), s(b, "fcmToken"));
            return obj("message", "success");
        });
        on("notificationflow/GetAllNotification.php", (b, h) -> map(newestFirst(where(betsOf(null, s(b, "bookId"), null, "bookie"),
                x -> before(x, "markedOn", n(b, "timeSince"))), "markedOn", 20), this::betOut));
        on("notificationflow/GetSingleUserNotification.php", (b, h) -> map(newestFirst(where(betsOf(null, s(b, "bookId"),
                s(b, "userId"), "punter"), x -> before(x, "markedOn", n(b, "timeSince"))), "markedOn", 20), this::betOut));

        // commentflow
        on("commentflow/AddComment.php", (b, h) -> {
            if (s(b, "comment") == null || s(b, "comment").trim().isEmpty()) {
                return obj("message", "empty comment");
            }
            JsonObject c = copy(b);
            c.addProperty("commentId", nextId());
            c.addProperty("commentStatus", "open");
            c.addProperty("markedOn", nowText());
            comments.add(c);
            publish("book-" + s(c, "bookId"), "newComment", commentOut(c, null));
            return ok(s(c, "commentId"));
        });
        on("commentflow/GetAllComments.php", (b, h) -> {
            List<JsonObject> all = visibleComments(s(b, "userId"), s(b, "bookId"), s(b, "commentContext"), s(b, "contextId"));
            if (b.has("toUpdateCommentSeen") && b.get("toUpdateCommentSeen").getAsBoolean()) {
                seen.put(seenKey(s(b, "userId"), s(b, "commentContext"), s(b, "contextId")), all.size());
            }
            return map(newestFirst(where(all, c -> before(c, "markedOn", n(b, "timeSince"))), "markedOn", 20),
                    c -> commentOut(c, s(b, "userId")));
        });
        on("commentflow/MarkComment.php", (b, h) -> {
            // One mark per user and comment: like or thank replaces it, unlike or unthank removes it.
            marks.removeAll(where(marks, m -> eq(m, "commentId", s(b, "commentId")) && eq(m, "userId", s(b, "userId"))));
            if (!eq(b, "markType", "like") && !eq(b, "markType", "thank")) {
                return obj("message", "success");
            }
            JsonObject mark = copy(b);
            mark.addProperty("markId", nextId());
            mark.addProperty("markedOn", now());
            marks.add(mark);
            publish("book-" + s(b, "bookId"), "markComment", withUser(mark));
            return ok(s(mark, "markId"));
        });
        on("commentflow/ChangeCommentStatus.php", (b, h) -> {
            JsonObject c = must(first(comments, "commentId", s(b, "commentId")));
            c.addProperty("commentStatus", s(b, "commentStatus"));
            if (eq(b, "commentStatus", "removed")) {
                // Stored as the app shows a removed comment (CommentActivity.markCommentRemoved).
                c.addProperty("comment", "This comment is removed by bookie");
            }
            publish("book-" + s(c, "bookId"), "changeCommentStatus", commentOut(c, null));
            return ok(s(c, "commentId"));
        });
        on("commentflow/GetCommentMarking.php", (b, h) -> map(where(marks, m -> eq(m, "commentId", s(b, "commentId"))), this::withUser));

        // prizeflow
        on("prizeflow/GetPrizesList.php", (b, h) -> arr(prizes));
        on("prizeflow/GetAllClaims.php", (b, h) -> arr(newestFirst(where(claims, c -> isBookie(s(b, "userType"))
                ? eq(c, "bookId", s(b, "bookId")) : eq(c, "userId", s(b, "userId"))), "markedOn", 1000)));
        on("prizeflow/ClaimReward.php", (b, h) -> {
            JsonObject claim = first(claims, "claimId", s(b, "claimId"));
            if (claim != null) {
                // A status change by the operator, or a reclaim to another mobile.
                claim.addProperty("claimStatus", s(b, "claimStatus"));
                claim.addProperty("claimMobile", s(b, "claimMobile") != null ? s(b, "claimMobile") : s(claim, "claimMobile"));
                claim.addProperty("markedOn", nowText());
                return ok(s(claim, "claimId"));
            }
            JsonObject u = must(user(s(b, "userId")));
            if (n(u, "balance") < n(b, "claimAmount")) {
                return obj("message", "Not enough balance for this claim");
            }
            u.addProperty("balance", n(u, "balance") - n(b, "claimAmount"));
            claim = obj("claimId", nextId(), "userId", s(b, "userId"), "userType", s(b, "userType"), "bookId", s(b, "bookId"),
                    "prizeId", s(b, "prizeId"), "claimAmount", s(b, "claimAmount"), "claimMobile", s(b, "claimMobile"),
                    "claimStatus", "pending", "claimInfo", s(b, "claimInfo"), "markedOn", nowText());
            claims.add(claim);
            return ok(s(claim, "claimId"));
        });
        on("prizeflow/GetCoupanCode.php", (b, h) -> {
            JsonObject u = must(user(s(b, "userId")));
            String id = nextId();
            JsonObject coupon = obj("coupanId", id, "userId", s(b, "userId"), "bookId", s(b, "bookId"), "prizeId", s(b, "prizeId"),
                    "coupanCode", "CPN" + id, "coupanStatus", "used", "prizeName", s(b, "prizeName"), "markedOn", nowText(),
                    "prizeType", s(b, "prizeType"));
            coupons.add(coupon);
            u.addProperty("balance", n(b, "balance"));
            return coupon;
        });
        on("prizeflow/GetUsedCoupans.php", (b, h) -> arr(where(coupons, c -> eq(c, "userId", s(b, "userId")))));

        // extraflow
        on("extraflow/FeedBack.php", (b, h) -> {
            JsonObject f = copy(b);
            f.addProperty("feedBackId", nextId());
            feedbacks.add(f);
            return ok(s(f, "feedBackId"));
        });

        // updatesessionflow
        on("updatesessionflow/UpdateMatchSession.php", (b, h) -> {
            JsonObject record = copy(b);
            record.addProperty("updateId", nextId());
            record.addProperty("status", "updated");
            record.addProperty("markedOn", nowText());
            sessions.add(record);
            return ok(s(record, "updateId"));
        });
        on("updatesessionflow/GetUpdatedMatchSessions.php", (b, h) -> arr(where(sessions, x -> eq(x, "matchId", s(b, "matchId"))
                && eq(x, "bookId", s(b, "bookId")))));
    }
}
