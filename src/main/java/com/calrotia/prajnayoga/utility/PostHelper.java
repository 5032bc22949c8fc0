/*
 * Posts form fields to a URL over HttpURLConnection and returns the reply as one string.
 * performPostCall opens the connection, writes the body that getPostDataString builds, and reads
 * the reply only when the status is 200. Every exception, from a malformed URL to a timeout, ends
 * in a null return, and the finally block disconnects the connection on every path that opened
 * one.
 */
package com.calrotia.prajnayoga.utility;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a form POST (application/x-www-form-urlencoded, UTF-8) and hands back the response body.
 * It blocks, so callers run it off the main thread.
 */
public class PostHelper {

    /**
     * Returns the body of a 200 response, or null for any other status or when the request fails.
     * A null value is sent as an empty field.
     */
    public String performPostCall(String requestURL, HashMap<String, String> postDataParams, Context context) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            // The read timeout applies to each wait for data, so one call can block up to 15 s to
            // connect and up to 15 s on each read.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            // The writer is flushed and closed before getResponseCode, which sends the request, so
            // the whole body must already be written by then.
            writer.write(getPostDataString(postDataParams));
            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();
            L.m("post", requestURL + " response code " + responseCode);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder response = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            // readLine strips line endings, so a multi-line body comes back joined with no
            // separators between its lines.
            while ((line = br.readLine()) != null) {
                response.append(line);
            }
            br.close();
            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String getPostDataString(HashMap<String, String> params) throws Exception {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        // HashMap has no fixed order, so the fields may go out in any order. An empty map gives an
        // empty body.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // URLEncoder turns a space into + and & into %26, so key a with value "x y&z" is sent
            // as a=x+y%26z.
            result.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }
}
