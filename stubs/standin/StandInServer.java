/*
 * Stand-in for the parliament's XML API server, which cannot be had here. It answers each request
 * path from a file of the same path under a data folder (stubs/data, made for this project) and
 * with 404 for anything else. In the XML the tokens {{base}} (this server's URL), {{date+N}}
 * (dd.MM.yyyy, today plus N days), {{dt+N HH:mm}} (dd.MM.yyyy HH:mm) and {{ts+N HH:mm}}
 * (yyyyMMddHHmmss) are filled in, so that sittings and news stay current and media URLs point back here.
 * The app is pointed at it with the system property privirel.api.url (see app.di.NetworkModule).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class StandInServer {

    private static final Pattern TOKEN = Pattern.compile("\\{\\{(base|date|dt|ts)(?:([+-]\\d+)(?: (\\d\\d:\\d\\d))?)?}}");

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request.getRequestUrl().encodedPath());
            }
        });
    }

    /** Starts on the given port (0 for any free one) and returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        server.start(port);
        return baseUrl();
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    MockResponse answer(String path) {
        File file = new File(dataDir, path.replaceFirst("^/+", ""));
        if (path.contains("..") || !file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            String body = fill(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return new MockResponse().setHeader("Content-Type", "application/xml; charset=utf-8").setBody(body);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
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
