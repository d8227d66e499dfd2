/*
 * Data stand-in for the four outside services the app reads, none of which can be reached here: the
 * football data API (version 1), the RSS-to-JSON service, the video search API and the static stadium
 * list. A MockWebServer Dispatcher that computes each answer from the files of a data folder
 * (stubs/data, or a folder a test writes). On the test class path only.
 */
package id.talsarix.worldcup2k18.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DataStandIn extends Dispatcher {

    private final File folder;

    public DataStandIn(File folder) {
        this.folder = folder;
    }

    /**
     * Starts a MockWebServer on loopback that answers through the dispatcher, and points the app's
     * api.server setting at it.
     */
    public static MockWebServer serve(Dispatcher dispatcher) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start();
        System.setProperty("api.server", server.url("/").toString());
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        try {
            switch (url.encodedPath()) {
                // Only competition 467 is answered on these paths, and any other competition gets
                // 404, unlike the football-data API, which serves other competitions too.
                case "/v1/competitions/467/leagueTable":
                case "/v1/competitions/467/teams":
                case "/v1/competitions/467/fixtures":
                    return ok(read(path.get(3) + ".json"));
                case "/v1/api.json":
                    return ok(news(url.queryParameter("count")));
                case "/youtube/v3/search":
                    // Any key parameter is ignored, while the YouTube Data API refuses a search
                    // that carries no valid key.
                    return ok(videos(url.queryParameter("q"), url.queryParameter("maxResults")));
                case "/worldcup2k18/stadium.json":
                    return ok(read("stadium.json"));
            }
            if (path.size() >= 3 && path.get(0).equals("v1") && path.get(1).equals("teams")) {
                String team = "/teams/" + path.get(2);
                if (path.size() == 3) {
                    for (JsonElement item : json("teams.json").getAsJsonArray("teams")) {
                        if (href(item, "self").endsWith(team)) {
                            return ok(item);
                        }
                    }
                } else if (path.size() == 4 && path.get(3).equals("fixtures")) {
                    JsonArray fixtures = new JsonArray();
                    for (JsonElement item : json("fixtures.json").getAsJsonArray("fixtures")) {
                        if (href(item, "homeTeam").endsWith(team) || href(item, "awayTeam").endsWith(team)) {
                            fixtures.add(item);
                        }
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("count", fixtures.size());
                    answer.add("fixtures", fixtures);
                    return ok(answer);
                } else if (path.size() == 4 && path.get(3).equals("players")) {
                    JsonElement players = json("players.json").get(path.get(2));
                    JsonObject answer = new JsonObject();
                    answer.add("players", players == null ? new JsonArray() : players);
                    return ok(answer);
                }
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse ok(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
    }

    private JsonObject json(String name) throws IOException {
        return new JsonParser().parse(read(name)).getAsJsonObject();
    }

    private static String href(JsonElement item, String link) {
        return item.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject(link).get("href").getAsString();
    }

    /**
     * The folder's RSS 2.0 feed as the RSS-to-JSON service gives it, at most count items.
     */
    private JsonObject news(String count) throws Exception {
        NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(folder, "news.xml")).getElementsByTagName("item");
        SimpleDateFormat rss = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        SimpleDateFormat plain = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        plain.setTimeZone(TimeZone.getTimeZone("UTC"));
        int limit = count == null ? Integer.MAX_VALUE : Integer.parseInt(count);
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.getLength() && i < limit; i++) {
            Element item = (Element) items.item(i);
            JsonObject news = new JsonObject();
            news.addProperty("title", text(item, "title"));
            news.addProperty("pubDate", plain.format(rss.parse(text(item, "pubDate"))));
            news.addProperty("link", text(item, "link"));
            news.addProperty("author", text(item, "author"));
            news.addProperty("description", text(item, "description"));
            news.addProperty("content", text(item, "content:encoded"));
            JsonObject enclosure = new JsonObject();
            NodeList enclosures = item.getElementsByTagName("enclosure");
            if (enclosures.getLength() > 0) {
                enclosure.addProperty("link", ((Element) enclosures.item(0)).getAttribute("url"));
            }
            news.add("enclosure", enclosure);
            list.add(news);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add("items", list);
        return answer;
    }

    private static String text(Element item, String tag) {
        NodeList nodes = item.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    /**
     * The videos whose title or description holds every word of q, case ignored; at most maxResults.
     */
    private JsonObject videos(String q, String maxResults) throws IOException {
        String[] words = q == null ? new String[0] : q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        // Without maxResults every match is returned, unlike YouTube search, which defaults to 5
        // results.
        int limit = maxResults == null ? Integer.MAX_VALUE : Integer.parseInt(maxResults);
        JsonArray list = new JsonArray();
        for (JsonElement item : json("videos.json").getAsJsonArray("items")) {
            JsonObject snippet = item.getAsJsonObject().getAsJsonObject("snippet");
            String text = (snippet.get("title").getAsString() + " " + snippet.get("description").getAsString())
                    .toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                // A video matches only when each lowercased word of q is a substring of its title
                // or description, and matches keep the order of videos.json rather than YouTube's
                // relevance ranking.
                all &= text.contains(word);
            }
            if (all && list.size() < limit) {
                list.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "youtube#searchListResponse");
        answer.add("items", list);
        return answer;
    }
}
