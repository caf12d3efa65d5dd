// Stand-in for the app's PHP backend (https://courses.example and https://learning.example,
// paths /app/backend/*.php): a JDK HttpServer on 127.0.0.1 with in-memory accounts and
// enrollments, the catalogue and content from stubs/courses.json and images from stubs/images/.
// Tests start it with BackendStub.start(0); alone: java -cp <android-all.jar> stubs/BackendStub.java 8080
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendStub {
    private static final Path DIR = Path.of("stubs");
    private final HttpServer server;
    private final JSONArray courses;
    /** Accounts; a user's id is its index + 1. */
    private final List<JSONObject> users = new ArrayList<>();
    /** Enrollment status by "userId:courseId"; absent means none. */
    private final Map<String, String> statuses = new HashMap<>();

    private BackendStub(int port) throws IOException, JSONException {
        courses = new JSONObject(Files.readString(DIR.resolve("courses.json"))).getJSONArray("courses");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/backend/", this::handle);
        server.start();
    }

    /** Starts the stub on 127.0.0.1; port 0 takes a free port. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend stub at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an account, as register.php does; returns its id, or -1 when the email is taken. */
    public synchronized int addUser(String name, String email, String password) {
        if (user(email) != null) return -1;
        users.add(new JSONObject(Map.of("id", users.size() + 1, "name", name, "email", email, "password", password)));
        return users.size();
    }

    /** The course owner's decision after checking a payment: "approved" or "expired". */
    public synchronized void setStatus(int userId, int courseId, String status) {
        statuses.put(userId + ":" + courseId, status);
    }

    private JSONObject user(String email) {
        for (JSONObject u : users) if (u.optString("email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private JSONObject course(int id) {
        for (int i = 0; i < courses.length(); i++) if (courses.optJSONObject(i).optInt("id") == id) return courses.optJSONObject(i);
        return null;
    }

    private static JSONObject answer(boolean success, String message) {
        return new JSONObject(Map.of("success", success, "message", message));
    }

    /** Chapters with their lessons (course page) or with their media, images as URLs (content). */
    private static JSONArray chapters(JSONArray src, String images, boolean content) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < src.length(); i++) {
            JSONObject ch = src.getJSONObject(i), o = new JSONObject().put("title", ch.getString("title"));
            if (!content) {
                o.put("lessons", ch.getJSONArray("lessons"));
            } else {
                JSONArray media = new JSONArray(), m = ch.getJSONArray("media");
                for (int j = 0; j < m.length(); j++) {
                    String type = m.getJSONObject(j).getString("type"), text = m.getJSONObject(j).getString("content");
                    media.put(new JSONObject().put("type", type).put("content", type.equals("image") ? images + text : text));
                }
                o.put("media", media);
            }
            out.put(o);
        }
        return out;
    }

    private static JSONObject summary(JSONObject c, String images) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : new String[] {"id", "title", "description", "price", "coming_soon"}) o.put(k, c.get(k));
        return o.put("image", images + c.getString("image"));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/app/backend/".length());
        if (path.startsWith("images/")) {
            Path file = DIR.resolve(path);
            boolean ok = path.matches("images/[\\w-]+\\.png") && Files.isRegularFile(file);
            send(ex, ok ? 200 : 404, "image/png", ok ? Files.readAllBytes(file) : new byte[0]);
            return;
        }
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String images = (host == null ? baseUrl() : "http://" + host) + "/app/backend/images/";
        int code = 200;
        JSONObject out;
        try {
            JSONObject in = "POST".equals(ex.getRequestMethod())
                    ? new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : new JSONObject();
            switch (path) {
                case "login.php": {
                    JSONObject u = user(in.optString("email"));
                    if (u == null || !u.optString("password").equals(in.optString("password"))) {
                        out = answer(false, "Invalid email or password");
                    } else {
                        JSONObject pub = new JSONObject().put("id", u.getInt("id")).put("name", u.getString("name")).put("email", u.getString("email"));
                        out = new JSONObject().put("success", true).put("user", pub);
                    }
                    break;
                }
                case "register.php":
                    if (in.optString("name").isEmpty() || in.optString("email").isEmpty() || in.optString("password").isEmpty()) {
                        out = answer(false, "All fields are required");
                    } else {
                        boolean added = addUser(in.optString("name"), in.optString("email"), in.optString("password")) > 0;
                        out = added ? answer(true, "Registration successful") : answer(false, "Email already registered");
                    }
                    break;
                case "forgot_password.php":
                    out = user(in.optString("email")) != null
                            ? answer(true, "A password reset link has been sent to " + in.optString("email"))
                            : answer(false, "No account found with this email");
                    break;
                case "getCourses.php": {
                    JSONArray list = new JSONArray();
                    for (int i = 0; i < courses.length(); i++) list.put(summary(courses.getJSONObject(i), images));
                    out = new JSONObject().put("courses", list);
                    break;
                }
                case "checkPaymentStatus.php":
                    out = new JSONObject().put("status", statuses.getOrDefault(q.get("user_id") + ":" + q.get("course_id"), "none"));
                    break;
                case "enroll.php": {
                    JSONObject c = course(in.optInt("course_id"));
                    String key = in.optInt("user_id") + ":" + in.optInt("course_id");
                    if (c == null) {
                        code = 404;
                        out = answer(false, "Course not found");
                    } else if (c.getBoolean("coming_soon")) {
                        out = answer(false, "This course is coming soon");
                    } else {
                        // A paid course waits for the owner's approval; a free one needs none.
                        if (!"approved".equals(statuses.get(key))) {
                            statuses.put(key, c.getString("price").equalsIgnoreCase("Free") ? "approved" : "pending");
                        }
                        out = new JSONObject().put("success", true).put("status", statuses.get(key));
                    }
                    break;
                }
                case "getCourseDetails.php":
                case "fetch_content.php": {
                    boolean content = path.equals("fetch_content.php");
                    JSONObject c = course(Integer.parseInt(q.getOrDefault("id", "")));
                    if (c == null) {
                        code = 404;
                        out = answer(false, "Course not found");
                    } else if (content && !"approved".equals(statuses.get(q.get("user_id") + ":" + c.getInt("id")))) {
                        code = 403;
                        out = answer(false, "This course is not unlocked for you");
                    } else {
                        out = content ? new JSONObject().put("title", c.getString("title")) : summary(c, images);
                        out.put("chapters", chapters(c.getJSONArray("chapters"), images, content));
                    }
                    break;
                }
                default:
                    code = 404;
                    out = answer(false, "No such endpoint");
            }
        } catch (JSONException | NumberFormatException e) {
            code = 400;
            out = answer(false, "Bad request");
        }
        send(ex, code, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
