// Stand-in for the TTBook book server, which can't be had: answers the app's requests from
// stubs/books.txt (id, type, reads, name, text a line, and the show setting) on localhost:8086.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TTBookServer
{
    private static String show = "no";
    private static List<String[]> entries = new ArrayList<>();

    public static void main(String[] args) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8086), 0);
        for (String line : Files.readAllLines(Paths.get("stubs/books.txt")))
        {
            String[] fields = line.split("\t");
            if (fields[0].equals("show"))
                show = fields[1];
            else
                entries.add(fields);
        }
        server.createContext("/", TTBookServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException
    {
        String query = exchange.getRequestURI().getRawQuery();
        String word = query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
        String answer = answer(exchange.getRequestURI().getPath(), word);
        byte[] body = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // null for an unknown request or id
    private static String answer(String path, String word)
    {
        switch (path)
        {
        case "/show":
            return show;
        case "/types":
            return entries.stream().map(e -> e[1]).distinct().collect(Collectors.joining("\n"));
        case "/rank":
            return books(entries.stream().sorted(Comparator.comparingInt(e -> -Integer.parseInt(e[2]))), null);
        case "/books":
            return books(entries.stream(), word);
        case "/text":
            return entries.stream().filter(e -> e[0].equals(word)).map(e -> e[4]).findFirst().orElse(null);
        default:
            return null;
        }
    }

    // id<TAB>name lines of the entries whose type is word or whose name holds it; all for a null word
    private static String books(Stream<String[]> list, String word)
    {
        return list.filter(e -> word == null || e[1].equals(word) || e[3].contains(word))
                .map(e -> e[0] + "\t" + e[3]).collect(Collectors.joining("\n"));
    }
}
