/*
 * Watches one file path forever, printing any regular file found there through the native DUAL
 * binding and then deleting it. The native library loads once, at class initialization.
 */
package teltenex;

import br.com.daruma.jna.DUAL;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TelteNex {

    static {
        try {
            System.loadLibrary("DarumaFramework");//passar somente o nome da DLL. o Java ja assume que a extensao eh .dll ou .so
            System.out.println("Biblioteca carregada!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        String arquivo = args.length > 0 ? args[0] : "imprimir.txt";
        // The second argument is the pause between checks in milliseconds; a non-numeric value
        // throws before the loop starts.
        int sleep = args.length > 1 ? Integer.parseInt(args[1]) : 500;
        
        while (true) {
            File f = new File(arquivo);
            if(f.exists() && f.isDirectory() == false) {
                DUAL.iImprimirArquivo(f.getPath());
                // Deleting after printing keeps the next pass from printing the same file again.
                f.delete();
            }
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException ex) {
                Logger.getLogger(TelteNex.class.getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println("Final do looping");
        }
    }
}
