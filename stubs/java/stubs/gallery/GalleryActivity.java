// Stand-in for the phone's gallery and camera (a device, not rebuilt here): the picture picker that the app's
// photo grids start for a result, and the album (ACTION_PICK image/*) and camera (IMAGE_CAPTURE) that the app's
// picture screens ask. It shows nothing: it picks the image files named in system property yjshop.photos (paths
// separated by commas), at most the count asked for in extra "max", and hands their paths back in the string list
// "select_result", the first one as the result's data; the camera writes that one to the file its caller gives
// (MediaStore.EXTRA_OUTPUT). With none to pick it answers cancelled.
package stubs.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class GalleryActivity extends Activity {
    public static final String EXTRA_MAX = "max";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX, Integer.MAX_VALUE);
        ArrayList<String> paths = new ArrayList<>();
        for (String path : System.getProperty("yjshop.photos", "").split(",")) {
            if (paths.size() < max && new File(path.trim()).isFile()) {
                paths.add(path.trim());
            }
        }
        Intent result = new Intent().putStringArrayListExtra("select_result", paths);
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            if (!paths.isEmpty()) {
                result.setData(Uri.fromFile(new File(paths.get(0))));
                if (output != null) {
                    Files.copy(new File(paths.get(0)).toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            paths.clear();
        }
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }
}
