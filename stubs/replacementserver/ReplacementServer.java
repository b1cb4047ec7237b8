/*
 * Replacement server: a small stand-in, on this machine, for the servers the app talks to (the main
 * backend, the meeting backend, the GTM gateway and the file, crash and update endpoints). It
 * answers from a seed file that the run names, which it reads again whenever the file changes, and
 * keeps what the app posts. Each request it handles is printed and logged.
 * Run: java ... replacementserver.ReplacementServer PORT SEED.json
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ReplacementServer {

    private final HttpServer server;
    private final File seedFile;
    private long seedModified = -1;
    private JSONObject seed = new JSONObject();
    private final List<String> log = new ArrayList<>();

    public ReplacementServer(int port, File seedFile) throws IOException {
        this.seedFile = seedFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        MainBackend.register(this);
        MeetingBackend.register(this);
        Gateway.register(this);
        CrashAndUpdate.register(this);
        OpenApi.register(this);
        AccessRecords.register(this);
        MeetingSign.register(this);
        PollingBackend.register(this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("replacement server on " + server.url());
    }

    /** http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The seed as the file holds it now. */
    public synchronized JSONObject seed() {
        if (seedFile.lastModified() != seedModified) {
            seedModified = seedFile.lastModified();
            try {
                seed = JSON.parseObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                seed = new JSONObject();
            }
        }
        return seed;
    }

    /** The seed's object under key, empty when missing. */
    public JSONObject seedObject(String key) {
        JSONObject value = seed().getJSONObject(key);
        return value == null ? new JSONObject() : value;
    }

    /** Every request handled so far, as "PATH BODY". */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** Serves path with handler; the handler's request is logged and printed first. */
    public void handle(String path, Handler handler) {
        server.createContext(path, exchange -> {
            try {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String text = new String(body, StandardCharsets.UTF_8);
                String entry = exchange.getRequestURI() + " " + (isText(exchange) ? text : "(" + body.length + " bytes)");
                synchronized (this) {
                    log.add(entry);
                }
                System.out.println("[server] " + exchange.getRequestMethod() + " " + entry);
                handler.handle(exchange, body);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
    }

    private static boolean isText(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type == null || !type.startsWith("multipart");
    }

    public static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The backends' reply envelope: code "0", the method name and its data. */
    public static void ok(HttpExchange exchange, String method, Object data) throws IOException {
        JSONObject reply = new JSONObject();
        reply.put("code", "0");
        reply.put("msg", "ok");
        reply.put("method", method);
        reply.put("data", data);
        send(exchange, 200, "application/json", JSON.toJSONString(reply, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue));
    }

    public static void fail(HttpExchange exchange, String method, String msg) throws IOException {
        JSONObject reply = new JSONObject();
        reply.put("code", "1");
        reply.put("msg", msg);
        reply.put("method", method);
        send(exchange, 200, "application/json", reply.toJSONString());
    }

    public interface Handler {
        void handle(HttpExchange exchange, byte[] body) throws IOException;
    }
}
