/*
 * Builds one multipart/form-data request body by hand over HttpURLConnection: a boundary line, the
 * part headers for the field "file", the raw file bytes, then the closing boundary. It then reads
 * the whole reply as UTF-8 text. All of this runs on the calling thread and blocks on file and
 * network I/O, so callers must call it off the main thread. Any exception on the way, from opening
 * the file to reading the reply, is printed and becomes a null result.
 */
package com.tm.yumi.ImageFile;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Sends a file to the upload server as a multipart/form-data POST.
 */
public class UploadUtils {

    /**
     * Multipart lines end in CRLF. The body uses it after each header line, after the blank line
     * that ends the part headers, and around the closing delimiter.
     */
    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";

    /**
     * Posts the file as the form field "file" to requestUrl and returns the server's answer, or
     * null when the request fails.
     */
    public static String uploadFile(File file, String requestUrl) {
        // A random UUID is the boundary, so it is unlikely to occur inside the file bytes. The
        // same string goes into the Content-Type header and into both delimiters.
        String boundary = UUID.randomUUID().toString();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            out.writeBytes(PREFIX + boundary + LINE_END);
            out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END);
            out.writeBytes("Content-Type: application/octet-stream" + LINE_END + LINE_END);
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // The closing delimiter is the boundary with "--" on both sides. For boundary "abc"
            // the body ends "\r\n--abc--\r\n".
            out.writeBytes(LINE_END + PREFIX + boundary + PREFIX + LINE_END);
            out.flush();
            out.close();

            // A status other than 2xx makes getInputStream throw, which answers null.
            InputStream answer = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while ((len = answer.read(buffer)) != -1) {
                body.write(buffer, 0, len);
            }
            answer.close();
            conn.disconnect();
            return body.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
