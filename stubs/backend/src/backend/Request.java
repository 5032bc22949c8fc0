/*
 * Stand-in for the backend server's request parsing: the parameters the app sends, wherever it
 * puts them. Retrofit's @Query/@QueryMap go into the query string (also for POST), PostHelper
 * posts an application/x-www-form-urlencoded body, @Multipart calls and SignUp's photo upload
 * post multipart/form-data. param() looks a name up in all three, in that order.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

public final class Request {

    /** One part of a multipart body; also a reply that sends these bytes with this content type. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        public Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final Map<String, Part> parts = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        decodeInto(query, exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/")) {
            readParts(body, boundary(type));
        } else if (body.length > 0 && (lower.isEmpty() || lower.startsWith("application/x-www-form-urlencoded"))) {
            decodeInto(form, new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter from the query string, the form body or a multipart text part; null if absent. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        Part part = parts.get(name);
        return part != null && part.fileName == null ? part.text() : null;
    }

    /** The parameter trimmed, or "" if absent. */
    public String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    /** text (a parameter, or a number the store keeps as text) as a whole number; otherwise if it is none. */
    public static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A multipart part (file or text) by name; null if absent. */
    public Part part(String name) {
        return parts.get(name);
    }

    private static void decodeInto(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(key, value);
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart body without boundary");
    }

    /** Splits body at "--boundary" lines; each part is headers, a blank line, then its bytes. */
    private void readParts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        String name = null;
        String fileName = null;
        String contentType = "text/plain";
        int at = start;
        while (at < end) {
            int lineEnd = at;
            while (lineEnd < end && body[lineEnd] != '\n') {
                lineEnd++;
            }
            String line = new String(body, at, lineEnd - at, StandardCharsets.UTF_8).replace("\r", "");
            at = Math.min(lineEnd + 1, end);
            if (line.isEmpty()) {
                break;
            }
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring("content-type:".length()).trim();
            }
        }
        if (name != null) {
            byte[] data = new byte[Math.max(0, end - at)];
            System.arraycopy(body, at, data, 0, data.length);
            parts.putIfAbsent(name, new Part(name, fileName, contentType, data));
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int at) {
        if (at < body.length && body[at] == '\r') {
            at++;
        }
        if (at < body.length && body[at] == '\n') {
            at++;
        }
        return at;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** For the log line: every parameter, passwords masked, files by size. */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{", "}");
        Map<String, String> all = new LinkedHashMap<>(query);
        form.forEach(all::putIfAbsent);
        parts.forEach((k, p) -> all.putIfAbsent(k, p.fileName == null ? p.text() : "<" + p.data.length + " bytes " + p.contentType + ">"));
        all.forEach((k, v) -> joiner.add(k + "=" + (k.toLowerCase(Locale.ROOT).contains("password") ? "***" : v)));
        return joiner.toString();
    }
}
