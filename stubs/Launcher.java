// Stand-in of the phone's part of starting an app (not the real one): creates the IApplication class named on
// the command line, calls start() and opens the window showing the current frame.
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;
import javax.swing.SwingUtilities;

public class Launcher {
    public static void main(String[] args) throws Exception {
        final IApplication app = (IApplication) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        SwingUtilities.invokeLater(() -> {
            app.start();
            Display.open();
        });
    }
}
