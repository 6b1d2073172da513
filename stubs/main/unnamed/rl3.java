package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's start-up manager, whose fields MainActivity drives in place of the
 * SDK's initialize call: {@code a} guards {@code b} (the listeners waiting), {@code c} (started)
 * and {@code d} (finished); {@code e} guards the start-up itself.
 */
public class rl3 {

    private static rl3 instance;

    public final Object a = new Object();
    public final ArrayList<s60> b = new ArrayList<s60>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingsService f;

    public static synchronized rl3 b() {
        if (instance == null) {
            instance = new rl3();
        }
        return instance;
    }

    /** Connects to the settings service. */
    public void e(Context context) {
        if (f == null) {
            f = new SettingsService();
        }
    }

    /** Finishes start-up and tells each waiting listener. */
    public void d(Context context) {
        ArrayList<s60> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<s60>(b);
            b.clear();
        }
        for (s60 listener : waiting) {
            listener.a();
        }
    }

    /** Whether start-up has finished. */
    public boolean a() {
        return d;
    }

    /** Stand-in for the SDK's settings service: keeps what it is handed. */
    public static class SettingsService {
        public uk3 statusListener;
        public qa2 adapterCreator;

        public void U2(uk3 listener) throws RemoteException {
            statusListener = listener;
        }

        public void u2(qa2 creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
