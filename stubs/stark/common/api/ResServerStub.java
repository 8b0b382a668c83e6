// Stand-in for the resource server behind StkResApi, on loopback: GET
// /api/tag/getTagResourceList/<tag id> gets the resources of stubs/res_server.json that list that tag
// id, maybe none.
package stark.common.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ResServerStub {

    private static final String PATH = "/api/tag/getTagResourceList/";

    public final JsonArray resources;

    private final HttpServer mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    public ResServerStub() throws IOException {
        resources = JsonParser.parseString(Files.readString(Paths.get("stubs", "res_server.json"))).getAsJsonArray();
        mServer.createContext(PATH, exchange -> {
            String tag = exchange.getRequestURI().getPath().substring(PATH.length());
            JsonObject answer = new JsonObject();
            JsonArray data = new JsonArray();
            for (JsonElement resource : resources) {
                if (resource.getAsJsonObject().getAsJsonArray("tagIds").contains(new JsonPrimitive(tag))) {
                    data.add(resource);
                }
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", data);
            byte[] body = answer.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    /**
     * @return the scheme and host to set as StkResApi.HOST_PROPERTY
     */
    public String host() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }
}
