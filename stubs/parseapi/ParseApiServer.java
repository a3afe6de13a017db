package parseapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the video-link parse services and the video host, which this machine can't reach:
 * a local HTTP server on 127.0.0.1. A shared link's last path segment names a video in its folder
 * (https://v.douyin.com/xyz/ names xyz.mp4); both parse APIs answer, in their own schemas, with a
 * title and the address where this server serves that video. Any other path answers 500.
 */
public final class ParseApiServer {

    private final HttpServer server;
    private final File videos;

    private ParseApiServer(File videos) throws IOException {
        this.videos = videos;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ParseApiServer start(File videos) throws IOException {
        return new ParseApiServer(videos);
    }

    /** The address of a path on this server, e.g. url("/api/videoparse2?url="). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        try {
            if (uri.getPath().equals("/api/videoparse2")) {
                String link = parameter(uri.getRawQuery(), "url");
                String name = videoName(link);
                JSONObject answer = name == null
                        ? new JSONObject().put("retCode", 404).put("succ", false)
                        : new JSONObject().put("retCode", 200).put("succ", true).put("data",
                        new JSONObject().put("text", title(name)).put("video", url("/video/" + name + ".mp4")));
                send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (uri.getPath().equals("/api/video_parse") && exchange.getRequestMethod().equals("POST")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String name = videoName(parameter(form, "url"));
                JSONObject answer = name == null
                        ? new JSONObject().put("code", 404).put("msg", "not found")
                        : new JSONObject().put("code", 200).put("data", new JSONObject()
                        .put("work_title", title(name)).put("work_url", url("/video/" + name + ".mp4")));
                send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (uri.getPath().startsWith("/video/")) {
                File video = new File(videos, new File(uri.getPath()).getName());
                if (video.isFile()) {
                    send(exchange, 200, Files.readAllBytes(video.toPath()));
                } else {
                    send(exchange, 404, new byte[0]);
                }
            } else {
                send(exchange, 500, new byte[0]);
            }
        } catch (JSONException e) {
            send(exchange, 500, new byte[0]);
        }
    }

    private String videoName(String link) {
        if (link == null) {
            return null;
        }
        String[] segments = URI.create(link.trim()).getPath().split("/");
        String name = segments.length == 0 ? "" : segments[segments.length - 1];
        return !name.isEmpty() && new File(videos, name + ".mp4").isFile() ? name : null;
    }

    private static String title(String name) {
        return "分享视频_" + name;
    }

    private static String parameter(String query, String key) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(key)) {
                return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
