package services;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Replacement, on this machine, for the profile and texture service: serves the profiles, skins
 * and capes it is given, in the service's format (a base64 "textures" property with the skin and
 * cape addresses and the slim model), and answers 204 for an unknown profile.
 */
public class ProfileService
{
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    public final AtomicInteger profileRequests = new AtomicInteger();

    public ProfileService() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/session/")) profileRequests.incrementAndGet();
            // The lookup uses the path alone and ignores the query string, so a request asking for
            // a signed profile gets the same unsigned answer.
            byte[] body = files.get(path);
            exchange.sendResponseHeaders(body == null ? 204 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /**
     * The address is plain HTTP on the loopback interface, unlike the public session service,
     * which is reached over HTTPS.
     */
    public String address() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    /** Serves a profile with its skin (slim or not) and cape; either image may be null. */
    public void add(GameProfile profile, BufferedImage skin, boolean slim, BufferedImage cape) throws IOException
    {
        String id = profile.getId().toString().replace("-", "");
        JsonObject textures = new JsonObject();
        if (skin != null) textures.add("SKIN", texture(id + "/skin", skin, slim));
        if (cape != null) textures.add("CAPE", texture(id + "/cape", cape, false));
        JsonObject value = new JsonObject();
        value.addProperty("profileId", id);
        value.addProperty("profileName", profile.getName());
        value.add("textures", textures);
        JsonObject property = new JsonObject();
        property.addProperty("name", "textures");
        // The encoded value carries no timestamp and the profile no signature, unlike the public
        // service, which adds a timestamp and, when asked, a signature.
        property.addProperty("value", Base64.getEncoder().encodeToString(value.toString().getBytes(StandardCharsets.UTF_8)));
        JsonArray properties = new JsonArray();
        properties.add(property);
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", profile.getName());
        json.add("properties", properties);
        files.put("/session/minecraft/profile/" + id, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject texture(String name, BufferedImage image, boolean slim) throws IOException
    {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        files.put("/texture/" + name, png.toByteArray());
        JsonObject texture = new JsonObject();
        texture.addProperty("url", address() + "/texture/" + name);
        if (slim)
        {
            JsonObject metadata = new JsonObject();
            metadata.addProperty("model", "slim");
            texture.add("metadata", metadata);
        }
        return texture;
    }

    public void stop() { server.stop(0); }
}
