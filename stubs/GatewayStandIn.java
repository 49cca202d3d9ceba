package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.SecretKey;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replaces the device API gateway the app talks to (it can't be had): a plain JDK HTTP server on
 * 127.0.0.1 at a random port. start() also points the app's settings at it (gateway.url,
 * gateway.key) and installs the key store stand-in, so DeviceApiClient works as on a device.
 *
 * - POST /api/v1/gw: envelope {kid, epk, iv, payload, tag} opened with the gateway key (ECDH +
 *   AES-GCM, EnvelopeCrypto); needs "Authorization: Bearer token" (401 otherwise), a registered
 *   X-Device-Id (403 DEVICE_UNKNOWN, except d.reg), a fresh X-Timestamp and unused X-Nonce, and when
 *   X-Signature is not empty an ECDSA signature with the device key over the client's canonical
 *   string (method, path, body SHA-256 hex, timestamp, nonce, device id, session id; 403 otherwise).
 *   Ops in SIGNED_OPS must be signed.
 * - POST /api/v1/gw/pub: the same envelope without token or signature.
 * - GET /files/NAME: media, images and packages (files put with putFile, else stubs/gateway-files/; feed-ID.xml is
 *   a podcast's feed, made from the catalog).
 * The answer is the op's JSON sealed with the request's key: {iv, payload, tag}; a refusal is a
 * status with a plain-text body (Refusal).
 *
 * ADDING AN OP: one "case" line in answer() and one method `JSONObject opName(Call c)` below it,
 * computing the answer from the catalog (gateway-catalog.json: users, profiles, titles, seasons,
 * streams, history, update; see list/find) and the state here. c.data is the request's
 * data, c.user() the signed-in user id (401 when the call had no token), url(name) a file URL;
 * throw new Refusal(status, message) to refuse.
 */
public final class GatewayStandIn {
    public static final Set<String> SIGNED_OPS = new HashSet<>(List.of("pb.start"));
    /** The titles a page of s.q holds. */
    public static final int PAGE = 3;

    public final String baseUrl;
    public final JSONObject catalog;
    public final KeyPair key;
    /** The ops received, in order (refused ones too). */
    public final List<String> received = new ArrayList<>();
    /** The ops refused with 503, as by a gateway that can't take them for now. */
    public final Set<String> refused = new HashSet<>();
    final HttpServer server;
    final File dir;
    final Map<String, String> tokens = new HashMap<>();          // access token -> user id
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> user id
    final Map<String, String> devices = new HashMap<>();         // device id -> public key (base64 X.509)
    final Map<String, JSONObject> integrity = new HashMap<>();   // device id -> its integrity token's claims at registration
    final Map<String, JSONObject> history = new HashMap<>();     // profile id -> {contentType:contentId -> entry}
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> nonces = new HashSet<>();

    /** A refused call: the HTTP status and its plain-text body. */
    public static final class Refusal extends Exception {
        public final int status;
        public Refusal(int status, String message) { super(message); this.status = status; }
    }

    /** One opened call. */
    public static final class Call {
        public String op;
        public JSONObject data;
        public String userId;
        public String deviceId;
        public String user() throws Refusal {
            if (userId == null) throw new Refusal(401, "TOKEN_REQUIRED");
            return userId;
        }
    }

    public static GatewayStandIn start() throws Exception {
        File catalog = new File("stubs/gateway-catalog.json");
        if (!catalog.exists()) catalog = new File("../stubs/gateway-catalog.json");
        return new GatewayStandIn(catalog);
    }

    public GatewayStandIn(File catalogFile) throws Exception {
        catalog = new JSONObject(new String(Files.readAllBytes(catalogFile.toPath()), StandardCharsets.UTF_8));
        dir = new File(catalogFile.getParentFile(), "gateway-files");
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        key = g.generateKeyPair();
        JSONArray h = list("history");
        for (int i = 0; i < h.length(); i++) {
            JSONObject e = h.getJSONObject(i);
            profileHistory(e.getString("profileId")).put(e.getString("contentType") + ":" + e.getString("contentId"), e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("gateway.url", baseUrl);
        System.setProperty("gateway.key", Base64.getEncoder().encodeToString(key.getPublic().getEncoded()));
        KeyStoreStandIn.install();
    }

    public void stop() {
        server.stop(0);
    }

    /** Issues a new token pair for a user: {token, refreshToken}. */
    public synchronized JSONObject issueTokens(String userId) throws Exception {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(token, userId);
        refreshTokens.put(refresh, userId);
        return new JSONObject().put("token", token).put("refreshToken", refresh);
    }

    /** Lets every access token expire (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        tokens.clear();
    }

    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public String url(String name) {
        return baseUrl + "/files/" + name;
    }

    public JSONArray list(String section) {
        JSONArray a = catalog.optJSONArray(section);
        return a != null ? a : new JSONArray();
    }

    /** The first object of a catalog section whose field equals value, or null. */
    public JSONObject find(String section, String field, String value) {
        JSONArray a = list(section);
        for (int i = 0; i < a.length(); i++) {
            if (value.equals(a.optJSONObject(i).optString(field))) return a.optJSONObject(i);
        }
        return null;
    }

    synchronized byte[] file(String name) throws IOException {
        if (files.containsKey(name)) return files.get(name);
        java.util.regex.Matcher feed = java.util.regex.Pattern.compile("feed-(\\w+)\\.xml").matcher(name);
        if (feed.matches() && find("titles", "id", feed.group(1)) != null) {
            try {
                return feed(feed.group(1));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        File f = new File(dir, name);
        return f.isFile() && !name.contains("..") ? Files.readAllBytes(f.toPath()) : null;
    }

    // ---- the ops ----

    JSONObject answer(Call c) throws Exception {
        if (refused.contains(c.op)) throw new Refusal(503, "UNAVAILABLE");
        switch (c.op) {
            case "a.refresh": return refresh(c);
            case "d.reg": return registerDevice(c);
            case "h.list": return historyList(c);
            case "h.save": return historySave(c);
            case "h.remove": return historyRemove(c);
            case "u.check": return updateCheck(c);
            case "a.login": return login(c);
            case "p.list": return profileList(c);
            case "p.pin": return verifyPin(c);
            case "p.name": case "p.pin.set": case "p.avatar": return profileUpdate(c);
            case "p.rows": return new JSONObject().put("rows", find("users", "id", c.user()).optJSONArray("rows"));
            case "p.rows.set": find("users", "id", c.user()).put("rows", c.data.getJSONArray("rows")); return new JSONObject();
            case "o.s": return homeHero(c);
            case "c.rows": return c.data.optString("type").equals("episode") ? sectionEpisodes(c) : sectionRows(c);
            case "l.set": return setInList(c);
            case "t.movie": case "t.series": return titleDetails(c);
            case "t.regions": return new JSONObject().put("regions", title(c).optJSONArray("regions"));
            case "t.list": return new JSONObject().put("items", title(c).optJSONArray(c.data.optString("field")));
            case "p.avatars": return new JSONObject().put("avatars", catalog.getJSONArray("avatars"));
            case "t.meta": return titleMeta(c);
            case "s.q": case "s.rec": case "s.rel": return search(c);
            case "pb.start": return playbackStart(c);
            default: throw new Refusal(400, "UNKNOWN_OP " + c.op);
        }
    }

    /** {refreshToken} -> a new {token, refreshToken}; the old refresh token is used up. */
    JSONObject refresh(Call c) throws Exception {
        String user = refreshTokens.remove(c.data.optString("refreshToken"));
        if (user == null) throw new Refusal(401, "REFRESH_INVALID");
        return issueTokens(user);
    }

    /** {publicKey, integrityToken?}: the calling device's signing key. */
    JSONObject registerDevice(Call c) throws Exception {
        String publicKey = c.data.optString("publicKey");
        EnvelopeCrypto.publicKey(publicKey);
        devices.put(c.deviceId, publicKey);
        String token = c.data.optString("integrityToken");
        if (!token.isEmpty()) integrity.put(c.deviceId, new JSONObject(new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8)));
        return new JSONObject().put("deviceId", c.deviceId).put("registered", true);
    }

    JSONObject profileHistory(String profileId) {
        return history.computeIfAbsent(profileId, k -> new JSONObject());
    }

    /** The user's own profile, or 403. */
    String ownProfile(Call c) throws Refusal {
        String profileId = c.data.optString("profileId");
        JSONObject profile = find("profiles", "id", profileId);
        if (profile == null || !profile.optString("userId").equals(c.user())) throw new Refusal(403, "PROFILE_FORBIDDEN");
        return profileId;
    }

    /** {profileId} -> {items: [entry]}. */
    JSONObject historyList(Call c) throws Exception {
        JSONObject h = profileHistory(ownProfile(c));
        JSONArray items = new JSONArray();
        for (String k : iterable(h.keys())) items.put(h.getJSONObject(k));
        return new JSONObject().put("items", items);
    }

    /** {profileId, entry} -> {watchedImagePath}: the title's backdrop, kept on the entry. */
    JSONObject historySave(Call c) throws Exception {
        String profileId = ownProfile(c);
        JSONObject entry = new JSONObject(c.data.getJSONObject("entry").toString());
        JSONObject title = find("titles", "id", entry.optString("contentId"));
        Object image = title != null && title.has("backdrop") ? title.getString("backdrop") : JSONObject.NULL;
        entry.put("watchedImagePath", image);
        profileHistory(profileId).put(entry.getString("contentType") + ":" + entry.getString("contentId"), entry);
        return new JSONObject().put("watchedImagePath", image);
    }

    /** {profileId, contentId, contentType} -> {}. */
    JSONObject historyRemove(Call c) throws Exception {
        profileHistory(ownProfile(c)).remove(c.data.optString("contentType") + ":" + c.data.optString("contentId"));
        return new JSONObject();
    }

    /** {versionCode} -> {available, versionCode, versionName, url, size, sha256} of the catalog's update package. */
    JSONObject updateCheck(Call c) throws Exception {
        JSONObject u = catalog.optJSONObject("update");
        if (u == null || u.getInt("versionCode") <= c.data.optInt("versionCode")) return new JSONObject().put("available", false);
        byte[] pkg = file(u.getString("file"));
        return new JSONObject().put("available", true).put("versionCode", u.getInt("versionCode"))
                .put("versionName", u.getString("versionName")).put("url", url(u.getString("file")))
                .put("size", pkg.length).put("sha256", hex(MessageDigest.getInstance("SHA-256").digest(pkg)));
    }

    /** {email, password} -> {token, refreshToken}; 401 on a wrong password. */
    JSONObject login(Call c) throws Exception {
        JSONObject u = find("users", "email", c.data.optString("email"));
        if (u == null || !u.getString("password").equals(c.data.optString("password"))) throw new Refusal(401, "BAD_CREDENTIALS");
        return issueTokens(u.getString("id"));
    }

    /** {} -> {profiles: [{id, name, hasPin}]} of the signed-in user. */
    JSONObject profileList(Call c) throws Exception {
        JSONArray out = new JSONArray(), all = list("profiles");
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.getString("userId").equals(c.user())) out.put(new JSONObject().put("id", p.getString("id")).put("name", p.getString("name")).put("hasPin", !p.isNull("pin"))
                    .put("isKids", p.optBoolean("isKids")).put("color", p.opt("color")).put("eyes", p.opt("eyes")).put("lashes", p.opt("lashes"))
                    .put("brows", p.opt("brows")).put("mouth", p.opt("mouth")));
        }
        return new JSONObject().put("profiles", out);
    }

    /**
     * The profile editor's saves: p.name {name}, p.pin.set {pin: 4 digits}, p.avatar {color, eyes, lashes, brows,
     * mouth}; each for {profileId} of the user, kept on the catalog's profile. -> {}. (The home rows, p.rows and
     * p.rows.set {rows}, are kept on the user.)
     */
    JSONObject profileUpdate(Call c) throws Exception {
        JSONObject p = find("profiles", "id", ownProfile(c));
        switch (c.op) {
            case "p.name":
                if (c.data.optString("name").isBlank()) throw new Refusal(400, "NAME_REQUIRED");
                p.put("name", c.data.getString("name"));
                break;
            case "p.pin.set":
                if (!c.data.optString("pin").matches("[0-9]{4}")) throw new Refusal(400, "PIN_INVALID");
                p.put("pin", c.data.getString("pin"));
                break;
            case "p.avatar":
                for (String k : new String[]{"color", "eyes", "lashes", "brows", "mouth"}) p.put(k, c.data.getInt(k));
        }
        return new JSONObject();
    }

    /** {profileId, pin} -> {valid}. */
    JSONObject verifyPin(Call c) throws Exception {
        JSONObject p = find("profiles", "id", ownProfile(c));
        return new JSONObject().put("valid", p.isNull("pin") || p.getString("pin").equals(c.data.optString("pin")));
    }

    /** {platform} -> hero slides (one per title), promo lines and the plan's texts. */
    JSONObject homeHero(Call c) throws Exception {
        JSONArray slides = new JSONArray(), titles = list("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            slides.put(new JSONObject().put("imageUrl", url(t.getString("backdrop"))).put("title", t.getString("title")).put("subtitle", t.getString("synopsis")));
        }
        return new JSONObject().put("slides", slides).put("promoLines", new JSONArray().put("Estrenos cada semana").put(" "))
                .put("planText", "Plan Familiar").put("primaryActionText", "Ver ahora").put("secondaryActionText", "M\u00e1s informaci\u00f3n");
    }

    final Map<String, Set<String>> lists = new HashMap<>();   // profile id -> title ids in its list

    /** {tab, profileId} -> {rows: [{id, title, items: [{id, type, title, subtitle, posterUrl, backdropUrl}]}]}. */
    JSONObject sectionRows(Call c) throws Exception {
        String tab = c.data.optString("tab");
        Set<String> mine = lists.getOrDefault(c.data.optString("profileId"), Set.of());
        Map<String, JSONArray> rows = new java.util.LinkedHashMap<>();
        JSONArray titles = list("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            String type = t.getString("type");
            JSONObject card = new JSONObject().put("id", t.getString("id")).put("type", type).put("title", t.getString("title"))
                    .put("subtitle", t.optString("genre")).put("posterUrl", url(t.getString("poster"))).put("backdropUrl", url(t.getString("backdrop")));
            if (type.equals("podcast")) card.put("trailerManifestPath", url("feed-" + t.getString("id") + ".xml"));
            String row = switch (tab) {
                case "Home" -> type.equals("podcast") ? null : "Tendencias";
                case "Movies" -> type.equals("movie") ? t.optString("genre") : null;
                case "Series" -> type.equals("series") ? t.optString("genre") : null;
                case "Podcasts" -> type.equals("podcast") ? "Programas" : null;
                case "New" -> t.optInt("year") >= 2023 ? "Novedades" : null;
                default -> mine.contains(t.getString("id")) ? "Mi lista" : null;
            };
            if (row != null) rows.computeIfAbsent(row, k -> new JSONArray()).put(card);
            if (tab.equals("Home") && !type.equals("podcast")) rows.computeIfAbsent(type.equals("movie") ? "Pel\u00edculas" : "Series", k -> new JSONArray()).put(card);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> r : rows.entrySet()) {
            out.put(new JSONObject().put("id", r.getKey().toLowerCase()).put("title", r.getKey()).put("items", r.getValue()));
        }
        return new JSONObject().put("rows", out);
    }

    /** {tab, type: "episode", profileId} -> the section's rows with their titles' episodes (of the catalog's seasons) as items. */
    JSONObject sectionEpisodes(Call c) throws Exception {
        JSONArray rows = sectionRows(c).getJSONArray("rows"), seasons = list("seasons");
        for (int r = 0; r < rows.length(); r++) {
            JSONArray titles = rows.getJSONObject(r).getJSONArray("items"), episodes = new JSONArray();
            for (int i = 0; i < titles.length(); i++) {
                for (int k = 0; k < seasons.length(); k++) {
                    JSONObject s = seasons.getJSONObject(k);
                    for (int j = 0; s.getString("titleId").equals(titles.getJSONObject(i).getString("id")) && j < s.getJSONArray("episodes").length(); j++) {
                        JSONObject e = s.getJSONArray("episodes").getJSONObject(j);
                        episodes.put(new JSONObject().put("id", String.valueOf(e.getInt("number"))).put("seriesId", s.getString("titleId"))
                                .put("seasonNumber", s.getInt("season")).put("type", "episode").put("title", e.getString("title")));
                    }
                }
            }
            rows.getJSONObject(r).put("items", episodes);
        }
        return new JSONObject().put("rows", rows);
    }

    /** {profileId, id, add} -> {inList}. */
    JSONObject setInList(Call c) throws Exception {
        Set<String> mine = lists.computeIfAbsent(ownProfile(c), k -> new HashSet<>());
        if (c.data.optBoolean("add")) mine.add(c.data.getString("id")); else mine.remove(c.data.getString("id"));
        return new JSONObject().put("inList", mine.contains(c.data.getString("id")));
    }

    // ---- transport ----

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                byte[] bytes = file(path.substring(7));
                if (bytes == null) throw new Refusal(404, "NOT_FOUND");
                send(ex, 200, bytes);
                return;
            }
            boolean pub = path.equals("/api/v1/gw/pub");
            if (!ex.getRequestMethod().equals("POST") || !(pub || path.equals("/api/v1/gw"))) throw new Refusal(404, "NOT_FOUND");
            byte[] body = ex.getRequestBody().readAllBytes();
            JSONObject env = new JSONObject(new String(body, StandardCharsets.UTF_8));
            SecretKey k = EnvelopeCrypto.deriveKey(key.getPrivate(), EnvelopeCrypto.publicKey(env.getString("epk")));
            JSONObject inner;
            try {
                inner = new JSONObject(EnvelopeCrypto.open(k, env.getString("iv"), env.getString("payload"), env.getString("tag")));
            } catch (Exception e) {
                throw new Refusal(400, "BAD_ENVELOPE");
            }
            Call c = new Call();
            c.op = inner.getString("op");
            c.data = inner.optJSONObject("data") != null ? inner.getJSONObject("data") : new JSONObject();
            c.deviceId = ex.getRequestHeaders().getFirst("X-Device-Id");
            received.add(c.op);
            if (!pub) authorize(ex, c, body);
            String[] sealed = EnvelopeCrypto.seal(k, answer(c).toString());
            send(ex, 200, new JSONObject().put("iv", sealed[0]).put("payload", sealed[1]).put("tag", sealed[2])
                    .toString().getBytes(StandardCharsets.UTF_8));
        } catch (Refusal r) {
            send(ex, r.status, r.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    void authorize(HttpExchange ex, Call c, byte[] body) throws Exception {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        c.userId = auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (c.userId == null) throw new Refusal(401, "TOKEN_INVALID");
        if (!c.op.equals("d.reg") && !devices.containsKey(c.deviceId)) throw new Refusal(403, "DEVICE_UNKNOWN");
        String ts = String.valueOf(ex.getRequestHeaders().getFirst("X-Timestamp"));
        String nonce = String.valueOf(ex.getRequestHeaders().getFirst("X-Nonce"));
        if (!ts.matches("\\d+") || Math.abs(System.currentTimeMillis() / 1000L - Long.parseLong(ts)) > 300) throw new Refusal(403, "STALE_REQUEST");
        if (!nonces.add(nonce)) throw new Refusal(403, "REPLAYED_NONCE");
        String sig = ex.getRequestHeaders().getFirst("X-Signature");
        if (sig == null || sig.isEmpty()) {
            if (SIGNED_OPS.contains(c.op)) throw new Refusal(403, "SIGNATURE_REQUIRED");
            return;
        }
        String canonical = "POST\n/api/v1/gw\n" + hex(MessageDigest.getInstance("SHA-256").digest(body)) + "\n" + ts + "\n"
                + nonce + "\n" + c.deviceId + "\n" + ex.getRequestHeaders().getFirst("X-Session-Id");
        Signature v = Signature.getInstance("SHA256withECDSA");
        v.initVerify(EnvelopeCrypto.publicKey(devices.get(c.deviceId)));
        v.update(canonical.getBytes(StandardCharsets.UTF_8));
        boolean ok;
        try {
            ok = v.verify(Base64.getDecoder().decode(sig));
        } catch (Exception e) {
            ok = false;
        }
        if (!ok) throw new Refusal(403, "BAD_SIGNATURE");
    }

    /**
     * {contentId, contentType, title} -> the title's stream URL with a Spanish subtitle track and its parts (catalog "streams"), or
     * STREAM_LIMIT_REACHED when the account's streams on other devices (catalog "activeStreams") reach its maxStreams (2 by default).
     */
    JSONObject playbackStart(Call c) throws Exception {
        String user = c.user();
        JSONArray elsewhere = new JSONArray(), active = list("activeStreams");
        for (int i = 0; i < active.length(); i++) {
            JSONObject a = active.getJSONObject(i);
            if (a.getString("userId").equals(user) && !a.getString("deviceId").equals(c.deviceId)) elsewhere.put(a);
        }
        JSONObject account = find("users", "id", user);
        int max = account == null ? 2 : account.optInt("maxStreams", 2);
        if (elsewhere.length() >= max) return new JSONObject().put("error", "STREAM_LIMIT_REACHED").put("maxStreams", max).put("streams", elsewhere);
        JSONObject s = find("streams", "contentId", c.data.getString("contentId"));
        if (s == null) throw new Refusal(404, "NO_STREAM");
        JSONObject subtitle = new JSONObject().put("language", "es").put("url", url("sample.es.vtt")).put("isForced", false);
        return new JSONObject().put("playbackUrl", url(s.getString("file"))).put("durationSeconds", s.optDouble("durationSeconds", 60))
                .put("subtitles", new JSONArray().put(subtitle)).put("chapters", s.optJSONArray("chapters"));
    }

    // ---- details and search (titles and seasons of the catalog; episode ids are "title/season/number") ----

    JSONObject card(JSONObject t) throws Exception {
        return new JSONObject().put("id", t.getString("id")).put("type", t.getString("type")).put("title", t.getString("title"))
                .put("poster", url(t.getString("poster"))).put("backdrop", url(t.getString("backdrop"))).put("year", t.optInt("year"))
                .put("duration", t.has("duration") ? t.get("duration") : JSONObject.NULL).put("genres", new JSONArray().put(t.optString("genre")));
    }

    /** {id, season?} -> the title's details; a series also gets the season's episodes; 404 for an unknown id. */
    JSONObject titleDetails(Call c) throws Exception {
        JSONObject t = find("titles", "id", c.data.optString("id"));
        if (t == null) throw new Refusal(404, "TITLE_NOT_FOUND");
        JSONObject o = card(t).put("synopsis", t.optString("synopsis")).put("director", t.optString("director")).put("genre", t.optString("genre"))
                .put("seasonCount", t.optInt("seasonCount", 1)).put("episodeRuntime", t.optInt("episodeRuntime"))
                .put("tags", new JSONArray().put(t.optString("genre")).put(String.valueOf(t.optInt("year"))))
                .put("cast", new JSONArray().put(new JSONObject().put("name", t.optString("director"))));
        JSONArray episodes = new JSONArray(), seasons = list("seasons");
        int season = c.data.optInt("season", 1);
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject s = seasons.getJSONObject(i);
            if (!s.getString("titleId").equals(t.getString("id")) || s.getInt("season") != season) continue;
            for (int j = 0; j < s.getJSONArray("episodes").length(); j++) {
                JSONObject e = s.getJSONArray("episodes").getJSONObject(j);
                episodes.put(new JSONObject().put("id", t.getString("id") + "/" + season + "/" + e.getInt("number")).put("season", season)
                        .put("number", e.getInt("number")).put("title", e.getString("title")).put("runtime", e.optInt("duration") / 60));
            }
        }
        return o.put("episodes", episodes);
    }

    /** The catalog title of {id}, or 404. */
    JSONObject title(Call c) throws Refusal {
        JSONObject t = find("titles", "id", c.data.optString("id"));
        if (t == null) throw new Refusal(404, "TITLE_NOT_FOUND");
        return t;
    }

    /** A podcast's feed (GET /files/feed-ID.xml): its episodes of the catalog's seasons as RSS items with their stream. */
    byte[] feed(String id) throws Exception {
        StringBuilder rss = new StringBuilder("<rss><channel><title>").append(find("titles", "id", id).getString("title")).append("</title>");
        JSONArray seasons = list("seasons");
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject s = seasons.getJSONObject(i);
            for (int j = 0; s.getString("titleId").equals(id) && j < s.getJSONArray("episodes").length(); j++) {
                JSONObject e = s.getJSONArray("episodes").getJSONObject(j);
                JSONObject stream = find("streams", "contentId", id + "/" + s.getInt("season") + "/" + e.getInt("number"));
                rss.append("<item><title>").append(e.getString("title")).append("</title>")
                        .append(stream == null ? "" : "<enclosure url=\"" + url(stream.getString("file")) + "\"/>").append("</item>");
            }
        }
        return rss.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** {id, type, lang, source} -> {text, detail, flag} of the title (a series' for its episodes). */
    JSONObject titleMeta(Call c) throws Exception {
        JSONObject t = find("titles", "id", c.data.optString("id").split("/")[0]);
        if (t == null) throw new Refusal(404, "TITLE_NOT_FOUND");
        return new JSONObject().put("text", t.getString("title")).put("detail", t.optString("genre") + " \u00b7 " + t.optInt("year")).put("flag", t.optInt("year") >= 2023);
    }

    /**
     * s.q {query, mode}: titles whose every word is in the title, genre or director (text) or in the
     * synopsis and genre (vibe), PAGE of them from its offset; s.rec: every title; s.rel {id}: the other titles of its
     * genre or type. Matching ignores case and accents. -> {groups: [{label, items}], items, nextOffset, hasMore}.
     */
    JSONObject search(Call c) throws Exception {
        String mode = c.data.optString("mode", "text");
        JSONObject of = find("titles", "id", c.data.optString("id"));
        String[] words = fold(c.data.optString("query")).trim().split("\\s+");
        JSONArray items = new JSONArray(), titles = list("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            String text = fold(mode.equals("vibe") ? t.optString("synopsis") + " " + t.optString("genre")
                    : t.optString("title") + " " + t.optString("genre") + " " + t.optString("director"));
            boolean match = switch (c.op) {
                case "s.rec" -> true;
                case "s.rel" -> of != null && !of.getString("id").equals(t.getString("id"))
                        && (of.optString("genre").equals(t.optString("genre")) || of.getString("type").equals(t.getString("type")));
                default -> java.util.Arrays.stream(words).allMatch(text::contains) && (mode.equals("vibe") || mode.equals("text") || mode.equals(t.getString("type")));
            };
            if (match) items.put(card(t));
        }
        int offset = c.op.equals("s.q") ? c.data.optInt("offset") : 0, end = c.op.equals("s.q") ? Math.min(items.length(), offset + PAGE) : items.length();
        JSONArray all = items;
        items = new JSONArray();
        for (int i = offset; i < end; i++) items.put(all.get(i));
        JSONArray groups = items.length() == 0 ? new JSONArray() : new JSONArray().put(new JSONObject().put("label", mode.equals("vibe") ? "Por vibra" : "Resultados").put("items", items));
        return new JSONObject().put("searchId", "q" + Math.abs(c.data.optString("query").hashCode())).put("groups", groups).put("items", items)
                .put("nextOffset", end).put("hasMore", end < all.length());
    }

    static String fold(String s) {
        return java.text.Normalizer.normalize(s.toLowerCase(), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static <T> Iterable<T> iterable(java.util.Iterator<T> it) {
        return () -> it;
    }
}
