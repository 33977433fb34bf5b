// Stand-in for the newbase app's servers (see StubServer and README):
//   https://server.example   GET /user/list, GET /circle/list (NetWorkManager): the lists in data/newbase-users.json
//                            and data/newbase-circles.json as {"code":200,"data":[...]}; GET /img/<name>: the
//                            placeholder picture data/newbase-placeholder.png, whatever picture the data names.
//   https://version.example  POST /checkAppVersion (RegisterActivity), form app_name, app_version, app_channel:
//                            code 1000; app_channel_status "2" with the update's texts when the newest version is
//                            above app_version, else "1". The newest version is the setting
//                            STUB_NEWBASE_NEWEST_VERSION (default 1.0.0, the app's own version), read per request.
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

class NewbaseStub {
  static void register() {
    StubServer.SITES.put("server.example", NewbaseStub::server);
    StubServer.SITES.put("version.example", NewbaseStub::version);
  }

  private static void server(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    if (path.equals("/user/list")) {
      list(ex, "newbase-users.json");
    } else if (path.equals("/circle/list")) {
      list(ex, "newbase-circles.json");
    } else if (path.startsWith("/img/")) {
      StubServer.send(ex, 200, "image/png", Files.readAllBytes(StubServer.data.resolve("newbase-placeholder.png")));
    } else {
      StubServer.send(ex, 404, "text/plain", ("no " + path).getBytes());
    }
  }

  private static void list(HttpExchange ex, String file) throws IOException {
    String items = Files.readString(StubServer.data.resolve(file));
    json(ex, "{\"code\":200,\"data\":" + items + "}");
  }

  private static void version(HttpExchange ex) throws IOException {
    if (!ex.getRequestURI().getPath().equals("/checkAppVersion")) {
      StubServer.send(ex, 404, "text/plain", "no such call".getBytes());
      return;
    }
    Map<String, String> form = new HashMap<>();
    for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    String newest = System.getenv().getOrDefault("STUB_NEWBASE_NEWEST_VERSION", "1.0.0");
    String installed = form.getOrDefault("app_version", "");
    if (compare(newest, installed) > 0) {
      json(ex, "{\"code\":1000,\"data\":{\"app_channel_status\":\"2\",\"title\":\"发现新版本 " + newest + "\","
          + "\"description\":\"当前版本 " + installed + "，新版本 " + newest + " 已发布，请更新后使用。\","
          + "\"app_download_url\":\"https://server.example/download/newbase-" + newest + ".apk\","
          + "\"color\":\"#00838F\",\"background_image\":\"https://server.example/img/update-bg.png\"}}");
    } else {
      json(ex, "{\"code\":1000,\"data\":{\"app_channel_status\":\"1\",\"title\":\"\",\"description\":\"\","
          + "\"app_download_url\":\"\",\"color\":\"\",\"background_image\":\"\"}}");
    }
  }

  /** Compares dotted versions number by number (1.10.0 is above 1.9.2); a missing or odd part counts as 0. */
  static int compare(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int d = Integer.compare(number(x, i), number(y, i));
      if (d != 0) {
        return d;
      }
    }
    return 0;
  }

  private static int number(String[] parts, int i) {
    try {
      return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static void json(HttpExchange ex, String body) throws IOException {
    StubServer.send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }
}
