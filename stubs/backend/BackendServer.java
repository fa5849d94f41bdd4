// Stand-in for the app's server: serves ApiService's endpoints from /backend/data.json on 127.0.0.1:8088.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Lists are paged by 10 (page 1 is the first; a page past the end is empty). The customers, and each
 * customer's saved and liked articles and saved experts, are kept in memory until stop(); start()
 * after stop() reloads the data and forgets them.
 */
public class BackendServer {

    public static final int PORT = 8088;
    public static final int PAGE_SIZE = 10;

    public static HttpServer server;
    public static JsonObject data;
    public static byte[] image;
    public static Map<Integer, Set<Integer>> savedArticles, likedArticles, savedExperts;
    // the customers by e-mail
    public static Map<String, JsonObject> customers;

    public static synchronized void start() {
        if (server != null) return;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
             InputStream png = BackendServer.class.getResourceAsStream("/backend/image.png")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            image = png.readAllBytes();
            savedArticles = new HashMap<>();
            likedArticles = new HashMap<>();
            savedExperts = new HashMap<>();
            customers = new HashMap<>();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        boolean post = "POST".equals(exchange.getRequestMethod());
        int customer = q.containsKey("customerId") ? Integer.parseInt(q.get("customerId")) : 0;
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        int id = p.length > 2 && p[2].matches("\\d+") ? Integer.parseInt(p[2]) : -1;
        if (p[0].equals("images")) {
            send(exchange, 200, "image/png", image);
            return;
        }
        JsonElement answer = null;
        String route = (post ? "POST " : "GET ") + String.join("/", p).replaceAll("/\\d+", "/{id}");
        JsonObject item;
        switch (route) {
            case "GET api/ads/settings":
                answer = data.get("AdSettings");
                break;
            case "GET api/app/settings":
                answer = data.get("AppSettings");
                break;
            case "GET api/categories":
                answer = data.get("Categories");
                break;
            case "GET api/categories/{id}/articles":
                if (find("Categories", "Id", id) == null) break;
                answer = page(articles("CategoryId", id, customer, "detail"), page);
                break;
            case "GET api/experts":
                answer = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("Experts"))
                    answer.getAsJsonArray().add(expert(e.getAsJsonObject(), customer));
                break;
            case "GET api/experts/{id}":
                if ((item = find("Experts", "Id", id)) == null) break;
                answer = new JsonArray();
                answer.getAsJsonArray().add(expert(item, customer));
                break;
            case "GET api/experts/{id}/articles":
                if (find("Experts", "Id", id) == null) break;
                answer = page(articles("ExpertId", id, customer, "detail"), page);
                break;
            case "POST api/experts/{id}/save":
                if ((item = find("Experts", "Id", id)) == null) break;
                boolean expertSaved = toggle(savedExperts, customer, id);
                answer = expert(item, customer);
                answer.getAsJsonObject().addProperty("ActionSave", expertSaved);
                break;
            case "GET api/articles/{id}":
                if ((item = find("Articles", "Id", id)) == null) break;
                answer = article(item, customer, "content");
                break;
            case "POST api/articles/{id}/like":
            case "POST api/articles/{id}/save":
                if ((item = find("Articles", "Id", id)) == null) break;
                boolean on = toggle(route.endsWith("like") ? likedArticles : savedArticles, customer, id);
                if (route.endsWith("like"))
                    item.addProperty("FavCount", item.get("FavCount").getAsInt() + (on ? 1 : -1));
                answer = article(item, customer, "detail");
                answer.getAsJsonObject().addProperty("ActionSave", on);
                break;
            case "GET api/search":
                String text = q.getOrDefault("text", "").toLowerCase();
                JsonArray categories = new JsonArray(), found = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("Categories"))
                    if (c.getAsJsonObject().get("Name").getAsString().toLowerCase().contains(text))
                        categories.add(c);
                for (JsonElement a : data.getAsJsonArray("Articles")) {
                    JsonObject article = a.getAsJsonObject();
                    String category = find("Categories", "Id", article.get("CategoryId").getAsInt()).get("Name").getAsString();
                    if (article.get("Title").getAsString().toLowerCase().contains(text)
                            || category.toLowerCase().contains(text))
                        found.add(article(article, customer, "summary"));
                }
                answer = new JsonObject();
                answer.getAsJsonObject().add("Category", categories);
                answer.getAsJsonObject().add("Article", found);
                break;
            case "GET api/salons/home":
                JsonArray home = new JsonArray();
                for (JsonElement c : page(data.getAsJsonArray("Countries"), page)) {
                    JsonObject country = c.getAsJsonObject().deepCopy();
                    country.add("Salons", salons(country.get("CountryId").getAsInt()));
                    home.add(country);
                }
                answer = new JsonObject();
                answer.getAsJsonObject().add("SalonHome", home);
                answer.getAsJsonObject().add("Countries", data.get("Countries"));
                break;
            case "GET api/countries/{id}/salons":
                if (find("Countries", "CountryId", id) == null) break;
                answer = page(salons(id), page);
                break;
            case "GET api/salons/{id}":
                answer = find("Salons", "Id", id);
                break;
            case "POST api/customers/login":
                JsonObject user = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!user.has("Email")) break;
                // a new e-mail makes a customer; a known one gets the same customer again
                answer = customers.computeIfAbsent(user.get("Email").getAsString(), email -> {
                    user.addProperty("Id", customers.size() + 1);
                    return user;
                });
                break;
        }
        if (answer == null)
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        else
            send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        return q;
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static JsonObject find(String list, String key, int id) {
        for (JsonElement e : data.getAsJsonArray(list))
            if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    public static JsonArray page(JsonArray all, int page) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++)
            part.add(all.get(i));
        return part;
    }

    public static Set<Integer> of(Map<Integer, Set<Integer>> state, int customer) {
        return state.computeIfAbsent(customer, c -> new HashSet<>());
    }

    // true when the id is now in the customer's set
    public static boolean toggle(Map<Integer, Set<Integer>> state, int customer, int id) {
        Set<Integer> set = of(state, customer);
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    public static JsonArray salons(int countryId) {
        JsonArray list = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("Salons"))
            if (s.getAsJsonObject().get("CountryId").getAsInt() == countryId) list.add(s);
        return list;
    }

    public static JsonArray articles(String key, int id, int customer, String shape) {
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("Articles"))
            if (a.getAsJsonObject().get(key).getAsInt() == id) list.add(article(a.getAsJsonObject(), customer, shape));
        return list;
    }

    public static JsonObject expert(JsonObject expert, int customer) {
        JsonObject e = expert.deepCopy();
        e.addProperty("IsCustomerSaved", of(savedExperts, customer).contains(expert.get("Id").getAsInt()));
        return e;
    }

    // shape: "summary" (ArticleSummary), "detail" (ArticleDetail) or "content" (ArticleContent, with
    // Details: the list of sections)
    public static JsonObject article(JsonObject article, int customer, String shape) {
        int id = article.get("Id").getAsInt();
        JsonObject category = find("Categories", "Id", article.get("CategoryId").getAsInt());
        JsonObject expert = find("Experts", "Id", article.get("ExpertId").getAsInt());
        JsonObject a = new JsonObject();
        for (String key : new String[]{"Id", "CategoryId", "Title", "SubTitle", "Image", "FavCount"})
            a.add(key, article.get(key));
        a.addProperty("CategoryName", category.get("Name").getAsString());
        a.add("Expert", expert);
        a.addProperty("IsCustomerSaved", of(savedArticles, customer).contains(id));
        a.addProperty("IsCustomerFav", of(likedArticles, customer).contains(id));
        if (shape.equals("summary")) {
            a.addProperty("Name", category.get("Name").getAsString());
            return a;
        }
        a.add("ExpertId", article.get("ExpertId"));
        a.addProperty("ExpertName", expert.get("Name").getAsString());
        if (shape.equals("content"))
            a.add("Details", article.get("Details"));
        return a;
    }
}
