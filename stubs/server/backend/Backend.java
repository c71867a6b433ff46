package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

/**
 * Stand-in for the app's backend: a MockWebServer at base_url answering PATH with stubs/backend/PATH.json
 * or, slowly, the file stubs/backend/PATH.
 */
public class Backend {
    public static MockWebServer start(String baseUrl) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                File file = new File("stubs/backend" + request.getPath());
                File json = new File(file + ".json");
                try {
                    return json.isFile() ? new MockResponse().setBody(new Buffer().write(Files.readAllBytes(json.toPath())))
                            : new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())))
                            .setBodyDelay(500, TimeUnit.MILLISECONDS);
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        HttpUrl url = HttpUrl.get(baseUrl);
        server.start(InetAddress.getByName(url.host()), url.port());
        return server;
    }
}
