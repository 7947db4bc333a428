/*
 * Performs one blocking HTTP request with a gzip-compressed JSON body and returns the reply body
 * as text. send opens and configures the connection, writes the body, then reads the reply, and
 * disconnects whenever openConnection returned a connection. A malformed URL or an invalid method
 * becomes an unchecked AnalyticsException. Other I/O errors, including error statuses surfaced by
 * getInputStream, reach the caller as IOException.
 */
package com.ui.analytics.reporting.Object.http;

import com.ui.analytics.trace.AnalyticsException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class HttpSender {

    public String send(String url, String content, String method) throws IOException {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = openConnection(url, method);
            writeBody(content, urlConnection);
            return readResponse(urlConnection);
        } catch (final ProtocolException | MalformedURLException e) {
            throw new AnalyticsException("Invalid analytics URL or HTTP method", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    private HttpURLConnection openConnection(String url, String method) throws IOException {
        URL requestUrl = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) requestUrl.openConnection();
        urlConnection.setRequestMethod(method);
        // Output must be enabled before getOutputStream can carry a body. The headers announce the
        // gzip body that writeBody produces and invite a gzip reply.
        urlConnection.setDoOutput(true);
        urlConnection.setRequestProperty("Content-Encoding", "gzip");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        return urlConnection;
    }

    private void writeBody(String content, HttpURLConnection urlConnection) throws IOException {
        // Closing the stream in try-with-resources writes the gzip trailer; without the close the
        // server would receive a truncated body.
        try (DataOutputStream printout = new DataOutputStream(new GZIPOutputStream(urlConnection.getOutputStream()))) {
            printout.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String readResponse(HttpURLConnection urlConnection) throws IOException {
        // For status codes of 400 and above, HttpURLConnection throws IOException here, so error
        // bodies are never read.
        InputStream body = urlConnection.getInputStream();
        // The request accepts gzip, so the server may compress its reply.
        if ("gzip".equalsIgnoreCase(urlConnection.getContentEncoding())) {
            body = new GZIPInputStream(body);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(body))) {
            StringBuilder builder = new StringBuilder();
            // readLine drops each line break, and every line gets a '\r' appended, so a body of
            // "a\nb" comes back as "a\rb\r".
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                builder.append(line);
                builder.append('\r');
            }
            return builder.toString();
        }
    }
}
