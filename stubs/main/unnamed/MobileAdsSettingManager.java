package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's start-up manager, whose fields MainActivity drives in place of the
 * SDK's initialize call: {@code lock} guards the listeners waiting, {@code isInitializing} and
 * {@code isInitialized}; {@code initializationLock} guards the start-up itself.
 */
public class MobileAdsSettingManager {

    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<OnInitializationCompleteListener>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object initializationLock = new Object();
    public SettingsService settingsService;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects to the settings service. */
    public void connect(Context context) {
        if (settingsService == null) {
            settingsService = new SettingsService();
        }
    }

    /** Finishes start-up and tells each waiting listener. */
    public void finishInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<OnInitializationCompleteListener>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /** Whether start-up has finished. */
    public boolean getInitializationStatus() {
        return isInitialized;
    }

    /** Stand-in for the SDK's settings service: keeps what it is handed. */
    public static class SettingsService {
        public InitializationStatusListener statusListener;
        public MediationAdapterCreator adapterCreator;

        public void setStatusListener(InitializationStatusListener listener) throws RemoteException {
            statusListener = listener;
        }

        public void setAdapterCreator(MediationAdapterCreator creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
