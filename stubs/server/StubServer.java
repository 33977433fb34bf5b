// Stand-in for the apps' backend servers (see README): one HTTPS server on this machine that answers
// under the host names the apps' code names. The names reach it through the hosts file and trust store
// that stub-net.sh writes and the test JVM is given (stub.jvm.args in the parent pom). JDK only.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

  /** Host name (without port) to the stand-in that answers it. */
  static final Map<String, HttpHandler> SITES = new HashMap<>();

  /** Folder of the data files (users, posts, placeholder image). */
  static Path data;

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (String a : args) {
      opt.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    }
    data = Path.of(opt.getOrDefault("data", "data"));
    char[] pass = opt.getOrDefault("storepass", "changeit").toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(Path.of(opt.get("keystore")))) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);

    Ja75gsStub.register();
    NewbaseStub.register();

    HttpsServer https = HttpsServer.create(
        new InetSocketAddress(opt.getOrDefault("bind", "127.0.0.1"), Integer.parseInt(opt.getOrDefault("port", "443"))), 50);
    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
    https.createContext("/", StubServer::route);
    https.setExecutor(Executors.newFixedThreadPool(8));
    https.start();
    System.out.println("StubServer listening https://" + https.getAddress() + " for " + SITES.keySet());
  }

  private static void route(HttpExchange ex) throws IOException {
    try {
      String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
      System.out.println(ex.getRequestMethod() + " " + host + " " + ex.getRequestURI());
      HttpHandler site = SITES.get(host);
      if (site == null) {
        send(ex, 404, "text/plain", ("no stand-in for " + host).getBytes());
      } else {
        site.handle(ex);
      }
    } catch (IOException | RuntimeException e) {
      e.printStackTrace(System.out);
      send(ex, 500, "text/plain", String.valueOf(e).getBytes());
    } finally {
      ex.close();
    }
  }

  static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(body);
    }
  }
}
