/*
 * Swaps System.in and System.out for in-memory streams, calls Menu.main on them, and then restores
 * the originals. The first run captures every printed line as UTF-8 bytes. The second run points
 * output at a stream whose every write throws, and expects main to surface that as an IOException.
 */
package jap.swa.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Runs the dictionary as a user would, with lookups typed on standard input.
 */
public class MenuTest {

    /**
     * Looks up a key with two pairings, a blank line, an unknown word and a padded key with a
     * space, and checks every line printed, in order. Then looks a key up again with output that
     * cannot be written, which must fail rather than end as if it had printed.
     */
    @Test
    public void looksUpEachTypedKey() throws Exception {
        // The originals are saved so the finally block can restore them even if main or an
        // assertion throws.
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(
                    "bahari\n\nxyz\n  hivi karibuni \n".getBytes(StandardCharsets.UTF_8)));
            // UTF-8 matches the encoding main writes with, so the kana and kanji decode back
            // unchanged.
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
            System.setIn(new ByteArrayInputStream("bahari\n".getBytes(StandardCharsets.UTF_8)));
            // PrintStream records each failed write instead of throwing it, so only main's
            // checkError can turn this into the expected exception.
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    throw new IOException("No space left on device");
                }
            }, true, StandardCharsets.UTF_8));
            assertThrows(IOException.class, () -> Menu.main(new String[0]));
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Splitting on \R accepts either \n or \r\n from println. Four input lines give five
        // output lines, because the blank line prints nothing, and bahari and "hivi karibuni"
        // print two pairings each.
        assertArrayEquals(new String[] {
            "うなばら 海原 unabara",
            "えんよう 遠洋 en'you",
            "No entry for \"xyz\"",
            "かじつ 過日 kajitsu",
            "じんそく 迅速 jinsoku",
        }, printed.toString(StandardCharsets.UTF_8).split("\\R"));
    }
}
