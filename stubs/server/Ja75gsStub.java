// Stand-in for the ja75gs app's servers (see StubServer and README):
// - proxy-one.example, proxy-two.example: the proxy images the app reads its API address from
//   (GetUrlUtils): any /icon/... answers the AES-wrapped {pact_url, domain_url} of the API server;
// - api.chatapp.example: BaseApi's two POST calls, each with the AES-wrapped JSON request in the `req`
//   query parameter, answered as {code, msg, data} with data the AES-wrapped JSON (NetWordResult):
//   /v1/svc/v1/loadData (code 1000 when the app's version is older than LATEST_VERSION, else 10010,
//   data the LoadData with staticUrl) and /v1/svc/user (`size` users of the requested `sex` for the
//   requested `page`, from data/ja75gs-users.tsv, paging wraps around);
// - static.chatapp.example: data/ja75gs-placeholder.png for any /upload/... path.
// The AES key and IV are those of the app's AESStringUtil (AES/CBC/PKCS5Padding, Base64).
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Ja75gsStub {
  static final String API_HOST = "api.chatapp.example";
  static final String STATIC_URL = "https://static.chatapp.example/";
  /** The newest app version the update check knows. */
  static final String LATEST_VERSION = "2.0.0";
  private static final byte[] KEY = "ja75gs#chat#2019".getBytes(StandardCharsets.UTF_8);
  private static final byte[] IV = "0192837465abcdef".getBytes(StandardCharsets.UTF_8);
  private static final Pattern JSON_STRING = Pattern.compile("\"(\\w+)\":\"((?:[^\"\\\\]|\\\\.)*)\"");

  static void register() {
    StubServer.SITES.put("proxy-one.example", Ja75gsStub::proxy);
    StubServer.SITES.put("proxy-two.example", Ja75gsStub::proxy);
    StubServer.SITES.put(API_HOST, Ja75gsStub::api);
    StubServer.SITES.put("static.chatapp.example", Ja75gsStub::statics);
  }

  static void proxy(HttpExchange ex) throws IOException {
    if (!ex.getRequestURI().getPath().startsWith("/icon/")) {
      StubServer.send(ex, 404, "text/plain", "not found".getBytes());
      return;
    }
    String address = "{\"pact_url\":\"https://\",\"domain_url\":\"" + API_HOST + "/\"}";
    StubServer.send(ex, 200, "text/plain", aes(Cipher.ENCRYPT_MODE, address).getBytes(StandardCharsets.UTF_8));
  }

  static void api(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    if (!path.equals("/v1/svc/v1/loadData") && !path.equals("/v1/svc/user")) {
      StubServer.send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"not found\"}".getBytes());
      return;
    }
    Map<String, String> req = request(ex.getRequestURI().getRawQuery());
    if (!ex.getRequestMethod().equals("POST") || req == null) {
      StubServer.send(ex, 400, "application/json", "{\"code\":400,\"msg\":\"bad request\"}".getBytes());
      return;
    }
    System.out.println("  req " + req);
    if (path.equals("/v1/svc/v1/loadData")) {
      int code = NewbaseStub.compare(req.getOrDefault("appVersion", ""), LATEST_VERSION) < 0 ? 1000 : 10010;
      answer(ex, code, "{\"staticUrl\":" + q(STATIC_URL) + "}");
    } else {
      answer(ex, 1000, users(Integer.parseInt(req.get("size")), Integer.parseInt(req.get("sex")), Integer.parseInt(req.get("page"))));
    }
  }

  static void statics(HttpExchange ex) throws IOException {
    if (ex.getRequestURI().getPath().startsWith("/upload/")) {
      StubServer.send(ex, 200, "image/png", Files.readAllBytes(StubServer.data.resolve("ja75gs-placeholder.png")));
    } else {
      StubServer.send(ex, 404, "text/plain", "not found".getBytes());
    }
  }

  /** size users of this sex, page counted from 1; the pages wrap around the users of that sex. */
  static String users(int size, int sex, int page) throws IOException {
    List<String[]> matching = new ArrayList<>();
    for (String line : Files.readAllLines(StubServer.data.resolve("ja75gs-users.tsv"))) {
      String[] f = line.split("\t", -1);
      if (!line.startsWith("#") && Integer.parseInt(f[1]) == sex) {
        matching.add(f);
      }
    }
    StringBuilder json = new StringBuilder("[");
    for (int i = 0; i < size && !matching.isEmpty(); i++) {
      String[] f = matching.get(Math.floorMod((page - 1) * size + i, matching.size()));
      LocalDate birth = LocalDate.parse(f[2]);
      json.append(i > 0 ? "," : "").append("{\"userId\":").append(f[0]).append(",\"sex\":").append(f[1])
          .append(",\"age\":").append(Period.between(birth, LocalDate.now()).getYears())
          .append(",\"birth\":").append(birth.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli())
          .append(",\"nick\":").append(q(f[3])).append(",\"city\":").append(q(f[4]))
          .append(",\"face\":").append(q(STATIC_URL + "upload/1-1/" + f[0] + ".png"))
          .append(",\"hobbiesStr\":").append(q(f[5])).append('}');
    }
    return json.append(']').toString();
  }

  static void answer(HttpExchange ex, int code, String dataJson) throws IOException {
    String body = "{\"code\":" + code + ",\"msg\":\"ok\",\"data\":" + q(aes(Cipher.ENCRYPT_MODE, dataJson)) + "}";
    StubServer.send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  /** The string values of the AES-wrapped JSON object in the req parameter, or null when there is none. */
  static Map<String, String> request(String rawQuery) {
    if (rawQuery == null) {
      return null;
    }
    for (String pair : rawQuery.split("&")) {
      if (pair.startsWith("req=")) {
        String json = aes(Cipher.DECRYPT_MODE, URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8));
        if (json == null) {
          return null;
        }
        Map<String, String> values = new HashMap<>();
        Matcher m = JSON_STRING.matcher(json);
        while (m.find()) {
          values.put(m.group(1), m.group(2));
        }
        return values;
      }
    }
    return null;
  }

  /** Encrypts to Base64, or decrypts from Base64 (null when that fails). */
  static String aes(int mode, String text) {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
      if (mode == Cipher.ENCRYPT_MODE) {
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
      }
      return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    } catch (Exception e) {
      if (mode == Cipher.ENCRYPT_MODE) {
        throw new IllegalStateException(e);
      }
      return null;
    }
  }

  static String q(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
