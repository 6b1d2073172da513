/*
 * Shows the app's images in a swipeable pager, starting at a position the caller passes in, and
 * lets the user set the current image as wallpaper, share it or save it. Each action first checks
 * connectivity. It then downloads the full image in an AsyncTask, building the URL from the
 * 1-based page number, while the shared progressDialog field shows progress until onPostExecute
 * cancels it. Below Android 11, share and save check the storage permission first; when it is
 * missing, the requested action is kept in pendingAction and resumed in onRequestPermissionsResult
 * once granted. Back navigation shows the interstitial when one is held and otherwise finishes.
 */
package studio.zenroro.sweet.lifehacks;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import unnamed.AdRequest;
import androidx.core.content.ContextCompat;
import unnamed.ImagePagerAdapter;
import unnamed.ImageStore;
import unnamed.ImageUrlBuilder;
import unnamed.InterstitialAd;
import unnamed.PagerInterstitialLoadCallback;

public class PagerImageActivity extends AppCompatActivity {
    /**
     * Shared by every action. Each click or permission result replaces it with a new dialog, and
     * each task's onPostExecute cancels whatever dialog this field holds at that moment, so it
     * must be assigned before a task is started.
     */
    public ProgressDialog progressDialog;
    /**
     * Action to resume after the storage permission prompt: 1 means share, and any other value
     * means save (the save path stores 0). Both prompts use request code 1, so this field is the
     * only thing that tells them apart.
     */
    public int pendingAction;
    /**
     * Static, so it is reachable without an instance. The action handlers read its current item to
     * choose which image to download.
     */
    public static ViewPager viewPager;
    public boolean firstScroll = true;
    /**
     * Not assigned in this class. While it is null, both the toolbar back arrow and the system
     * back button simply close the activity.
     */
    public InterstitialAd interstitialAd;
    public ImageView saveButton, shareButton, wallpaperButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // neu OS >= 5.0 thi can phai fix status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The flag must be added for the two colours below to take effect; without it the
            // window does not draw its own bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorGray));
            window.setNavigationBarColor(getResources().getColor(R.color.colorGray));
        }
        setContentView(R.layout.activity_page_image);
        // cai activity do can toolbar thi phai goi ham nay de thiet lap toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar_page_image);
        setSupportActionBar(myToolbar);
        // thiet lap cho cai title hien thi tren toolbar, neu khong se tu dong hien ten activity (tieng anh so neu
        // khong muon den cau hinh ngon ngu)
        TextView title = myToolbar.findViewById(R.id.title_page_image);
        // The toolbar title always shows the app name from resources, not the activity label.
        String titleToolbar = getResources().getString(R.string.app_name); // noi dung title
        title.setText(titleToolbar);
        // thiet lap toolbar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The pager's pages come from the app-wide ImageStore held by AppData; the adapter is
        // built over it directly.
        ImageStore imageStore = AppData.instance.imageStore;

        //display view pape r
        viewPager = findViewById(R.id.view_pager);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share2);
        wallpaperButton = findViewById(R.id.set_wall);

        //get data from intent
        Intent intent = getIntent();
        // The caller must pass a Bundle extra named "data"; without it getBundleExtra returns null
        // and the next line throws. A missing img_position reads as 0, the first page.
        Bundle bundle = intent.getBundleExtra("data");
        int imgPos = bundle.getInt("img_position");

        //set image and pos for view pager
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageStore);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the requested page without the scroll animation.
        viewPager.setCurrentItem(imgPos, false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrolled(int pos, float v, int offsetPixels) {
                if (firstScroll) {
                    firstScroll = false;
                }
            }
        });


        // set event for back button in toolbar
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an interstitial is held, it is shown in place of finishing; this handler
                // does not call finish in that case.
                if (interstitialAd != null) {
                    interstitialAd.show(PagerImageActivity.this);

                } else {
                    finish();

                }
            }
        });

        // Handler wallpaperbutton
        wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action downloads the full image, so connectivity is checked first. When
                // offline, only a toast appears and no task starts.
                if (!MainActivity.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Please connect to inernet", Toast.LENGTH_SHORT).show();

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PagerImageActivity.this);
                    builder.setTitle("Set Image as Wallpaper?");
                    builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog goes into the shared field before the task starts,
                            // because SetWallpaperTask cancels it through that field.
                            progressDialog = new ProgressDialog(PagerImageActivity.this);
                            progressDialog.setMessage("Waiting...");
                            progressDialog.show();

                            // Pages are 0-based but image numbers in the URL start at 1, so page 0
                            // downloads image 1 and page 4 downloads image 5.
                            int pos = viewPager.getCurrentItem();
                            pos = pos + 1;
                            new SetWallpaperTask().execute(ImageUrlBuilder.build(
                                    "https://sites.example/site/app-images/life-hacks/image", pos, ".jpg"));

                        }
                    });
                    builder.setNegativeButton("Cancel", new CancelClickListener());
                    AlertDialog dialog = builder.create();
                    dialog.show();

                }
            }
        });

        //Handler for share button
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.isNetworkAvailable(getApplicationContext())) {
                    // From Android 11 on, sharing starts at once without a permission check. Older
                    // versions check WRITE_EXTERNAL_STORAGE first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        progressDialog = new ProgressDialog(PagerImageActivity.this);
                        progressDialog.setMessage("Waiting...");
                        progressDialog.show();
                        int i = viewPager.getCurrentItem() + 1;
                        new ShareImageTask().execute(ImageUrlBuilder.build(
                                "https://sites.example/site/app-images/life-hacks/image", i, ".jpg"));


                    } else {
                        // neu OS < 11 thi kiem tra xem ung dung da duoc cap quyen luu hay khong
                        if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                            /*
                            * Neu chua co quyen thi yeu cau user cap quyen
                            */
                            pendingAction = 1;
                            // Request code 1 is shared with the save button.
                            // onRequestPermissionsResult reads pendingAction, set to 1 just above,
                            // to resume a share.
                            ActivityCompat.requestPermissions(PagerImageActivity.this, new String[]{Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            progressDialog = new ProgressDialog(PagerImageActivity.this);
                            progressDialog.setMessage("Waiting...");
                            progressDialog.show();
                            int i = viewPager.getCurrentItem() + 1;
                            new ShareImageTask().execute(ImageUrlBuilder.build(
                                    "https://sites.example/site/app-images/life-hacks/image", i, ".jpg"));

                        }
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to inernet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //Handler for save button
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MainActivity.isNetworkAvailable(getApplicationContext())) {

                    // Same split as sharing: Android 11 and later save at once, while older
                    // versions need WRITE_EXTERNAL_STORAGE granted first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        progressDialog = new ProgressDialog(PagerImageActivity.this);
                        progressDialog.setMessage("Saving...");
                        progressDialog.show();
                        int i = viewPager.getCurrentItem() + 1;

                        new SaveImageTask().execute(ImageUrlBuilder.build(
                                "https://sites.example/site/app-images/life-hacks/image", i, ".jpg"));

                    } else {
                        // neu OS < 11 thi kiem tra xem ung dung da duoc cap quyen luu hay khong
                        if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                            /*
                             * Neu chua co quyen thi yeu cau user cap quyen
                             */
                            pendingAction = 0;
                            // pendingAction 0 makes the permission result resume a save rather
                            // than a share.
                            ActivityCompat.requestPermissions(PagerImageActivity.this, new String[]{Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            progressDialog = new ProgressDialog(PagerImageActivity.this);
                            progressDialog.setMessage("Saving...");
                            progressDialog.show();
                            int i = viewPager.getCurrentItem() + 1;
                            new SaveImageTask().execute(ImageUrlBuilder.build(
                                    "https://sites.example/site/app-images/life-hacks/image", i, ".jpg"));

                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please connect to inernet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // quang cao
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // The interstitial is requested once per onCreate with the unit id from resources, and the
        // load callback is given this activity.
        InterstitialAd.load(this, getResources().getString(R.string.ads_interstitial), adRequest, new PagerInterstitialLoadCallback(this));

    }

    /**
     * Builds a JPEG name from the current local date and time in the order month, day, year, then
     * 24-hour hour, minute and second. For example, a save at 14:05:09 gives
     * life_hack_MMddyyyyh140509.jpg. The splits rely on the / and : separators in the two
     * patterns. Names only change once per second, so two saves within the same second get the
     * same name.
     */
    public static String generateFileName() {

        Calendar c = Calendar.getInstance();
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(c.getTime());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(c.getTime());

        String[] d = date.split("/");
        String[] t = time.split(":");
        String fileName = d[0] + d[1] + d[2];
        return "life_hack_" + fileName + "h" + t[0] + t[1] + t[2] + ".jpg";
    }

    // Downloads a bitmap from the given URL, null on failure
    public static Bitmap downloadBitmap(String urlString) {
        // Blocking network I/O, so it must run off the main thread; every caller here invokes it
        // from doInBackground.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the input stream before the finally block disconnects the
            // connection.
            try (InputStream input = connection.getInputStream()) {
                // decodeStream also returns null when the bytes are not a decodable image, so
                // callers see the same null for bad data as for a network error.
                return BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            // Only IOException is caught, including a malformed URL. The failure is printed and
            // control falls through to return null.
            e.printStackTrace();
        } finally {
            // Runs on success and on failure. connection is still null if building the URL or
            // opening the connection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This activity uses request code 1 for both share and save, so every storage request it
        // makes arrives here.
        if (requestCode == 1) {
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // is treated as a denial and shows the denied toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The image used is the page that is current when the permission result arrives,
                // not the one shown when the button was pressed.
                if (pendingAction == 1) {
                    progressDialog = new ProgressDialog(PagerImageActivity.this);
                    progressDialog.setMessage("Waiting...");
                    progressDialog.show();
                    int i = viewPager.getCurrentItem() + 1;
                    new ShareImageTask().execute(ImageUrlBuilder.build(
                            "https://sites.example/site/app-images/life-hacks/image", i, ".jpg"));


                } else {
                    progressDialog = new ProgressDialog(PagerImageActivity.this);
                    progressDialog.setMessage("Saving...");
                    progressDialog.show();
                    int i = viewPager.getCurrentItem() + 1;

                    new SaveImageTask().execute(ImageUrlBuilder.build(
                            "https://sites.example/site/app-images/life-hacks/image", i, ".jpg"));
                }
            } else {
                Toast.makeText(getApplicationContext(), "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Mirrors the toolbar back handler: with an interstitial held it is shown instead of
        // leaving, otherwise the normal back handling finishes the activity.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Downloads the image in the background, then applies it as the system wallpaper in
     * onPostExecute on the main thread.
     */
    public final class SetWallpaperTask extends AsyncTask<String, Void, Bitmap> {

        SetWallpaperTask() {
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            return downloadBitmap(strings[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null bitmap means the download or decode failed, and the toast blames the
            // connection in either case.
            if (bitmap != null) {
                WallpaperManager wpm = WallpaperManager.getInstance(PagerImageActivity.this);
                try {

                    // setBitmap can throw IOException, which gets its own toast. The progress
                    // dialog is cancelled after either outcome.
                    wpm.setBitmap(bitmap);
                    Toast.makeText(getApplicationContext(), "Set Wallpaper successful!", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Set Wallpaper error!", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Set Wallpaper error! Please connect internet", Toast.LENGTH_LONG).show();
            }
            // Cancels whichever dialog the shared field holds now, which is the one most recently
            // shown.
            progressDialog.cancel();
        }
    }

    /**
     * Downloads the image, writes it as a new MediaStore image entry, and offers that entry's
     * content URI to a share chooser.
     */
    public final class ShareImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(String... params) {
            return downloadBitmap(params[0]);

        }

        @SuppressLint("WrongThread")
        @Override
        public void onPostExecute(Bitmap result) {

            // A null download inserts no MediaStore entry; only the error toast shows.
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Share error! Please connect internet", Toast.LENGTH_SHORT).show();
                progressDialog.cancel();
                return;
            }
            Intent share1 = new Intent(android.content.Intent.ACTION_SEND);

            share1.setType("image/jpeg");
            // Only the title and MIME type are set, so each share inserts a separate new entry
            // into the device's image collection.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Life Hack");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            try {
                // Any exception from the insert, opening the stream, compressing or closing lands
                // in the catch below. The catch prints it and shows the share error toast.
                Uri uri1 = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream outputStream = getContentResolver().openOutputStream(uri1);
                // Quality 100 re-encodes the downloaded bitmap as JPEG at maximum quality.
                result.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                share1.putExtra(Intent.EXTRA_STREAM, uri1);

                // The chooser lets the user pick the target app. The stream extra carries the
                // content URI that was just written.
                startActivity(Intent.createChooser(share1, "Share Image"));
            } catch (Exception e) {
                System.err.println(e.toString());
                Toast.makeText(getApplicationContext(), "Share error! Please connect internet", Toast.LENGTH_SHORT).show();
            }

            // Runs after both success and a caught failure. The null-download path returns earlier
            // and cancels the dialog itself.
            progressDialog.cancel();
        }
    }

    /**
     * Downloads the image and stores it as a JPEG under Pictures. On Android 11 and later it goes
     * through MediaStore; before that it is written as a plain file in external storage.
     */
    public final class SaveImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(String... params) {
            return downloadBitmap(params[0]);

        }

        @SuppressLint("WrongThread")
        @Override
        public void onPostExecute(Bitmap result) {
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Save error! Please connect internet", Toast.LENGTH_SHORT).show();
                progressDialog.cancel();
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentResolver contentResolver = getContentResolver();
                ContentValues values = new ContentValues();
                // The same generated name is used on both storage paths; here it becomes the
                // entry's display name.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, generateFileName()); //tên file
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH places the entry in the shared Pictures directory rather than in
                // the collection root.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // dưới đây là bắt lỗi
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                OutputStream fos = null;
                try {
                    Objects.requireNonNull(uri);
                    fos = contentResolver.openOutputStream(uri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Save error!", Toast.LENGTH_SHORT).show();
                    progressDialog.cancel();
                    return;
                }
                result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                try {
                    Objects.requireNonNull(fos);
                    // A close failure is only printed, and the success toast below still appears.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Toast.makeText(getApplicationContext(), "Image is saved on Picture folder", Toast.LENGTH_LONG).show();


            } else {

                // Before Android 11 the file is written directly under the external storage root's
                // Pictures folder. This relies on the WRITE_EXTERNAL_STORAGE grant that the
                // callers check before starting this task.
                File storage = Environment.getExternalStorageDirectory();
                File dir = new File(storage.getAbsolutePath() + "/Pictures");
                // mkdirs returns false when the folder already exists. The result is ignored, and
                // a real failure shows up when the stream is opened below.
                dir.mkdirs();

                String fileName = generateFileName();
                File outFile = new File(dir, fileName);
                try {
                    FileOutputStream outputStream = new FileOutputStream(outFile);
                    result.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    Toast.makeText(getApplicationContext(), "Image is saved in \nsdCard/Pictures/" + fileName, Toast.LENGTH_LONG).show();
                } catch (Exception e) {

                    // Any write failure on this path reports the same message as a failed
                    // download.
                    Toast.makeText(getApplicationContext(), "Save error! Please connect internet", Toast.LENGTH_SHORT).show();
                }

            }
            // Closes the progress dialog after either storage path; the early returns above cancel
            // it themselves.
            progressDialog.cancel();
        }


    }

}
