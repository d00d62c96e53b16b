/*
 * Answers Swahili-to-Japanese lookups typed on standard input from an in-memory map that is shared
 * and static. OtherRecords.load must run first, because main only reads what loadrecords has
 * already stored. Every pairing enters the map through loadrecords, and main then reads the map
 * once for each trimmed input line.
 */
package jap.swa.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the dictionary and keeps its pairings. Every pairing that OtherRecords.load passes in is
 * kept under its Swahili key, and main looks keys up as the user types them.
 */
public class Menu {

    /**
     * The pairings of each Swahili key, in call order. Each pairing holds the kana reading, the
     * written form and the romaji, in that order.
     */
    private static final Map<String, List<String[]>> RECORDS = new HashMap<>();

    /**
     * Keeps one pairing, as given, under its Swahili key. A key passed again gets one more
     * pairing after the ones it already has.
     *
     * @param swahili the Swahili key, which may hold spaces or an apostrophe
     * @param kana the Japanese reading in kana
     * @param written the written form
     * @param romaji the romaji for the reading
     */
    public static void loadrecords(String swahili, String kana, String written, String romaji) {
        // computeIfAbsent creates a key's list only on its first pairing, so a repeated key
        // appends to the list and never replaces what it already has.
        RECORDS.computeIfAbsent(swahili, key -> new ArrayList<>()).add(new String[] {kana, written, romaji});
    }

    /**
     * Loads the dictionary, then reads standard input a line at a time until it ends. Each line,
     * trimmed, is one whole Swahili key: a known key prints each of its pairings as kana, written
     * form and romaji on a line of its own, an unknown key prints one line saying so, and a blank
     * line looks nothing up. Input and output are read and written as UTF-8.
     *
     * @param args not used
     * @throws IOException if standard input cannot be read or standard output cannot be written
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush is on, so each println reaches System.out at once. PrintStream swallows write
        // failures instead of throwing them, which is why the error is checked after the loop.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Trimming lets "  hivi karibuni " match the key "hivi karibuni" while the inner space
            // is kept.
            String key = line.trim();
            if (key.isEmpty()) {
                continue;
            }
            List<String[]> pairings = RECORDS.get(key);
            if (pairings == null) {
                out.println("No entry for \"" + key + "\"");
                continue;
            }
            for (String[] pairing : pairings) {
                // String.join puts one space between the kana, written form and romaji, giving for
                // example "うなばら 海原 unabara".
                out.println(String.join(" ", pairing));
            }
        }
        // checkError flushes and reports whether any earlier write failed. Without this check,
        // output that could not be written would still let main end normally.
        if (out.checkError()) {
            throw new IOException("Standard output could not be written");
        }
    }
}
