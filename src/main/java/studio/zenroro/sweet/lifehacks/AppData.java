/*
 * Creates the app's single ImageStore when the process starts and publishes the Application
 * through the static instance field, so adapters without a Context can reach that store.
 */
package studio.zenroro.sweet.lifehacks;

import android.app.Application;

import unnamed.ImageStore;

/**
 * The application: keeps itself in instance for the screens that need the image store.
 */
public class AppData extends Application {

    public static AppData instance;
    public ImageStore imageStore;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        imageStore = new ImageStore();
    }
}
