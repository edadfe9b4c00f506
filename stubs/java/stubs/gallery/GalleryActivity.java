// Stand-in for the phone's gallery and camera (a device, not rebuilt here): the picture picker that the app's
// photo grids start for a result. It shows nothing: it picks the image files named in system property
// yjshop.photos (paths separated by commas), at most the count asked for in extra "max", and hands their paths
// back in the string list "select_result"; with none to pick it answers cancelled.
package stubs.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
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
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }
}
