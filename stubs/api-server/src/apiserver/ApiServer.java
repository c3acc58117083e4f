// Stand-in for the company's API server (not available): an in-memory store seeded from seed.json.
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers {@code POST /{module}/{action}} (a UTF-8 form, or multipart for {@code com/uploadImgs}) with
 * {@code {"msg":"ok","data":…}} or {@code {"msg":"<what the app shows>"}}, and serves uploaded files by GET.
 * Binds 127.0.0.1 only.
 */
public final class ApiServer {
    private final HttpServer http;
    private final Routes routes = new Routes();
    private final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    private ApiServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::handle);
    }

    /** Starts a server with a fresh store on 127.0.0.1:{@code port} (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Test hook: the live state (the lists of seed.json, "tokens", "sms"); change it only while no request runs. */
    public JSONObject store() {
        return routes.db;
    }

    /** Test hook: back to the seed (every write, token, sms code and upload forgotten). */
    public void reset() {
        synchronized (routes) {
            routes.db.clear();
            routes.db.putAll(Store.seed());
            routes.uploads.clear();
        }
    }

    /** Test hook: a valid token for the user with this id, as user/login would give. */
    public String issueToken(String userId) {
        synchronized (routes) {
            return routes.issueToken(userId);
        }
    }

    /** Test hook: how many requests have reached the server. */
    public int requestCount() {
        return requests.get();
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            // from the raw target: a path starting with "//" (the app's upload URL has one) is not an authority here
            String target = ex.getRequestURI().toString(), query = null;
            if (target.contains("?")) {
                query = target.substring(target.indexOf('?') + 1);
                target = target.substring(0, target.indexOf('?'));
            }
            String path = target.replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("uploads/")) {
                Store.Upload file;
                synchronized (routes) {
                    file = routes.uploads.get(path);
                }
                if (file == null) send(ex, 404, "application/json;charset=UTF-8", json(Store.obj("msg", "文件不存在")));
                else send(ex, 200, file.type.isEmpty() ? "application/octet-stream" : file.type, file.bytes);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            List<Store.Upload> files = new ArrayList<>();
            parseForm(query, params);
            byte[] body = Store.readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (type.startsWith("multipart/form-data") && boundary.find()) parseMultipart(body, boundary.group(1), params, files);
            else parseForm(new String(body, StandardCharsets.UTF_8), params);

            JSONObject answer = routes.answer(path, new Store.Req(params, files, baseUrl()));
            if (answer == null) send(ex, 404, "application/json;charset=UTF-8", json(Store.obj("msg", "接口不存在: " + path)));
            else send(ex, 200, "application/json;charset=UTF-8", json(answer));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", json(Store.obj("msg", "服务器错误")));
        } finally {
            ex.close();
        }
    }

    private static byte[] json(JSONObject o) {
        return JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: plain fields go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<Store.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headEnd, start);
            if (next < 0 || split < 0 || split > next) break;
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + headEnd.length, Math.max(split + headEnd.length, next - 2));
            String name = headerValue(headers, "(?:^|[;\\s])name=\"([^\"]*)\"");
            String filename = headerValue(headers, "filename=\"([^\"]*)\"");
            String type = headerValue(headers, "(?im)^content-type:\\s*(\\S+)");
            if (filename == null) params.put(name, new String(content, StandardCharsets.UTF_8));
            else files.add(new Store.Upload(name, filename, type == null ? "" : type, content));
            at = next;
        }
    }

    private static String headerValue(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
