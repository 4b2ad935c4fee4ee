// Stand-in for the Blu-ray player's start of a disc: it does the host's part and runs the disc's Xlet.
// Usage: Player <disc folder> <org id, hex> [<GPR>=<value> ...] [<id of another disc app, hex> ...]
package player;

import java.io.File;

import javax.tv.xlet.Xlet;

import org.bluray.system.RegisterAccess;
import org.dvb.application.AppID;
import org.dvb.application.AppsDatabase;

public class Player {
    public static void main(String[] args) throws Exception {
        System.setProperty("bluray.vfs.root", new File(args[0]).getAbsolutePath());
        for (int i = 2; i < args.length; i++) {
            String[] gpr = args[i].split("=");
            if (gpr.length == 2) {
                RegisterAccess.getInstance().setGPR(Integer.parseInt(gpr[0]), Integer.parseInt(gpr[1]));
            } else {
                AppsDatabase.getAppsDatabase().add(
                        new AppID(Integer.parseInt(args[1], 16), Integer.parseInt(args[i], 16)));
            }
        }
        Xlet xlet = (Xlet) Class.forName("com.lormevio.DisneyUpdaterXlet").newInstance();
        xlet.initXlet(key -> "dvb.org.id".equals(key) ? args[1] : null);
        xlet.startXlet();
    }
}
