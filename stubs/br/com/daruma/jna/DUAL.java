package br.com.daruma.jna;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Stand-in for Daruma's printer binding: "prints" a file by writing it to standard output. */
public class DUAL {

    public static int iImprimirArquivo(String arquivo) {
        try {
            // Writes to standard output, unlike the real printer call.
            System.out.write(Files.readAllBytes(Paths.get(arquivo)));
            System.out.flush();
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }
}
