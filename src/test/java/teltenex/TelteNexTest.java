/*
 * Runs TelteNex.main on a background thread against one path, drops two texts there in turn, waits
 * for each file to be deleted, then checks that its text reached standard output.
 */
package teltenex;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.Test;

public class TelteNexTest {

    @Test(timeout = 10000)
    public void printsAndDeletesEachFileDropped() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes printed text into the buffer before the assertion reads it.
        System.setOut(new PrintStream(out, true));
        File f = new File("target/imprimir.txt");
        Thread t = new Thread(() -> TelteNex.main(new String[] {f.getPath(), "20"}));
        // Daemon, so the watcher thread cannot keep the JVM alive after the test.
        t.setDaemon(true);
        t.start();
        for (String texto : new String[] {"primeiro cupom", "segundo cupom"}) {
            File tmp = new File("target/imprimir.tmp");
            Files.write(tmp.toPath(), texto.getBytes());
            // The atomic rename makes the file appear whole, so it is never read half-written.
            Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.ATOMIC_MOVE);
            // Deletion marks the file as handled; the test timeout bounds this wait.
            while (f.exists()) {
                Thread.sleep(10);
            }
            assertTrue(out.toString().contains(texto));
        }
    }
}
