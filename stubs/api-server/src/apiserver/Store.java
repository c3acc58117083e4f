// Stand-in for the company's API server (not available): an in-memory store seeded from seed.json.
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The server's state (seed.json plus every write since) and the helpers the routes read it with. */
class Store {
    static final int PAGE_SIZE = 10;

    /** The whole state: the lists of seed.json plus "tokens" (token → user id) and "sms" (phone → code). */
    final JSONObject db;

    Store() {
        db = seed();
    }

    static JSONObject seed() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A request as the routes see it: its form fields, its uploaded files, and the user its token names. */
    static final class Req {
        final Map<String, String> params;
        final List<Upload> files;
        final String baseUrl;
        JSONObject user;

        Req(Map<String, String> params, List<Upload> files, String baseUrl) {
            this.params = params;
            this.files = files;
            this.baseUrl = baseUrl;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String msg) {
            String v = p(key);
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(p("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        String uid() {
            return user.getString("id");
        }
    }

    /** One file part of a multipart upload. */
    static final class Upload {
        final String name, filename, type;
        final byte[] bytes;

        Upload(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by a route to answer {"msg": message} instead of "ok". */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    // ---- reading the store ----

    JSONArray list(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    JSONObject map(String name) {
        JSONObject m = db.getJSONObject(name);
        if (m == null) db.put(name, m = new JSONObject(true));
        return m;
    }

    static List<JSONObject> rows(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : rows(list(name))) if (test.test(o)) out.add(o);
        return out;
    }

    JSONObject first(String name, Predicate<JSONObject> test) {
        List<JSONObject> found = where(name, test);
        return found.isEmpty() ? null : found.get(0);
    }

    JSONObject byId(String name, String id) {
        return first(name, o -> id.equals(o.getString("id")));
    }

    JSONObject needId(String name, String id, String msg) {
        JSONObject o = byId(name, id);
        if (o == null) throw new Fail(msg);
        return o;
    }

    /** The next free id of a list: one more than the largest numeric id in it. */
    String newId(String name) {
        long max = 0;
        for (JSONObject o : rows(list(name))) {
            try {
                max = Math.max(max, Long.parseLong(o.getString("id")));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    JSONObject add(String name, JSONObject row) {
        row.put("id", newId(name));
        list(name).add(row);
        return row;
    }

    /** The name of category {@code id} in the list {@code code} of com/category ("" when none). */
    String catName(String code, String id) {
        for (JSONObject c : rows(map("categories").getJSONArray(code))) {
            if (c.getString("id").equals(id)) return c.getString("name");
        }
        return "";
    }

    // ---- building answers ----

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** A copy of the given fields of {@code src} (fields it lacks are left out). */
    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) if (src.containsKey(k)) o.put(k, src.get(k));
        return o;
    }

    /** Page {@code page} (from 1) of {@code items}, ten to a page. */
    static <T> List<T> page(List<T> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    static <T> List<T> sorted(List<T> items, Comparator<T> order) {
        List<T> out = new ArrayList<>(items);
        out.sort(order);
        return out;
    }

    static Comparator<JSONObject> desc(String key) {
        return (a, b) -> Double.compare(num(b, key), num(a, key));
    }

    static Comparator<JSONObject> newestFirst(String timeKey) {
        return (a, b) -> {
            int c = b.getString(timeKey).compareTo(a.getString(timeKey));
            return c != 0 ? c : Double.compare(num(b, "id"), num(a, "id"));
        };
    }

    static double num(JSONObject o, String key) {
        try {
            return Double.parseDouble(String.valueOf(o.get(key)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- matching request params ----

    /** A filter param that the screens leave empty, or send as "0" / "-111", means "any". */
    static boolean any(String filter) {
        return filter.isEmpty() || filter.equals("0") || filter.equals("-111");
    }

    static boolean matches(String filter, Object value) {
        return any(filter) || filter.equals(String.valueOf(value));
    }

    /** Whether a comma-separated list of ids holds {@code id}. */
    static boolean csvHas(String csv, String id) {
        for (String s : (csv == null ? "" : csv).split(",")) if (s.trim().equals(id)) return true;
        return false;
    }

    /** Keyword search: an empty keyword finds everything, otherwise any of the texts must contain it. */
    static boolean found(String keyword, String... texts) {
        if (keyword.isEmpty()) return true;
        for (String t : texts) if (t != null && t.toLowerCase().contains(keyword.toLowerCase())) return true;
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
