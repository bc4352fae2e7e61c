// Stand-in for the upload server that ImageFile/TUploadFile names: it takes the multipart POST of
// UploadUtils, stores the file in a folder and answers the JSON that AsyncHeadUpTask reads.
package upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The upload server stand-in: any path accepts a multipart/form-data POST, stores its file part
 * under its file name in the folder and answers {"commonACK":"111111"}; when nothing was stored it
 * answers {"commonACK":"000000"}.
 */
public class UploadServer {

    /** Starts the server on 127.0.0.1:port (0 picks a free port) storing into folder. */
    public static HttpServer start(int port, final File folder) throws IOException {
        folder.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] answer = ("{\"commonACK\":\"" + (store(exchange, folder) ? "111111" : "000000") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        return server;
    }

    /** Usage: UploadServer PORT FOLDER */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("upload server on port " + server.getAddress().getPort());
    }

    /** Writes the first part that has a file name; true when the whole part was written. */
    private static boolean store(HttpExchange exchange, File folder) {
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
                return false;
            }
            String delimiter = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the body.
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
            int start = body.indexOf(delimiter);
            while (start >= 0) {
                int end = body.indexOf("\r\n" + delimiter, start + delimiter.length());
                if (end < 0) {
                    return false;
                }
                String part = body.substring(start + delimiter.length() + 2, end);
                int headersEnd = part.indexOf("\r\n\r\n");
                String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
                int name = headers.indexOf("filename=\"");
                if (name >= 0) {
                    String fileName = new File(headers.substring(name + 10, headers.indexOf('"', name + 10))).getName();
                    if (fileName.isEmpty()) {
                        return false;
                    }
                    File file = new File(folder, fileName);
                    byte[] data = part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(data);
                    out.close();
                    return file.length() == data.length;
                }
                start = end + 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
