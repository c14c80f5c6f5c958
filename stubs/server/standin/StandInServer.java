/*
 * Stand-in for the parliament's XML API server, which cannot be had here. It answers each request
 * path from a file of the same path under a data folder (stubs/data, made for this project) and
 * with 404 for anything else. In the XML documents (the files that begin with "<?xml") the tokens
 * {{base}} (this server's URL), {{date+N}} (dd.MM.yyyy, today plus N days), {{dt+N HH:mm}}
 * (dd.MM.yyyy HH:mm) and {{ts+N HH:mm}} (yyyyMMddHHmmss) are filled in, so that sittings and news
 * stay current and media URLs point back here; every other file (the images) is served as its bytes.
 * The app is pointed at it with the system property privirel.api.url (see app.di.NetworkModule).
 * It serves with the JDK's own HTTP server, so that it needs nothing beyond the app's class path.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    private static final Pattern TOKEN = Pattern.compile("\\{\\{(base|date|dt|ts)(?:([+-]\\d+)(?: (\\d\\d:\\d\\d))?)?}}");

    private final File dataDir;
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private ExecutorService executor;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on the given port (0 for any free one) and returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public int requestCount() {
        return requests.get();
    }

    public void shutdown() throws IOException {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try {
            Answer answer = answer(exchange.getRequestURI().getRawPath());
            if (answer.type != null) {
                exchange.getResponseHeaders().set("Content-Type", answer.type);
            }
            exchange.sendResponseHeaders(answer.code, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** A status code with its content type (null for none) and body. */
    static final class Answer {
        final int code;
        final String type;
        final byte[] body;

        Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    Answer answer(String path) {
        File file = new File(dataDir, path.replaceFirst("^/+", ""));
        if (path.contains("..") || !file.isFile()) {
            return new Answer(404, null, new byte[0]);
        }
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            String text = new String(bytes, StandardCharsets.UTF_8);
            if (!text.startsWith("<?xml")) {
                return new Answer(200, URLConnection.guessContentTypeFromName(file.getName()), bytes);
            }
            return new Answer(200, "application/xml; charset=utf-8", fill(text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new Answer(500, null, new byte[0]);
        }
    }

    String fill(String text) {
        Matcher m = TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value;
            if (m.group(1).equals("base")) {
                value = baseUrl();
            } else {
                LocalDate day = LocalDate.now().plusDays(m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
                LocalTime time = m.group(3) == null ? LocalTime.MIDNIGHT : LocalTime.parse(m.group(3));
                switch (m.group(1)) {
                    case "date": value = day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")); break;
                    case "dt": value = day.atTime(time).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")); break;
                    default: value = day.atTime(time).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")); break;
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Runs the server alone: java standin.StandInServer [port] [data folder]. */
    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer(new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("stand-in server at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }
}
