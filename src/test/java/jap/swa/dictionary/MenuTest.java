package jap.swa.dictionary;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Runs the dictionary as a user would, with lookups typed on standard input.
 */
public class MenuTest {

    /**
     * Looks up a key with two pairings, a blank line, an unknown word and a padded key with a
     * space, and checks every line printed, in order.
     */
    @Test
    public void looksUpEachTypedKey() throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(
                    "bahari\n\nxyz\n  hivi karibuni \n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        assertArrayEquals(new String[] {
            "うなばら 海原 unabara",
            "えんよう 遠洋 en'you",
            "No entry for \"xyz\"",
            "かじつ 過日 kajitsu",
            "じんそく 迅速 jinsoku",
        }, printed.toString(StandardCharsets.UTF_8).split("\\R"));
    }
}
