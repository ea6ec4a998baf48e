/*
 * Checks that callInstanceHeader sends the access_token header and getApiServices does not. A
 * local HTTP server records each request's path, form body and that header, and it answers every
 * request with the same category JSON.
 */
package com.app.io.rezo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.GetCategoryListPojo;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetroClientTest {

    private HttpServer server;
    /**
     * Holds one entry per request, in arrival order, as path, body and header.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // getFirst yields null when the header is absent, and string concatenation renders
            // that as null.
            seen.add(exchange.getRequestURI().getPath() + " " + body.toString("UTF-8") + " "
                    + exchange.getRequestHeaders().getFirst("access_token"));
            byte[] reply = "{\"body\":[{\"sub_categories\":[{\"category_id\":7,\"category_name\":\"Plumbing\"}]}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Points RetroClient at this server before each test makes its calls.
        RetroClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    @Test
    public void tokenGoesInTheHeaderOnlyForTheSignedInClient() throws Exception {
        GetCategoryListPojo categories = RetroClient.callInstanceHeader("tok-1").create(RetroInterface.class)
                .getCategories(3).execute().body();
        // Proves that the canned reply parses through the sub_categories and category_name fields.
        assertEquals("Plumbing", categories.getBody().get(0).getSubCategories().get(0).getCategoryName());
        RetroClient.getApiServices().getCategories(4).execute();

        // getCategories(3) posts service_id=3 to /sub_categories; only the first client, built
        // with the header, sends tok-1, and the second is recorded as null.
        assertEquals("/sub_categories service_id=3 tok-1", seen.get(0));
        assertEquals("/sub_categories service_id=4 null", seen.get(1));
    }
}
